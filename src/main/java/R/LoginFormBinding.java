/*
 * Keeps final references to the root layout and three views of a login form, the logo, the submit
 * button and the password field, set once in the constructor and never reassigned; getRoot exposes
 * the root layout.
 */
package R;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LoginFormBinding implements viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final Button submitButton;

    public final ImageView logoView;

    public final EditText passwordInput;

    /**
     * Callers must pass the views in this positional order, which differs from the order the
     * fields are declared in.
     */
    public LoginFormBinding(ConstraintLayout rootView,
            ImageView logoView,
            Button submitButton,
            EditText passwordInput,
            TextView statusText,
            LinearLayout topRow) {
        this.rootView = rootView;
        this.logoView = logoView;
        this.submitButton = submitButton;
        this.passwordInput = passwordInput;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
