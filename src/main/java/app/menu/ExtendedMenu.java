/*
 * Marker interface over Menu that adds no methods of its own.
 */
package app.menu;

import android.view.Menu;

public interface ExtendedMenu extends Menu {
}
