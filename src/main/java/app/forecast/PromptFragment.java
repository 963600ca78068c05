package app.forecast;

import app.ui.main.GuideFragment;

/**
 * Shown on the main screen in place of the city pages while the only city is the located one and
 * locating is off: the guide with its locate button.
 */
public class PromptFragment extends GuideFragment {
}
