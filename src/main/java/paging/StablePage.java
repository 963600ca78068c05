/*
 * Implemented by pages so TabsPagerAdapter can key them by getStableId instead of by position.
 */
package paging;

/** A pager page with an id that stays the same while the page lives. */
public interface StablePage {
    long getStableId();
}
