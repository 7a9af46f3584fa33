/*
 * Consumer that forwards each value to the captured RxJava 2 PublishSubject, so the values reach
 * that subject's subscribers.
 */
package wiki.depasquale.mcache.util;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

final class RxMCacheUtil$$Lambda$14 implements Consumer {
    private final PublishSubject subject;

    private RxMCacheUtil$$Lambda$14(PublishSubject subject) {
        this.subject = subject;
    }

    public void accept(Object obj) {
        this.subject.onNext(obj);
    }

    public static Consumer lambdaFactory$(PublishSubject subject) {
        return new RxMCacheUtil$$Lambda$14(subject);
    }
}
