// Stand-in for a Play-services measurement internal (not served); nothing in the app reaches it.
// The flag source app.measurement2.PixieFlags implements.
package app.measurement2;

public interface PixieSource {
    boolean isPixieEnabled();

    boolean isAvailable();
}
