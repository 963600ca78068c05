/*
 * requireNull throws ClassCastException for any non-null argument; concat joins two strings
 * through a StringBuilder.
 */
package guards;

public final class Guards
{
    public static void requireNull(Object param)
    {
        if (param != null)
        {
            throw new ClassCastException();
        }
    }

    public static String concat(String prefix, String suffix)
    {
        return new StringBuilder(prefix)
                .append(suffix)
                .toString();
    }
}
