/*
 * Runnable that copies the device's advertising ID into the diagnostics collector under "gaid",
 * and the limit-ad-tracking value under "lat" as a boolean. Empty values are skipped, and nothing
 * is read when the context is null; afterwards the collector's collecting flag is cleared.
 */
package advertising;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.environment.c.DiagnosticsCollector;
import com.ironsource.environment.DeviceStatus;

public final class AdvertisingIdTask implements Runnable
{

    public DiagnosticsCollector collector;

    public Context context;

    public AdvertisingIdTask(DiagnosticsCollector d, Context ctx)
    {
        collector = d;
        context = ctx;
    }

    @Override
    public final void run()
    {
        // Any exception from the lookups is swallowed, so the flag below is still cleared after a
        // failure.
        try
        {
            DiagnosticsCollector diagnostics = collector;
            Context ctx = context;
            if (ctx != null)
            {
                String gaid = DeviceStatus.getAdvertisingId(ctx);
                if (!TextUtils.isEmpty(gaid))
                {
                    diagnostics.put("gaid", gaid);
                }
                String lat = DeviceStatus.getLimitAdTracking(ctx);
                if (!TextUtils.isEmpty(lat))
                {
                    diagnostics.put("lat", Boolean.parseBoolean(lat));
                }
            }
        } catch (Exception e)
        {
        }
        collector.collecting.set(false);
    }
}
