/*
 * Holds one ad's fixed title and url along with mutable lock, label, Category and weight, and
 * decides by a random draw whether the ad passes its weight. Nested types hold a playback position
 * and a file path.
 */
package ads.ui;

import strings.StringDecoder;



import java.util.Random;

public class AdItem {

    public static class Progress {
        public final long micros;
        public final String source;
        public final int index;

        public Progress(long micros, String source, int index) {
            this.micros = micros;
            this.source = source;
            this.index = index;
        }

        /**
         * Scales micros to seconds, e.g. 2500000 gives 2.5.
         */
        public double getSeconds() {
            return micros / 1000000.0;
        }

    }

    public static class FileRef {

        public final String path;

        public FileRef(String path) {
            this.path = path;
        }

        /**
         * Returns the text after the last separator from StringDecoder.decode, or the whole path
         * when none is found (lastIndexOf gives -1, so substring starts at 0).
         */
        public String getPath() {
            if (path == null) {
                return "";
            }
            final int lastPathSeparator = path.lastIndexOf(StringDecoder.decode("fA=="));
            return path.substring(lastPathSeparator + 1);
        }
    }

    public final String title;
    public final String url;
    public boolean locked;
    public String label;
    public Category adConfig;
    public int weight;

    public AdItem(String title, String url) {
        this.title = title;
        this.url = url;
    }

    /**
     * Treats weight as a percent chance: weight 30 passes for draws 0 to 29, which is 30 of 100
     * values. Zero or less never passes, and 100 or more always does.
     */
    public boolean passesWeightedRoll() {
        final Random random = new Random();
        int randomValue = random.nextInt(100); // Generate a random integer between 0 (inclusive) and 100 (exclusive)
        return this.weight > randomValue;
    }

}
