/*
 * Binds an id, a handler list and a read index into an RxJava 2 Function whose apply reads the
 * cached copy through RxMCacheUtil.loadObject.
 */
package wiki.depasquale.mcache.util;

import io.reactivex.functions.Function;

import java.util.List;

final class RxMCacheUtil$$Lambda$10 implements Function {
    private final CharSequence id;
    private final List handlers;
    private final int readAt;

    private RxMCacheUtil$$Lambda$10(CharSequence id, List handlers, int readAt) {
        this.id = id;
        this.handlers = handlers;
        this.readAt = readAt;
    }

    public Object apply(Object obj) throws Exception {
        // The input must be a Class. For an empty cache, loadObject returns NOTHING_CACHED instead
        // of null.
        return RxMCacheUtil.loadObject(this.id, this.handlers, this.readAt, (Class) obj);
    }

    public static Function lambdaFactory$(CharSequence id, List handlers, int readAt) {
        return new RxMCacheUtil$$Lambda$10(id, handlers, readAt);
    }
}
