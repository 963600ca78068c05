// Written as a stand-in for a Play-services measurement internal (not served; nothing in the app reaches it):
// packs a BitSet into 64-bit words, as app.measurement.FilterStateBuilder stores them.
package app.measurement;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public final class BitSetConverter {
    /**
     * Copies BitSet.toLongArray word by word: bit n sits in word n/64 at position n%64 and
     * trailing zero words are dropped, so {0, 65} gives [1, 2] and an empty set gives an empty
     * list.
     */
    public static List<Long> toLongList(BitSet bits) {
        List<Long> words = new ArrayList<>();
        for (long word : bits.toLongArray()) {
            words.add(word);
        }
        return words;
    }
}
