/*
 * Intro dialog with two text buttons that act on a WidgetSelectActivity given as the listener.
 * Both buttons dismiss that activity's pinDialog when it is present, and the confirm button also
 * starts WidgetIntroduceActivityPage. With a null listener both clicks do nothing.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valremex.forecast.weather.R;
import com.valremex.forecast.weather.properties.WidgetIntroduceActivityPage;

import app.ui2.WidgetSelectActivity;

public class WidgetIntroDialog extends BaseDialog implements View.OnClickListener {
    public WidgetIntroListener listener;

    public WidgetIntroDialog(Context context, WidgetIntroListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_widget_intro;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tvTitle)).setOnClickListener(this);
        ((TextView) findViewById(R.id.tvConfirm)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the title only closes the pin dialog and starts nothing.
            case R.id.tvTitle:
                if (listener != null) {
                    // Only the activity's pinDialog is dismissed; no code here calls dismiss on
                    // this dialog directly.
                    Dialog dialog = ((WidgetSelectActivity) listener).pinDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                break;
            case R.id.tvConfirm:
                if (listener != null) {
                    // The listener must be a WidgetSelectActivity; any other WidgetIntroListener
                    // throws ClassCastException here.
                    WidgetSelectActivity activity = (WidgetSelectActivity) listener;
                    Dialog dialog = activity.pinDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // The intro page starts whether or not pinDialog was null.
                    activity.startActivity(new Intent(activity, WidgetIntroduceActivityPage.class));
                }
                break;
            default:
                break;
        }
    }

    public interface WidgetIntroListener {

    }
}
