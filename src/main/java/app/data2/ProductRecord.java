/*
 * A Gson-mapped, Serializable record whose fields are filled from JSON under short keys, with
 * nested Entry, Reference, LocalizedName and Dimensions types for sub-objects. Only the entry list
 * has a getter on the outer class. Each Entry exposes only its title and its start and end times.
 * Every nested type is also Serializable, so the whole object graph can be serialized.
 */
package app.data2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductRecord implements Serializable {
    @SerializedName("ysw")
    private String name;

    @SerializedName("sra")
    private List<Entry> entries;

    @SerializedName("olcr")
    private Dimensions dimensions;

    /**
     * The boxed Integer stays null when the key is absent, so callers can tell a missing value
     * from 0.
     */
    @SerializedName("iyrp")
    private Integer count;

    @SerializedName("iysw")
    private String description;

    @SerializedName("knl")
    private String category;

    @SerializedName("tla")
    private Integer total;

    @SerializedName("irsoe")
    private Integer rank;

    @SerializedName("elv")
    private String label;

    @SerializedName("rsoe")
    private String title;

    @SerializedName("rpend")
    private LocalizedName localizedName;

    @SerializedName("ryo")
    private String type;

    @SerializedName("damhs")
    private Boolean enabled;

    @SerializedName("emk")
    private String url;

    @SerializedName("otcd")
    private String status;

    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives, such as a map, list,
     * string, number or boolean.
     */
    @SerializedName("asl")
    private Object extra;

    @SerializedName("ealv")
    private Object payload;

    @SerializedName("smd")
    private String summary;

    public static class Entry implements Serializable {
        @SerializedName("msu")
        private String code;

        /**
         * A primitive long, so an absent key leaves it at 0 rather than null.
         */
        @SerializedName("pdem")
        private long startTime;

        @SerializedName("rsem")
        private String remark;

        @SerializedName("ctla")
        private Reference reference;

        @SerializedName("ean")
        private String identifier;

        @SerializedName("orsem")
        private long endTime;

        @SerializedName("dem")
        private String kind;

        @SerializedName("xtx")
        private String title;

        @SerializedName("oddia")
        private String detail;

        public String getTitle() {
            return title;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        /**
         * Has no accessors, so its two strings are set only by deserialization.
         */
        public static class Reference implements Serializable {
            @SerializedName("edlc")
            private String primaryText;

            @SerializedName("she")
            private String secondaryText;
        }
    }

    public static class LocalizedName implements Serializable {
        /**
         * Unlike the short keys elsewhere, these JSON keys are the literal names Localized and
         * English.
         */
        @SerializedName("Localized")
        private String localizedText;

        @SerializedName("English")
        private String englishText;
    }

    public static class Dimensions implements Serializable {
        /**
         * Entry.identifier uses the same key, ean, and Gson resolves it separately for each class.
         */
        @SerializedName("ean")
        private String unit;

        @SerializedName("xeh")
        private String label;

        @SerializedName("ndr")
        private Integer depthCm;

        @SerializedName("ueb")
        private Integer heightCm;

        @SerializedName("ede")
        private Integer widthCm;
    }

    /**
     * Returns the held list itself, which is null if the JSON lacked the sra key.
     */
    public List<Entry> getEntries() {
        return entries;
    }
}
