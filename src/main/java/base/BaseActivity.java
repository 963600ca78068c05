/*
 * Runs each screen's creation in a fixed order: window style, then binding and content view, then
 * optional EventBus registration, then initialize and initViews. Because of this order, the
 * subclass hooks always see a set binding.
 */
package base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import viewbinding.ViewBinding;

/**
 * Base of the app's screens: inflates the screen's binding, optionally registers the screen on
 * EventBus, then runs the after-content hooks.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public ViewBinding binding;

    public abstract ViewBinding createBinding();

    public void initialize() {
    }

    public void initViews() {
    }

    /** True registers this screen on EventBus for its lifetime. */
    public boolean isBackBlocked() {
        return false;
    }

    /** True lays the screen out under a transparent status bar. */
    public boolean applyDefaultStyle() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (applyDefaultStyle()) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // createBinding must return a non-null binding, since its root becomes the content view
        // right away.
        binding = createBinding();
        setContentView(binding.getRoot());
        // isBackBlocked is asked again in onDestroy, so it must give the same answer both times or
        // registration and unregistration get out of step; EventBus also rejects a class with no
        // @Subscribe methods.
        if (isBackBlocked()) {
            EventBus.getDefault().register(this);
        }
        initialize();
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isBackBlocked()) {
            EventBus.getDefault().unregister(this);
        }
    }
}
