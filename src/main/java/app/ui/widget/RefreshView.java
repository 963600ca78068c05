/*
 * Frame view with a refresh panel, a loading row holding a spinner image, and two text views, all
 * bound from its own inflated layout. The constructor checks every child and builds a
 * RefreshStateImpl that exposes the panel. It also wires the subtitle text to a
 * ForwardingClickListener, so taps reach whatever refreshListener is set later, and prepares an
 * endlessly repeating animator for the spinner. showLoading and updateVisibility switch between
 * the loading row and the panel, and hideLoading stops the animator, including on detach.
 */
package app.ui.widget;

import analytics.cloud.CloudBridgeManager;

import R.FrameTextBinding;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.valremex.forecast.weather.R;


public class RefreshView extends FrameLayout {
    public final FrameTextBinding binding;

    public final ObjectAnimator spinner;

    /**
     * Read on each subtitle click by the forwarding listener; while it is null, the click does
     * nothing.
     */
    public View.OnClickListener refreshListener;

    /**
     * Assigned in the constructor; showLoading and updateVisibility use it to reach the panel and
     * the refreshable flag.
     */
    public RefreshState state;

    public RefreshView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        View root = LayoutInflater.from(context).inflate(2131427719, this, false);
        addView(root);
        // Holds the id of the first missing child, used for the exception at the end.
        int id;

        // The lookups are nested so they stop at the first missing view. Only when all five exist
        // are the final fields set and the constructor returns early.
        FrameLayout panel = (FrameLayout) views.ViewFinder.findChildViewById(root,
                R.id.panel);
        if (panel == null) {
            id = R.id.panel;
        } else {
            LinearLayout innerFrame = (LinearLayout) views.ViewFinder.findChildViewById(root,
                    R.id.innerFrame);
            if (innerFrame == null) {
                id = R.id.innerFrame;
            } else {
                ImageView spinnerView = (ImageView) views.ViewFinder.findChildViewById(root,
                        R.id.spinner_view);
                if (spinnerView == null) {
                    id = R.id.spinner_view;
                } else {
                    TextView titleText = (TextView) views.ViewFinder.findChildViewById(root,
                            R.id.title_text);
                    if (titleText == null) {
                        id = R.id.title_text;
                    } else {
                        TextView subtitleText = (TextView) views.ViewFinder.findChildViewById(root,
                                R.id.subtitle_text);
                        if (subtitleText == null) {
                            id = R.id.subtitle_text;
                        } else {
                            binding = new FrameTextBinding((FrameLayout) root, panel,
                                    innerFrame, spinnerView,
                                    titleText, subtitleText);
                            RefreshStateImpl stateImpl = new RefreshStateImpl();
                            state = stateImpl;
                            // Kind 0 makes the forwarder read this view's refreshListener each
                            // time a click arrives.
                            stateImpl.setRefreshClick(new ForwardingClickListener(this, 0));

                            // Animates the spinner image from 0 to 360 over 2000 ms. With the
                            // linear interpolator and infinite repeat, it turns at a steady rate
                            // until cancelled.
                            spinner = ObjectAnimator.ofFloat(spinnerView,
                                    CloudBridgeManager.decodeBase64(""),
                                    new float[]{0f, 360f})
                                    .setDuration(2000L);
                            spinner.setInterpolator(new LinearInterpolator());
                            spinner.setRepeatCount(ObjectAnimator.INFINITE);
                            return;
                        }
                    }
                }
            }
        }

        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException(CloudBridgeManager.decodeBase64("").concat(resName));
    }

    public final void hideLoading() {
        // 8 is View.GONE. Cancelling is needed because the animator repeats indefinitely.
        binding.innerFrame.setVisibility(8);
        spinner.cancel();
    }

    public void showLoading() {
        // 0 is View.VISIBLE. The view and its loading row appear, and the panel and title are
        // removed before the spinner starts.
        setVisibility(0);
        binding.innerFrame.setVisibility(0);
        state.getRefreshView().setVisibility(8);
        binding.titleText.setVisibility(8);
        spinner.start();
    }

    public void updateVisibility() {
        // RefreshStateImpl reports true, so the view becomes visible. The panel returns and
        // hideLoading removes the loading row.
        setVisibility(state.isRefreshable() ? 0 : 8);

        state.getRefreshView().setVisibility(0);
        binding.titleText.setVisibility(8);

        hideLoading();
    }

    @Override
    public void onDetachedFromWindow() {
       // Stops the endless animator when the view leaves the window, before the superclass handles
       // the detach.
       hideLoading();
        super.onDetachedFromWindow();
    }

    public void setOnRefreshClick(View.OnClickListener listener) {
        refreshListener = listener;
    }

    public interface RefreshState {
        boolean isRefreshable();

        View getRefreshView();

    }
    
    /**
     * An inner class so it can reach the enclosing view's binding. Its refresh view is the panel,
     * and it always reports itself as refreshable.
     */
    public class RefreshStateImpl implements RefreshState {

        @Override
        public boolean isRefreshable() {
            return true;
        }

        public void setRefreshClick(View.OnClickListener listener) {
            binding.subtitleText.setOnClickListener(listener);
        }

        @Override
        public View getRefreshView() {
            return binding.panel;
        }

    }
    
}
