package wiki.depasquale.mcache.util;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Function that carries a List and a CharSequence into RxMCacheUtil.saveToHandlers for each item
 * it receives.
 */
final /* synthetic */ class RxMCacheUtil$$Lambda$6 implements Function {
    private final List arg$1;
    private final CharSequence arg$2;

    private RxMCacheUtil$$Lambda$6(List list, CharSequence charSequence) {
        this.arg$1 = list;
        this.arg$2 = charSequence;
    }

    public Object apply(Object obj) {
        try {
            return RxMCacheUtil.saveToHandlers(this.arg$1, this.arg$2, obj);
        } catch (Throwable e) {
            // Checked exceptions pass through unchanged, so callers see the original error type
            // rather than a wrapper.
            throw rethrow$(e);
        }
    }

    public static Function lambdaFactory$(List list, CharSequence charSequence) {
        return new RxMCacheUtil$$Lambda$6(list, charSequence);
    }

    // Rethrows any throwable unchanged, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
