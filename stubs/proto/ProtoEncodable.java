// Stand-in for Firebase datatransport's encoded destination (the CCT one; datatransport is not served): the
// members transport.TransportRuntime reads.
package proto;

import java.util.Collections;
import java.util.Set;

import transportapi.Encoding;

public interface ProtoEncodable {
    /**
     * Only proto is listed here; datatransport's CCT destination also supports json.
     */
    Set<Encoding> SUPPORTED_ENCODINGS = Collections.singleton(new Encoding("proto"));

    byte[] toBytes();
}
