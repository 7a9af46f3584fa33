package wiki.depasquale.mcache.util;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import wiki.depasquale.mcache.core.IOHandler;

/**
 * Handles the logic surrounding reading and writing of data. Part of the non-public API.
 */
class RxMCacheUtil {

    /**
     * Stands for an empty cache in the RxJava 2 flow, which carries no nulls.
     */
    private static final Object NOTHING_CACHED = new Object();

    /**
     * Reads the cached copy through handlers[readAt] on the io thread and may emit it early on the
     * main thread. It then takes either the caller's source o or the cached copy, writes each
     * result to every handler on io, and emits it on the main thread. Example: with a cached
     * value, returnImmediately true and force false, subscribers get the cached value and
     * completion, and o is never subscribed. An error in any step reaches subscribers, unless the
     * subject has already completed early; then it is only printed.
     */
    @SuppressWarnings("unchecked")
    static <T> Observable<T> wrap(Observable<T> o, Class<T> clazz,
                                  List<IOHandler> handlers, CharSequence id,
                                  boolean force, int readAt,
                                  boolean returnImmediately) {
        // A PublishSubject only delivers to subscribers present at emission time. The first value
        // arrives after an observeOn hop, so a caller subscribing right after wrap returns is
        // normally in place before it.
        final PublishSubject<T> publishSubject = PublishSubject.create();

        //noinspection Convert2MethodRef
        Observable
                .just(clazz)
                .observeOn(Schedulers.io())
                .map(concreteClass -> loadObject(id, handlers, readAt, concreteClass))
                .observeOn(AndroidSchedulers.mainThread())
                .map(concreteObject -> emitAndComplete(returnImmediately, publishSubject,
                        force, concreteObject))
                .observeOn(Schedulers.io())
                .flatMap(concreteObject -> selectSource(force, o, concreteObject))
                .map(concreteObject -> saveToHandlers(handlers, id, concreteObject))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(concreteObject -> publishSubject.onNext((T) concreteObject),
                        throwable -> {
                            if (publishSubject.hasComplete()) {
                                ((Throwable) throwable).printStackTrace();
                            } else {
                                publishSubject.onError((Throwable) throwable);
                            }
                        },
                        publishSubject::onComplete);
        return publishSubject;
    }

    /**
     * readAt must be a valid index into handlers, or List.get throws. Only that handler's class is
     * used for the read.
     */
    @SuppressWarnings("unchecked")
    private static <R> R getObject(Class<R> clazz, CharSequence id, List<IOHandler> handlers, int readAt) {
        return MCacheBuilder
                .request(clazz)
                .id(id)
                .using(handlers.get(readAt).getClass())
                .with();
    }

    /**
     * Same flow as the RxJava 2 wrap, built on RxJava 1 types and schedulers.
     */
    @SuppressWarnings("unchecked")
    static <T> rx.Observable<T> wrap(rx.Observable<T> o, Class<T> clazz,
                                  List<IOHandler> handlers, CharSequence id,
                                  boolean force, int readAt,
                                  boolean returnImmediately) {
        final rx.subjects.PublishSubject<T> publishSubject = rx.subjects.PublishSubject.create();

        //noinspection Convert2MethodRef
        rx.Observable
                .just(clazz)
                .observeOn(rx.schedulers.Schedulers.io())
                .map(concreteClass -> loadRxObject(id, handlers, readAt, concreteClass))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .map(concreteObject -> emitAndCompleteRx(returnImmediately, publishSubject,
                        force, concreteObject))
                .observeOn(rx.schedulers.Schedulers.io())
                .flatMap(concreteObject -> selectSourceRx(force, o, concreteObject))
                .map(concreteObject -> saveToHandlersRx(handlers, id, concreteObject))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(concreteObject -> publishSubject.onNext((T) concreteObject),
                        throwable -> {
                            if (publishSubject.hasCompleted()) {
                                ((Throwable) throwable).printStackTrace();
                            } else {
                                publishSubject.onError((Throwable) throwable);
                            }
                        },
                        () -> publishSubject.onCompleted());
        return publishSubject;
    }

    static Object loadObject(CharSequence id, List<IOHandler> handlers, int readAt, Class concreteClass) throws Exception {
        Object cachedObject = getObject(concreteClass, id, handlers, readAt);
        return cachedObject == null ? NOTHING_CACHED : cachedObject;
    }

    /**
     * Writes under the same id to every handler, in list order. rawObject must be non-null because
     * its runtime class picks the request type.
     */
    static Object saveToHandlers(List<IOHandler> handlers, CharSequence id, Object rawObject) throws Exception {
        for(IOHandler writeTo : handlers) {
            MCacheBuilder.request(rawObject.getClass()).id(id)
                    .using(writeTo.getClass())
                    .save(rawObject);
        }
        return rawObject;
    }

    /**
     * A null cached value or force hands the work to the caller's source o. Otherwise the cached
     * value is replayed, so it still goes through the save step.
     */
    static rx.Observable selectSourceRx(boolean force, rx.Observable o, Object concreteObject) {
        if (concreteObject == null || force) {
            return o;
        } else {
            return rx.Observable.just(concreteObject);
        }
    }

    /**
     * Emits early only when a cached value exists and returnImmediately is set. Without force it
     * also completes, because o will not be used afterwards.
     */
    static Object emitAndCompleteRx(boolean returnImmediately,
                                   rx.subjects.PublishSubject publishSubject,
                                   boolean force,
                                   Object concreteObject) {
        if (concreteObject != null && returnImmediately) {
            publishSubject.onNext(concreteObject);
            if (!force) {
                publishSubject.onCompleted();
            }
        }
        return concreteObject;
    }

    static Object loadRxObject(CharSequence id, List<IOHandler> handlers, int readAt, Class concreteClass) {
       return getObject(concreteClass, id, handlers, readAt);
    }

    static Object saveToHandlersRx(List<IOHandler> handlers, CharSequence id, Object rawObject) {
        for(IOHandler writeTo : handlers) {
            MCacheBuilder.request(rawObject.getClass()).id(id)
                    .using(writeTo.getClass())
                    .save(rawObject);
        }
        return rawObject;
    }

    /**
     * An empty cache (NOTHING_CACHED) or force hands the work to the caller's source o. Otherwise
     * the cached value is replayed, so it still goes through the save step.
     */
    static ObservableSource selectSource(boolean force, Observable o, Object concreteObject) throws Exception {
        if (concreteObject == NOTHING_CACHED || force) {
            return o;
        } else {
            return Observable.just(concreteObject);
        }
    }

    /**
     * Emits early only when a cached value exists and returnImmediately is set. Without force it
     * also completes, because o will not be used afterwards. The input is always returned
     * unchanged.
     */
    static Object emitAndComplete(boolean returnImmediately,
                                   PublishSubject publishSubject,
                                   boolean force,
                                   Object concreteObject) throws Exception {
        if (concreteObject != NOTHING_CACHED && returnImmediately) {
            publishSubject.onNext(concreteObject);
            if (!force) {
                publishSubject.onComplete();
            }
        }
        return concreteObject;
    }
}
