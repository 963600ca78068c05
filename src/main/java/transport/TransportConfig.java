/*
 * Marker type for the runtime handed to each created transport; it declares nothing.
 */
package transport;

public interface TransportConfig {

}
