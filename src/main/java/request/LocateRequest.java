/*
 * Plain data holder with no logic; hasId is a separate field, not derived from id.
 */
package request;

/**
 * What the start screen's ad request is for: the entry id (empty for a plain launch), whether there
 * is one, and whether this is the first launch.
 */
public class LocateRequest {
    public String id;
    public boolean hasId;
    public boolean firstLaunch;
}
