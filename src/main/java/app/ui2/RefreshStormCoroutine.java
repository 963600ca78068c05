/*
 * Coroutine body, written as a Kotlin SuspendLambda state machine, that refreshes the storm detail
 * by awaiting WeatherDetailActivity.awaitResult. invoke builds a fresh instance through create and
 * starts it. invokeSuspend runs in label steps: it suspends at the await, is re-entered by the
 * continuation once a result arrives, and then finishes with Unit.
 */
package app.ui2;

import analytics.cloud.CloudBridgeManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

@DebugMetadata(c = "com.valremex.forecast.weather.component.interactive.activity.ActivityStormDetail$refreshStorm$1", f = "ActivityStormDetail.kt", l = {68}, m = "invokeSuspend")
public final class RefreshStormCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // State machine step: 0 before the await starts, 1 once it has been started; any other value
    // is rejected.
    public int label;
    public final WeatherDetailActivity viewModel;

    public RefreshStormCoroutine(WeatherDetailActivity activityStormDetail, Continuation<? super RefreshStormCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = activityStormDetail;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new RefreshStormCoroutine(this.viewModel, (Continuation<? super RefreshStormCoroutine>) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                WeatherDetailActivity activity = this.viewModel;
                // The label is advanced before the call so that, if the call suspends, resumption
                // enters case 1 rather than starting the await again.
                this.label = 1;
                if (WeatherDetailActivity.awaitResult(activity, this) == suspended) {
                    return suspended;
                }
            break;
            case 1:
                // Resumption after suspension arrives here, and a failed result is rethrown
                // instead of being treated as completion.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(CloudBridgeManager.decodeBase64(""));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs on a new instance from create, so the label always starts at 0.
        return ((RefreshStormCoroutine) (Continuation) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
