package app.ui2;

import ads.ui.ViewAdPresenter;
import callback.ResultCallback;
import analytics.cloud.CloudBridgeManager;
import R.MainDrawerBinding;
import app.popup.EventLogger;

import java.util.Objects;

public final class LocationResultConsumer implements ResultCallback {

    public final MainActivity viewModel;

    public LocationResultConsumer(MainActivity viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResult(Object t) {
        MainActivity context = this.viewModel;
        ViewAdPresenter popup = (ViewAdPresenter) t;

        Objects.requireNonNull(context);
        if (popup != null) {
            context.pageController = popup;
            EventLogger.getInstance().logSelect(CloudBridgeManager.decodeBase64(""));
            popup.showIn(((MainDrawerBinding) context.binding).adFrame, new MainActivity.MainActivityCallback(context));
        }
    }
}
