/*
 * Holds the concrete advice rules and a helper that turns milliseconds into whole hours. Most
 * rules first check how far the profile timestamp lies ahead of now against an hour limit, which
 * is fixed or comes from UserLimits with a default when settings are null. They then test one
 * profile value or the product records. Each rule reports its own TipType code in isApplicable, so
 * a mask can skip it.
 */
package app.advice;

import android.text.TextUtils;
import android.util.Range;

import core.ApplicationHolder;
import app.data.Profile;
import app.data2.ProductRecord;
import app.settings.UserLimits;
import app.status.WindReading;
import com.valremex.forecast.weather.R;
import app.units.CommonUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class AdviceRules {

    /**
     * Rounds up: 5,400,000 ms is 1.5 hours and gives 2, and 0 gives 0. Callers only pass values
     * that findTip has already found non-negative.
     */
    public static long toHoursCeil(long time) {
        return (long) Math.ceil(time / 1000.0 / 60 / 60);
    }

    /**
     * Tip when the profile timestamp is at most one hour ahead of now and its UV index is at least
     * five.
     */
    public static class LowCountRule extends AdviceRule {
        @Override
        public Tip createTip(RuleInput input) {
            Profile profile = input.profile;
            // The check is strict, so a timestamp exactly one hour ahead still qualifies.
            if (input.getAgeMillis() > TimeUnit.HOURS.toMillis(1)) {
                return null;
            }

            if (profile.getUvIndex() < 5) {
                return null;
            }

            String str = ApplicationHolder.context.getString(R.string.feed_advice_low_scans);
            return new Tip(Advice.TipType.LOW_COUNT, str);
        }

        @Override
        public boolean isApplicable(Set<Integer> bitMask) {
            return bitMask.contains(Advice.TipType.LOW_COUNT.code);
        }
    }

    /**
     * Tip when the timestamp is within one hour and the scaled visibility is strictly below 5, so
     * exactly 5 gives no tip.
     */
    public static class LowRatingRule extends AdviceRule {
        @Override
        public Tip createTip(RuleInput input) {
            Profile profile = input.profile;
            if (input.getAgeMillis() > TimeUnit.HOURS.toMillis(1)) {
                return null;
            }

            // No reading means no tip, which lets the chain move on to the next rule.
            WindReading wind = profile.getVisibility();
            if (wind == null) {
                return null;
            }

            // The unit comes from parsing the reading's direction string.
            int unit = CommonUtils.parseDistanceUnit(wind.getDirection());

            float speed = wind.getSpeed();
            // The value is scaled by 1.61 only when its unit parses to unit 0. For example, 3.5
            // becomes 5.635 and gives no tip.
            if (unit == 0) {
                speed *= 1.61f;
            }

            if (speed < 5) {
                String str = ApplicationHolder.context.getString(R.string.feed_advice_low_smoke);
                return new Tip(Advice.TipType.LOW_WIND, str);
            }

            return null;
        }

        @Override
        public boolean isApplicable(Set<Integer> bitMask) {
            return bitMask.contains(Advice.TipType.LOW_WIND.code);
        }
    }

    public static class RangeRule extends AdviceRule {
        /**
         * Ranges of icon codes. android.util.Range is inclusive at both ends, so 12 and 18 both
         * match, and primary ranges are tested before secondary ones.
         */
        public static final List<Range<Integer>> primaryRanges = Arrays.asList(
                new Range<>(12, 18),
                new Range<>(25, 26),
                new Range<>(39, 42)
        );

        public static final List<Range<Integer>> secondaryRanges = Arrays.asList(
                new Range<>(22, 22),
                new Range<>(29, 29)
        );

        @Override
        public Tip createTip(RuleInput input) {
            long age = input.getAgeMillis();
            int level = input.getCode();
            Profile profile = input.profile;
            UserLimits settings = input.settings;
            // The limit is in hours and is 3 when no settings were supplied. E.g. a timestamp 2.5
            // hours ahead (9,000,000 ms) passes, and the message shows toHoursCeil = 3 hours.
            int min = settings == null ? 3 : settings.getRangeLimitHours();
            if (age > TimeUnit.HOURS.toMillis(min)) {
                return null;
            }

            for (Range<Integer> range : primaryRanges) {
                if (range.contains(level)) {
                    // The message arguments are the profile phrase and the hours rounded up.
                    Tip tip = new Tip(Advice.TipType.PRIMARY, getString(R.string.feed_advice_primary_warning, profile.getPhrase(), toHoursCeil(age)));
                    return tip;
                }
            }

            for (Range<Integer> range : secondaryRanges) {
                if (range.contains(level)) {
                    Tip tip = new Tip(Advice.TipType.SECONDARY, getString(R.string.feed_advice_primary_warning, profile.getPhrase(), toHoursCeil(age)));
                    return tip;
                }
            }

            return null;
        }

        @Override
        public boolean isApplicable(Set<Integer> bitMask) {
            // Either code in the mask skips the whole rule, so masking only SECONDARY also
            // suppresses PRIMARY tips.
            return bitMask.contains(Advice.TipType.SECONDARY.code) || bitMask.contains(Advice.TipType.PRIMARY.code);
        }
    }

    public static class WindowRule extends AdviceRule {
        @Override
        public Tip createTip(RuleInput input) {
            // Ignores the profile and looks only at the records, so findTip gets the same answer
            // for every profile. It is still reached only if at least one profile's timestamp is
            // not before now.
            List<ProductRecord> events = input.events;
            if (events == null) {
                return null;
            }

            long nowMillis = input.nowMillis;
            for (ProductRecord record : events) {
                if (record == null || record.getEntries() == null || record.getEntries().isEmpty()) {
                    continue;
                }

                // Only the first entry of each record is considered.
                ProductRecord.Entry entry = record.getEntries().get(0);
                if (entry == null) {
                    continue;
                }

                // Entry times are in seconds. The bounds are strict, so a now equal to the start
                // or end falls outside the window.
                long eventStart = entry.getStartTime() * 1000L;
                long eventEnd = entry.getEndTime() * 1000L;
                if (nowMillis > eventStart && nowMillis < eventEnd) {
                    String title = entry.getTitle();
                    // An entry with an empty title is passed over, and the search continues with
                    // later records.
                    if (TextUtils.isEmpty(title)) {
                        continue;
                    }
                    return new Tip(Advice.TipType.WINDOW, title);
                }
            }

            return null;
        }

        @Override
        public boolean isApplicable(Set<Integer> bitMask) {
            return bitMask.contains(Advice.TipType.WINDOW.code);
        }
    }

    public static class CodeOneRule extends AdviceRule {
        @Override
        public Tip createTip(RuleInput input) {
            long age = input.getAgeMillis();
            int level = input.getCode();
            UserLimits settings = input.settings;
            // The limit defaults to 6 hours without settings. It is tested before the code, and
            // only code 31 yields a tip.
            int min = settings == null ? 6 : settings.getCodeOneLimitHours();
            if (age > TimeUnit.HOURS.toMillis(min)) {
                return null;
            }
            if (level != 31) {
                return null;
            }

            return new Tip(Advice.TipType.CODE_ONE, getString(R.string.feed_advice_code_one, toHoursCeil(age)));
        }

        @Override
        public boolean isApplicable(Set<Integer> bitMask) {
            return bitMask.contains(Advice.TipType.CODE_ONE.code);
        }
    }

    public static class CodeThirtyRule extends AdviceRule {
        @Override
        public Tip createTip(RuleInput input) {
            long age = input.getAgeMillis();
            int level = input.getCode();
            UserLimits settings = input.settings;
            // Same shape as CodeOneRule, but with its own limit from settings and icon code 30.
            int min = settings == null ? 6 : settings.getCodeThirtyLimitHours();
            if (age > TimeUnit.HOURS.toMillis(min)) {
                return null;
            }
            if (level != 30) {
                return null;
            }

            return new Tip(Advice.TipType.CODE_THIRTY, getString(R.string.feed_advice_code_thirty, toHoursCeil(age)));
        }

        @Override
        public boolean isApplicable(Set<Integer> bitMask) {
            return bitMask.contains(Advice.TipType.CODE_THIRTY.code);
        }
    }
}
