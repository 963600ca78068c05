package app.ui2;

import ads.ui.ViewAdPresenter;
import callback.ResultCallback;
import analytics.cloud.CloudBridgeManager;
import layouts.LocationBinding;
import app.popup.EventLogger;

public class ViewModelResultConsumer implements ResultCallback {

    public final LocationActivity viewModel;

    public ViewModelResultConsumer(LocationActivity viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResult(Object t) throws Throwable {
        ViewAdPresenter popup = (ViewAdPresenter) t;
        if (popup != null) {
            viewModel.pendingDialog = popup;
            EventLogger.getInstance().logSelect(CloudBridgeManager.decodeBase64(""));
            popup.showIn(((LocationBinding) viewModel.binding).searchView, new handlers.ResultHandler(this));
        }

    }
}
