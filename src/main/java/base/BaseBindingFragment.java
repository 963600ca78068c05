/*
 * Ties a fragment's lifecycle to overridable hooks. onCreateView builds the binding and returns
 * its root, onViewCreated calls bindData, onPause calls commitPendingChanges and onDestroyView
 * calls onStopView. It also remembers the application context from attach and the last visibility
 * hint.
 */
package base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import viewbinding.ViewBinding;

/**
 * Base of the app's view-binding fragments: the subclass builds its binding in {@link #createBinding()},
 * fills its views in {@link #bindData()}, and may hook the pause and view teardown.
 */
public abstract class BaseBindingFragment extends Fragment {
    public ViewBinding binding;
    /**
     * Holds the same object as binding after onCreateView.
     */
    public ViewBinding viewBinding;
    public Context appContext;
    public boolean visibleToUser;
    public boolean called;

    public abstract ViewBinding createBinding();

    public void bindData() {
    }

    public void commitPendingChanges() {
    }

    public void onStopView() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The application context is kept rather than the host, so this field does not hold on to
        // the activity; getAppContext returns null before the first attach.
        appContext = context.getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding();
        viewBinding = binding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records only what the framework passes; no hook here reacts to it.
        visibleToUser = isVisibleToUser;
    }

    @Override
    public void onPause() {
        super.onPause();
        commitPendingChanges();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onStopView();
    }

    public Context getHostContext() {
        // Throws IllegalStateException when the fragment is not attached, unlike getAppContext,
        // which keeps its last value.
        return requireContext();
    }

    public LayoutInflater getInflater() {
        return getLayoutInflater();
    }

    public Context getAppContext() {
        return appContext;
    }
}
