/*
 * Empty final class that declares no fields, constructors or methods.
 */
package app.measurement2;

public final class ProtoUtil {
}
