/*
 * Empty interface with no members that types can implement as a tag.
 */
package app.pool;

public interface PoolMarker {
}
