/*
 * Static helpers cover four separate jobs: choosing fixed int constants for an item type with
 * optional size-based variants, reading and writing a single Bundle value, applying elevation and
 * corner treatments to Material shape drawables, and choosing one of six modes for a character
 * sequence by comparing running costs. The two resource lookups test isLinkType and isGroupedType
 * first. They turn the measurement into millimetres and map it through getSizeClass or
 * getSizeBucket, and otherwise fall back to a switch on the type number. pickMode keeps six
 * running costs, lets the char predicates at the bottom decide each increment, and passes the
 * costs to collectMinimums to read back rounded costs and tie markers. Every method except
 * getConfigFlags is static.
 */
package app.layout;

import androidx.core.view.ViewCompat;

import app.data2.Quantity;

import app.model.data.Sample;

import com.google.android.material.shape.CornerTreatment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import java.util.Arrays;
import java.util.WeakHashMap;

import app.measurement.LogTag;
import app.measurement.LoaderRegistry;
import app.measurement.ModuleInterceptor;

import kotlinx.coroutines.internal.Symbol;

import device.util.UnitConverter;

import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;

import app.measurement2.AdsRegistry;

public class IconResolver implements ModuleInterceptor {
    public static IconResolver instance;
    public static final IconResolver INSTANCE = new IconResolver();
    public static final Symbol resumeToken = new Symbol("RESUME_TOKEN");

