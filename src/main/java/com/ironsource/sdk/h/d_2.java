package com.ironsource.sdk.h;

import com.ironsource.sdk.utils.IronSourceStorageUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps a JSON metadata file named metadata.json inside the folder given as jZf7. Every write
 * replaces the whole file.
 */
public final class d_2{
    public String jZf7;

    public d_2(String dirPath) {
        this.jZf7 = dirPath;
    }

    /**
     * Creates the file as "{}" when it is missing, so readers always parse at least an empty
     * object instead of failing on a missing file.
     */
    public final c_2 IWI() throws IOException {
        c_2 metadataFile = new c_2(jZf7, "metadata.json");
        if (!metadataFile.exists()) {
            byte[] emptyJSON = new JSONObject().toString().getBytes();
            IronSourceStorageUtils.saveFile(emptyJSON, metadataFile.getPath());
        }
        return metadataFile;
    }

    public final synchronized JSONObject a() throws IOException, JSONException {
        c_2 metadataFile = IWI();
        String ctx = IronSourceStorageUtils.readFile(metadataFile);
        return new JSONObject(ctx);
    }

    /**
     * Returns true without writing when the key is absent. Otherwise it rewrites the whole file.
     */
    public final synchronized boolean a(String key) throws IOException, JSONException {
        JSONObject metadata = a();
        if (metadata.has(key)) {
            metadata.remove(key);
            return jZf7(metadata);
        }
        return true;
    }

    /**
     * Not synchronized itself, so each removal takes the lock separately. It keeps going after a
     * failure, returns false if any removal failed, and returns true for an empty list.
     */
    public final boolean a(ArrayList<c_2> files) throws IOException, JSONException {
        boolean res = true;
        for (c_2 file : files) {
            if (!a(file.getName()))
                res = false;
        }
        return res;
    }

    /**
     * Shallow merge: fields of metadataValue overwrite matching fields of an existing object
     * entry. If the stored value is missing or not an object, the whole value is replaced.
     */
    public final synchronized boolean b(String key, final JSONObject metadataValue) throws IOException, JSONException {
        JSONObject metadata = a();
        JSONObject entry = metadata.optJSONObject(key);
        if (entry != null) {
            Iterator<String> iterator = metadataValue.keys();
            while (iterator.hasNext()) {
                String entryKey = iterator.next();
                entry.putOpt(entryKey, metadataValue.opt(entryKey));
            }
        } else {
            metadata.putOpt(key, metadataValue);
        }
        return jZf7(metadata);
    }

    public final boolean jZf7(JSONObject update) throws IOException {
        c_2 metadataFile = IWI();
        int result = IronSourceStorageUtils.saveFile(update.toString().getBytes(), metadataFile.getPath());
        // Any non-zero result from saveFile counts as success.
        return result != 0;
    }
}
