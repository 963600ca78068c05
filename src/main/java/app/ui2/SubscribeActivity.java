/*
 * Subscription screen offering three plans. It shows placeholder prices at once and starts a
 * product query as soon as billing is ready. The query coroutine connects billing, fetches
 * products keyed by plan, stores them in the three product fields and rewrites the price texts
 * with the real prices. Per-plan click listeners are attached to the three option layouts, and
 * buySku starts a purchase for a loaded product or shows a toast when the product is still null.
 * An observer is registered on the billing state with this activity.
 */
package app.ui2;

import analytics.cloud.SqlStrings;


import app.api.TextEquality;

import R.ConstraintDetailBinding;

import app.util.ToastUtils;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseActivity;

import billing.Billing;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import java.util.Map;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.functions.Function2;

import views.ViewFinder;

public class SubscribeActivity extends BaseActivity {

   /**
    * All three start null, are set only by the query coroutine, and stay null for any plan whose
    * key is absent from the result map.
    */
   public TextEquality firstProduct, secondProduct, thirdProduct;
    /**
     * Billing.create() runs when the activity object is constructed, so the client exists before
     * initViews asks isConnected.
     */
    public final Billing billing= Billing.create();

    /**
     * Fallback price texts, shown before products load and afterwards for any plan whose product
     * is still null.
     */
    public static final String firstPlanText;
    public static final String secondPlanText;
    public static final String thirdPlanText;

    static {
        SqlStrings.decode("");
        firstPlanText = SqlStrings.decode("");
        secondPlanText = SqlStrings.decode("");
        thirdPlanText = SqlStrings.decode("");
    }

    @Override
    public void initViews() {
        // When billing is not yet connected, the query is handed to whenReady instead of running
        // now.
        if (billing.isConnected())
        {
            // Because the coroutine is launched on the unconfined dispatcher, it runs inside this
            // call until its first suspension point.
            querySkusAndStatus();
        }else {
            billing.whenReady(this::querySkusAndStatus);
        }
        ((ConstraintDetailBinding) binding).imageView.setOnClickListener(new CloseClickListener(this));
        ((ConstraintDetailBinding) binding).firstConstraintLayout.setOnClickListener(new FirstPlanClickListener(this));
        ((ConstraintDetailBinding) binding).thirdConstraintLayout.setOnClickListener(new ThirdPlanClickListener(this));
        ((ConstraintDetailBinding) binding).secondConstraintLayout.setOnClickListener(new SecondPlanClickListener(this));
        ((ConstraintDetailBinding) binding).firstTextView.setText(getString(2131755492, getString(2131755243, firstPlanText)));
        ((ConstraintDetailBinding) binding).secondTextView.setText(getString(2131755491, getString(2131755243, secondPlanText)));
        ((ConstraintDetailBinding) binding).thirdTextView.setText(getString(2131755490, getString(2131755243, thirdPlanText)));
        billing.getState().observe(this, new CloseOnTrueObserver(this));
    }

