package wiki.depasquale.mcache.util;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Function that carries a flag and an Observable into RxMCacheUtil.selectSource and applies it
 * to each item it receives.
 */
final /* synthetic */ class RxMCacheUtil$$Lambda$5 implements Function {
    private final boolean arg$1;
    private final Observable arg$2;

    private RxMCacheUtil$$Lambda$5(boolean flag, Observable observable) {
        this.arg$1 = flag;
        this.arg$2 = observable;
    }

    public Object apply(Object obj) {
        try {
            return RxMCacheUtil.selectSource(this.arg$1, this.arg$2, obj);
        } catch (Throwable e) {
            // Any throwable from the wrapped call, checked or not, leaves apply unchanged rather
            // than being wrapped in another exception.
            throw rethrow$(e);
        }
    }

    public static Function lambdaFactory$(boolean flag, Observable observable) {
        return new RxMCacheUtil$$Lambda$5(flag, observable);
    }

    // Rethrows any throwable unchanged, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
