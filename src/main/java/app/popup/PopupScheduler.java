/*
 * Lazily created singleton that keeps the remote pop-up setting in schedule. It stamps the current
 * wall-clock time into a preference for each user action, and the today and tomorrow handlers also
 * stamp the seen time.
 */
package app.popup;

import app.config.PopupConfig;
import device.util.Prefs;

/**
 * Keeps the remote setting of the weather pop-up cards and records what the user did with them.
 */
public class PopupScheduler {
    public static final String KEY_SHOWN = "popup_shown_at";
    public static final String KEY_SEEN = "popup_seen_at";
    public static final String KEY_FINISHED = "popup_finished_at";
    public static final String KEY_TODAY = "popup_today_at";
    public static final String KEY_TOMORROW = "popup_tomorrow_at";

    public static volatile PopupScheduler instance;
    /**
     * Not set by this class; it stays null until a caller stores the remote setting.
     */
    public PopupConfig schedule;

    public static PopupScheduler getInstance() {
        if (instance == null) {
            synchronized (PopupScheduler.class) {
                if (instance == null) {
                    instance = new PopupScheduler();
                }
            }
        }
        return instance;
    }

    /** A card was shown. */
    public void markShown() {
        // Each stamp overwrites the previous one, so only the latest time per action is kept.
        Prefs.putLong(KEY_SHOWN, System.currentTimeMillis());
    }

    /** The user opened the app from a card. */
    public void markSeen() {
        Prefs.putLong(KEY_SEEN, System.currentTimeMillis());
    }

    /** The user closed the card flow by opening the app from its last card. */
    public void markFinished() {
        Prefs.putLong(KEY_FINISHED, System.currentTimeMillis());
    }

    /** The user opened today's weather from a card. */
    public void handleToday() {
        Prefs.putLong(KEY_TODAY, System.currentTimeMillis());
        // Opening today's weather also counts as opening the app from a card, so KEY_SEEN moves
        // too.
        markSeen();
    }

    /** The user opened tomorrow's weather from a card. */
    public void handleTomorrow() {
        Prefs.putLong(KEY_TOMORROW, System.currentTimeMillis());
        markSeen();
    }
}
