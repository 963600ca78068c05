/* Stand-in for an androidx.transition internal that the unreached copy transition.TransitionManager uses.
 * androidx.transition 1.3.0 is served, but these members are package-private or private there, so the copy
 * cannot reach them; written from that caller only. */
package transition;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.transition.TransitionValues;

import java.util.ArrayList;

/**
 * A transition as the copied TransitionManager drives it. The stand-in watches no view property, so it
 * captures no values, finds no change and makes no animator: once run, it ends at once.
 */
public class Transition implements Cloneable {
    /** Ways to pair start and end values: by view, by transition name, by id, by adapter item id. */
    public static final int MATCH_INSTANCE = 1;
    public static final int MATCH_NAME = 2;
    public static final int MATCH_ID = 3;
    public static final int MATCH_ITEM_ID = 4;

    private static final ThreadLocal<ArrayMap<Animator, AnimationInfo>> RUNNING_ANIMATORS = new ThreadLocal<>();

    /** Captured start and end values. */
    public CapturedValues startValues = new CapturedValues();
    public CapturedValues endValues = new CapturedValues();
    /** Start and end values paired for the animators, in the same order. */
    public ArrayList<TransitionValues> startValuesList;
    public ArrayList<TransitionValues> endValuesList;
    /** How start and end values are paired, in order (the library's default). */
    public int[] matchOrder = {MATCH_NAME, MATCH_INSTANCE, MATCH_ID, MATCH_ITEM_ID};

    private ArrayList<TransitionListener> listeners = new ArrayList<>();

    /** The animators running on this thread, with what each belongs to. */
    public static ArrayMap<Animator, AnimationInfo> getRunningAnimators() {
        ArrayMap<Animator, AnimationInfo> running = RUNNING_ANIMATORS.get();
        if (running == null) {
            running = new ArrayMap<>();
            RUNNING_ANIMATORS.set(running);
        }
        return running;
    }

    @Override
    public Transition clone() {
        try {
            Transition copy = (Transition) super.clone();
            copy.startValues = new CapturedValues();
            copy.endValues = new CapturedValues();
            copy.startValuesList = null;
            copy.endValuesList = null;
            copy.listeners = new ArrayList<>();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Pauses this transition's animators under the scene root; it has none. */
    public void pause(View sceneRoot) {
    }

    /** Resumes this transition's animators under the scene root; it has none. */
    public void resume(View sceneRoot) {
    }

    /** Captures the start (true) or end values under the scene root; no property is watched, so none. */
    public void captureValues(ViewGroup sceneRoot, boolean start) {
        clearValues(start);
    }

    /** Forgets the captured start (true) or end values. */
    public void clearValues(boolean start) {
        if (start) {
            startValues = new CapturedValues();
        } else {
            endValues = new CapturedValues();
        }
    }

    public void addListener(TransitionListener listener) {
        listeners.add(listener);
    }

    public void removeListener(TransitionListener listener) {
        listeners.remove(listener);
    }

    /** Whether the view is one this transition acts on; no targets are set, so every view. */
    public boolean isValidTarget(View view) {
        return true;
    }

    /** The captured start (true) or end values of the view. */
    public TransitionValues getTransitionValues(View view, boolean start) {
        return (start ? startValues : endValues).viewValues.get(view);
    }

    /** The values paired with the view's start (true) or end values, or null. */
    public TransitionValues getMatchedTransitionValues(View view, boolean start) {
        ArrayList<TransitionValues> own = start ? startValuesList : endValuesList;
        ArrayList<TransitionValues> other = start ? endValuesList : startValuesList;
        if (own == null || other == null) {
            return null;
        }
        for (int i = 0; i < own.size(); i++) {
            TransitionValues values = own.get(i);
            // A null entry is skipped here and the search goes on; androidx stops at the first
            // null entry and returns null.
            if (values != null && values.view == view) {
                return other.get(i);
            }
        }
        return null;
    }

    /** Whether the two captures differ in a watched property; none is watched. */
    public boolean isTransitionRequired(TransitionValues startValues, TransitionValues endValues) {
        return false;
    }

    /** Makes the animators for the paired values; with no watched property there are none. */
    public void createAnimators(ViewGroup sceneRoot, CapturedValues startValues, CapturedValues endValues,
            ArrayList<TransitionValues> startValuesList, ArrayList<TransitionValues> endValuesList) {
    }

    /** Runs the animators made; there are none, so the transition ends and its listeners are told. */
    public void runAnimators() {
        for (TransitionListener listener : new ArrayList<>(listeners)) {
            listener.onTransitionEnd(this);
        }
    }

    /** What a running animator belongs to. */
    public static class AnimationInfo {
        public View view;
        public WindowToken windowToken;
        public TransitionValues values;
        public Transition transition;
    }
}
