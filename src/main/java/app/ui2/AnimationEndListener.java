/*
 * Animation listener bound to one SearchActivity: when an animation ends it marks a search as
 * pending, reads the host's current ad and the label for the host's search type, and passes that
 * label to a dismiss listener for the ad.
 */
package app.ui2;

import ads.ui.ActivityAdPresenter;

import android.animation.Animator;

import java.util.Objects;

// Shows the pending ad once the animation has ended.
public class AnimationEndListener
        implements Animator.AnimatorListener {
    public final SearchActivity host;

    public AnimationEndListener(SearchActivity host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        host.searchPending = true;

        ActivityAdPresenter ad = host.currentAd;
        String query = host.getLabelForType(host.searchType);

        Objects.requireNonNull(host);

        if (ad != null) {
            ad.show(host, new DialogDismissListener(this.host, query));
        }
    }
    @Override
    public void onAnimationCancel(Animator animator) {
    }
    @Override
    public void onAnimationRepeat(Animator animator) {
    }
    @Override
    public void onAnimationStart(Animator animator) {
    }
}
