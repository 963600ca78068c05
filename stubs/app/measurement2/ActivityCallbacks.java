// Stand-in for a Play-services measurement internal (not served); nothing in the app reaches it.
// The measurement service's activity callback, as app.measurement2.ScreenCreatedTask calls it.
package app.measurement2;

import android.os.Bundle;
import android.os.RemoteException;

import app.wrapper.ObjectWrapper;

public interface ActivityCallbacks {
    void onActivityCreated(ObjectWrapper activity, Bundle savedInstanceState, boolean flag) throws RemoteException;
}
