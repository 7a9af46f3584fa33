/*
 * Saves two strings under different ids and reads each back through new builders, which works
 * because using gives every builder the one shared MemoryHandler instance; an id never saved reads
 * as null.
 */
package wiki.depasquale.mcache.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import example.CacheExample.MemoryHandler;

public class MCacheBuilderTest {

    @Test
    public void savesAndLoadsByClassAndId() {
        MCacheBuilder.request(String.class).id("first").using(MemoryHandler.class).save("one");
        MCacheBuilder.request(String.class).id("second").using(MemoryHandler.class).save("two");

        assertEquals("one", MCacheBuilder.request(String.class).id("first").using(MemoryHandler.class).with());
        assertEquals("two", MCacheBuilder.request(String.class).id("second").using(MemoryHandler.class).with());
        // MemoryHandler holds no entry under this class and id, so its get returns null.
        assertNull(MCacheBuilder.request(String.class).id("never").using(MemoryHandler.class).with());
    }
}
