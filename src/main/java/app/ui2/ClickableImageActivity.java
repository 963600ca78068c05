/*
 * Activity that inflates a card layout holding an icon and a container and wraps both in a
 * SimpleCardBinding. It sends icon clicks to a ClickDispatcher created with this activity and code
 * 0.
 */
package app.ui2;

import analytics.cloud.SqlStrings;



import R.SimpleCardBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseActivity;

import views.ViewFinder;

public class ClickableImageActivity extends BaseActivity {
    @Override
    public void initViews() {
        ((SimpleCardBinding) binding).cardIcon.setOnClickListener(new ClickDispatcher(this, 0));
    }

    @Override
    public viewbinding.ViewBinding createBinding() {
        // Every view of the layout is required; a missing one fails with its resource name.
        View rootView = LayoutInflater.from(this).inflate(2131427364, null, false);
        // missingId is set before each lookup, so when a lookup returns null the exception names
        // that view; the icon is looked up before the container.
        int missingId = 2131231005;
        ImageView cardIcon = (ImageView) ViewFinder.findChildViewById(rootView, 2131231005);
        if (cardIcon != null) {
            missingId = 2131231655;
            LinearLayout container = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131231655);
            if (container != null) {
                // The root view is cast to ConstraintLayout, so the layout's root must be that
                // type or this line throws.
                return new SimpleCardBinding((ConstraintLayout) rootView, cardIcon, container);
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException(SqlStrings.decode("")
                .concat(resourceName));
    }
}
