/* Stand-in for a library internal that only the copied library code in app.maps.bridge.MapHelper
 * uses (the Data Matrix encoder context of ZXing); written from that caller, with only the members it calls. */
package datamatrix;

/** The message being encoded, the position in it and the codewords written so far. */
public class EncodingState {
    public final String message;
    public final StringBuilder codewords = new StringBuilder();
    public int position;
    public int nextMode = -1;
    public SymbolInfo symbolInfo;

    public EncodingState(String message) {
        this.message = message;
    }

    public char currentChar() {
        return message.charAt(position);
    }

    public boolean hasMoreChars() {
        return position < message.length();
    }

    public int codewordCount() {
        return codewords.length();
    }

    /** Picks a symbol that holds at least {@code count} data codewords. */
    public void resolveSymbolInfo(int count) {
        // ZXing picks the smallest standard symbol that fits and throws past the largest; here
        // capacity is exactly count and nothing throws.
        if (symbolInfo == null || count > symbolInfo.dataCapacity) {
            symbolInfo = new SymbolInfo(count);
        }
    }

    public static class SymbolInfo {
        public final int dataCapacity;

        public SymbolInfo(int dataCapacity) {
            this.dataCapacity = dataCapacity;
        }
    }
}
