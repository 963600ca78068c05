/*
 * The callback field is public and stays null until someone sets it.
 */
package tasks;

import java.util.List;

// Holds the callback that receives a task's result.
public class TaskHost {
    public Callback callback;

    public interface Callback {
        void onResult(String result, List<?> items);
    }
}
