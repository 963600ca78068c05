/*
 * Inflates a single frame as the whole screen and turns a tap anywhere on it into a move to the
 * reward result page. initViews relies on the binding that createBinding returned.
 */
package ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.valremex.forecast.weather.R;
import com.valremex.forecast.weather.properties.RewardResultActivityPage;

import R.FramePairBinding;
import app.ui2.FragmentHostActivity;
import base.BaseActivity;

/**
 * Reward page: a tap opens the reward result page (detailed list) and closes this one.
 */
public class RewardActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public viewbinding.ViewBinding createBinding() {
        FrameLayout root = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.activity_reward, null, false);
        // One inflated frame fills both binding slots, so the view that gets the click listener is
        // the screen's root.
        return new FramePairBinding(root, root);
    }

    @Override
    public void initViews() {
        ((FramePairBinding) binding).frameLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this, RewardResultActivityPage.class);
        intent.putExtra(FragmentHostActivity.EXTRA_KEY, true);
        startActivity(intent);
        // Finishing right after the start takes this page off the back stack, so going back from
        // the result page skips it.
        finish();
    }
}
