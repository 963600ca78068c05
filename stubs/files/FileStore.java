// Stand-in for Firebase Crashlytics' file store (the settings-file half of ads.cache.SettingsCache); only what is called.
package files;

import java.io.File;

public class FileStore {

    public final File root;

    public FileStore(File root) {
        this.root = root;
    }

    public File getFile(String name) {
        return new File(root, name);
    }
}
