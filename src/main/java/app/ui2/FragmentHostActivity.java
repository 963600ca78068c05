/*
 * Activity that shows one list fragment inside a single FrameLayout. A boolean intent extra picks
 * a detailed or a simple item factory and gives it a click listener built around this activity.
 * The chosen factory then replaces the frame's content in one committed transaction.
 */
package app.ui2;

import analytics.cloud.SqlStrings;


import ui.listitem.DetailedItemFactory;
import ui.listitem.SimpleItemFactory;

import R.FramePairBinding;


import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import base.BaseActivity;

public class FragmentHostActivity extends BaseActivity {
    public static final String EXTRA_KEY = SqlStrings.decode("");


    @Override
    public void initViews() {
        // A missing extra reads as false, which selects the simple list.
        boolean useDetailedList = getIntent().getBooleanExtra(EXTRA_KEY, false);
        FragmentManager manager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();

        if (useDetailedList) {
            DetailedItemFactory factory = new DetailedItemFactory();
            factory.clickListener = new CloseOnClickListener(this);
            // Both branches target the same container id, so whichever factory is chosen takes
            // over that container.
            transaction.replace(2131231189, factory);
        } else {
            SimpleItemFactory factory = new SimpleItemFactory();
            factory.clickListener = new FinishOnClickListener(this);
            transaction.replace(2131231189, factory);
        }

        transaction.commit();
    }

    @Override
    public viewbinding.ViewBinding createBinding() {
        View rootView = getLayoutInflater().inflate(2131427372, null, false);
        if (rootView == null) {
            throw new NullPointerException(SqlStrings.decode(""));
        }

        // The inflated root is itself the frame, so it fills both binding slots.
        FrameLayout frameLayout = (FrameLayout) rootView;
        return new FramePairBinding(frameLayout, frameLayout);
    }
}
