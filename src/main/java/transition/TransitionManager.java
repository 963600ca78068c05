/*
 * Runs delayed transitions on a view hierarchy. beginDelayedTransition marks a laid-out root as
 * pending, pauses transitions already running on it, captures start values into a clone of the
 * transition and registers one MultiListener. At the next pre-draw that listener captures end
 * values, pairs start and end values in the clone's match order, cancels conflicting animators in
 * the same window, then creates and runs animators. Pending roots sit in a shared static list,
 * while running transitions per root live in a per-thread, weakly held map. Detaching the root
 * before the pre-draw drops the pending work and resumes the paused transitions.
 */
package transition;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.core.view.ViewCompat;
import androidx.transition.R;
import androidx.transition.Scene;
import androidx.transition.TransitionValues;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class TransitionManager {
    /**
     * A root stays here from beginDelayedTransition until onPreDraw or onViewDetachedFromWindow
     * removes it; while it is present, further begin calls on that root do nothing.
     */
    public static ArrayList<ViewGroup> sPendingSceneRoots = new ArrayList<>();
    /**
     * Used when the caller passes null; only its clone captures values and runs.
     */
    public static Transition sDefaultTransition = new AutoTransition();

    /**
     * Each thread has its own map, held weakly, so it can be collected once nothing else refers to
     * it; the end listener in onPreDraw holds it strongly while a transition is still tracked.
     */
    public static ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>> sRunningTransitions =
            new ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>>();

    /**
     * Returns this thread's map, creating one and storing a new weak reference when none was set
     * or the old map was collected.
     */
    public static ArrayMap<ViewGroup, ArrayList<Transition>> getRunningTransitions() {
        WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>> runningTransitions = sRunningTransitions.get();
        ArrayMap<ViewGroup, ArrayList<Transition>> transitions = null;
        if (runningTransitions != null) {
            transitions = runningTransitions.get();
        }
        if (transitions == null) {
            transitions = new ArrayMap<ViewGroup, ArrayList<Transition>>();
            runningTransitions = new WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>(transitions);
            sRunningTransitions.set(runningTransitions);
        }
        return transitions;
    }

    public static void beginDelayedTransition(final ViewGroup sceneRoot, Transition transition) {
        // A second call for a root that is still pending is ignored, and a root that has not been
        // laid out is skipped, so start values always come from a laid-out hierarchy.
        if (!sPendingSceneRoots.contains(sceneRoot)) {
            if (ViewCompat.isLaidOut(sceneRoot)) {
                sPendingSceneRoots.add(sceneRoot);
                if (transition == null) {
                    transition = sDefaultTransition;
                }
                // The clone, not the caller's or the default instance, holds this run's captured
                // values and listeners.
                final Transition transitionClone = transition.clone();
                // Running transitions on this root are paused so their animated state sits still
                // while start values are captured; onPreDraw or detach resumes them.
                final ArrayList<Transition> runningTransitions = getRunningTransitions().getOrDefault(sceneRoot, null);
                if (runningTransitions != null && runningTransitions.size() > 0) {
                    for (Transition t : runningTransitions) {
                        t.pause(sceneRoot);
                    }
                }
                if (transitionClone != null) {
                    // true marks this capture as the start values; the end capture in onPreDraw
                    // passes false.
                    transitionClone.captureValues(sceneRoot, true);
                }
                Scene scene = (Scene) sceneRoot.getTag(R.id.transition_current_scene);
                if (scene != null) {
                    throw null;
                }
                // Clears the root's current-scene tag, since a delayed transition has no target
                // scene.
                sceneRoot.setTag(R.id.transition_current_scene, null);
                if (transitionClone != null) {
                    // One listener handles both callbacks; whichever fires first unregisters both,
                    // so only one of them does its work.
                    MultiListener listener = new MultiListener(transitionClone, sceneRoot);
                    sceneRoot.addOnAttachStateChangeListener(listener);
                    sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
                }
            }
        }
    }

    public static class MultiListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
        public Transition transition;
        public ViewGroup sceneRoot;

        public MultiListener(Transition transition, ViewGroup sceneRoot) {
            this.transition = transition;
            this.sceneRoot = sceneRoot;
        }

        @Override
        public boolean onPreDraw() {
            // Both listeners are removed first so this runs at most once per begin call.
            this.sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            this.sceneRoot.removeOnAttachStateChangeListener(this);
            // If the root is no longer pending, it was detached and already cleaned up, so drawing
            // goes ahead without animating.
            if (!sPendingSceneRoots.remove(this.sceneRoot)) {
                return true;
            }
            final ArrayMap<ViewGroup, ArrayList<Transition>> runningTransitions = getRunningTransitions();
            ArrayList<Transition> currentTransitions = runningTransitions.get(this.sceneRoot);
            ArrayList<Transition> previousRunningTransitions = null;
            // Transitions already running are copied before this one is added, so only they are
            // resumed below.
            if (currentTransitions == null) {
                currentTransitions = new ArrayList<>();
                runningTransitions.put(this.sceneRoot, currentTransitions);
            } else if (currentTransitions.size() > 0) {
                previousRunningTransitions = new ArrayList<>(currentTransitions);
            }
            currentTransitions.add(this.transition);
            this.transition.addListener(new TransitionListener() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    // Uses the map captured at pre-draw time rather than a new lookup, and removes
                    // itself so the listener fires once.
                    runningTransitions.get(MultiListener.this.sceneRoot).remove(transition);
                    transition.removeListener(this);
                }
            });
            // End values are taken at pre-draw, after layout, so the difference from the start
            // capture is exactly what changed in between.
            this.transition.captureValues(this.sceneRoot, false);
            // Paused transitions resume only after the end capture, so their motion does not leak
            // into the end values.
            if (previousRunningTransitions != null) {
                for (Transition t : previousRunningTransitions) {
                    t.resume(this.sceneRoot);
                }
            }

            Transition current = this.transition;
            ViewGroup root = this.sceneRoot;
            // Parallel lists: index i holds the start and end values of one target, and null marks
            // a side with no match.
            current.startValuesList = new ArrayList<>();
            current.endValuesList = new ArrayList<>();
            CapturedValues startValues = current.startValues;
            CapturedValues endValues = current.endValues;
            // Working copies, so removing matched entries leaves the captured maps intact for
            // createAnimators and the animator check below.
            SimpleArrayMap unmatchedStart = new ArrayMap((ArrayMap) startValues.viewValues);
            SimpleArrayMap unmatchedEnd = new ArrayMap((ArrayMap) endValues.viewValues);
            // Pair captured start and end values in the transition's match order.
            for (int i = 0; i < current.matchOrder.length; i++) {
                // Earlier entries in matchOrder claim their pairs first; a view paired by one rule
                // is gone from the unmatched maps before the next rule runs.
                int match = current.matchOrder[i];
                if (match == Transition.MATCH_INSTANCE) {
                    // Walks backwards because removeAt shifts later entries down.
                    int index = unmatchedStart.size();
                    while (--index >= 0) {
                        View view = (View) unmatchedStart.keyAt(index);
                        if (view != null && current.isValidTarget(view)) {
                            TransitionValues end = (TransitionValues) unmatchedEnd.remove(view);
                            if (end != null && current.isValidTarget(end.view)) {
                                TransitionValues start = (TransitionValues) unmatchedStart.removeAt(index);
                                current.startValuesList.add(start);
                                current.endValuesList.add(end);
                            }
                        }
                    }
                } else if (match == Transition.MATCH_NAME) {
                    // Pairs start and end views that share a key in keyedViews, but only while
                    // both views are still unmatched.
                    SimpleArrayMap startKeyed = (ArrayMap) startValues.keyedViews;
                    SimpleArrayMap endKeyed = (ArrayMap) endValues.keyedViews;
                    int count = startKeyed.size();
                    for (int j = 0; j < count; j++) {
                        View view = (View) startKeyed.valueAt(j);
                        if (view != null && current.isValidTarget(view)) {
                            View endView = (View) endKeyed.get(startKeyed.keyAt(j));
                            if (endView != null && current.isValidTarget(endView)) {
                                TransitionValues start = (TransitionValues) unmatchedStart.getOrDefault(view, null);
                                TransitionValues end = (TransitionValues) unmatchedEnd.getOrDefault(endView, null);
                                if (start != null && end != null) {
                                    current.startValuesList.add(start);
                                    current.endValuesList.add(end);
                                    unmatchedStart.remove(view);
                                    unmatchedEnd.remove(endView);
                                }
                            }
                        }
                    }
                } else if (match == Transition.MATCH_ID) {
                    // Pairs views with the same view id in both captures, under the same
                    // still-unmatched condition.
                    SparseArray startIds = (SparseArray) startValues.idViews;
                    SparseArray endIds = (SparseArray) endValues.idViews;
                    int count = startIds.size();
                    for (int j = 0; j < count; j++) {
                        View view = (View) startIds.valueAt(j);
                        if (view != null && current.isValidTarget(view)) {
                            View endView = (View) endIds.get(startIds.keyAt(j));
                            if (endView != null && current.isValidTarget(endView)) {
                                TransitionValues start = (TransitionValues) unmatchedStart.getOrDefault(view, null);
                                TransitionValues end = (TransitionValues) unmatchedEnd.getOrDefault(endView, null);
                                if (start != null && end != null) {
                                    current.startValuesList.add(start);
                                    current.endValuesList.add(end);
                                    unmatchedStart.remove(view);
                                    unmatchedEnd.remove(endView);
                                }
                            }
                        }
                    }
                } else if (match == Transition.MATCH_ITEM_ID) {
                    // Pairs views with the same item id, such as adapter item ids, under the same
                    // condition.
                    LongSparseArray startItemIds = (LongSparseArray) startValues.itemIdViews;
                    LongSparseArray endItemIds = (LongSparseArray) endValues.itemIdViews;
                    int count = startItemIds.size();
                    for (int j = 0; j < count; j++) {
                        View view = (View) startItemIds.valueAt(j);
                        if (view != null && current.isValidTarget(view)) {
                            View endView = (View) endItemIds.get(startItemIds.keyAt(j));
                            if (endView != null && current.isValidTarget(endView)) {
                                TransitionValues start = (TransitionValues) unmatchedStart.getOrDefault(view, null);
                                TransitionValues end = (TransitionValues) unmatchedEnd.getOrDefault(endView, null);
                                if (start != null && end != null) {
                                    current.startValuesList.add(start);
                                    current.endValuesList.add(end);
                                    unmatchedStart.remove(view);
                                    unmatchedEnd.remove(endView);
                                }
                            }
                        }
                    }
                }
            }
            // Leftover start values get a null end; a view removed between the captures becomes
            // the pair (start, null).
            for (int j = 0; j < unmatchedStart.size(); j++) {
                TransitionValues start = (TransitionValues) unmatchedStart.valueAt(j);
                if (current.isValidTarget(start.view)) {
                    current.startValuesList.add(start);
                    current.endValuesList.add(null);
                }
            }
            // Leftover end values get a null start; a view added between the captures becomes the
            // pair (null, end).
            for (int j = 0; j < unmatchedEnd.size(); j++) {
                TransitionValues end = (TransitionValues) unmatchedEnd.valueAt(j);
                if (current.isValidTarget(end.view)) {
                    current.endValuesList.add(end);
                    current.startValuesList.add(null);
                }
            }

            // Cancel or drop running animators of this window whose target values changed.
            SimpleArrayMap runningAnimators = Transition.getRunningAnimators();
            int animatorCount = runningAnimators.size();
            WindowId windowId = root.getWindowId();
            // Walks from the end because entries may be removed from runningAnimators inside the
            // loop.
            for (int j = animatorCount - 1; j >= 0; j--) {
                Animator animator = (Animator) runningAnimators.keyAt(j);
                if (animator != null) {
                    Transition.AnimationInfo info = (Transition.AnimationInfo) runningAnimators.getOrDefault(animator, null);
                    if (info != null && info.view != null) {
                        WindowToken token = info.windowToken;
                        // Only animators in the same window as this root are checked, so
                        // animations in other windows keep running.
                        if (token instanceof PlatformWindowToken && ((PlatformWindowToken) token).windowId.equals(windowId)) {
                            TransitionValues oldValues = info.values;
                            View view = info.view;
                            TransitionValues startCaptured = current.getTransitionValues(view, true);
                            TransitionValues endCaptured = current.getMatchedTransitionValues(view, true);
                            // When neither lookup finds the view, the raw end-capture map is
                            // tried.
                            if (startCaptured == null && endCaptured == null) {
                                endCaptured = (TransitionValues) ((ArrayMap) current.endValues.viewValues).get(view);
                            }
                            // If the older transition reports that the new end values call for a
                            // change, its animator is stopped: one that has not started is just
                            // dropped from the map, while a started or running one is cancelled.
                            if (!(startCaptured == null && endCaptured == null) && info.transition.isTransitionRequired(oldValues, endCaptured)) {
                                if (!animator.isRunning() && !animator.isStarted()) {
                                    runningAnimators.remove(animator);
                                } else {
                                    animator.cancel();
                                }
                            }
                        }
                    }
                }
            }
            // Animators are built from both the raw captures and the paired lists, then started
            // together.
            current.createAnimators(root, current.startValues, current.endValues, current.startValuesList, current.endValuesList);
            current.runAnimators();
            return true;
        }

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // A detach before the pre-draw undoes the begin call: it removes both listeners,
            // clears the pending entry, resumes the paused transitions and clears the clone's
            // captured values.
            this.sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            this.sceneRoot.removeOnAttachStateChangeListener(this);
            sPendingSceneRoots.remove(this.sceneRoot);
            ArrayList<Transition> runningTransitions = getRunningTransitions().get(this.sceneRoot);
            if (runningTransitions != null && runningTransitions.size() > 0) {
                for (Transition t : runningTransitions) {
                    t.resume(this.sceneRoot);
                }
            }
            this.transition.clearValues(true);
        }
    }
}
