/*
 * Shared empty singletons: one Result and one Absence, each an implementation with no members.
 */
package nullable;

public class Empties<R> implements Result<R> {
    public static final Empties<?> EMPTY = new Empties<>();
    public static final Absence<?> EMPTY_ABSENCE = new EmptyImpl<>();

    public static class EmptyImpl<R> implements Absence<R> {
    }

}
