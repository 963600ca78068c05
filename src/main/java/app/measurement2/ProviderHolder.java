/*
 * Provider that wraps a SourceProvider in a ProviderAdapter, passes that to Suppliers.memoize, and
 * answers get by delegating and casting to ServiceResult; instance is one shared holder.
 */
package app.measurement2;

import app.util.Suppliers;

public final class ProviderHolder implements Provider {
    public final Provider delegate;
    public static final ProviderHolder instance = new ProviderHolder();

    public ProviderHolder() {
        SourceProvider sourceProvider = new SourceProvider();
        ProviderAdapter providerAdapter = new ProviderAdapter(sourceProvider);
        delegate = Suppliers.memoize(providerAdapter);
    }

    @Override
    public final Object get() {
        return (ServiceResult)delegate.get();
    }
}
