/*
 * Reports live in an instrument folder under the app cache directory, read from
 * ApplicationHolder.context, which must be set first.
 */
package storage;

import java.io.File;

import core.ApplicationHolder;

/**
 * Where the reports are kept; remove deletes one once the server has it.
 */
public final class ReportStore {

    public static File directory() {
        return new File(ApplicationHolder.context.getCacheDir(), "instrument");
    }

    public static boolean remove(String name) {
        // A null name returns false instead of reaching the File constructor, which would throw.
        if (name == null) {
            return false;
        }
        // delete() returns false if the file is already gone.
        return new File(directory(), name).delete();
    }
}
