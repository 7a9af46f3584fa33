/*
 * Binds the handler list and id into an RxJava 2 Function that writes each incoming value to every
 * handler through RxMCacheUtil.saveToHandlers and returns that same value.
 */
package wiki.depasquale.mcache.util;

import io.reactivex.functions.Function;

import java.util.List;

final class RxMCacheUtil$$Lambda$13 implements Function {
    private final List handlers;
    private final CharSequence id;

    private RxMCacheUtil$$Lambda$13(List handlers, CharSequence id) {
        this.handlers = handlers;
        this.id = id;
    }

    public Object apply(Object obj) throws Exception {
        return RxMCacheUtil.saveToHandlers(this.handlers, this.id, obj);
    }

    public static Function lambdaFactory$(List handlers, CharSequence id) {
        return new RxMCacheUtil$$Lambda$13(handlers, id);
    }
}
