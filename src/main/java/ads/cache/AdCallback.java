package ads.cache;

import errors.LoadError;

/**
 * Callback handed to an ad loader when a presenter is created: told when the load starts, and of
 * its result or failure.
 */
public interface AdCallback<AD> {

    void start();

    void onResult(AD result);

    void onFailure(LoadError error);
}
