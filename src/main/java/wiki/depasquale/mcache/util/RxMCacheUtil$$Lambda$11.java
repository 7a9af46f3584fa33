/*
 * Binds the early-emit step for RxJava 2: apply passes each loaded value, with the captured flags
 * and subject, to RxMCacheUtil.emitAndComplete and passes its result on unchanged.
 */
package wiki.depasquale.mcache.util;

import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

final class RxMCacheUtil$$Lambda$11 implements Function {
    private final boolean returnImmediately;
    private final PublishSubject publishSubject;
    private final boolean force;

    private RxMCacheUtil$$Lambda$11(boolean returnImmediately, PublishSubject publishSubject, boolean force) {
        this.returnImmediately = returnImmediately;
        this.publishSubject = publishSubject;
        this.force = force;
    }

    public Object apply(Object obj) throws Exception {
        // A real cached value with returnImmediately true is sent to the subject at once, and the
        // subject also completes unless force is set.
        return RxMCacheUtil.emitAndComplete(this.returnImmediately, this.publishSubject, this.force, obj);
    }

    public static Function lambdaFactory$(boolean returnImmediately, PublishSubject publishSubject, boolean force) {
        return new RxMCacheUtil$$Lambda$11(returnImmediately, publishSubject, force);
    }
}
