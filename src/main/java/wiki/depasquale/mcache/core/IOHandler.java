package wiki.depasquale.mcache.core;

/**
 * Storage that MCacheBuilder reads from and writes to. A caller names its handler by class; one
 * instance, made through the no-argument constructor, serves every request for that class.
 */
public interface IOHandler {

    /**
     * Returns the object of class cls saved under id, or null when there is none.
     */
    <T> T get(Class<T> cls, CharSequence id);

    /**
     * Writes object under id as the object of class cls.
     */
    void save(Class<?> cls, CharSequence id, Object object);
}
