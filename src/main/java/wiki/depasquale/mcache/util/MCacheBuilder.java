package wiki.depasquale.mcache.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import wiki.depasquale.mcache.core.IOHandler;

/**
 * Saves and loads objects by class and id through the handlers named in using, and wraps RxJava 2
 * and RxJava 1 Observables so that the cached copy is read first and every result is saved.
 */
public class MCacheBuilder<T> {

    /**
     * One instance per handler class, shared by every builder, so a save through one request is
     * seen by any later request naming the same class. ConcurrentHashMap's computeIfAbsent keeps
     * that to one instance even under concurrent first use.
     */
    private static final Map<Class<? extends IOHandler>, IOHandler> handlerInstances = new ConcurrentHashMap<>();

    private final Class<T> clazz;
    private CharSequence id;
    private final List<IOHandler> handlers = new ArrayList<>();
    private boolean force;
    private int readAt;
    private boolean returnImmediately;

    private MCacheBuilder(Class<T> clazz) {
        this.clazz = clazz;
    }

    public static <T> MCacheBuilder<T> request(Class<T> clazz) {
        return new MCacheBuilder<>(clazz);
    }

    public MCacheBuilder<T> id(CharSequence id) {
        this.id = id;
        return this;
    }

    /**
     * Each handler class stands for one shared instance, made on first use through its
     * no-argument constructor.
     */
    @SafeVarargs
    public final MCacheBuilder<T> using(Class<? extends IOHandler>... handlerClasses) {
        for (Class<? extends IOHandler> handlerClass : handlerClasses) {
            // Handlers keep the order their classes are given in, which is what readAt indexes.
            // Naming a class twice adds the same instance twice.
            handlers.add(handlerInstances.computeIfAbsent(handlerClass, MCacheBuilder::createHandler));
        }
        return this;
    }

    public MCacheBuilder<T> force(boolean force) {
        this.force = force;
        return this;
    }

    public MCacheBuilder<T> readAt(int readAt) {
        this.readAt = readAt;
        return this;
    }

    public MCacheBuilder<T> returnImmediately(boolean returnImmediately) {
        this.returnImmediately = returnImmediately;
        return this;
    }

    /**
     * Returns the object saved under this class and id in the handler at readAt, or null.
     */
    public T with() {
        // If readAt is outside 0..size-1, List.get throws IndexOutOfBoundsException. That includes
        // readAt 0 when using was never called.
        return handlers.get(readAt).get(clazz, id);
    }

    public io.reactivex.Observable<T> with(io.reactivex.Observable<T> o) {
        return RxMCacheUtil.wrap(o, clazz, handlers, id, force, readAt, returnImmediately);
    }

    public rx.Observable<T> with(rx.Observable<T> o) {
        return RxMCacheUtil.wrap(o, clazz, handlers, id, force, readAt, returnImmediately);
    }

    /**
     * Writes object under this class and id to each handler.
     */
    public void save(Object object) {
        for (IOHandler handler : handlers) {
            // Every handler is written, whatever readAt is.
            handler.save(clazz, id, object);
        }
    }

    private static IOHandler createHandler(Class<? extends IOHandler> handlerClass) {
        try {
            return handlerClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // A class with no usable no-argument constructor fails here, on its first use in
            // using. computeIfAbsent then records nothing, so each later use tries again.
            throw new IllegalArgumentException(e);
        }
    }
}
