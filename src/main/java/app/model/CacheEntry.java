/*
 * Holds one cached payload with its source URL and bookkeeping fields, and judges its age against
 * a shared limit.
 */
package app.model;

import app.cache.CacheConfig;

public class CacheEntry {

    public long savedAt;

    public long sizeBytes;

    public String group;

    public String checksum;

    public String payload;

    public String url;

    public int retryCount;

    /**
     * Fresh while the absolute gap between now and savedAt is within CacheConfig.maxAgeMillis, so
     * timestamps in the future count too.
     */
    public boolean isFresh() {
        return Math.abs(System.currentTimeMillis() - savedAt) <= CacheConfig.maxAgeMillis;
    }
}
