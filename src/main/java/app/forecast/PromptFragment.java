/*
 * Adds one click handler on top of GuideFragment's binding: after the parent has bound, tapping
 * the binding's title text finds a view in the host activity by a fixed id and clicks it.
 */
package app.forecast;

import R.GuidelineBinding;
import app.ui.main.GuideFragment;

/**
 * Shown on the main screen in place of the city pages while the only city is the located one and
 * locating is off: the guide with its locate button, which runs the main screen's own locate button.
 */
public class PromptFragment extends GuideFragment {

    @Override
    public void bindData() {
        super.bindData();
        ((GuidelineBinding) binding).titleText.setOnClickListener(v -> requireActivity().findViewById(2131231278).performClick());
    }
}
