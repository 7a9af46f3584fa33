/*
 * RxJava 1 Action0 that calls onCompleted on the captured PublishSubject, passing the end of the
 * chain on to its subscribers.
 */
package wiki.depasquale.mcache.util;

import rx.functions.Action0;
import rx.subjects.PublishSubject;

final class RxMCacheUtil$$Lambda$30 implements Action0 {
    private final PublishSubject subject;

    private RxMCacheUtil$$Lambda$30(PublishSubject subject) {
        this.subject = subject;
    }

    public void call() {
        this.subject.onCompleted();
    }

    public static Action0 lambdaFactory$(PublishSubject subject) {
        return new RxMCacheUtil$$Lambda$30(subject);
    }
}
