/*
 * Builds a view binding for a simpler list item with a linear container and one text view,
 * throwing with the missing view's resource name if either lookup fails. bindData then forwards
 * clicks on that text view through a ForwardingClickListener for this fragment.
 */
package ui.listitem;

import views.ViewLookup;

import R.ConstraintTextBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.cloud.CloudBridgeManager;
import app.ui.widget.ForwardingClickListener;
import base.BaseBindingFragment;

public class SimpleItemFactory extends BaseBindingFragment {
    public View.OnClickListener clickListener;

    public SimpleItemFactory() {
    }

    @Override
    public viewbinding.ViewBinding createBinding() {
        // Inflated without a parent; the root must be a ConstraintLayout because the binding
        // constructor receives it through a cast.
        View view = getInflater().inflate(2131427483, null, false);
        // Tracks the id being looked up so the error can name it.
        int i = 2131231340;
        LinearLayout layout = (LinearLayout) ViewLookup.findChild(view, 2131231340);
        if (layout != null) {
            i = 2131231968;
            TextView textView = (TextView) ViewLookup.findChild(view, 2131231968);
            if (textView != null) {
                return new ConstraintTextBinding((ConstraintLayout) view, layout, textView);
            }
        }
        // i holds the id of the first child view that was not found
        String resourceName = view.getResources().getResourceName(i);
        // Thrown as NullPointerException whose message ends with the missing view's resource name.
        throw new NullPointerException(CloudBridgeManager.decodeBase64("")
                .concat(resourceName));
    }

    @Override
    public void bindData() {
        ((ConstraintTextBinding) binding).messageText.setOnClickListener(new ForwardingClickListener(this, 1));
    }

}
