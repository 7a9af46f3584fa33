/*
 * Action that, when run, completes the PublishSubject given at construction, so its current
 * subscribers receive onComplete.
 */
package wiki.depasquale.mcache.util;

import io.reactivex.functions.Action;
import io.reactivex.subjects.PublishSubject;

final class RxMCacheUtil$$Lambda$9 implements Action {
    private final PublishSubject subject;

    private RxMCacheUtil$$Lambda$9(PublishSubject subject) {
        this.subject = subject;
    }

    public void run() {
        // After this call the subject ignores any further onNext values.
        this.subject.onComplete();
    }

    public static Action lambdaFactory$(PublishSubject subject) {
        return new RxMCacheUtil$$Lambda$9(subject);
    }
}
