/*
 * Unchecked exception carrying a type name, possibly null, as its message.
 */
package closeables;

import javax.annotation.CheckForNull;

public final class NullFailure extends RuntimeException {

    public NullFailure(@CheckForNull String targetTypeName) {
        super(targetTypeName);
    }
}
