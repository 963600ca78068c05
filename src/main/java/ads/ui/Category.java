/*
 * The id of each constant equals its position in the declaration. Reordering or inserting
 * constants therefore changes the ids that get reported.
 */
package ads.ui;

/**
 * Ad platform of an ad unit; key of the loader map, of the daily usage map and of the score floors.
 */
public enum Category {
    ADMOB,
    ADMOB_BANNER,
    ANYTHINK,
    PANGLE,
    IRONSOURCE,
    PRIMARY,
    SECONDARY,
    RESULT,
    BANNER,
    LIST,
    FEED;

    /** Reported as the platform of an ad. */
    public final int id = ordinal();
}
