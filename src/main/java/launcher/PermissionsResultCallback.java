/*
 * Connects the multiple-permission launcher's result to the weather fragment: refreshData runs
 * only when no requested permission came back denied.
 */
package launcher;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import app.forecast.WeatherFragment;

/** Result of the weather page's permission request: reloads the page when all were granted. */
public final class PermissionsResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final WeatherFragment fragment;

    public PermissionsResultCallback(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        // A null map never reloads. An empty map contains no FALSE and so counts as all granted. A
        // single denial among several grants blocks the reload.
        if (result != null && !result.containsValue(Boolean.FALSE)) {
            fragment.refreshData();
        }
    }
}
