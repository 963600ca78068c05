/*
 * Checks that clearRegistry empties the static registry map even after an entry has been added.
 */
package app.measurement2;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ObjectRegistryTest {

    @Test
    public void clearRegistryEmptiesAFilledRegistry() {
        ObjectRegistry.registry.put("config", new ObjectRegistry());
        ObjectRegistry.clearRegistry();
        assertTrue(ObjectRegistry.registry.isEmpty());
    }
}
