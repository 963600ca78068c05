/*
 * Mutable display state for one city row, filled through setters and read by the list.
 * getTimeLabel and getLabel return the same field, and getValue returns what setCount stored.
 */
package model;

import com.valremex.forecast.weather.R;

/**
 * What the city list shows for one city: icon, condition text and temperature. The icon stays -1
 * until the list computed it from the cached forecast.
 */
public class EntryState {
    private boolean visible;
    /**
     * Starts at -1 rather than 0, so an icon not yet computed can be told apart from any assigned
     * value other than -1.
     */
    private int iconRes = -1;
    private String timeLabel;
    private int count;
    private String unit;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getRank() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    /** The icon shown while none was computed. */
    public int getFallbackIconRes() {
        // Always the same drawable, whatever state the entry is in.
        return R.drawable.ico_st_r;
    }

    public String getTimeLabel() {
        return timeLabel;
    }

    public String getLabel() {
        return timeLabel;
    }

    public void setTimeLabel(String timeLabel) {
        this.timeLabel = timeLabel;
    }

    public int getValue() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
