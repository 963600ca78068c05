/*
 * Process-wide transport runtime that keeps clocks, the work scheduler and event store settings,
 * and turns an encodable into a transport factory. initialize creates one component under
 * double-checked locking; getInstance obtains the runtime through it and fails before initialize.
 * Constructing a runtime queues an InitRunnable on the provider's executor. newFactory builds a
 * cct TransportContext whose payload comes from the argument's bytes.
 */
package transport;

import android.content.Context;

import clock.Clock;

import proto.ProtoEncodable;

import scheduling.ExecutorProvider;
import scheduling.InitRunnable;
import scheduling.WorkScheduler;

import store.EventStoreConfig;

import transportapi.Encoding;
import transportapi.TransportFactory;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public class TransportRuntime implements TransportConfig {
    /**
     * Volatile so a thread passing the unlocked check sees a fully built component.
     */
    public static volatile TransportRuntimeComponent instance = null;

    public final Clock wallClock;
    public final Clock uptimeClock;
    public final WorkScheduler workScheduler;
    public final EventStoreConfig eventStoreConfig;

    public TransportRuntime(
            Clock wallClock,
            Clock uptimeClock,
            EventStoreConfig eventStoreConfig,
            WorkScheduler workScheduler,
            ExecutorProvider executorProvider) {

        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.eventStoreConfig = eventStoreConfig;
        this.workScheduler = workScheduler;
        executorProvider.executor.execute(new InitRunnable(executorProvider, 0));
    }

    public static void initialize(Context applicationContext) {
        // Later calls are no-ops, so contexts passed after the first are ignored.
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                TransportRuntimeComponent current = instance;
                if (current == null) {
                    Objects.requireNonNull(applicationContext);
                    instance = new TransportRuntimeImpl(applicationContext, null);
                }
            }
        }
    }

    public static TransportRuntime getInstance() {
        TransportRuntimeComponent current = instance;
        if (current != null) {
            return ((TransportRuntimeImpl) current).runtimeProvider.get();
        } else {
            // Calling before initialize throws IllegalStateException.
            throw new IllegalStateException("Not initialized!");
        }
    }

    public TransportFactory newFactory(EncodingSource encoding) {
        Set<Encoding> supportedEncodings;

        // The parameter is already typed EncodingSource, so only null fails this test; the
        // argument must also be a ProtoEncodable or the cast throws.
        if (encoding instanceof EncodingSource) {
            Objects.requireNonNull((ProtoEncodable) encoding);
            supportedEncodings = Collections.unmodifiableSet(ProtoEncodable.SUPPORTED_ENCODINGS);
        } else {
            supportedEncodings = Collections.singleton(new Encoding("proto"));
        }
        TransportContext.Builder contextBuilder = TransportContext.builder();
        Objects.requireNonNull(encoding);
        // The backend name is fixed as cct whatever the argument.
        contextBuilder.setBackendName("cct");
        byte[] payload = ((ProtoEncodable) encoding).toBytes();
        // The payload has no setter on the abstract builder, so it is set on the generated builder.
        AutoValueTransportContext.Builder builderImpl = (AutoValueTransportContext.Builder) contextBuilder;
        builderImpl.payload = payload;
        TransportContext transportContext = builderImpl.build();

        // This runtime is passed as the TransportConfig that every created transport shares.
        return new EncodingTransportFactory(supportedEncodings, transportContext, this);
    }


}
