/*
 * Consumer that pushes each item it receives into the PublishSubject supplied at construction,
 * feeding that subject's subscribers.
 */
package wiki.depasquale.mcache.util;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

final class RxMCacheUtil$$Lambda$7 implements Consumer {
    private final PublishSubject subject;

    private RxMCacheUtil$$Lambda$7(PublishSubject subject) {
        this.subject = subject;
    }

    public void accept(Object obj) {
        // Items arriving after the subject has completed are not delivered.
        this.subject.onNext(obj);
    }

    public static Consumer lambdaFactory$(PublishSubject subject) {
        return new RxMCacheUtil$$Lambda$7(subject);
    }
}
