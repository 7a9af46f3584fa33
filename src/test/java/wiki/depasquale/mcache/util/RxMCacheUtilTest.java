/*
 * Runs under Robolectric, where the test thread is Android's main looper, and checks what the
 * RxJava 2 and RxJava 1 wraps emit and store. With no cached copy, the first wrap is expected to
 * emit the source's item and save it. A later wrap gives the cached copy without using its own
 * source, and source errors reach the subscriber. The last test checks how readAt, force and
 * returnImmediately change which handler is read and whether the source runs. run and idleUntil
 * drive each wrapped Observable to its end by idling the main looper.
 */
package wiki.depasquale.mcache.util;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import example.CacheExample.MemoryHandler;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RxMCacheUtilTest {

    /**
     * A class of its own, so using gives it a separate shared instance and store from
     * MemoryHandler's, and readAt can choose between two handlers.
     */
    public static class SecondHandler extends MemoryHandler {
    }

    @Test
    public void rxJava2WrapTakesTheSourceThenTheCachedCopy() {
        AtomicInteger subscriptions = new AtomicInteger();
        Observable<String> source = Observable.just("fresh").doOnSubscribe(d -> subscriptions.incrementAndGet());

        assertEquals(singletonList("fresh"), run(request("rx2").with(source)));
        assertEquals("fresh", request("rx2").with());

        // Getting "fresh" rather than "other" shows this wrap answered from the copy the first
        // wrap saved.
        assertEquals(singletonList("fresh"), run(request("rx2").with(Observable.just("other"))));
        assertEquals(1, subscriptions.get());

        // an error from the source reaches the subscriber
        TestObserver<String> failed = request("rx2 error").with(Observable.<String>error(new IOException())).test();
        // Like run, this idles the main looper until the error has arrived; it fails after 5 s if
        // the error never comes.
        idleUntil(() -> failed.errorCount() > 0);
        failed.assertError(IOException.class);
    }

    @Test
    public void rxJava1WrapTakesTheSourceThenTheCachedCopy() {
        AtomicInteger subscriptions = new AtomicInteger();
        rx.Observable<String> source = rx.Observable.just("fresh").doOnSubscribe(subscriptions::incrementAndGet);

        assertEquals(singletonList("fresh"), run(request("rx1").with(source)));
        assertEquals("fresh", request("rx1").with());

        assertEquals(singletonList("fresh"), run(request("rx1").with(rx.Observable.just("other"))));
        assertEquals(1, subscriptions.get());

        // an error from the source reaches the subscriber
        TestSubscriber<String> failed = new TestSubscriber<>();
        request("rx1 error").with(rx.Observable.<String>error(new IOException())).subscribe(failed);
        idleUntil(() -> !failed.getOnErrorEvents().isEmpty());
        failed.assertError(IOException.class);
    }

    @Test
    public void readAtForceAndReturnImmediately() {
        // Seeds MemoryHandler, index 0 in rules, and SecondHandler, index 1, with different
        // copies.
        request("rules").save("first copy");
        MCacheBuilder.request(String.class).id("rules").using(SecondHandler.class).save("second copy");
        AtomicInteger subscriptions = new AtomicInteger();
        Observable<String> source = Observable.just("fresh").doOnSubscribe(d -> subscriptions.incrementAndGet());

        // readAt picks the handler read from; the result is written to every handler
        assertEquals(singletonList("second copy"), run(rules().readAt(1).with(source)));
        // Zero subscriptions show that the cached copy alone answered.
        assertEquals(0, subscriptions.get());
        assertEquals("second copy", request("rules").with());

        // returnImmediately emits the cached copy first; force then uses the source all the same
        assertEquals(asList("second copy", "fresh"), run(rules().returnImmediately(true).force(true).with(source)));
        assertEquals(1, subscriptions.get());
        assertEquals("fresh", rules().readAt(1).with());

        // force without returnImmediately gives the source's items alone
        assertEquals(singletonList("newer"), run(rules().force(true).with(Observable.just("newer"))));
    }

    /**
     * A String request for id on MemoryHandler alone, which is then index 0.
     */
    private static MCacheBuilder<String> request(String id) {
        return MCacheBuilder.request(String.class).id(id).using(MemoryHandler.class);
    }

    private static MCacheBuilder<String> rules() {
        return MCacheBuilder.request(String.class).id("rules").using(MemoryHandler.class, SecondHandler.class);
    }

    /**
     * Subscribes, idles until completion and returns the items received; an Observable that never
     * completes fails the test through idleUntil's assertion.
     */
    private static List<String> run(Observable<String> wrapped) {
        TestObserver<String> observer = wrapped.test();
        idleUntil(() -> observer.completions() > 0);
        return observer.values();
    }

    /**
     * The RxJava 1 twin of the method above, using a TestSubscriber in place of a TestObserver.
     */
    private static List<String> run(rx.Observable<String> wrapped) {
        TestSubscriber<String> subscriber = new TestSubscriber<>();
        wrapped.subscribe(subscriber);
        idleUntil(() -> subscriber.getCompletions() > 0);
        return subscriber.getOnNextEvents();
    }

    /**
     * The test thread is the main thread: run what is posted to it until done, for at most 5 s.
     */
    private static void idleUntil(BooleanSupplier done) {
        // 500 rounds of a 10 ms sleep make the 5 s limit; each round first runs whatever has been
        // posted to the main looper.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than being swallowed.
                throw new AssertionError(e);
            }
        }
        assertTrue("the wrapped Observable did not terminate", done.getAsBoolean());
    }
}
