/*
 * The README's example: saves and loads a String, then wraps an RxJava 2 and an RxJava 1
 * Observable twice each. Outside Android there is no Android main thread, so one thread of this
 * example's own stands in for it, set through RxAndroid's plugin hooks (both versions), and the
 * example's calls run on that thread as an app's would.
 */
package example;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import wiki.depasquale.mcache.core.IOHandler;
import wiki.depasquale.mcache.util.MCacheBuilder;

public class CacheExample {

    /**
     * Keeps objects in memory, by class and id.
     */
    public static class MemoryHandler implements IOHandler {
        /**
         * The key is the class name, a slash and the id. A String under "name" is stored as
         * "java.lang.String/name", and the same id under another class is a separate entry.
         */
        private final Map<String, Object> saved = new ConcurrentHashMap<>();

        @Override
        public <T> T get(Class<T> cls, CharSequence id) {
            // A missing key gives null, which cast passes through; an entry of another type throws
            // ClassCastException.
            return cls.cast(saved.get(cls.getName() + "/" + id));
        }

        @Override
        public void save(Class<?> cls, CharSequence id, Object object) {
            saved.put(cls.getName() + "/" + id, object);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        ExecutorService mainThread = Executors.newSingleThreadExecutor();
        // Both hooks are set before any wrap runs. Each RxAndroid version then hands out this
        // single executor as its main thread scheduler.
        io.reactivex.android.plugins.RxAndroidPlugins.setInitMainThreadSchedulerHandler(
                defaultScheduler -> io.reactivex.schedulers.Schedulers.from(mainThread));
        rx.android.plugins.RxAndroidPlugins.getInstance().registerSchedulersHook(
                new rx.android.plugins.RxAndroidSchedulersHook() {
                    @Override
                    public rx.Scheduler getMainThreadScheduler() {
                        return rx.schedulers.Schedulers.from(mainThread);
                    }
                });

        CountDownLatch done = new CountDownLatch(1);
        // The example's calls run on the executor rather than on main's own thread, as app code
        // would on the Android main thread.
        mainThread.execute(() -> {
            MCacheBuilder.request(String.class).id("name").using(MemoryHandler.class).save("Alice");
            System.out.println("Loaded: "
                    + MCacheBuilder.request(String.class).id("name").using(MemoryHandler.class).with());
            // Each wrap starts only from the previous one's completion, so they run in order. The
            // second call per version then finds the copy the first saved, and the last completion
            // releases the latch.
            rxJava2(1, () -> rxJava2(2, () -> rxJava1(1, () -> rxJava1(2, done::countDown))));
        });
        // An error goes to printStackTrace and skips countDown, so await would not return.
        done.await();
        // The executor's thread is not a daemon, so the JVM exits only after shutdown.
        mainThread.shutdown();
    }

    static void rxJava2(int call, Runnable then) {
        MCacheBuilder.request(String.class).id("rx2").using(MemoryHandler.class)
                .with(io.reactivex.Observable.just("RxJava 2 source, call " + call))
                .subscribe(item -> System.out.println("RxJava 2 wrap " + call + " received: " + item),
                        Throwable::printStackTrace, then::run);
    }

    static void rxJava1(int call, Runnable then) {
        MCacheBuilder.request(String.class).id("rx1").using(MemoryHandler.class)
                .with(rx.Observable.just("RxJava 1 source, call " + call))
                .subscribe(item -> System.out.println("RxJava 1 wrap " + call + " received: " + item),
                        Throwable::printStackTrace, then::run);
    }
}
