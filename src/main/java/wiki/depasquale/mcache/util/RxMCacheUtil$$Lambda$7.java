package wiki.depasquale.mcache.util;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

final /* synthetic */ class RxMCacheUtil$$Lambda$7 implements Consumer {
    private final PublishSubject arg$1;

    private RxMCacheUtil$$Lambda$7(PublishSubject publishSubject) {
        this.arg$1 = publishSubject;
    }

    public void accept(Object obj) {
        // Each value is pushed to the subject as it arrives, so its subscribers see items in the
        // same order.
        this.arg$1.onNext(obj);
    }

    public static Consumer lambdaFactory$(PublishSubject publishSubject) {
        return new RxMCacheUtil$$Lambda$7(publishSubject);
    }
}
