/*
 * Single-method interface that supplies the current time as a long value.
 */
package app.measurement2;

public interface TimeSource {
    long currentTime();
}
