/*
 * Mutable box for one Cursor. Neither constructor sets it, so it starts null.
 */
package app.dynamite;

import core.ApplicationHolder;

import android.database.Cursor;

    public final class CursorHolder {
        public Cursor cursor;

        public CursorHolder()  {
        }
        public CursorHolder(ApplicationHolder applicationHolder){
        }
    }
