/* Stand-in for a library internal that only the copied library code in app.maps.bridge.MapHelper
 * uses (Glide's Options); written from that caller, with only the members it calls. */
package decodeopts;

public class DecodeOptions {
}
