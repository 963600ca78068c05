// Written as a stand-in for a Play-services measurement internal (not served; nothing in the app reaches it):
// the defaults the upload engine hands to its config; no member is read.
package app.measurement;

/**
 * Has no members; each UploadEngine creates one instance in configDefaults.
 */
public final class ConfigDefaults {
}
