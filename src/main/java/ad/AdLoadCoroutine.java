package ad;

import GI.sWTXi_2;

import ads.ui.BaseAdPresenter;
import ads.ui.DismissListener;

import android.app.Activity;

import ei9P.Zy_2;

import qYeFB.di_2;

import app.coroutine.t_2;
import app.coroutine.uwoJ_2;

// Coroutine body that registers the dismiss listener and shows an activity ad
@t_2(
        c = "",
        f = "AdApiExt.kt",
        l = {}, m = "invokeSuspend"
)
public final class AdLoadCoroutine extends uwoJ_2 implements di_2 {
    public final BaseAdPresenter loader;
    public final Activity activity;
    public final DismissListener listener;

    public AdLoadCoroutine(BaseAdPresenter loader, Activity activity, DismissListener listener, sWTXi_2<? super AdLoadCoroutine> completion) {
        super(2, (sWTXi_2) completion);
        this.loader = loader;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final sWTXi_2<Zy_2> FNfYVC(Object value, sWTXi_2<?> completion) {
        return (sWTXi_2<Zy_2>) (sWTXi_2) (new AdLoadCoroutine(this.loader, this.activity, this.listener, (sWTXi_2) completion));
    }

    @Override
    public Object Zy(Object value, Object completion) {
        return ((AdLoadCoroutine) (sWTXi_2) this.FNfYVC(value, (sWTXi_2) completion)).y6st(Zy_2.jZf7);
    }

    @Override
    public final Object y6st(Object result) {
        Jhm19.jZf7.ak(result);
        this.loader.config.setListener(this.listener);
        this.loader.displayOn(this.activity);
        return Zy_2.jZf7;
    }
}
