/*
 * Single-method callback that receives an Android Context.
 */
package app.init;

import android.content.Context;

public interface ContextListener {
    void onContextAvailable(Context ctx);
}
