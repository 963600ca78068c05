/*
 * Click handler that finishes the given host activity whenever the view it is attached to is
 * tapped.
 */
package app.ui2;

import android.view.View;

public final class CloseOnClickListener implements View.OnClickListener {

    public final FragmentHostActivity activity;

    public CloseOnClickListener(FragmentHostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
