package advertising;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.environment.c.b_2;
import com.ironsource.environment.h_2;

public final class AdvertisingIdTask implements Runnable
{

    public b_2 collector;

    public Context context;

    public AdvertisingIdTask(b_2 d, Context ctx)
    {
        collector = d;
        context = ctx;
    }

    @Override
    public final void run()
    {
        try
        {
            b_2 diagnostics = collector;
            Context ctx = context;
            if (ctx != null)
            {
                String gaid = h_2.C(ctx);
                if (!TextUtils.isEmpty(gaid))
                {
                    diagnostics.IWI("gaid", gaid);
                }
                String lat = h_2.D(ctx);
                if (!TextUtils.isEmpty(lat))
                {
                    diagnostics.IWI("lat", Boolean.parseBoolean(lat));
                }
            }
        } catch (Exception e)
        {
        }
        collector.IWI.set(false);
    }
}
