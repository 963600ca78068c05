/*
 * Abstract message base whose constructor passes null to BaseMessage and whose DEFAULT_FLAGS
 * constant is zero.
 */
package app.measurement2;

public abstract class AbstractMessageBase extends BaseMessage implements MessageInterface {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractMessageBase() {
        super(null);
    }
}
