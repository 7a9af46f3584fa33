/*
 * Stateless error consumer kept as one shared instance; it casts each received value to Throwable
 * and prints the stack trace.
 */
package wiki.depasquale.mcache.util;

import io.reactivex.functions.Consumer;

final class RxMCacheUtil$$Lambda$8 implements Consumer {
    private static final RxMCacheUtil$$Lambda$8 instance = new RxMCacheUtil$$Lambda$8();

    private RxMCacheUtil$$Lambda$8() {
    }

    public void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }
}
