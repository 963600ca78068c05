/*
 * Never yields a tip, so findTip always forwards to the next rule.
 */
package app.advice;

public class NoOpRule extends AdviceRule {
    public NoOpRule(RuleChain parent) {
        // no op
    }

    @Override
    public Tip createTip(RuleInput input) {
        return null;
    }
}
