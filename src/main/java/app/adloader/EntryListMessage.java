/*
 * Protobuf-lite message holding an integer count and a repeated list of ListEntry values. The
 * static helpers change the given message in place rather than returning copies, while
 * dynamicMethod answers the protobuf runtime's requests for schema info, new instances, new
 * builders and the shared default instance.
 */
package app.adloader;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Objects;

public final class EntryListMessage extends GeneratedMessageLite<EntryListMessage, EntryListMessageBuilder> implements MessageLiteOrBuilder {
    private static final EntryListMessage DEFAULT_INSTANCE = new EntryListMessage();
    private int count_;
    private Internal.ProtobufList<ListEntry> entries_ = emptyProtobufList();

    static {
        // Registering the default instance in a static block makes it known to the protobuf
        // runtime as soon as the class loads.
        GeneratedMessageLite.registerDefaultInstance(EntryListMessage.class, DEFAULT_INSTANCE);
    }

    public static void setCount(EntryListMessage message, int count) {
        message.count_ = count;
    }

    public static void addEntry(EntryListMessage message, ListEntry entry) {
        // Null entries are rejected with a NullPointerException before the list is touched.
        Objects.requireNonNull(entry);
        Internal.ProtobufList<ListEntry> entries = message.entries_;
        // The list starts as the shared empty list, which is not modifiable, so the first add
        // swaps in a mutable copy and later adds reuse it; the shared list itself stays unchanged.
        if (!entries.isModifiable()) {
            message.entries_ = GeneratedMessageLite.mutableCopy(entries);
        }
        message.entries_.add(entry);
    }

    public static EntryListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EntryListMessageBuilder newBuilder() {
        return (EntryListMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Dispatches on the method index: 1 initialization state, 3 schema info, 4 new message, 5 new builder, 6 default instance.
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int index = method.ordinal();
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ListEntry.class});
        }
        if (index == 3) {
            return new EntryListMessage();
        }
        if (index == 4) {
            return new EntryListMessageBuilder(null);
        }
        // Ordinal 1 and any ordinal above 5 fall through to null.
        if (index != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
