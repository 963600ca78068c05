/*
 * One step of a barcode writer that reads and updates a shared EncoderContext.
 */
package barcode;

// One encodation step of the barcode writer.
public interface Encoder {
    void encode(EncoderContext context);
}
