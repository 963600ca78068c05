// Stand-in for androidx.work's ConstraintController, whose constructor and abstract methods are package-private there.
package connectivity;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

// A work constraint check: the tracker supplies the current value; subclasses tell whether a job
// needs the constraint and whether the current value blocks it.
public abstract class ConstraintController {
    /**
     * Supplies the current value handed to isConstrained. It is set once in the constructor and
     * never replaced.
     */
    public final ConstraintTracker tracker;

    public ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * The value arrives untyped, so each subclass must handle whatever type its tracker produces.
     */
    public abstract boolean isConstrained(Object value);

    /**
     * Answers per WorkSpec and does not look at the tracker's value.
     */
    public abstract boolean hasConstraint(WorkSpec workSpec);
}
