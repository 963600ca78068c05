/*
 * Shared stateless error consumer for the dialog ad load that prints the stack trace, plus a small
 * string-joining helper.
 */
package app.dialog;

import io.reactivex.rxjava3.functions.Consumer;

/** Logs failures during dialog ad loading. */
public final class ErrorLogger implements Consumer<Object> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public void accept(Object error) {
        // Assumes the value is a Throwable, which is what RxJava error callbacks deliver.
        Throwable e = (Throwable) error;
        e.printStackTrace();
    }

    /**
     * Plain concatenation, so join("a", 3, "b") gives "a3b".
     */
    public static String join(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }
}
