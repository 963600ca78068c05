// The builder that protobuf-lite generates for EntryListMessage (a Google Mobile Ads internal message left under app.adloader).
package app.adloader;

import com.google.protobuf.GeneratedMessageLite;

/** Builder of an EntryListMessage. */
public final class EntryListMessageBuilder extends GeneratedMessageLite.Builder<EntryListMessage, EntryListMessageBuilder> {

    /**
     * Starts every builder from EntryListMessage's default instance, so fields not set through the
     * inherited Builder methods keep their defaults.
     */
    public EntryListMessageBuilder(Object unused) {
        super(EntryListMessage.getDefaultInstance());
    }
}
