package app.ui2;

import android.app.Activity;
import android.view.View;

import checks.ArgumentChecks;
import analytics.cloud.CloudBridgeManager;

public final class FinishOnClickListener2 implements View.OnClickListener {

    public final InputFormActivity activity;

    public FinishOnClickListener2(InputFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Activity activity = this.activity;
        ArgumentChecks.checkNotNull(activity, CloudBridgeManager.decodeBase64(""));

        activity.finish();
    }
}
