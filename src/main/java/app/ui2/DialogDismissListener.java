/*
 * Handles ad callbacks for a SearchActivity, tagged with the string given at construction. A state
 * change logs a launch for the tag, removes the activity's ad fragment if it is attached, cancels
 * the search request, and logs again only when the state is false. Dismissal closes the search,
 * and errors are ignored.
 */
package app.ui2;

import analytics.cloud.CloudBridgeManager;

import ads.ui.DismissListener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.popup.EventLogger;

import java.util.Objects;

public class DialogDismissListener implements DismissListener {
    public final SearchActivity fragment;
    public final String tag;

    public DialogDismissListener(SearchActivity searchActivity, String tag) {
        this.fragment = searchActivity;
        this.tag = tag;
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onStateChanged(boolean state) {
        EventLogger.getInstance().logLaunch(this.tag);
        SearchActivity searchActivity = this.fragment;
        Fragment adFragment = searchActivity.adFragment;
        // isAdded guards the removal, so a fragment that is not attached is never passed to a
        // transaction. A null fragment skips the whole step.
        if (adFragment != null && adFragment.isAdded()) {
            FragmentTransaction transaction = searchActivity.getSupportFragmentManager().beginTransaction();
            transaction.remove(searchActivity.adFragment);
            transaction.commit();
        }
        this.fragment.cancelSearchRequest();
        EventLogger logger = EventLogger.getInstance();
        String tag = this.tag;
        Objects.requireNonNull(logger);
        // A true state leaves the second log unwritten; the launch log above is written either
        // way.
        if (!state) {
            logger.logWithParams(CloudBridgeManager.decodeBase64(""), tag);
        }
    }

    @Override
    public void onDismiss() {
        this.fragment.closeSearch();
    }
}
