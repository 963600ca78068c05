/*
 * Holds a WorkManager log tag and the ComponentName of WorkManager's SystemJobService, which the
 * constructor resolves once.
 */
package app.work.systemjob;

import androidx.work.Logger;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public class SystemJobComponent  {
    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");
    public final ComponentName component;

    public SystemJobComponent(Context context) {
        // ComponentName reads the package name from this application context.
        context = context.getApplicationContext();
        component = new ComponentName(context, SystemJobService.class);
    }

}
