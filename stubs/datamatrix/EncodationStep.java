/* Stand-in for a library internal that only the copied library code in app.maps.bridge.MapHelper
 * uses (the Data Matrix C40 encoder step of ZXing); written from that caller, with only the members it calls. */
package datamatrix;

public interface EncodationStep {
    int getBaseValue();

    void encodeStream(EncodingState info);
}
