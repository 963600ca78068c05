/*
 * The mutable static field defaults to 3,600,000 ms, one hour, and any code may reassign it.
 */
package app.cache;

/**
 * How long a cached forecast or alert list counts as fresh.
 */
public class CacheConfig {
    public static long maxAgeMillis = 60L * 60L * 1000L;
}
