/*
 * Fixes the order of four per-day usage counts.
 */
package usage;

/**
 * Daily per-platform counters; index is the slot in the ScoreVector values.
 */
public enum UsageType {
    START,
    FAIL,
    FINISH,
    CLOSE;

    /**
     * Equals ordinal: START 0, FAIL 1, FINISH 2, CLOSE 3.
     */
    public final int index = ordinal();
}
