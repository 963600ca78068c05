/*
 * Shows a progress bar that an ObjectAnimator fills from 0 to 100 over two seconds.
 * WelcomeLoadingEnd is posted on the default EventBus only when that run finishes by itself. A
 * cancel, from cancelProgress or from the view being torn down, suppresses the event, so it is
 * posted at most once per created view.
 */
package loading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.valremex.forecast.weather.R;

import org.greenrobot.eventbus.EventBus;

import welcome.WelcomeLoadingEnd;

/**
 * Welcome page of the start screen: runs its progress once, then posts WelcomeLoadingEnd.
 */
public class LoadingFragment extends Fragment {

    /**
     * Length of one full run in milliseconds.
     */
    public static final long DURATION = 2000L;

    public ObjectAnimator animator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_loading, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ProgressBar progress = view.findViewById(R.id.loading_progress);
        // Drives the ProgressBar's setProgress through the "progress" property. Over 2000 ms and a
        // range of 0 to 100, it advances about one step every 20 ms.
        animator = ObjectAnimator.ofInt(progress, "progress", 0, 100);
        animator.setDuration(DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            // Needed because Animator.cancel also calls onAnimationEnd. Without this flag, a
            // cancelled run would still post the end event.
            boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    EventBus.getDefault().post(new WelcomeLoadingEnd());
                }
            }
        });
        // Each new view starts its own animator and replaces the previous reference.
        animator.start();
    }

    /** Stops the welcome progress; WelcomeLoadingEnd is not posted any more. */
    public void cancelProgress() {
        // animator stays null until onViewCreated has run, so an earlier call does nothing.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the run before the view goes away, so the animator no longer moves a detached
        // ProgressBar and posts no end event.
        cancelProgress();
        super.onDestroyView();
    }
}
