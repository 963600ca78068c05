// Written as a stand-in for a Play-services measurement internal (not served; nothing in the app reaches it):
// the app metadata record the service tasks pass along; no member is read.
package app.measurement;

/**
 * Has no members; buildMetadata returns a fresh one on each call, passed along as an opaque
 * record.
 */
public final class AppMetadata {
}
