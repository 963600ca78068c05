/*
 * Generic marker interface with no members; Empties implements it.
 */
package nullable;

public interface Result<R> {
}
