/*
 * Declares an empty marker type for objects a foreground service holds as its delegate.
 */
package service.foreground;

public interface ServiceDelegate {}
