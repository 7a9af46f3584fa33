/*
 * Shared RxJava 2 Consumer with no state that prints a Throwable's stack trace; lambdaFactory$
 * always returns the same single instance.
 */
package wiki.depasquale.mcache.util;

import io.reactivex.functions.Consumer;

final class RxMCacheUtil$$Lambda$15 implements Consumer {
    private static final Consumer instance = new RxMCacheUtil$$Lambda$15();

    private RxMCacheUtil$$Lambda$15() {
    }

    public void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }
}
