// Stand-in for a Play-services measurement internal (not served); nothing in the app reaches it.
// Passes a source's value on.
package app.measurement2;

public final class ProviderAdapter implements Provider {
    public final Provider source;

    public ProviderAdapter(Provider source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return source.get();
    }
}
