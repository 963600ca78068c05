/*
 * Gzips a byte array fully in memory and wraps the result as an OkHttp RequestBody with the given
 * media type.
 */
package compression;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Gzips a telemetry body; the result is what net.HttpClient posts.
 */
public class Compressor {
    public static RequestBody compress(byte[] data, MediaType contentType) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // try-with-resources closes the gzip stream before toByteArray, and the close writes the
        // gzip trailer, so reading out earlier would give an incomplete stream.
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        } catch (IOException e) {
            // writes into memory only
            throw new IllegalStateException(e);
        }
        return RequestBody.create(out.toByteArray(), contentType);
    }
}
