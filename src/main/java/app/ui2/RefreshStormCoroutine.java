package app.ui2;

import analytics.cloud.CloudBridgeManager;
import continuations.Wrapper;
import coroutine.CoroutineMetadata;
import app.coroutine.LambdaContinuation;
import functions.Injector;
import lang.UnitValue;
import markers.SuspendMarker;
import views.ViewFinder;

@CoroutineMetadata(c = "com.valremex.forecast.weather.component.interactive.activity.ActivityStormDetail$refreshStorm$1", f = "ActivityStormDetail.kt", l = {68}, m = "invokeSuspend")
public final class RefreshStormCoroutine extends LambdaContinuation implements Injector {

    public int label;
    public final WeatherDetailActivity viewModel;

    public RefreshStormCoroutine(WeatherDetailActivity activityStormDetail, Wrapper<? super RefreshStormCoroutine> continuation) {
        super(2, continuation);
        this.viewModel = activityStormDetail;
    }

    @Override
    public final Wrapper<UnitValue> create(Object obj, Wrapper<?> continuation) {
        return new RefreshStormCoroutine(this.viewModel, (Wrapper<? super RefreshStormCoroutine>) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object returnF = SuspendMarker.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ViewFinder.throwOnFailure(obj);
                WeatherDetailActivity ak = this.viewModel;
                this.label = 1;
                if (WeatherDetailActivity.awaitResult(ak, this) == returnF) {
                    return returnF;
                }
            break;
            case 1:
                ViewFinder.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(CloudBridgeManager.decodeBase64(""));
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshStormCoroutine) create(obj, (Wrapper<?>) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
