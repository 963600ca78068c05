/* Stand-in for a library internal that only the copied library code in app.maps.bridge.MapHelper
 * uses (Glide's GifDrawable and its frame loader state); written from that caller, with only the members it calls. */
package gifimage;

import java.nio.ByteBuffer;

public class GifImageDrawable {
    public final State state;

    public GifImageDrawable(ByteBuffer data) {
        this.state = new State(new FrameLoader(new Decoder(data)));
    }

    public static class State {
        public final FrameLoader frameLoader;

        public State(FrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }

    public static class FrameLoader {
        public final Decoder decoder;

        public FrameLoader(Decoder decoder) {
            this.decoder = decoder;
        }
    }

    public static class Decoder {
        private final ByteBuffer data;

        public Decoder(ByteBuffer data) {
            this.data = data;
        }

        public ByteBuffer getData() {
            return data;
        }
    }
}
