/*
 * A Fragment that plays a Lottie animation once its view exists and schedules two delayed EventBus
 * posts on a main-looper Handler. create stores the slot code in the arguments bundle, and
 * onCreateView reads it back. onDestroyView cancels whatever is still pending, so the posts only
 * arrive while the view lives.
 */
package ads.session;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.valremex.forecast.weather.R;

import org.greenrobot.eventbus.EventBus;

import R.LottieBinding;
import app.adevents.IntAdAllowedEvent;
import app.loadevents.LoadingAdEvent;

/**
 * Placeholder page shown while a screen waits for its full-screen ad. After a short buffer it posts
 * IntAdAllowedEvent(code) (a loaded ad may show now), and when its waiting time is over it posts
 * LoadingAdEvent(code) (the screen goes on without the ad).
 */
public class AdSession extends Fragment {

    public static final String KEY_CODE = "code";
    /**
     * Both delays count from onViewCreated. IntAdAllowedEvent comes at 1000 ms, and LoadingAdEvent
     * comes at 3000 ms, 2000 ms after it.
     */
    public static final long ALLOW_DELAY = 1000L;
    public static final long END_DELAY = 3000L;

    public LottieBinding binding;
    public int code;
    /** True once the ad may be shown over this page. */
    public boolean F7;
    /**
     * One Handler carries both posts, so hide can cancel them together with a null token.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static AdSession create(int code) {
        AdSession session = new AdSession();
        Bundle args = new Bundle();
        args.putInt(KEY_CODE, code);
        session.setArguments(args);
        return session;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws if the fragment was built without arguments, for example not
        // through create. A missing key reads as 0.
        code = requireArguments().getInt(KEY_CODE);
        View view = inflater.inflate(R.layout.fragment_ad_session, container, false);
        binding = new LottieBinding((ConstraintLayout) view, (LottieAnimationView) view.findViewById(R.id.ad_session_animation));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset on every view creation, so a recreated view starts not allowed until its own 1000
        // ms timer fires.
        F7 = false;
        binding.animationView.playAnimation();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                F7 = true;
                EventBus.getDefault().post(new IntAdAllowedEvent(code));
            }
        }, ALLOW_DELAY);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new LoadingAdEvent(code));
            }
        }, END_DELAY);
    }

    /** Stops the pending events; the page posts nothing more. */
    public void hide() {
        // A null token removes every callback and message on this Handler, including both delayed
        // posts if they have not run yet.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        // Cancels first, so neither delayed post fires after the view is destroyed.
        hide();
        super.onDestroyView();
    }
}
