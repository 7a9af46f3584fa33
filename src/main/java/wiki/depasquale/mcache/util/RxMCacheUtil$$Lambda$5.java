package wiki.depasquale.mcache.util;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Function that carries a flag and an Observable into RxMCacheUtil.selectSource and applies it
 * to each item it receives.
 */
final class RxMCacheUtil$$Lambda$5 implements Function {
    private final boolean force;
    private final Observable source;

    private RxMCacheUtil$$Lambda$5(boolean force, Observable source) {
        this.force = force;
        this.source = source;
    }

    public Object apply(Object obj) {
        try {
            return RxMCacheUtil.selectSource(this.force, this.source, obj);
        } catch (Throwable e) {
            // Any throwable from the wrapped call, checked or not, leaves apply unchanged rather
            // than being wrapped in another exception.
            throw rethrow$(e);
        }
    }

    public static Function lambdaFactory$(boolean force, Observable source) {
        return new RxMCacheUtil$$Lambda$5(force, source);
    }

    // Rethrows any throwable unchanged, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
