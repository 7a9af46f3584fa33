/*
 * Shared RxJava 1 Action1 with no state that prints a Throwable's stack trace; lambdaFactory$
 * always returns the same single instance.
 */
package wiki.depasquale.mcache.util;

import rx.functions.Action1;

final class RxMCacheUtil$$Lambda$29 implements Action1 {
    private static final Action1 instance = new RxMCacheUtil$$Lambda$29();

    private RxMCacheUtil$$Lambda$29() {
    }

    public void call(Object obj) {
        ((Throwable) obj).printStackTrace();
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }
}
