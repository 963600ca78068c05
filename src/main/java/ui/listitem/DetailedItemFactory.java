/*
 * Builds a list item view binding by inflating a layout and checking in turn for a linear
 * container and three text views. If any is missing it throws, naming that view's resource. Once
 * bound, bindData makes the container clickable and fills the title and subtitle with strings
 * formatted from the remote config limit.
 */
package ui.listitem;

import views.ViewLookup;

import R.ListItemBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.cloud.CloudBridgeManager;
import app.popup.RemoteConfigManager;
import app.ui2.ClickDispatcher;
import base.BaseBindingFragment;

public class DetailedItemFactory extends BaseBindingFragment {
    public View.OnClickListener clickListener;

    public DetailedItemFactory() {
    }

    @Override
    public viewbinding.ViewBinding createBinding() {
        // Inflated without a parent, so the layout root is returned and must be a ConstraintLayout
        // for the cast below.
        View view = getInflater().inflate(2131427484, null, false);
        // i is updated before each lookup so that, on failure, it holds the id being searched for.
        int i = 2131231340;
        LinearLayout layout = (LinearLayout) ViewLookup.findChild(view, 2131231340);
        if (layout != null) {
            i = 2131231956;
            TextView firstText = (TextView) ViewLookup.findChild(view, 2131231956);
            if (firstText != null) {
                i = 2131231970;
                TextView secondText = (TextView) ViewLookup.findChild(view, 2131231970);
                if (secondText != null) {
                    i = 2131231971;
                    TextView thirdText = (TextView) ViewLookup.findChild(view, 2131231971);
                    if (thirdText != null) {
                        return new ListItemBinding((ConstraintLayout) view, layout, firstText, secondText, thirdText);
                    }
                }
            }
        }
        // i holds the id of the first child view that was not found
        String resourceName = view.getResources().getResourceName(i);
        // The NullPointerException message ends with the resource name of the missing view.
        throw new NullPointerException(CloudBridgeManager.decodeBase64("")
                .concat(resourceName));
    }

    @Override
    public void bindData() {
        ((ListItemBinding) binding).container.setOnClickListener(new ClickDispatcher(this, 1));
        // The same limit value feeds both format strings, so the title and subtitle show the same
        // number.
        int limits = RemoteConfigManager.getInstance().getParams().getLimits();
        ((ListItemBinding) binding).titleText.setText(getHostContext().getString(2131755223, limits));
        ((ListItemBinding) binding).subtitleText.setText(getHostContext().getString(2131755266, limits));
    }

}
