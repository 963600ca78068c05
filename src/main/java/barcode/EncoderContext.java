/*
 * Carries a message through encoding: steps read at pos, append codewords to the builder and grow
 * the symbol's capacity as needed.
 */
package barcode;

// State of a barcode message while it is turned into codewords.
public class EncoderContext {
    public final String msg;
    public int pos;
    public int mode;
    public final StringBuilder codewords;
    public SymbolInfo symbolInfo;

    public EncoderContext(String msg) {
        this.msg = msg;
        this.codewords = new StringBuilder(msg.length());
    }

    public boolean hasMore() {
        return pos < msg.length();
    }

    public char nextChar() {
        // Does not advance pos; calling it when hasMore is false throws
        // StringIndexOutOfBoundsException.
        return msg.charAt(pos);
    }

    public int getCodewordCount() {
        return codewords.length();
    }

    // Makes sure the symbol holds at least the given number of codewords.
    public void updateSymbolInfo(int count) {
        // Capacity only grows: with capacity 10, a count of 8 keeps the info, while 12 replaces it
        // with capacity 12.
        if (symbolInfo == null || symbolInfo.capacity < count) {
            symbolInfo = new SymbolInfo();
            symbolInfo.capacity = count;
        }
    }

    public static class SymbolInfo {
        public int capacity;
    }
}
