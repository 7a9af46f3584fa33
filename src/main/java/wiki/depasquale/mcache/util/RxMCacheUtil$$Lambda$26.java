/*
 * RxJava 1 Func1 that binds force and the caller's source; RxMCacheUtil.selectSourceRx returns
 * source when the value is null or force is set, and otherwise just the value.
 */
package wiki.depasquale.mcache.util;

import rx.Observable;
import rx.functions.Func1;

final class RxMCacheUtil$$Lambda$26 implements Func1 {
    private final boolean force;
    private final Observable source;

    private RxMCacheUtil$$Lambda$26(boolean force, Observable source) {
        this.force = force;
        this.source = source;
    }

    public Object call(Object obj) {
        return RxMCacheUtil.selectSourceRx(this.force, this.source, obj);
    }

    public static Func1 lambdaFactory$(boolean force, Observable source) {
        return new RxMCacheUtil$$Lambda$26(force, source);
    }
}
