/*
 * Wraps the AndroidX RequestPermission contract so callers pass an Input object instead of a bare
 * permission string. Both the launch intent and the parsed result come straight from the delegate.
 */
package contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Asks for one runtime permission; the result is whether it was granted.
 */
public class PermissionContract extends ActivityResultContract<PermissionContract.Input, Boolean> {

    public final ActivityResultContracts.RequestPermission delegate = new ActivityResultContracts.RequestPermission();

    @Override
    public Intent createIntent(Context context, Input input) {
        return delegate.createIntent(context, input.permission);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        // The delegate returns false when the intent is null or the result code is not OK, so a
        // cancelled dialog reads as denied.
        return delegate.parseResult(resultCode, intent);
    }

    public static class Input {
        /**
         * Permission name handed to the delegate, such as a Manifest.permission constant.
         */
        public final String permission;

        public Input(String permission) {
            this.permission = permission;
        }
    }
}