    @Override
    public viewbinding.ViewBinding createBinding() {
        // Every view of the layout is required; a missing one fails with its resource name.
        View rootView = getLayoutInflater().inflate(2131427374, null, false);
        // missingId is set before each lookup, so the failure message names the first absent view,
        // checked in order: three option layouts, the frame, the image, then four texts.
        int missingId = 2131231057;
        ConstraintLayout firstOptionLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, 2131231057);
        if (firstOptionLayout != null) {
            missingId = 2131231058;
            ConstraintLayout secondOptionLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, 2131231058);
            if (secondOptionLayout != null) {
                missingId = 2131231059;
                ConstraintLayout thirdOptionLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, 2131231059);
                if (thirdOptionLayout != null) {
                    missingId = 2131231192;
                    FrameLayout frameContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, 2131231192);
                    if (frameContainer != null) {
                        missingId = 2131231310;
                        ImageView imageIcon = (ImageView) ViewFinder.findChildViewById(rootView, 2131231310);
                        if (imageIcon != null) {
                            missingId = 2131231936;
                            TextView firstText = (TextView) ViewFinder.findChildViewById(rootView, 2131231936);
                            if (firstText != null) {
                                missingId = 2131231937;
                                TextView secondText = (TextView) ViewFinder.findChildViewById(rootView, 2131231937);
                                if (secondText != null) {
                                    missingId = 2131231955;
                                    TextView thirdText = (TextView) ViewFinder.findChildViewById(rootView, 2131231955);
                                    if (thirdText != null) {
                                        missingId = 2131231965;
                                        TextView fourthText = (TextView) ViewFinder.findChildViewById(rootView, 2131231965);
                                        if (fourthText != null) {
                                            // The root is cast to ConstraintLayout, so the layout
                                            // root must be that type.
                                            ConstraintDetailBinding binding = new ConstraintDetailBinding((ConstraintLayout) rootView,
                                                    firstOptionLayout, secondOptionLayout, thirdOptionLayout, frameContainer,
                                                    imageIcon, firstText, secondText, thirdText, fourthText);
                                            SqlStrings.decode("");
                                            return binding;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException(SqlStrings.decode("")
                .concat(resourceName));
    }

    /**
     * A null product means the query has not finished, failed, or found no key for that plan; in
     * that case only a toast is shown and no purchase starts.
     */
    public final void buySku(Activity activity, TextEquality textEquality)
    {
        if (textEquality==null)
        {
            ToastUtils.showToast(getString(2131755512), 80);
        }else {
            billing.launchPurchase(activity, textEquality);
        }
    }
    /**
     * GlobalScope ties the coroutine to no lifecycle, so the returned Job is the only handle for
     * cancelling it.
     */
    public final kotlinx.coroutines.Job querySkusAndStatus() {
        @DebugMetadata(c = "com.valremex.forecast.weather.component.interactive.activity.ActivitySubscribe$querySkusAndStatus$1", f = "ActivitySubscribe.kt", l = 68, m = "invokeSuspend")
        final class QuerySkusLambda extends SuspendLambda implements Function2<Object, Object, Object> {
                 /**
                  * Resume point of the state machine: 0 before querying, 1 after querySkus has
                  * been called and the coroutine may be resumed with its result.
                  */
                 public int label;

                @Override
                public Object invoke(Object scope, Object completion) {
                    // Each invocation builds a fresh lambda and starts it with Unit as the initial
                    // result.
                    return new QuerySkusLambda((Continuation) completion).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object o) {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i=label;
                    // The first pass has label 0 and goes to the else branch; a resumption after
                    // querySkus suspended arrives with label 1 and the result in o.
                    if (i!=0)
                    {
                        if (i!=1)
                        {
                            // Any label other than 0 or 1 is not a state this machine produces.
                            throw new IllegalStateException(SqlStrings.decode(""));
                        }
                        // A failed querySkus result is rethrown by throwOnFailure and swallowed
                        // here, so the coroutine ends with Unit, the products stay null and the
                        // placeholder prices remain.
                        try {
                            ResultKt.throwOnFailure(o);
                        }catch (Throwable th)
                        {
                            return Unit.INSTANCE;
                        }
                    }else {
                        ResultKt.throwOnFailure(o);
                        billing.connect();
                        try {
                            Billing googleBillingManage=billing;
                            // label is set before the call, so a resumption after suspension takes
                            // the label-1 branch instead of connecting and querying again.
                            label = 1;
                            o=googleBillingManage.querySkus(this);
                            // COROUTINE_SUSPENDED means the result will come through a later
                            // resume; any other value is the result itself, and execution falls
                            // through to read it.
                            if (o==suspended) {
                                return suspended;
                            }
                        }catch (Throwable th)
                        {
                            return Unit.INSTANCE;
                        }
                    }
                    Map map;
                    try {
                        // A result that is not a Map causes a ClassCastException, which is caught
                        // here, so the coroutine ends without touching the views.
                        map=(Map)o;
                    }catch (Throwable th)
                    {
                        return Unit.INSTANCE;
                    }
                    // Each plan's product is read by its own key, and an absent key leaves that
                    // field null. The fourth text is then shown, and each price text is rebuilt
                    // from the product price or that plan's placeholder. On the unconfined
                    // dispatcher these view updates run on the thread that resumed the coroutine.
                    firstProduct=(TextEquality) map.get(SqlStrings.decode(""));
                    secondProduct=(TextEquality) map.get(SqlStrings.decode(""));
                    thirdProduct=(TextEquality)map.get(SqlStrings.decode(""));
                    TextEquality product=firstProduct;
                    ((ConstraintDetailBinding) binding).fourthTextView.setText(getString(2131755113));
                    ((ConstraintDetailBinding) binding).fourthTextView.setVisibility(View.VISIBLE);
                    ((ConstraintDetailBinding) binding).firstTextView.setText(getString(2131755492, getString(2131755243, firstProduct == null ? firstPlanText : firstProduct.price)));
                    ((ConstraintDetailBinding) binding).secondTextView.setText(getString(2131755491, getString(2131755243, secondProduct == null ? secondPlanText : secondProduct.price)));
                    ((ConstraintDetailBinding) binding).thirdTextView.setText(getString(2131755490, getString(2131755243, thirdProduct == null ? thirdPlanText : thirdProduct.price)));
                    return Unit.INSTANCE;
                }

                public QuerySkusLambda(Continuation<? super QuerySkusLambda> completion) {
                    // Arity 2 matches Function2, which takes the scope and the continuation.
                    super(2, (Continuation) completion);
                }

                @Override
                public final Continuation<Unit> create(Object obj, Continuation<?> wrapper) {
                    // Each coroutine start gets a new instance bound to the continuation it is
                    // given, so no label state carries over between starts.
                    return (Continuation<Unit>) (Continuation) new QuerySkusLambda((Continuation) wrapper);
                }
            }
        // The instance built here with a null completion only acts as a factory: launch calls
        // create with its own continuation, and that new instance runs the body.
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT, new QuerySkusLambda(null));
    }
}
