/*
 * Persists a JSON object whose keys name entries in one metadata.json file under folderPath, and
 * reads and rewrites the whole file for every change. getMetadataFile makes sure the file exists
 * and readMetadata parses it. removeEntry, removeEntries and updateEntry each read the file,
 * change the object in memory and hand it to writeMetadata. The read-modify-write methods are
 * synchronized on the instance, so two of them on the same store run one after the other.
 * writeMetadata takes no lock of its own, so a direct call to it is not serialized with them.
 */
package com.ironsource.sdk.h;

import com.ironsource.sdk.utils.IronSourceStorageUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps a JSON metadata file named metadata.json inside the folder given as folderPath. Every write
 * replaces the whole file.
 */
public final class MetadataStore{
    /**
     * Every method rebuilds the file path from this field, so changing it sends later calls to
     * another folder.
     */
    public String folderPath;

    public MetadataStore(String dirPath) {
        this.folderPath = dirPath;
    }

    /**
     * Creates the file as "{}" when it is missing, so readers always parse at least an empty
     * object instead of failing on a missing file.
     */
    public final CachedFile getMetadataFile() throws IOException {
        CachedFile metadataFile = new CachedFile(folderPath, "metadata.json");
        if (!metadataFile.exists()) {
            byte[] emptyJSON = new JSONObject().toString().getBytes();
            IronSourceStorageUtils.saveFile(emptyJSON, metadataFile.getPath());
        }
        return metadataFile;
    }

    /**
     * Goes through getMetadataFile, so a missing file parses as an empty JSONObject, while
     * malformed content throws JSONException.
     */
    public final synchronized JSONObject readMetadata() throws IOException, JSONException {
        CachedFile metadataFile = getMetadataFile();
        String ctx = IronSourceStorageUtils.readFile(metadataFile);
        return new JSONObject(ctx);
    }

    /**
     * Returns true without writing when the key is absent. Otherwise it rewrites the whole file.
     */
    public final synchronized boolean removeEntry(String key) throws IOException, JSONException {
        JSONObject metadata = readMetadata();
        if (metadata.has(key)) {
            metadata.remove(key);
            return writeMetadata(metadata);
        }
        return true;
    }

    /**
     * Not synchronized itself, so each removal takes the lock separately. It keeps going after a
     * failure, returns false if any removal failed, and returns true for an empty list.
     */
    public final boolean removeEntries(ArrayList<CachedFile> files) throws IOException, JSONException {
        boolean res = true;
        for (CachedFile file : files) {
            // Each file's name is used as the metadata key to remove.
            if (!removeEntry(file.getName()))
                res = false;
        }
        return res;
    }

    /**
     * Shallow merge: fields of metadataValue overwrite matching fields of an existing object
     * entry. If the stored value is missing or not an object, the whole value is replaced.
     */
    public final synchronized boolean updateEntry(String key, final JSONObject metadataValue) throws IOException, JSONException {
        JSONObject metadata = readMetadata();
        JSONObject entry = metadata.optJSONObject(key);
        if (entry != null) {
            Iterator<String> iterator = metadataValue.keys();
            while (iterator.hasNext()) {
                String entryKey = iterator.next();
                // entry is the same object held inside metadata, so merged fields reach the file
                // when metadata is written, with no reinsert. For example, stored {"a":1,"b":2}
                // merged with {"b":3,"c":4} becomes {"a":1,"b":3,"c":4}.
                entry.putOpt(entryKey, metadataValue.opt(entryKey));
            }
        } else {
            metadata.putOpt(key, metadataValue);
        }
        return writeMetadata(metadata);
    }

    public final boolean writeMetadata(JSONObject update) throws IOException {
        CachedFile metadataFile = getMetadataFile();
        // toString gives compact JSON, and getBytes encodes it with the platform default charset.
        int result = IronSourceStorageUtils.saveFile(update.toString().getBytes(), metadataFile.getPath());
        // Any non-zero result from saveFile counts as success.
        return result != 0;
    }
}
