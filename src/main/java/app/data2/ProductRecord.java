package app.data2;

import app.annotation.Alias;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested type stored here also implements Serializable, so Java serialization of a record
 * reaches them.
 */
public class ProductRecord implements Serializable {
    @Alias("ysw")
    private String name;

    @Alias("sra")
    private List<Entry> entries;

    @Alias("olcr")
    private Dimensions dimensions;

    @Alias("iyrp")
    private Integer count;

    @Alias("iysw")
    private String description;

    @Alias("knl")
    private String category;

    @Alias("tla")
    private Integer total;

    @Alias("irsoe")
    private Integer rank;

    @Alias("elv")
    private String label;

    @Alias("rsoe")
    private String title;

    @Alias("rpend")
    private LocalizedName localizedName;

    @Alias("ryo")
    private String type;

    @Alias("damhs")
    private Boolean enabled;

    @Alias("emk")
    private String url;

    @Alias("otcd")
    private String status;

    /**
     * Typed as Object, so serialization fails at runtime unless the value held here is itself
     * serializable.
     */
    @Alias("asl")
    private Object extra;

    @Alias("ealv")
    private Object payload;

    @Alias("smd")
    private String summary;

    /**
     * Entry, Reference, LocalizedName and Dimensions each implement Serializable for the same
     * reason.
     */
    public static class Entry implements Serializable {
        @Alias("msu")
        private String code;

        /**
         * Nothing enforces startTime not exceeding endTime. Both are primitives and default to 0
         * when unset.
         */
        @Alias("pdem")
        private long startTime;

        @Alias("rsem")
        private String remark;

        @Alias("ctla")
        private Reference reference;

        @Alias("ean")
        private String identifier;

        @Alias("orsem")
        private long endTime;

        @Alias("dem")
        private String kind;

        @Alias("xtx")
        private String title;

        @Alias("oddia")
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

        public static class Reference implements Serializable {
            @Alias("edlc")
            private String primaryText;

            @Alias("she")
            private String secondaryText;
        }
    }

    public static class LocalizedName implements Serializable {
        @Alias("Localized")
        private String localizedText;

        @Alias("English")
        private String englishText;
    }

    /**
     * Integer fields may be null when unset, so unboxing them can throw NullPointerException.
     */
    public static class Dimensions implements Serializable {
        @Alias("ean")
        private String unit;

        @Alias("xeh")
        private String label;

        @Alias("ndr")
        private Integer depthCm;

        @Alias("ueb")
        private Integer heightCm;

        @Alias("ede")
        private Integer widthCm;
    }

    /**
     * Returns the stored list itself, not a copy, so callers' changes alter the record. The result
     * may be null.
     */
    public List<Entry> getEntries() {
        return entries;
    }
}
