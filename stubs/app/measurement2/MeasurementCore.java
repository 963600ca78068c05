// Stand-in for a Play-services measurement internal (not served); nothing in the app reaches it.
// The SDK core app.analytics.MeasurementManager works on: its executor, its listener list and the (here never
// bound) measurement service.
package app.measurement2;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class MeasurementCore {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final List listeners = new ArrayList();
    public MeasurementService measurementService;

    public interface MeasurementService {
        void registerOnMeasurementEventListener(ListenerWrapper listener) throws RemoteException;
    }
}
