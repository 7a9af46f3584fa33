package wiki.depasquale.mcache.util;

import io.reactivex.functions.Action;
import io.reactivex.subjects.PublishSubject;

final /* synthetic */ class RxMCacheUtil$$Lambda$9 implements Action {
    private final PublishSubject arg$1;

    private RxMCacheUtil$$Lambda$9(PublishSubject publishSubject) {
        this.arg$1 = publishSubject;
    }

    public void run() {
        // Completes the subject. Subscribers get no further items afterwards, and later onNext
        // calls have no effect.
        this.arg$1.onComplete();
    }

    public static Action lambdaFactory$(PublishSubject publishSubject) {
        return new RxMCacheUtil$$Lambda$9(publishSubject);
    }
}
