/*
 * Keeps one RemoteConfig for the app and passes its parts to other singletons. getInstance creates
 * the instance and applies the JSON saved under PREF_KEY, so callers see the last known config
 * before any network call. fetchConfig later replaces it asynchronously and saves the new body.
 * apply is the one place that sets config and pushes the popup schedule and ad maps outward. The
 * getters return fresh defaults while nothing is loaded.
 */
package app.popup;

import android.text.TextUtils;

import adconfig.SplashAdConfig;
import app.service.SearchService;
import com.google.gson.Gson;
import config.ConfigState;
import config.model.RemoteConfig;
import device.util.Prefs;
import image.config.ConfigProvider;
import rewardedads.AdManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the remote configuration: fetched from the API, kept in the preferences for the next start;
 * its ad placements go to the ad engine's ConfigProvider.
 */
public class RemoteConfigManager {
    public static final String PREF_KEY = "remote_config";
    public static volatile RemoteConfigManager instance;
    public RemoteConfig config;

    public static RemoteConfigManager getInstance() {
        if (instance == null) {
            synchronized (RemoteConfigManager.class) {
                if (instance == null) {
                    instance = new RemoteConfigManager();
                    // Runs only once, right after the instance is first made.
                    instance.loadCachedConfig();
                }
            }
        }
        return instance;
    }

    public void loadCachedConfig() {
        String json = Prefs.getString(PREF_KEY);
        if (!TextUtils.isEmpty(json)) {
            // If Gson yields null here, apply still runs and only sets config to null.
            apply(new Gson().fromJson(json, RemoteConfig.class));
        }
    }

    public void fetchConfig(String key) {
        Call<RemoteConfig> call = ApiClient.getInstance().create(SearchService.class).getConfig(key);
        call.enqueue(new Callback<RemoteConfig>() {
            @Override
            public void onResponse(Call<RemoteConfig> call, Response<RemoteConfig> response) {
                RemoteConfig body = response.body();
                // A non-2xx reply or an empty body leaves both the live config and the saved copy
                // as they were. A network failure in onFailure is ignored the same way.
                if (response.isSuccessful() && body != null) {
                    apply(body);
                    // Saved only after apply, so the next start's loadCachedConfig restores the
                    // same body that is live now.
                    Prefs.putString(PREF_KEY, new Gson().toJson(body));
                }
            }

            @Override
            public void onFailure(Call<RemoteConfig> call, Throwable t) {
            }
        });
    }

    public void apply(RemoteConfig remote) {
        config = remote;
        if (remote != null && remote.popup != null) {
            // A config without a popup section keeps the scheduler's previous schedule instead of
            // clearing it.
            PopupScheduler.getInstance().schedule = remote.popup;
        }
        ads.cache.AdManager engine = AdManager.Holder.INSTANCE.engine;
        // The ad maps are set only if the engine exists and its config is a ConfigProvider;
        // otherwise this call skips them.
        if (remote != null && remote.ads != null && engine != null && engine.config instanceof ConfigProvider) {
            ((ConfigProvider) engine.config).configMaps = remote.ads;
        }
    }

    public ConfigState getParams() {
        // With nothing loaded, each call returns a new empty ConfigState, so changes made to it
        // are not kept.
        return config != null && config.params != null ? config.params : new ConfigState();
    }

    public SplashAdConfig getSplashAdConfig() {
        return config != null && config.splash != null ? config.splash : new SplashAdConfig();
    }
}
