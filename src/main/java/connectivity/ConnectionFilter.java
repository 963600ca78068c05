package connectivity;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

// A work constraint check: the tracker supplies the current value; subclasses tell whether a job
// needs the constraint and whether the current value blocks it.
public abstract class ConnectionFilter {
    public final ConstraintTracker tracker;

    public ConnectionFilter(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    public abstract boolean accepts(Object value);

    public abstract boolean checkNetwork(WorkSpec workSpec);
}
