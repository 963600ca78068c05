/*
 * Holds an app id and a session start time, read from the engine clock's elapsed time at
 * construction.
 */
package app.measurement;

public final class SessionInfo {
    public final String appId;
    public long sessionStart;

    public SessionInfo(UploadEngine owner, String appId, com.facebook.appevents.Mk_2 marker) {
        this.appId = appId;
        sessionStart = owner.clock().elapsedTime();
    }

    /**
     * Reads the app id from the engine's app id source instead of taking it as a parameter.
     */
    public SessionInfo(UploadEngine owner) {
        String appIdValue = owner.appIdSource().appId();
        this.appId = appIdValue;
        sessionStart = owner.clock().elapsedTime();
    }
}
