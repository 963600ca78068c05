// Stand-in for Glide's header-decoded listener used with android.graphics.ImageDecoder (not public in the served
// Glide 4.12): the constructor app.graphics.decode.SourceBitmapDecoder calls; the decoder keeps its defaults.
package decoding;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.Options;

public final class DecodeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int requestedWidth;
    public final int requestedHeight;
    public final Options options;

    public DecodeListener(int requestedWidth, int requestedHeight, Options options) {
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.options = options;
    }

    /**
     * Empty: the image decodes at its full size, whereas Glide's listener sets a target size from
     * the requested one.
     */
    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
    }
}
