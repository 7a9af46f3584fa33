/*
 * RxJava 1 Func1 that passes each loaded value, with the captured flags and subject, to
 * RxMCacheUtil.emitAndCompleteRx and passes its result on unchanged.
 */
package wiki.depasquale.mcache.util;

import rx.functions.Func1;
import rx.subjects.PublishSubject;

final class RxMCacheUtil$$Lambda$25 implements Func1 {
    private final boolean returnImmediately;
    private final PublishSubject publishSubject;
    private final boolean force;

    private RxMCacheUtil$$Lambda$25(boolean returnImmediately, PublishSubject publishSubject, boolean force) {
        this.returnImmediately = returnImmediately;
        this.publishSubject = publishSubject;
        this.force = force;
    }

    public Object call(Object obj) {
        // A non-null value with returnImmediately true is emitted at once, and the subject also
        // completes then unless force is set.
        return RxMCacheUtil.emitAndCompleteRx(this.returnImmediately, this.publishSubject, this.force, obj);
    }

    public static Func1 lambdaFactory$(boolean returnImmediately, PublishSubject publishSubject, boolean force) {
        return new RxMCacheUtil$$Lambda$25(returnImmediately, publishSubject, force);
    }
}
