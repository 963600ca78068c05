/*
 * Plain holder of three hour counts that are set from outside; the getters only return the fields.
 */
package app.settings;

/** How many hours ahead the advice rules look for rain or snow, hot and cold weather. */
public class UserLimits {
    /**
     * No defaults are set, so an unfilled field reads as 0 hours.
     */
    public int rangeLimitHours;
    public int codeOneLimitHours;
    public int codeThirtyLimitHours;

    public int getRangeLimitHours() {
        return rangeLimitHours;
    }

    public int getCodeOneLimitHours() {
        return codeOneLimitHours;
    }

    public int getCodeThirtyLimitHours() {
        return codeThirtyLimitHours;
    }
}
