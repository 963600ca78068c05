/*
 * Coroutine body that places a view ad into a container. create and invoke make a fresh instance
 * that carries the presenter, container, slot callback and dismiss listener. invokeSuspend hands
 * the last three to the presenter's attachView. Nothing suspends, so the body runs to completion
 * in one call and yields Unit.
 */
package ad;

import ui.ViewBinderCallback;

import kotlin.coroutines.Continuation;


import ads.ui.DismissListener;
import ads.ui.ViewAdPresenter;

import android.view.ViewGroup;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Coroutine body that attaches a view ad to its container
@DebugMetadata(
        c = "",
        f = "AdApiExt.kt",
        l = {}, m = "invokeSuspend"
)
public final class BannerAdLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewAdPresenter loader;
    public final ViewGroup container;
    public final ViewBinderCallback adSlot;
    public final DismissListener listener;

    public BannerAdLoadCoroutine(ViewAdPresenter loader, ViewGroup container, ViewBinderCallback adSlot, DismissListener listener, Continuation<? super BannerAdLoadCoroutine> $completionHandle) {
        // The 2 passed to the superclass is the lambda's arity, matching invoke's two parameters.
        super(2, (Continuation) $completionHandle);
        this.loader = loader;
        this.container = container;
        this.adSlot = adSlot;
        this.listener = listener;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> handle) {
        return (Continuation<Unit>) (Continuation) (new BannerAdLoadCoroutine(this.loader, this.container, this.adSlot, this.listener, (Continuation) handle));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before attachView is reached.
        kotlin.ResultKt.throwOnFailure(result);
        this.loader.attachView(this.container, this.adSlot, this.listener);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value, Object handle) {
        // Each invoke starts from a new instance built by create, so the captured fields are
        // shared but each run has its own coroutine state.
        return ((BannerAdLoadCoroutine) (Continuation) this.create(value, (Continuation) handle)).invokeSuspend(Unit.INSTANCE);
    }
}
