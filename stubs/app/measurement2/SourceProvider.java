// Stand-in for a Play-services measurement internal (not served); nothing in the app reaches it.
// The source app.measurement2.ProviderHolder starts from.
package app.measurement2;

public final class SourceProvider implements Provider {
    @Override
    public Object get() {
        return new ServiceResult();
    }
}
