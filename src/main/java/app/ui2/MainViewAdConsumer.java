/*
 * Takes a view ad presenter delivered as an untyped Rx value and stores it on the main screen as
 * its page controller. It then logs a select event and shows the ad inside the drawer layout's ad
 * frame.
 */
package app.ui2;

import ads.ui.ViewAdPresenter;
import io.reactivex.rxjava3.functions.Consumer;
import analytics.cloud.CloudBridgeManager;
import R.MainDrawerBinding;
import app.popup.EventLogger;

import java.util.Objects;

public final class MainViewAdConsumer implements Consumer {

    public final MainActivity viewModel;

    public MainViewAdConsumer(MainActivity viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object t) {
        MainActivity context = this.viewModel;
        ViewAdPresenter popup = (ViewAdPresenter) t;

        // Throws NullPointerException when the consumer was built without a screen; a null
        // presenter, by contrast, is skipped without any effect.
        Objects.requireNonNull(context);
        if (popup != null) {
            context.pageController = popup;
            EventLogger.getInstance().logSelect(CloudBridgeManager.decodeBase64(""));
            // The cast assumes the screen's binding is a MainDrawerBinding; MainActivityCallback
            // receives the screen for the ad's callbacks.
            popup.showIn(((MainDrawerBinding) context.binding).adFrame, new MainActivityCallback(context));
        }
    }
}
