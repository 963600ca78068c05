package transition;

import viewsupport.ViewAnimatorHandle;
import viewsupport.ViewPositioner;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import androidx.transition.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

import collection.CompactHashMap;
import collection.CompactMap;
import collection.LongKeyArray;

public class TransitionManager {
    public static ArrayList<ViewGroup> sPendingSceneRoots = new ArrayList<>();
    public static Transition sDefaultTransition = new AutoTransition();

    public static ThreadLocal<WeakReference<CompactHashMap<ViewGroup, ArrayList<Transition>>>> sRunningTransitions =
            new ThreadLocal<WeakReference<CompactHashMap<ViewGroup, ArrayList<Transition>>>>();

    public static CompactHashMap<ViewGroup, ArrayList<Transition>> getRunningTransitions() {
        WeakReference<CompactHashMap<ViewGroup, ArrayList<Transition>>> runningTransitions = sRunningTransitions.get();
        CompactHashMap<ViewGroup, ArrayList<Transition>> transitions = null;
        if (runningTransitions != null) {
            transitions = runningTransitions.get();
        }
        if (transitions == null) {
            transitions = new CompactHashMap<ViewGroup, ArrayList<Transition>>();
            runningTransitions = new WeakReference<CompactHashMap<ViewGroup, ArrayList<Transition>>>(transitions);
            sRunningTransitions.set(runningTransitions);
        }
        return transitions;
    }

