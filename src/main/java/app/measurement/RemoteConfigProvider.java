/*
 * Singleton interceptor whose get returns whether the feature flags from FeatureFlags.instance are
 * enabled, boxed as an Object.
 */
package app.measurement;

import app.measurement2.FeatureFlags;

public final class RemoteConfigProvider implements ModuleInterceptor {
    public static final RemoteConfigProvider instance = new RemoteConfigProvider();

    @Override
    public final Object get() {
        LogTag tag = LoaderRegistry.remoteConfigTag;
        return FeatureFlags.instance.get().enabled();
    }
}
