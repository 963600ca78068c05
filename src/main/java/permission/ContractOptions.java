/*
 * A single shared callback that ignores the granted flag and always posts LocateAuthEvent. The
 * locate flow therefore runs whether or not the permission was given.
 */
package permission;

import androidx.activity.result.ActivityResultCallback;

import org.greenrobot.eventbus.EventBus;

import event.LocateAuthEvent;

/**
 * Result handler of the main screen's permission request: hands on to the screen's locate flow.
 */
public class ContractOptions {

    public static final ActivityResultCallback<Boolean> DEFAULT = new ActivityResultCallback<Boolean>() {
        @Override
        public void onActivityResult(Boolean granted) {
            EventBus.getDefault().post(new LocateAuthEvent());
        }
    };
}
