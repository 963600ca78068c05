package ad;

import GI.sWTXi_2;

import binder.ViewBinderCallback;

import ads.ui.DismissListener;
import ads.ui.ViewAdPresenter;

import android.view.ViewGroup;

import ei9P.Zy_2;

import qYeFB.di_2;

import app.coroutine.t_2;
import app.coroutine.uwoJ_2;

// Coroutine body that attaches a view ad to its container
@t_2(
        c = "",
        f = "AdApiExt.kt",
        l = {}, m = "invokeSuspend"
)
public final class BannerAdLoadCoroutine extends uwoJ_2 implements di_2 {
    public final ViewAdPresenter loader;
    public final ViewGroup container;
    public final ViewBinderCallback adSlot;
    public final DismissListener listener;

    public BannerAdLoadCoroutine(ViewAdPresenter loader, ViewGroup container, ViewBinderCallback adSlot, DismissListener listener, sWTXi_2<? super BannerAdLoadCoroutine> $completionHandle) {
        super(2, (sWTXi_2) $completionHandle);
        this.loader = loader;
        this.container = container;
        this.adSlot = adSlot;
        this.listener = listener;
    }

    @Override
    public final sWTXi_2<Zy_2> FNfYVC(Object value, sWTXi_2<?> handle) {
        return (sWTXi_2<Zy_2>) (sWTXi_2) (new BannerAdLoadCoroutine(this.loader, this.container, this.adSlot, this.listener, (sWTXi_2) handle));
    }

    @Override
    public final Object y6st(Object result) {
        Jhm19.jZf7.ak(result);
        this.loader.attachView(this.container, this.adSlot, this.listener);
        return Zy_2.jZf7;
    }

    @Override
    public Object Zy(Object value, Object handle) {
        return ((BannerAdLoadCoroutine) (sWTXi_2) this.FNfYVC(value, (sWTXi_2) handle)).y6st(Zy_2.jZf7);
    }
}
