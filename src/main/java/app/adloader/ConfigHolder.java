package app.adloader;

// Shared, initially empty configuration cache.
public class ConfigHolder {
}