    public static void beginDelayedTransition(final ViewGroup sceneRoot, Transition transition) {
        if (!sPendingSceneRoots.contains(sceneRoot)) {
            WeakHashMap<View, ViewAnimatorHandle> viewAnimators = ViewPositioner.viewAnimators;
            if (ViewPositioner.LayoutState.isLaidOut(sceneRoot)) {
                sPendingSceneRoots.add(sceneRoot);
                if (transition == null) {
                    transition = sDefaultTransition;
                }
                final Transition transitionClone = transition.clone();
                final ArrayList<Transition> runningTransitions = getRunningTransitions().getOrDefault(sceneRoot, null);
                if (runningTransitions != null && runningTransitions.size() > 0) {
                    for (Transition t : runningTransitions) {
                        t.n9v8j(sceneRoot);
                    }
                }
                if (transitionClone != null) {
                    transitionClone.Zy(sceneRoot, true);
                }
                NotificationContent m = (NotificationContent) sceneRoot.getTag(R.id.transition_current_scene);
                if (m != null) {
                    throw null;
                }
                sceneRoot.setTag(R.id.transition_current_scene, null);
                if (transitionClone != null) {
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
            this.sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            this.sceneRoot.removeOnAttachStateChangeListener(this);
            if (!sPendingSceneRoots.remove(this.sceneRoot)) {
                return true;
            }
            final CompactHashMap<ViewGroup, ArrayList<Transition>> runningTransitions = getRunningTransitions();
            ArrayList<Transition> currentTransitions = runningTransitions.get(this.sceneRoot);
            ArrayList<Transition> previousRunningTransitions = null;
            if (currentTransitions == null) {
                currentTransitions = new ArrayList<>();
                runningTransitions.put(this.sceneRoot, currentTransitions);
            } else if (currentTransitions.size() > 0) {
                previousRunningTransitions = new ArrayList<>(currentTransitions);
            }
            currentTransitions.add(this.transition);
            this.transition.jZf7(new TransitionListener() {
                @Override
                public void IWI(Transition transition) {
                    runningTransitions.get(MultiListener.this.sceneRoot).remove(transition);
                    transition.WDBg(this);
                }
            });
            this.transition.Zy(this.sceneRoot, false);
            if (previousRunningTransitions != null) {
                for (Transition t : previousRunningTransitions) {
                    t.Ut(this.sceneRoot);
                }
            }

            Transition current = this.transition;
            ViewGroup root = this.sceneRoot;
            current.hcxpjp = new ArrayList<>();
            current.X9b = new ArrayList<>();
            CapturedValues startValues = current.G;
            CapturedValues endValues = current.WDBg;
            CompactMap unmatchedStart = new CompactHashMap((CompactHashMap) startValues.viewValues);
            CompactMap unmatchedEnd = new CompactHashMap((CompactHashMap) endValues.viewValues);
            // Pair captured start and end values in the transition's match order.
            for (int i = 0; i < current.Ut.length; i++) {
                int match = current.Ut[i];
                if (match == 1) {
                    int index = unmatchedStart.size;
                    while (--index >= 0) {
                        View view = (View) unmatchedStart.keyAt(index);
                        if (view != null && current.G(view)) {
                            ViewValues end = (ViewValues) unmatchedEnd.remove(view);
                            if (end != null && current.G(end.view)) {
                                ViewValues start = (ViewValues) unmatchedStart.removeAt(index);
                                current.hcxpjp.add(start);
                                current.X9b.add(end);
                            }
                        }
                    }
                } else if (match == 2) {
                    CompactMap startKeyed = (CompactHashMap) startValues.keyedViews;
                    CompactMap endKeyed = (CompactHashMap) endValues.keyedViews;
                    int count = startKeyed.size;
                    for (int j = 0; j < count; j++) {
                        View view = (View) startKeyed.valueAt(j);
                        if (view != null && current.G(view)) {
                            View endView = (View) endKeyed.get(startKeyed.keyAt(j));
                            if (endView != null && current.G(endView)) {
                                ViewValues start = (ViewValues) unmatchedStart.getOrDefault(view, null);
                                ViewValues end = (ViewValues) unmatchedEnd.getOrDefault(endView, null);
                                if (start != null && end != null) {
                                    current.hcxpjp.add(start);
                                    current.X9b.add(end);
                                    unmatchedStart.remove(view);
                                    unmatchedEnd.remove(endView);
                                }
                            }
                        }
                    }
                } else if (match == 3) {
                    SparseArray startIds = (SparseArray) startValues.idViews;
                    SparseArray endIds = (SparseArray) endValues.idViews;
                    int count = startIds.size();
                    for (int j = 0; j < count; j++) {
                        View view = (View) startIds.valueAt(j);
                        if (view != null && current.G(view)) {
                            View endView = (View) endIds.get(startIds.keyAt(j));
                            if (endView != null && current.G(endView)) {
                                ViewValues start = (ViewValues) unmatchedStart.getOrDefault(view, null);
                                ViewValues end = (ViewValues) unmatchedEnd.getOrDefault(endView, null);
                                if (start != null && end != null) {
                                    current.hcxpjp.add(start);
                                    current.X9b.add(end);
                                    unmatchedStart.remove(view);
                                    unmatchedEnd.remove(endView);
                                }
                            }
                        }
                    }
                } else if (match == 4) {
                    LongKeyArray startItemIds = (LongKeyArray) startValues.itemIdViews;
                    LongKeyArray endItemIds = (LongKeyArray) endValues.itemIdViews;
                    int count = startItemIds.count();
                    for (int j = 0; j < count; j++) {
                        View view = (View) startItemIds.valueAt(j);
                        if (view != null && current.G(view)) {
                            View endView = (View) endItemIds.get(startItemIds.keyAt(j));
                            if (endView != null && current.G(endView)) {
                                ViewValues start = (ViewValues) unmatchedStart.getOrDefault(view, null);
                                ViewValues end = (ViewValues) unmatchedEnd.getOrDefault(endView, null);
                                if (start != null && end != null) {
                                    current.hcxpjp.add(start);
                                    current.X9b.add(end);
                                    unmatchedStart.remove(view);
                                    unmatchedEnd.remove(endView);
                                }
                            }
                        }
                    }
                }
            }
            for (int j = 0; j < unmatchedStart.size; j++) {
                ViewValues start = (ViewValues) unmatchedStart.valueAt(j);
                if (current.G(start.view)) {
                    current.hcxpjp.add(start);
                    current.X9b.add(null);
                }
            }
            for (int j = 0; j < unmatchedEnd.size; j++) {
                ViewValues end = (ViewValues) unmatchedEnd.valueAt(j);
                if (current.G(end.view)) {
                    current.X9b.add(end);
                    current.hcxpjp.add(null);
                }
            }

            // Cancel or drop running animators of this window whose target values changed.
            CompactMap runningAnimators = Transition.Mk();
            int animatorCount = runningAnimators.size;
            PlatformSupportImpl platformSupport = PlatformSupport.impl;
            WindowId windowId = root.getWindowId();
            for (int j = animatorCount - 1; j >= 0; j--) {
                Animator animator = (Animator) runningAnimators.keyAt(j);
                if (animator != null) {
                    Transition.IWI_2 info = (Transition.IWI_2) runningAnimators.getOrDefault(animator, null);
                    if (info != null && info.view != null) {
                        WindowToken token = info.windowToken;
                        if (token instanceof PlatformWindowToken && ((PlatformWindowToken) token).windowId.equals(windowId)) {
                            ViewValues oldValues = info.values;
                            View view = info.view;
                            ViewValues startCaptured = current.Q4zFz(view, true);
                            ViewValues endCaptured = current.D(view, true);
                            if (startCaptured == null && endCaptured == null) {
                                endCaptured = (ViewValues) ((CompactHashMap) current.WDBg.viewValues).get(view);
                            }
                            if (!(startCaptured == null && endCaptured == null) && info.transition.jD(oldValues, endCaptured)) {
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
            current.RxBfpB(root, current.G, current.WDBg, current.hcxpjp, current.X9b);
            current.hcxpjp();
            return true;
        }

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            this.sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            this.sceneRoot.removeOnAttachStateChangeListener(this);
            sPendingSceneRoots.remove(this.sceneRoot);
            ArrayList<Transition> runningTransitions = getRunningTransitions().get(this.sceneRoot);
            if (runningTransitions != null && runningTransitions.size() > 0) {
                for (Transition t : runningTransitions) {
                    t.Ut(this.sceneRoot);
                }
            }
            this.transition.y6st(true);
        }
    }
}
