/*
 * Receives a loaded view ad presenter for LocationActivity. When one arrives, it is stored in the
 * activity's pendingDialog, a selection event is logged, and it is shown inside the binding's
 * adContainer with a ResultHandler that wraps this consumer. A null result is ignored.
 */
package app.ui2;

import ads.ui.ViewAdPresenter;
import io.reactivex.rxjava3.functions.Consumer;
import analytics.cloud.CloudBridgeManager;
import databinding.LocationActivityBinding;
import app.popup.EventLogger;

public class ViewModelResultConsumer implements Consumer {

    public final LocationActivity viewModel;

    public ViewModelResultConsumer(LocationActivity viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object t) throws Throwable {
        ViewAdPresenter popup = (ViewAdPresenter) t;
        if (popup != null) {
            viewModel.pendingDialog = popup;
            EventLogger.getInstance().logSelect(CloudBridgeManager.decodeBase64(""));
            popup.showIn(((LocationActivityBinding) viewModel.binding).adContainer, new handlers.ResultHandler(this));
        }

    }
}