    /**
     * Stores the value under the fixed key "value" with the narrowest matching Bundle type. Double
     * and Long keep their numeric type, and anything else, such as an Integer, is stored as its
     * string.
     */
    public static void putValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", (Double) value);
            return;
        }
        if (value instanceof Long) {
            bundle.putLong("value", (Long) value);
            return;
        }
        // A null value fails both instanceof tests and reaches toString, which throws
        // NullPointerException.
        bundle.putString("value", value.toString());
    }

    /**
     * Returns true for the three chars of isSeparatorChar, space, ASCII digits and uppercase A to
     * Z; pickMode uses it as the cheap set for mode 3 and in its lookahead.
     */
    public static boolean isSeparatorOrUpperAlnum(char c) {
        return isSeparatorChar(c) || c == ' ' || c >= '0' && c <= '9' || c >= 'A' && c <= 'Z';
    }

    /**
     * Rounds each cost up into intCosts and marks in minCounts the positions holding the smallest one.
     */
    public static int collectMinimums(float[] costs, int[] intCosts, int min, byte[] minCounts) {
        // Clears the markers first so that leftovers in the caller's array are not counted as
        // ties.
        Arrays.fill(minCounts, (byte) 0);
        for (int index = 0; index < 6; index++) {
            intCosts[index] = (int) Math.ceil(costs[index]);
            int current = intCosts[index];
            // A strictly smaller cost discards the marks for earlier, larger ones. For example,
            // rounded costs 3, 2, 2, 4, 5, 6 end with markers only at positions 1 and 2 and a
            // result of 2.
            if (min > current) {
                Arrays.fill(minCounts, (byte) 0);
                min = current;
            }
            if (min == current) {
                minCounts[index]++;
            }
        }
        // Callers pass Integer.MAX_VALUE, so the first cost always becomes the starting minimum. A
        // passed min below every cost would be returned unchanged, with no markers set.
        return min;
    }

    /**
     * Resolves one of several fixed ints from the type number i. Type 22 with a sample is sized by
     * getSizeClass, and types 18 and 26 with a quantity are sized by getSizeBucket. Every other
     * case, including those types when the measurement is null, falls to the switch, where z
     * chooses between two ints for the grouped type numbers.
     */
    public static int getIconResource(boolean z, int i, Quantity quantity, Sample sample) {
        if (isLinkType(i) && sample != null) {
            float value = sample.getValue();
            // A label equal to UnitConverter.INCH_UNIT is scaled by 25.4 here; any other label is
            // taken as millimetres already. For example, 0.25 in becomes 6.35 mm, which is size
            // class 3.
            int sizeClass = getSizeClass(sample.getLabel().equalsIgnoreCase(UnitConverter.INCH_UNIT) ? (float) (value * 25.4) : value);
            switch (sizeClass) {
                case 2:
                    return 2131165879;
                case 3:
                    return 2131165878;
                case 4:
                    return 2131165882;
                // Size class 1 and any unlisted class share the default value.
                default:
                    return 2131165880;
            }
        }
        if (isGroupedType(i) && quantity != null) {
            int bucket = getSizeBucket(UnitConverter.toMillimetres(quantity.getAmount(), quantity.getUnit()));
            switch (bucket) {
                case 2:
                    return 2131165868;
                case 3:
                    return 2131165867;
                case 4:
                // Buckets 4, 5 and 6 (50 mm and up) share one value here; getSmallIconResource
                // keeps bucket 4 separate.
                case 5:
                case 6:
                    return 2131165871;
                default:
                    return 2131165869;
            }
        }
        // Type numbers not listed, such as 9, 10, 27 or 28, get the default value.
        switch (i) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 33:
            case 34:
                return z ? 2131165883 : 2131165862;
            case 6:
            case 7:
            case 35:
            case 36:
            case 37:
            case 38:
                return z ? 2131165851 : 2131165863;
            case 8:
                return 2131165866;
            case 11:
                return 2131165853;
            case 12:
            case 13:
            case 14:
            case 39:
            case 40:
            case 41:
            case 42:
                return z ? 2131165876 : 2131165864;
            case 15:
            case 16:
            case 17:
                return 2131165884;
            case 18:
                return 2131165869;
            case 19:
            case 20:
            case 21:
            case 23:
            case 43:
            case 44:
                return z ? 2131165881 : 2131165861;
            case 22:
                return 2131165878;
            case 24:
                return 2131165854;
            case 25:
            case 29:
                return 2131165877;
            case 26:
                return 2131165870;
            case 30:
                return 2131165856;
            case 31:
                return 2131165852;
            case 32:
                return 2131165885;
            default:
                return 2131165865;
        }
    }

    /**
     * Looks up a key and checks its runtime class. A missing key or a null mapping returns
     * defaultValue, and a value of the wrong class throws IllegalStateException naming both class
     * names.
     */
    public static Object getTypedValue(Bundle bundle, String key, Class type, Object defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        // isAssignableFrom also accepts subclasses, so asking for Number passes a stored Long.
        if (!type.isAssignableFrom(value.getClass())) {
            throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                    key, type.getCanonicalName(), value.getClass().getCanonicalName()));
        }
        return value;
    }

    /**
     * Only MaterialShapeDrawable backgrounds receive the elevation; any other background, or none,
     * is left unchanged without an error.
     */
    public static void setElevation(View view, float elevation) {
        Drawable background = view.getBackground();
        if (background instanceof MaterialShapeDrawable) {
            MaterialShapeDrawable drawable = (MaterialShapeDrawable) background;
            drawable.setElevation(elevation);
        }
    }

    /**
     * Picks the mode (0 to 5) whose accumulated cost over the upcoming characters is lowest.
     */
    public static int pickMode(CharSequence sequence, int start, int currentMode) {
        // At or past the end there is nothing to weigh, so the current mode is kept.
        if (start >= sequence.length()) {
            return currentMode;
        }
        float[] costs;
        // Mode 0 starts at no cost. Modes 1 to 4 start at 1 and mode 5 at 1.25. When another mode
        // is current, every mode pays one extra unit except the current one, which starts at 0.
        if (currentMode == 0) {
            costs = new float[]{0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.25F};
        } else {
            costs = new float[]{1.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.25F};
            costs[currentMode] = 0.0F;
        }
        int processed = 0;
        while (true) {
            int position = start + processed;
            // Input is exhausted, so the rounded costs decide. Mode 0 wins any tie for the
            // minimum. After that, a unique minimum is checked in the order 5, 4, 2, 3, and
            // anything else returns 1.
            if (position == sequence.length()) {
                byte[] minCounts = new byte[6];
                int[] intCosts = new int[6];
                int min = collectMinimums(costs, intCosts, Integer.MAX_VALUE, minCounts);
                int minCount = 0;
                for (int index = 0; index < 6; index++) {
                    minCount += minCounts[index];
                }
                if (intCosts[0] == min) {
                    return 0;
                }
                if (minCount == 1 && minCounts[5] > 0) {
                    return 5;
                }
                if (minCount == 1 && minCounts[4] > 0) {
                    return 4;
                }
                if (minCount == 1 && minCounts[2] > 0) {
                    return 2;
                }
                if (minCount == 1 && minCounts[3] > 0) {
                    return 3;
                }
                return 1;
            }
            char c = sequence.charAt(position);
            processed++;
            // A digit adds half a unit to mode 0. Any other char first rounds a pending half up,
            // so the sequence "1a" costs 0.5, then ceil 1 plus 1, giving 2.
            if (isDigit(c)) {
                costs[0] += 0.5F;
            } else if (isHighByte(c)) {
                costs[0] = (float) Math.ceil(costs[0]);
                costs[0] += 2.0F;
            } else {
                costs[0] = (float) Math.ceil(costs[0]);
                costs[0] += 1.0F;
            }
            // Modes 1 to 4 each have a cheap set, with high-byte chars costing the most. Mode 1
            // favours uppercase, mode 2 lowercase, mode 3 the isSeparatorOrUpperAlnum set and mode
            // 4 the range space to '^'.
            if (c == ' ' || c >= '0' && c <= '9' || c >= 'A' && c <= 'Z') {
                costs[1] += 0.6666667F;
            } else if (isHighByte(c)) {
                costs[1] += 2.6666667F;
            } else {
                costs[1] += 1.3333334F;
            }
            if (c == ' ' || c >= '0' && c <= '9' || c >= 'a' && c <= 'z') {
                costs[2] += 0.6666667F;
            } else if (isHighByte(c)) {
                costs[2] += 2.6666667F;
            } else {
                costs[2] += 1.3333334F;
            }
            if (isSeparatorOrUpperAlnum(c)) {
                costs[3] += 0.6666667F;
            } else if (isHighByte(c)) {
                costs[3] += 4.3333335F;
            } else {
                costs[3] += 3.3333333F;
            }
            if (c >= ' ' && c <= '^') {
                costs[4] += 0.75F;
            } else if (isHighByte(c)) {
                costs[4] += 4.25F;
            } else {
                costs[4] += 3.25F;
            }
            // Mode 5 grows by a flat unit per char whatever the char is.
            costs[5] += 1.0F;
            // From the fourth char on, each step may decide early; if no rule below matches, the
            // loop reads another char.
            if (processed >= 4) {
                int[] intCosts = new int[6];
                byte[] minCounts = new byte[6];
                collectMinimums(costs, intCosts, Integer.MAX_VALUE, minCounts);
                int minCount = 0;
                for (int index = 0; index < 6; index++) {
                    minCount += minCounts[index];
                }
                // Example from mode 0 over "1234": the rounded costs are 2, 4, 4, 4, 4, 6, so mode
                // 0 is strictly cheapest and wins.
                if (intCosts[0] < intCosts[5] && intCosts[0] < intCosts[1] && intCosts[0] < intCosts[2] && intCosts[0] < intCosts[3] && intCosts[0] < intCosts[4]) {
                    return 0;
                }
                // Mode 5 wins when it beats mode 0, or when none of modes 1 to 4 shares the
                // minimum.
                if (intCosts[5] < intCosts[0] || minCounts[1] + minCounts[2] + minCounts[3] + minCounts[4] == 0) {
                    return 5;
                }
                if (minCount == 1 && minCounts[4] > 0) {
                    return 4;
                }
                if (minCount == 1 && minCounts[2] > 0) {
                    return 2;
                }
                if (minCount == 1 && minCounts[3] > 0) {
                    return 3;
                }
                // Mode 1 is chosen only when it beats modes 0, 2, 4 and 5 by more than one unit.
                // If it also ties with mode 3, the scan ahead breaks the tie.
                if (intCosts[1] + 1 < intCosts[0] && intCosts[1] + 1 < intCosts[5] && intCosts[1] + 1 < intCosts[4] && intCosts[1] + 1 < intCosts[2]) {
                    if (intCosts[1] < intCosts[3]) {
                        return 1;
                    }
                    if (intCosts[1] == intCosts[3]) {
                        // A separator char ahead switches to mode 3. A char outside mode 3's cheap
                        // set stops the scan and returns 1, as does reaching the end.
                        for (int next = start + processed + 1; next < sequence.length(); next++) {
                            char nextChar = sequence.charAt(next);
                            if (isSeparatorChar(nextChar)) {
                                return 3;
                            }
                            if (!isSeparatorOrUpperAlnum(nextChar)) {
                                break;
                            }
                        }
                        return 1;
                    }
                }
            }
        }
    }

    /**
     * Sums the elevation of all parent views into the drawable when its overlay is enabled.
     */
    public static void updateParentElevation(View view, MaterialShapeDrawable drawable) {
        // When the overlay is disabled, the drawable's parent elevation is left as it was.
        if (drawable.isElevationOverlayEnabled()) {
            ViewParent parent = view.getParent();
            float total = 0.0F;
            // Sums the elevation of ancestors only, not the view itself, and stops at the first
            // parent that is not a View or is null.
            for (; parent instanceof View; parent = parent.getParent()) {
                View parentView = (View) parent;
                total += ViewCompat.getElevation(parentView);
            }
            drawable.setParentAbsoluteElevation(total);
        }
    }

    public static CornerTreatment createCorner(int style) {
        // Style 1 gives CutCornerTreatment; every other value gives RoundedCornerTreatment.
        if (style != 0) {
            if (style != 1) {
                return new RoundedCornerTreatment();
            }
            return new CutCornerTreatment();
        }
        return new RoundedCornerTreatment();
    }

    /**
     * Always throws. The message carries the char and its code as four hex digits.
     */
    public static void throwIllegalCharacter(char c) {
        String hex = Integer.toHexString(c);
        // Left-pads the hex form to four digits, so 'A' gives "41" and then "0041"; a char never
        // needs more than four.
        String padded = "0000".substring(0, 4 - hex.length()) + hex;
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + padded + ")");
    }

    /**
     * Uses the same decision order as getIconResource but returns a different set of ints. Here
     * the sample's label is passed to UnitConverter.toMillimetres as the unit, and bucket 4 keeps
     * its own value apart from buckets 5 and 6.
     */
    public static int getSmallIconResource(boolean z, int i, Quantity quantity, Sample sample) {
        if (isLinkType(i) && sample != null) {
            int sizeClass = getSizeClass(UnitConverter.toMillimetres(sample.getValue(), sample.getLabel()));
            switch (sizeClass) {
                case 2:
                    return 2131165706;
                case 3:
                    return 2131165705;
                case 4:
                    return 2131165709;
                default:
                    return 2131165707;
            }
        }
        if (isGroupedType(i) && quantity != null) {
            int bucket = getSizeBucket(UnitConverter.toMillimetres(quantity.getAmount(), quantity.getUnit()));
            switch (bucket) {
                case 2:
                    return 2131165697;
                case 3:
                    return 2131165696;
                case 4:
                    return 2131165699;
                case 5:
                case 6:
                    return 2131165700;
                default:
                    return 2131165698;
            }
        }
        // Groups the type numbers as getIconResource does, with unlisted numbers falling to the
        // default.
        switch (i) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 33:
            case 34:
                return z ? 2131165710 : 2131165525;
            case 6:
            case 7:
            case 35:
            case 36:
            case 37:
            case 38:
                return z ? 2131165686 : 2131165526;
            case 8:
                return 2131165695;
            case 11:
                return 2131165688;
            case 12:
            case 13:
            case 14:
            case 39:
            case 40:
            case 41:
            case 42:
                return z ? 2131165703 : 2131165527;
            case 15:
            case 16:
            case 17:
                return 2131165711;
            case 18:
                return 2131165698;
            case 19:
            case 20:
            case 21:
            case 23:
            case 43:
            case 44:
                return z ? 2131165708 : 2131165524;
            case 22:
                return 2131165707;
            case 24:
                return 2131165689;
            case 25:
            case 29:
                return 2131165704;
            case 26:
                return 2131165699;
            case 30:
                return 2131165691;
            case 31:
                return 2131165687;
            case 32:
                return 2131165712;
            default:
                return 2131165692;
        }
    }

    /**
     * Satisfies ModuleInterceptor by returning whatever the flags object from AdsRegistry.INSTANCE
     * reads.
     */
    @Override
    public Object getConfigFlags() {
        LogTag logTag = LoaderRegistry.defaultTag;
        return AdsRegistry.INSTANCE.getFlags().readValue();
    }

    /**
     * Only type 22 takes the sample-sized path.
     */
    public static boolean isLinkType(int i) {
        return i == 22;
    }

    /**
     * Takes millimetres and returns 1 to 6 at thresholds 10, 25, 50, 100 and 250, each lower bound
     * inclusive; for example, 30 gives 3 and 250 gives 6.
     */
    public static int getSizeBucket(float f) {
        if (f >= 250.0f) {
            return 6;
        }
        if (f >= 100.0f) {
            return 5;
        }
        if (f >= 50.0f) {
            return 4;
        }
        if (f >= 25.0f) {
            return 3;
        }
        if (f >= 10.0f) {
            return 2;
        }
        return 1;
    }

    /**
     * Only types 18 and 26 take the quantity-sized path.
     */
    public static boolean isGroupedType(int i) {
        return i == 18 || i == 26;
    }

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    /**
     * Returns 1 for [0.1, 2.5), 2 for [2.5, 5), 3 for [5, 10) and 4 otherwise, so values below
     * 0.1, including negatives, also give 4.
     */
    public static int getSizeClass(float f) {
        double d = (double) f;
        return (d < 0.1d || d >= 2.5d) ? (d < 2.5d || d >= 5.0d) ? (d < 5.0d || d >= 10.0d) ? 4 : 3 : 2 : 1;
    }

    /**
     * True only when z is set and i is 7 or less, negatives included.
     */
    public static boolean isSmallAndEnabled(int i, boolean z) {
        if (i > 7 || !z) {
            return false;
        }
        return true;
    }

    /**
     * These three chars are the separators that pickMode's lookahead uses to pick mode 3.
     */
    public static boolean isSeparatorChar(char c) {
        return c == '\r' || c == '*' || c == '>';
    }

    public static boolean isHighByte(char c) {
        return c >= '\u0080' && c <= '\u00ff';
    }
}
