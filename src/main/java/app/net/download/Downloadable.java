/*
 * Marker interface with no members, so implementing it requires no methods.
 */
package app.net.download;

public interface Downloadable {
}
