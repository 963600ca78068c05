/*
 * Three states only; no transitions between them are coded here.
 */
package app.state;

/**
 * State of a screen's interstitial: none yet, being shown (or to be shown when it arrives), or
 * missed its moment.
 */
public enum AdState {
    IDLE,
    SHOWING,
    FAILED
}
