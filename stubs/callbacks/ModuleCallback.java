/* Stand-in for a library internal that only the copied library code in app.maps.bridge.MapHelper
 * uses (Glide's ResourceTranscoder); written from that caller, with only the members it calls. */
package callbacks;

import decodeopts.DecodeOptions;
import imageresource.ModuleResult;

public interface ModuleCallback {
    ModuleResult convertResource(ModuleResult resource, DecodeOptions options);
}
