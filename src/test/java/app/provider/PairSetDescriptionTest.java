/*
 * Checks that PairSetDescription writes a key/value pair as "key/value", and gives the same text
 * whichever of the two SharedSet types it is paired with.
 */
package app.provider;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Collections;

public class PairSetDescriptionTest {

    @Test
    public void describeWritesEachPairAsKeySlashValue() {
        // A single pair makes the expected output exactly "fire-core/20.0.0", with no separator
        // between entries.
        PairSetDescription description = new PairSetDescription(
                Collections.singleton(new AutoValue_KeyValue("fire-core", "20.0.0")), new SharedSet(0));
        assertEquals("fire-core/20.0.0", description.describe());
    }

    @Test
    public void describeReadsASharedSetOfTypeOne() {
        // Only the SharedSet type differs from the first test, and the output must not change.
        PairSetDescription description = new PairSetDescription(
                Collections.singleton(new AutoValue_KeyValue("fire-core", "20.0.0")), new SharedSet(1));
        assertEquals("fire-core/20.0.0", description.describe());
    }
}
