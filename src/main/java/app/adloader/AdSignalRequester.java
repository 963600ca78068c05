/*
 * Bridges a view callback into a signal request: when zza gets a view, it builds a request from
 * the stored request and response info, runs it through the owner's signal module, records the
 * task in the shared holder and passes the task's result to the callback. zzb and zzc do nothing.
 */
package app.adloader;

import android.view.View;

import com.google.android.gms.ads.internal.zzf;

import java.util.Objects;

public final class AdSignalRequester implements zzf {
    public final SignalCallback callback;
    public final AdResponseInfo adInfo;
    public final SignalCoordinator owner;
    public final SignalTaskHolder holder;
    public final AdRequestInfo requestInfo;

    public AdSignalRequester(SignalCoordinator owner, SignalCallback callback, AdRequestInfo requestInfo, AdResponseInfo adInfo, SignalTaskHolder holder) {
        this.owner = owner;
        this.callback = callback;
        this.requestInfo = requestInfo;
        this.adInfo = adInfo;
        this.holder = holder;
    }

    @Override // com.google.android.gms.ads.internal.zzf
    public final void zza(View view) {
        AdSignalModule signalModule = this.owner.signalModule;
        AdResponseInfo responseInfo = this.adInfo;
        AdRequestInfo request = this.requestInfo;
        // Throws before any request is made if the owner has no signal module; the view argument
        // itself is never read.
        Objects.requireNonNull(signalModule);
        SignalOptions options = new SignalOptions(SignalSource.DEFAULT);
        SignalTask task = signalModule.adService.handle(new SignalRequest(request, responseInfo, null), options);
        SignalTaskHandle taskHandle = new SignalTaskHandle(task);
        // The handle is stored under the holder's lock before the result is delivered, so code
        // locking on the holder can already see the task by then.
        synchronized (this.holder) {
            this.holder.task = taskHandle;
        }
        this.callback.onSignal(task.getResult());
    }

    @Override // com.google.android.gms.ads.internal.zzf
    public final void zzb() {
    }

    @Override // com.google.android.gms.ads.internal.zzf
    public final void zzc() {
    }
}
