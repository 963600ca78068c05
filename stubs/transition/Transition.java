/* Stand-in for an androidx.transition internal that the unreached copy transition.TransitionManager names
 * under its shrunk name. androidx.transition 1.3.0 is served, but these members are package-private or
 * private there (or carry other names), so the copy cannot call them; written from that caller only. */
package transition;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import collection.CompactMap;

/**
 * A transition as the copied TransitionManager drives it. The stand-in watches no view property, so it
 * captures no values, finds no change and makes no animator: once run, it ends at once.
 */
public class Transition implements Cloneable {
    private static final ThreadLocal<CompactMap<Animator, IWI_2>> RUNNING_ANIMATORS = new ThreadLocal<>();

    /** Captured start and end values. */
    public CapturedValues G = new CapturedValues();
    public CapturedValues WDBg = new CapturedValues();
    /** Start and end values paired for the animators, in the same order. */
    public ArrayList<ViewValues> hcxpjp;
    public ArrayList<ViewValues> X9b;
    /** How start and end values are paired, in order: 1 by view, 2 by name, 3 by id, 4 by item id. */
    public int[] Ut = {2, 1, 3, 4};

    private ArrayList<TransitionListener> listeners = new ArrayList<>();

    /** The animators running on this thread, with what each belongs to. */
    public static CompactMap<Animator, IWI_2> Mk() {
        CompactMap<Animator, IWI_2> running = RUNNING_ANIMATORS.get();
        if (running == null) {
            running = new CompactMap<>();
            RUNNING_ANIMATORS.set(running);
        }
        return running;
    }

    @Override
    public Transition clone() {
        try {
            Transition copy = (Transition) super.clone();
            copy.G = new CapturedValues();
            copy.WDBg = new CapturedValues();
            copy.hcxpjp = null;
            copy.X9b = null;
            copy.listeners = new ArrayList<>();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Pauses this transition's animators under the scene root; it has none. */
    public void n9v8j(View sceneRoot) {
    }

    /** Resumes this transition's animators under the scene root; it has none. */
    public void Ut(View sceneRoot) {
    }

    /** Captures the start (true) or end values under the scene root; no property is watched, so none. */
    public void Zy(ViewGroup sceneRoot, boolean start) {
        y6st(start);
    }

    /** Forgets the captured start (true) or end values. */
    public void y6st(boolean start) {
        if (start) {
            G = new CapturedValues();
        } else {
            WDBg = new CapturedValues();
        }
    }

    public void jZf7(TransitionListener listener) {
        listeners.add(listener);
    }

    public void WDBg(TransitionListener listener) {
        listeners.remove(listener);
    }

    /** Whether the view is one this transition acts on; no targets are set, so every view. */
    public boolean G(View view) {
        return true;
    }

    /** The captured start (true) or end values of the view. */
    public ViewValues Q4zFz(View view, boolean start) {
        return (start ? G : WDBg).viewValues.get(view);
    }

    /** The values paired with the view's start (true) or end values, or null. */
    public ViewValues D(View view, boolean start) {
        ArrayList<ViewValues> own = start ? hcxpjp : X9b;
        ArrayList<ViewValues> other = start ? X9b : hcxpjp;
        if (own == null || other == null) {
            return null;
        }
        for (int i = 0; i < own.size(); i++) {
            ViewValues values = own.get(i);
            if (values != null && values.view == view) {
                return other.get(i);
            }
        }
        return null;
    }

    /** Whether the two captures differ in a watched property; none is watched. */
    public boolean jD(ViewValues startValues, ViewValues endValues) {
        return false;
    }

    /** Makes the animators for the paired values; with no watched property there are none. */
    public void RxBfpB(ViewGroup sceneRoot, CapturedValues startValues, CapturedValues endValues,
            ArrayList<ViewValues> startValuesList, ArrayList<ViewValues> endValuesList) {
    }

    /** Runs the animators made; there are none, so the transition ends and its listeners are told. */
    public void hcxpjp() {
        for (TransitionListener listener : new ArrayList<>(listeners)) {
            listener.IWI(this);
        }
    }

    /** What a running animator belongs to. */
    public static class IWI_2 {
        public View view;
        public WindowToken windowToken;
        public ViewValues values;
        public Transition transition;
    }
}
