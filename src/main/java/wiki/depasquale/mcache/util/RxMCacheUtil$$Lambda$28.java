/*
 * RxJava 1 Action1 that forwards each value to the captured PublishSubject, so the values reach
 * that subject's subscribers.
 */
package wiki.depasquale.mcache.util;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

final class RxMCacheUtil$$Lambda$28 implements Action1 {
    private final PublishSubject subject;

    private RxMCacheUtil$$Lambda$28(PublishSubject subject) {
        this.subject = subject;
    }

    public void call(Object obj) {
        this.subject.onNext(obj);
    }

    public static Action1 lambdaFactory$(PublishSubject subject) {
        return new RxMCacheUtil$$Lambda$28(subject);
    }
}
