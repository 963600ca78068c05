/*
 * Combines the extended menu type with SubMenu and adds no methods of its own.
 */
package app.menu;

import android.view.SubMenu;

public interface ExtendedSubMenu extends ExtendedMenu, SubMenu {
}
