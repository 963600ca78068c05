// Stand-in for a Play-services measurement internal (not served); nothing in the app reaches it.
// The value app.measurement2.ProviderHolder hands out.
package app.measurement2;

public final class ServiceResult {
}
