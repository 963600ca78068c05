package app.ui2;

import analytics.cloud.CloudBridgeManager;

import ui.listitem.DetailedItemFactory;
import ui.listitem.SimpleItemFactory;

import databinding.FrameBinding;


import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import base.BaseActivity;

public class FragmentHostActivity extends BaseActivity {
    public static final String EXTRA_KEY = CloudBridgeManager.decodeBase64("");


    @Override
    public void initViews() {
        boolean useDetailedList = getIntent().getBooleanExtra(EXTRA_KEY, false);
        FragmentManager manager = getSupportFragmentManager();
        androidx.fragment.app.jZf7 transaction = new androidx.fragment.app.jZf7(manager);

        if (useDetailedList) {
            DetailedItemFactory factory = new DetailedItemFactory();
            factory.onItemActionListener = new CloseOnClickListener(this);
            transaction.y(2131231189, factory);
        } else {
            SimpleItemFactory factory = new SimpleItemFactory();
            factory.onItemActionListener = new FinishOnClickListener(this);
            transaction.y(2131231189, factory);
        }

        transaction.Zy();
    }

    @Override
    public viewbinding.ViewBinding createBinding() {
        View rootView = getLayoutInflater().inflate(2131427372, null, false);
        if (rootView == null) {
            throw new NullPointerException(CloudBridgeManager.decodeBase64(""));
        }

        FrameLayout frameLayout = (FrameLayout) rootView;
        return new FrameBinding(frameLayout, frameLayout);
    }
}
