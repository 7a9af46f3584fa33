/*
 * RxJava 1 Func1 that binds the handler list and id; RxMCacheUtil.saveToHandlersRx saves each
 * incoming value to every handler and then returns it.
 */
package wiki.depasquale.mcache.util;

import java.util.List;

import rx.functions.Func1;

final class RxMCacheUtil$$Lambda$27 implements Func1 {
    private final List handlers;
    private final CharSequence id;

    private RxMCacheUtil$$Lambda$27(List handlers, CharSequence id) {
        this.handlers = handlers;
        this.id = id;
    }

    public Object call(Object obj) {
        return RxMCacheUtil.saveToHandlersRx(this.handlers, this.id, obj);
    }

    public static Func1 lambdaFactory$(List handlers, CharSequence id) {
        return new RxMCacheUtil$$Lambda$27(handlers, id);
    }
}
