/*
 * Declares how a service is started and stopped for a context, and how an incoming intent is
 * handled with a listener and a result callback, possibly failing with AppException.
 */
package service.foreground;

import sdk.ResultCallback;

import android.content.Context;
import android.content.Intent;

import ui.dialogs.AppException;

public interface ServiceLauncher {
    void start(Context context);

    void stop(Context context);

    void handleIntent(Context context, Intent intent, ServiceListener serviceListener, ResultCallback iAidlCallback) throws AppException;
}
