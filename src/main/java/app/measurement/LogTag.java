package app.measurement;

// Written from its callers: a tag object handed out by LoaderRegistry.
public class LogTag {
}
