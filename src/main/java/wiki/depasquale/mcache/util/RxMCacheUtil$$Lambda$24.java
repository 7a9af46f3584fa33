/*
 * RxJava 1 Func1 that binds an id, a handler list and a read index, and reads the cached copy for
 * the incoming Class through RxMCacheUtil.loadRxObject.
 */
package wiki.depasquale.mcache.util;

import java.util.List;

import rx.functions.Func1;

final class RxMCacheUtil$$Lambda$24 implements Func1 {
    private final CharSequence id;
    private final List handlers;
    private final int readAt;

    private RxMCacheUtil$$Lambda$24(CharSequence id, List handlers, int readAt) {
        this.id = id;
        this.handlers = handlers;
        this.readAt = readAt;
    }

    public Object call(Object obj) {
        // Unlike the RxJava 2 path, an empty cache comes back here as null.
        return RxMCacheUtil.loadRxObject(this.id, this.handlers, this.readAt, (Class) obj);
    }

    public static Func1 lambdaFactory$(CharSequence id, List handlers, int readAt) {
        return new RxMCacheUtil$$Lambda$24(id, handlers, readAt);
    }
}
