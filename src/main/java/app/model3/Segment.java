/*
 * Plain JSON model that pairs a string under key b with two integers under g and y, filled by Gson
 * or by the three-argument constructor.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

public class Segment {

    @SerializedName("b")
    private String tag;

    @SerializedName("g")
    private int start;

    @SerializedName("y")
    private int end;


    public Segment() {

    }

    public Segment(String tag, int start, int end) {
        this.tag = tag;
        this.start = start;
        this.end = end;
    }
}
