package config.model;

import app.annotation.Alias;
import app.model.data.Profile;
import app.status.ServiceLocator;

import java.io.Serializable;

/**
 * Being Serializable, changing field types can break reading earlier serialized instances.
 */
public class SettingsPayload implements Serializable {

    @Alias("eds")
    private ServiceLocator settings;


    @Alias("ondr")
    private Profile profile;

    public Profile getProfile() {
        return profile;
    }

    public ServiceLocator getSettings() {
        return settings;
    }

}
