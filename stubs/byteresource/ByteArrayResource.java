/* Stand-in for a library internal that only the copied library code in app.maps.bridge.MapHelper
 * uses (Glide's BytesResource); written from that caller, with only the members it calls. */
package byteresource;

import imageresource.ModuleResult;

public class ByteArrayResource implements ModuleResult<byte[]> {
    private final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] get() {
        return bytes;
    }
}
