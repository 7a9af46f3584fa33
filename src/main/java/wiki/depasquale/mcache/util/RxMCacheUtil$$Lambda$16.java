/*
 * Action that completes the captured RxJava 2 PublishSubject when it runs, passing the end of the
 * chain on to its subscribers.
 */
package wiki.depasquale.mcache.util;

import io.reactivex.functions.Action;
import io.reactivex.subjects.PublishSubject;

final class RxMCacheUtil$$Lambda$16 implements Action {
    private final PublishSubject subject;

    private RxMCacheUtil$$Lambda$16(PublishSubject subject) {
        this.subject = subject;
    }

    public void run() {
        this.subject.onComplete();
    }

    public static Action lambdaFactory$(PublishSubject subject) {
        return new RxMCacheUtil$$Lambda$16(subject);
    }
}
