/*
 * Binds force and the caller's source into an RxJava 2 Function that uses
 * RxMCacheUtil.selectSource to pick which observable the flatMap step subscribes to.
 */
package wiki.depasquale.mcache.util;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class RxMCacheUtil$$Lambda$12 implements Function {
    private final boolean force;
    private final Observable source;

    private RxMCacheUtil$$Lambda$12(boolean force, Observable source) {
        this.force = force;
        this.source = source;
    }

    public Object apply(Object obj) throws Exception {
        // An empty cache or force yields source; otherwise the cached value is replayed.
        return RxMCacheUtil.selectSource(this.force, this.source, obj);
    }

    public static Function lambdaFactory$(boolean force, Observable source) {
        return new RxMCacheUtil$$Lambda$12(force, source);
    }
}
