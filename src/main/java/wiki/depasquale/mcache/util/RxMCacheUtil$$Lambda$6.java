package wiki.depasquale.mcache.util;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Function that carries a List and a CharSequence into RxMCacheUtil.saveToHandlers for each item
 * it receives.
 */
final class RxMCacheUtil$$Lambda$6 implements Function {
    private final List handlers;
    private final CharSequence id;

    private RxMCacheUtil$$Lambda$6(List handlers, CharSequence id) {
        this.handlers = handlers;
        this.id = id;
    }

    public Object apply(Object obj) {
        try {
            return RxMCacheUtil.saveToHandlers(this.handlers, this.id, obj);
        } catch (Throwable e) {
            // Checked exceptions pass through unchanged, so callers see the original error type
            // rather than a wrapper.
            throw rethrow$(e);
        }
    }

    public static Function lambdaFactory$(List handlers, CharSequence id) {
        return new RxMCacheUtil$$Lambda$6(handlers, id);
    }

    // Rethrows any throwable unchanged, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
