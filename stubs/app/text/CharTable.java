// Stand-in for the char table whose static field app.pool.UnsafeAccess reads (class body not kept); only that field.
package app.text;

public final class CharTable {
    public static final char[] chars = new char[0];
}
