/*
 * Coroutine body that shows an activity ad. create and invoke build a fresh copy that holds the
 * same presenter, activity and listener. invokeSuspend puts the listener into the presenter's
 * config and then asks the presenter to display on the activity. The body has no suspension
 * points, so one invokeSuspend call does all the work and returns Unit.
 */
package ad;

import kotlin.coroutines.Continuation;

import ads.ui.BaseAdPresenter;
import ads.ui.DismissListener;

import android.app.Activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Coroutine body that registers the dismiss listener and shows an activity ad
@DebugMetadata(
        c = "",
        f = "AdApiExt.kt",
        l = {}, m = "invokeSuspend"
)
public final class AdLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseAdPresenter loader;
    public final Activity activity;
    public final DismissListener listener;

    public AdLoadCoroutine(BaseAdPresenter loader, Activity activity, DismissListener listener, Continuation<? super AdLoadCoroutine> completion) {
        // The 2 is the lambda's arity, matching the two parameters that invoke takes.
        super(2, (Continuation) completion);
        this.loader = loader;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) (new AdLoadCoroutine(this.loader, this.activity, this.listener, (Continuation) completion));
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // Each invoke runs a new instance made by create, never this one directly, and always
        // resumes it with Unit.
        return ((AdLoadCoroutine) (Continuation) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before the listener is set or anything is
        // shown.
        kotlin.ResultKt.throwOnFailure(result);
        // The listener is set before displayOn, so callbacks raised while the ad is showing can
        // reach it.
        this.loader.config.setListener(this.listener);
        this.loader.displayOn(this.activity);
        return Unit.INSTANCE;
    }
}
