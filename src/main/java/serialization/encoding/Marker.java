/*
 * Declares no members, so implementing it adds no methods.
 */
package serialization.encoding;

public interface Marker {}
