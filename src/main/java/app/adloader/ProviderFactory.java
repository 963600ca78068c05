/*
 * Single provider class whose kind, fixed at construction, picks what provide builds from the
 * source object: a context component, the response JSON, a listener set, a wrapped shared service
 * or a held component. The source is cast to the type each kind expects, so a mismatched pairing
 * fails with a ClassCastException when provide runs.
 */
package app.adloader;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProviderFactory implements ValueProvider {
    public final Object source;
    public final int providerFactoryKind;

    public ProviderFactory(Object source, int i) {
        this.providerFactoryKind = i;
        this.source = source;
    }

    @Override // app.adloader.ValueProvider
    public final Object provide() {
        switch (this.providerFactoryKind) {
            case 0:
                WrappedContext context = ContextWrappers.wrap(((ContextHolder) ((ProviderWrapper) ((ProviderHandle) this.source)).delegate).getContext()).unwrap();
                return new ContextComponent(context);
            case 1:
                AdResponseInfo responseInfo = ((AdResponseProvider) ((ProviderHandle) this.source)).getResponse();
                JSONObject json = null;
                try {
                    json = new JSONObject(responseInfo.responseJson);
                } catch (JSONException unused) {
                    // Malformed JSON yields null.
                }
                return json;
            case 2:
                return new ListenerSet(((SetProvider) ((ProviderHandle) this.source)).provide());
            case 3:
                SharedService service = SharedServices.service;
                // Kind 3 ignores the source and reads the static service, throwing with this
                // message while it is unset.
                Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
                return new ServiceWrapper(service);
            // Every other kind, including negative ones, takes this branch.
            default:
                return ((ComponentHolder) this.source).component;
        }
    }
}
