/*
 * Chains advice rules so that profiles, product records and user limits yield at most one Tip.
 * RuleChain links rules through next, and findTip on the head walks the links. At each link a rule
 * either skips itself by mask or tries createTip on each profile in order, then passes the same
 * arguments on when nothing comes back. The first non-null tip wins, and past the tail the result
 * is null.
 */
package app.advice;

import core.ApplicationHolder;
import app.data.Profile;
import app.data2.ProductRecord;
import app.settings.UserLimits;

import java.util.List;
import java.util.Set;

public abstract class AdviceRule {
    public AdviceRule next;

    public static class RuleChain {
        public AdviceRule tail;
        public AdviceRule head;

        /**
         * The first call sets both head and tail to the rule, and later calls link it after the
         * current tail. It returns this, so calls can be chained.
         */
        public RuleChain append(AdviceRule rule) {
            if (this.head == null) {
                tail = rule;
                head = rule;
                return this;
            }

            tail.next = rule;
            tail = rule;
            return this;
        }
    }

    public static class RuleInput {
        /**
         * Not set by the constructor; findTip fills it in only for profiles it hands to createTip,
         * and even then it may be null.
         */
        public UserLimits settings;
        public final Profile profile;
        public final List<ProductRecord> events;
        public final long nowMillis;

        public RuleInput(Profile profile, List<ProductRecord> records, long nowMillis) {
            this.profile = profile;
            this.events = records;
            this.nowMillis = nowMillis;
        }

        public int getCode() {
            return profile.getIconCode();
        }

        /**
         * Milliseconds by which the profile timestamp, read as seconds, lies after nowMillis,
         * negative when it lies before. E.g. timestamp 1000 and now 400000 give 600000.
         */
        public long getAgeMillis() {
            return profile.getTimestamp() * 1000L - nowMillis;
        }

    }

    public static class Tip {
        public final Advice.TipType type;
        public final String message;

        public Tip(Advice.TipType type, String message) {
            this.type = type;
            this.message = message;
        }
    }

    public final Tip findNextTip(List<Profile> profiles, long nowMillis, List<ProductRecord> events, Set<Integer> bitMask, UserLimits settings) {
        AdviceRule next = this.next;
        if (next == null) {
            return null;
        }

        return next.findTip(profiles, nowMillis, events, bitMask, settings);
    }

    public abstract Tip createTip(RuleInput input);

    /**
     * Returning true makes findTip skip this rule entirely; the default never skips.
     */
    public boolean isApplicable(Set<Integer> bitMask) {
        return false;
    }

    // A rule whose type is in the mask is skipped; otherwise the first profile that yields a tip wins
    public final Tip findTip(List<Profile> profiles, long nowMillis, List<ProductRecord> events, Set<Integer> bitMask, UserLimits settings) {
        if (isApplicable(bitMask)) {
            return findNextTip(profiles, nowMillis, events, bitMask, settings);
        }

        Tip tip = null;
        for (Profile profile : profiles) {
            RuleInput ruleInput = new RuleInput(profile, events, nowMillis);
            if (ruleInput.getAgeMillis() < 0) {
                continue;
            }

            ruleInput.settings = settings;
            tip = createTip(ruleInput);
            if (tip != null) {
                break;
            }
        }

        if (tip == null) {
            return findNextTip(profiles, nowMillis, events, bitMask, settings);
        }

        return tip;
    }

    public String getString(int resId, Object... formatArgs) {
        return ApplicationHolder.context.getString(resId, formatArgs);
    }
}
