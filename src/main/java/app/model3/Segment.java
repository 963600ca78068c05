package app.model3;

import app.annotation.Alias;

public class Segment {

    @Alias("b")
    private String tag;

    @Alias("g")
    private int start;

    @Alias("y")
    private int end;


    /**
     * Leaves tag null and both bounds zero.
     */
    public Segment() {

    }

    public Segment(String tag, int start, int end) {
        this.tag = tag;
        this.start = start;
        this.end = end;
    }
}
