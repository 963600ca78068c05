/*
 * A single read-only check; UnlockState answers it with isUnlocked.
 */
package state;

/** A yes/no state the screens read, such as whether the user has subscribed. */
public interface StateFlag {
    boolean isSet();
}
