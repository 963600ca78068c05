package errors;

/**
 * No ad is requested for a slot: no placement, channel users only, no group, or frequency cap reached.
 */
public class AdFailure extends Exception {
}
