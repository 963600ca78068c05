/* Stand-in for a library internal that only the copied library code in app.maps.bridge.MapHelper
 * uses (the Play-services IObjectWrapper); written from that caller, with only the members it calls. */
package remoteobject;

import android.os.IInterface;

public interface RemoteObject extends IInterface {
}
