/*
 * Displays a guide screen whose tips appear on the first visit only and are hidden again three
 * seconds later. createBinding inflates the layout and looks up five views in a fixed order,
 * wrapping them in nested bindings, or throws a NullPointerException naming the first missing
 * resource. bindData uses a stored boolean flag to decide whether to show the two tip layouts, and
 * posts this fragment as a Runnable so that run, through hideTips, hides them. A click on the
 * title logs an event and posts a CountBox on the default EventBus.
 */
package app.ui.main;

import strings.VodUtils;

import R.RelativePairBinding;
import R.GuidelineBinding;
import R.RelativeBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import base.BaseBindingFragment;
import org.greenrobot.eventbus.EventBus;
import app.popup.CodecService;
import app.popup.EventLogger;
import app.value.CountBox;
import device.util.Prefs;
import analytics.cloud.CloudBridgeManager;
import views.ViewFinder;

public class GuideFragment extends BaseBindingFragment implements Runnable {

    @Override
    public viewbinding.ViewBinding createBinding() {
        View root = LayoutInflater.from(getHostContext()).inflate(2131427444, null, false);
        // Holds the resource id of the lookup that failed, so the single throw at the end can name
        // it.
        int id;
        {
            // Each lookup happens only if the one before it succeeded, and each else branch stores
            // its own id, so the first missing view is the one reported.
            Guideline guideView = (Guideline) ViewFinder.findView(root, 2131231212);
            if (guideView != null) {
                LinearLayout locateView = (LinearLayout) ViewFinder.findView(root, 2131231338);
                if (locateView != null) {
                    TextView titleText = (TextView) ViewFinder.findView(root, 2131231361);
                    if (titleText != null) {
                        View outerView = ViewFinder.findView(root, 2131231652);
                        if (outerView != null) {
                            RelativeLayout outerLayout = (RelativeLayout) outerView;
                            // The inner text view is searched inside outerView rather than from
                            // the root.
                            TextView innerView = (TextView) ViewFinder.findView(outerView, 2131231986);
                            if (innerView == null) {
                                id = 2131231986;
                                // A missing inner view throws here at once, naming the resource
                                // through the outer view's Resources.
                                throw new NullPointerException(VodUtils.trLog("").concat(outerView.getResources().getResourceName(id)));
                            }
                            RelativeBinding sectionBinding = new RelativeBinding(outerLayout, outerLayout, innerView);
                            View pairView = ViewFinder.findView(root, 2131231653);
                            if (pairView != null) {
                                RelativeLayout pairLayout = (RelativeLayout) pairView;
                                RelativePairBinding pairBinding = new RelativePairBinding(pairLayout, pairLayout);
                                // This is the only path that returns, and it is reached only when
                                // every lookup found its view.
                                return new GuidelineBinding((ConstraintLayout) root, guideView, locateView, titleText, sectionBinding, pairBinding);
                            } else {
                                id = 2131231653;
                            }
                        } else {
                            id = 2131231652;
                        }
                    } else {
                        id = 2131231361;
                    }
                } else {
                    id = 2131231338;
                }
            } else {
                id = 2131231212;
            }
        }
        // getResourceName turns the stored id into its resource name, which is appended to the
        // message prefix.
        throw new NullPointerException(VodUtils.trLog("").concat(root.getResources().getResourceName(id)));
    }

    /**
     * Hides both tip layouts; bindData calls it directly when the tips were already shown, and run
     * calls it after the delay.
     */
    public final void hideTips() {
        ((GuidelineBinding) binding).sectionBinding.contentLayout.setVisibility(View.GONE);
        ((GuidelineBinding) binding).pairBinding.innerLayout.setVisibility(View.GONE);
    }

    @Override
    public void bindData() {
        // the tips are shown only once and hidden again after a delay
        if (Prefs.getBoolean(
                VodUtils.trLog(""),
                true)) {
            // The flag is cleared before the tips are shown, so every later bindData call takes
            // the hideTips branch.
            Prefs.putBoolean(
                    VodUtils.trLog(""), Boolean.FALSE);
            ((GuidelineBinding) binding).sectionBinding.contentLayout.setVisibility(View.VISIBLE);
            ((GuidelineBinding) binding).pairBinding.innerLayout.setVisibility(View.VISIBLE);
            ((GuidelineBinding) binding).getRoot().postDelayed(this, 3000);
        } else {
            hideTips();
        }

        ((GuidelineBinding) binding).titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before the permission check, so every click is logged.
                EventLogger.getInstance().logUpdate(VodUtils.trLog(""));
                if (!CodecService.getInstance().hasRequiredPermission(getHostContext())) {
                    // Subscribers to CountBox on the default EventBus receive the code 901.
                    EventBus.getDefault().post(new CountBox(901));
                } else {
                    EventBus.getDefault().post(new CountBox(901));
                }
            }
        });
    }

    @Override
    public void onStopView() {
        // Sets the called flag that the base class declares.
        called = true;
    }

    @Override
    public void run() {
        // Runs from the delayed post in bindData.
        hideTips();
    }
}
