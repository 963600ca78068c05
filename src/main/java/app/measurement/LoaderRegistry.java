/*
 * Holds shared LogTag constants: LOG_TAG, defaultTag and DEFAULT_TAG are one object, while
 * listDedupeTag and remoteConfigTag are separate ones, and tags can only be told apart by
 * identity.
 */
package app.measurement;

// Written from its callers: the tags the suppliers read before returning their flag.
public class LoaderRegistry {
    public static final LogTag LOG_TAG = new LogTag();
    public static final LogTag defaultTag = LOG_TAG;
    public static final LogTag DEFAULT_TAG = LOG_TAG;
    public static final LogTag listDedupeTag = new LogTag();
    public static final LogTag remoteConfigTag = new LogTag();
}
