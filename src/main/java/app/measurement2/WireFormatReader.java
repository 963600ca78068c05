/*
 * Decodes protocol-buffer wire format directly from byte arrays. Each reader takes a start
 * position, returns the position just past what it consumed, and leaves the decoded value in the
 * shared ParseResult (intValue, longValue or value). Callers therefore feed each returned position
 * into the next call and must read ParseResult before the next call overwrites it. parseField
 * dispatches on the tag's low three bits, while the message readers hand a byte range to a schema
 * and freeze the result. Reading past the array throws ArrayIndexOutOfBoundsException.
 */
package app.measurement2;

import app.text.Utf8Check;

import java.io.IOException;

public final class WireFormatReader {

    /**
     * Needs a ReflectiveSchema whose factory is a MessageFactory, or the casts throw. Parses into
     * a new instance through parseWith, freezes it, stores it in result.value and returns the
     * position that parseWith reports.
     */
    public static int readMessageValue(MessageSchema schema, byte[] data, int pos, int limit, int flags, ParseResult result) throws IOException {
        ReflectiveSchema messageSchema = (ReflectiveSchema) schema;
        Object reflection = ((MessageFactory) messageSchema.factory).newInstance(4, null, null);
        int position = messageSchema.parseWith(reflection, data, pos, limit, flags, result);
        messageSchema.makeImmutable(reflection);
        result.value = reflection;
        return position;
    }

    /**
     * A tag packs the field number above three wire-type bits, so 0x0A is field 1, type 2. A zero
     * tag or field number is rejected; otherwise the value is added to sink under the full tag.
     */
    public static int parseField(int tag, byte[] data, int pos, int limit, FieldSink sink, ParseResult result) throws InvalidProtocolException {
        int fieldNumber = tag >>> 3;
        if ((tag == 0) || (fieldNumber == 0)) {
            throw new InvalidProtocolException("Protocol message contained an invalid tag (zero).");
        }
        // Types 0, 1, 2, 3 and 5 are read; type 4 on its own, and types 6 or 7, throw with the
        // same message as a zero tag.
        switch (tag & 0x7) {
            case 0: {
                pos = readVarint64(data, pos, result);
                sink.addField(tag, result.longValue);
                return pos;
            }
            case 1: {
                // readFixed64 does not advance pos, so the eight bytes are skipped by the return.
                sink.addField(tag, readFixed64(data, pos));
                return pos + 8;
            }
            case 2: {
                pos = readVarint32(data, pos, result);
                int length = result.intValue;
                // The length goes negative when the varint overflows int. It must also fit in the
                // bytes left in the whole array after pos, and zero length stores the shared
                // ByteString.EMPTY without copying.
                if (length < 0) {
                    throw InvalidProtocolException.negativeSize();
                }
                if (length > data.length - pos) {
                    throw InvalidProtocolException.truncated();
                }
                if (length == 0) {
                    sink.addField(tag, com.google.protobuf.ByteString.EMPTY);
                } else {
                    sink.addField(tag, com.google.protobuf.ByteString.copyFrom(data, pos, length));
                }
                return pos + length;
            }
            case 3: {
                // The end tag keeps the field number and swaps in type 4, so start tag 0x0B (field
                // 1, type 3) expects 0x0C.
                int endGroup = (tag & -8) | 4;
                FieldSink fieldSink = FieldSink.create();
                int endTag = 0;
                // Nested fields, including inner groups through recursion, go into a fresh
                // FieldSink until the end tag appears; the whole group is then added to sink as
                // one value.
                while (pos < limit) {
                    pos = readVarint32(data, pos, result);
                    endTag = result.intValue;
                    if (endTag == endGroup) {
                        break;
                    } else {
                        pos = parseField(endTag, data, pos, limit, fieldSink, result);
                    }
                }
                // Reaching limit without the end tag, or passing it, is an end-group mismatch.
                if (pos > limit || endTag != endGroup) {
                    throw InvalidProtocolException.endGroupMismatch();
                }
                sink.addField(tag, fieldSink);

                return pos;
            }
            case 4: {
                throw new InvalidProtocolException("Protocol message contained an invalid tag (zero).");
            }
            case 5: {
                sink.addField(tag, readFixed32(data, pos));
                return pos + 4;
            }
            default: {
                throw new InvalidProtocolException("Protocol message contained an invalid tag (zero).");
            }
        }
    }

    /**
     * Assembles four bytes little-endian; masking with 0xff stops sign extension, so 01 02 00 00
     * gives 513.
     */
    public static int readFixed32(byte[] data, int pos) {
        return (data[pos] & 0xff) |
                ((data[pos + 1] & 0xff) << 8) |
                ((data[pos + 2] & 0xff) << 16) |
                ((data[pos + 3] & 0xff) << 24);
    }

    /**
     * Takes 7 bits per byte, lowest group first, while the high bit signals that more bytes
     * follow; a non-negative first byte is the whole value. AC 02 gives 0x2C | (2 << 7) = 300.
     */
    public static int readVarint64(byte[] data, int pos, ParseResult result) {
        long b = data[pos++];
        if (b >= 0) {
            result.longValue = b;
            return pos;
        }
        long x = b & 0x7f;
        int y = data[pos++];
        x |= (long) (y & 0x7f) << 7;
        int shift = 7;
        while (y < 0) {
            y = data[pos++];
            shift += 7;
            x |= (long) (y & 0x7f) << shift;
        }
        result.longValue = x;
        return pos;
    }

    /**
     * Reads eight bytes little-endian; 255L widens each byte to long before the shift, so shifts
     * of 32 and above keep their bits.
     */
    public static long readFixed64(byte[] buffer, int pos) {
        return (buffer[pos] & 255L) |
                ((buffer[pos + 1] & 255L) << 8) |
                ((buffer[pos + 2] & 255L) << 16) |
                ((buffer[pos + 3] & 255L) << 24) |
                ((buffer[pos + 4] & 255L) << 32) |
                ((buffer[pos + 5] & 255L) << 40) |
                ((buffer[pos + 6] & 255L) << 48) |
                ((buffer[pos + 7] & 255L) << 56);
    }

    /**
     * Finishes a varint whose first byte x, with its continuation bit set, was already read. The
     * fifth byte is shifted by 28 unmasked, so only its low 4 bits stay in the int, and later
     * continuation bytes are skipped. For example, nine FF bytes then 01 yield 0x0FFFFFFF |
     * 0xF0000000 = -1, with pos left past the 01.
     */
    public static int readVarint32Slow(int x, byte[] data, int pos, ParseResult result) {
        int y;
        int part2 = x & 0x7f;
        byte b = data[pos++];
        if (b >= 0) {
            result.intValue = part2 | (b << 7);
            return pos;
        }
        part2 |= (b & 0x7f) << 7;
        b = data[pos++];
        if (b >= 0) {
            result.intValue = part2 | (b << 14);
            return pos;
        }
        part2 |= (b & 0x7f) << 14;
        b = data[pos++];
        if (b >= 0) {
            result.intValue = part2 | (b << 21);
            return pos;
        }
        part2 |= (b & 0x7f) << 21;
        y = data[pos++];
        part2 |= y << 28;
        if (y >= 0) {
            result.intValue = part2;
            return pos;
        }
        while (data[pos++] < 0) {
        }
        result.intValue = part2;

        return pos;
    }

    /**
     * Same checks as the wire-type 2 case of parseField, but the ByteString goes to result.value
     * and the returned pos lies past the bytes.
     */
    public static int readBytes(byte[] data, int pos, ParseResult result) throws InvalidProtocolException {
        pos = readVarint32(data, pos, result);
        int length = result.intValue;
        if (length < 0) {
            throw InvalidProtocolException.negativeSize();
        } else if (length > data.length - pos) {
            throw InvalidProtocolException.truncated();
        } else if (length == 0) {
            result.value = com.google.protobuf.ByteString.EMPTY;
            return pos;
        } else {
            result.value = com.google.protobuf.ByteString.copyFrom(data, pos, length);
            return pos + length;
        }
    }

    /**
     * Reads a byte-length prefix, then varints until the end that the prefix marks; a varint
     * running past that end throws truncated. Prefix 03 followed by 01 AC 02 adds 1 and 300.
     */
    public static int readPackedInt32s(byte[] data, int pos, ProtoList list, ParseResult result) throws IOException {
        IntArrayList arrayList = (IntArrayList) list;
        pos = readVarint32(data, pos, result);
        int limit = result.intValue + pos;
        while (pos < limit) {
            pos = readVarint32(data, pos, result);
            arrayList.addInt(result.intValue);
        }
        if (pos != limit) {
            throw InvalidProtocolException.truncated();
        }
        return pos;
    }

    public static int readMessageField(MessageSchema schema, byte[] data, int pos, int limit, ParseResult result) throws IOException {
        // The first length byte is read inline; a negative byte has its continuation bit set, so
        // readVarint32Slow finishes the varint.
        int length = data[pos++];
        if (length < 0) {
            pos = readVarint32Slow(length, data, pos, result);
            length = result.intValue;
        }
        // The message must fit before limit; it is merged from exactly [pos, pos + length),
        // frozen, and pos + length is returned.
        if (length >= 0 && length <= limit - pos) {
            Object message = schema.newInstance();
            int endPosition = length + pos;
            schema.mergeFrom(message, data, pos, endPosition, result);
            schema.makeImmutable(message);
            result.value = message;
            return endPosition;
        } else {
            throw InvalidProtocolException.truncated();
        }
    }

    /**
     * Expects pos just past the first element's tag. After each element it peeks the next tag; a
     * different tag ends the loop with pos still before it, so the caller reads that tag again.
     */
    public static int readRepeatedMessage(MessageSchema schema, int tag, byte[] data, int pos, int limit, ProtoList list, ParseResult result) throws IOException {
        pos = readMessageField(schema, data, pos, limit, result);
        list.add(result.value);
        while (pos < limit) {
            int nextPos = readVarint32(data, pos, result);
            if (tag != result.intValue) {
                break;
            }
            pos = readMessageField(schema, data, nextPos, limit, result);
            list.add(result.value);
        }
        return pos;
    }

    /**
     * Decodes UTF-8 strictly into a char array and throws on malformed input; zero length yields
     * "" without any bounds check.
     */
    public static int readString(byte[] data, int pos, ParseResult result) throws InvalidProtocolException {
        pos = readVarint32(data, pos, result);
        int length = result.intValue;
        if (length < 0) {
            throw InvalidProtocolException.negativeSize();
        } else if (length == 0) {
            result.value = "";
            return pos;
        } else {
            // Reads the shared UTF-8 decoder field; its value is not used here.
            Utf8Decoder decoder = Utf8Support.decoder;
            int bufferLength = data.length;
            // OR-ing the three values is negative exactly when any one is negative: pos is
            // negative, length is negative, or pos + length passes the array end.
            if ((pos | length | bufferLength - pos - length) < 0) {
                throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                        Integer.valueOf(bufferLength), Integer.valueOf(pos), Integer.valueOf(length)));
            }
            // length chars always suffice, because each UTF-8 sequence yields no more UTF-16 units
            // than it has bytes.
            char[] chars = new char[length];
            int i = 0;
            int end = pos + length;
            while (pos < end) {
                byte b = data[pos];
                if (!Utf8Check.isAsciiByte(b)) {
                    break;
                }
                pos++;
                chars[i++] = (char) b;
            }
            int j = i;
            while (pos < end) {
                byte b = data[pos++];
                if (Utf8Check.isAsciiByte(b)) {
                    chars[j++] = (char) b;
                    while (pos < end) {
                        byte b2 = data[pos];
                        if (!Utf8Check.isAsciiByte(b2)) {
                            break;
                        }
                        pos++;
                        chars[j++] = (char) b2;
                    }
                    continue;
                }
                // Two-byte sequence. Lead bytes below C2 are continuation bytes or overlong forms
                // and are rejected; C3 A9 decodes to (3 << 6) | 0x29 = 0xE9.
                if (b < (byte) 0xE0) {
                    if (pos < end) {
                        byte b1 = data[pos++];
                        if (b < (byte) 0xC2 || Utf8Check.isMalformedTrail(b1)) {
                            throw InvalidProtocolException.malformedUtf8();
                        }
                        chars[j++] = (char) (((b & 0x1F) << 6) | (b1 & 0x3F));
                        continue;
                    }
                    throw InvalidProtocolException.malformedUtf8();
                }
                // Three-byte sequence. After E0 the second byte must be at least A0, which rules
                // out overlong forms; after ED it must be below A0, which excludes surrogate code
                // points.
                if (b < (byte) 0xF0) {
                    if (pos < end - 1) {
                        byte b1 = data[pos++];
                        byte b2 = data[pos++];
                        if (!Utf8Check.isMalformedTrail(b1)) {
                            if (b == (byte) 0xE0) {
                                if (b1 < (byte) 0xA0) {
                                    throw InvalidProtocolException.malformedUtf8();
                                }
                                b = (byte) 0xE0;
                            }
                            if (b == (byte) 0xED) {
                                if (b1 >= (byte) 0xA0) {
                                    throw InvalidProtocolException.malformedUtf8();
                                }
                                b = (byte) 0xED;
                            }
                            if (!Utf8Check.isMalformedTrail(b2)) {
                                chars[j++] = (char) (((b & 0xF) << 12) | ((b1 & 0x3F) << 6) | (b2 & 0x3F));
                                continue;
                            }
                        }
                        throw InvalidProtocolException.malformedUtf8();
                    }
                    throw InvalidProtocolException.malformedUtf8();
                }
                if (pos < end - 2) {
                    byte b1 = data[pos++];
                    byte b2 = data[pos++];
                    byte b3 = data[pos++];
                    if (!Utf8Check.isMalformedTrail(b1)) {
                        // One range test covers the lead and second bytes: F0 90 gives 0 and
                        // passes, while F0 8F gives -1 (overlong) and F4 90 gives 2^30 (above
                        // U+10FFFF), and both of these are rejected.
                        if (((b << 28) + (b1 + 112)) >> 30 == 0) {
                            if (!Utf8Check.isMalformedTrail(b2) && !Utf8Check.isMalformedTrail(b3)) {
                                int codePoint = ((b & 0x7) << 18) | ((b1 & 0x3F) << 12) | ((b2 & 0x3F) << 6) | (b3 & 0x3F);
                                // Splits the code point into a surrogate pair; 0xD7C0 + (cp >>>
                                // 10) equals 0xD800 + ((cp - 0x10000) >>> 10), so U+1F600 becomes
                                // D83D DE00.
                                chars[j++] = (char) ((codePoint >>> 10) + 0xD7C0);
                                chars[j++] = (char) ((codePoint & 0x3FF) + 0xDC00);
                                continue;
                            }
                        }
                    }
                    throw InvalidProtocolException.malformedUtf8();
                }
                throw InvalidProtocolException.malformedUtf8();
            }
            // Only the first j chars are used, and end is returned because every byte in range was
            // consumed.
            result.value = new String(chars, 0, j);
            return end;
        }
    }

    /**
     * A single-byte varint returns directly; a longer one passes its negative first byte to
     * readVarint32Slow.
     */
    public static int readVarint32(byte[] data, int pos, ParseResult result) {
        int x = data[pos++];
        if (x >= 0) {
            result.intValue = x;
            return pos;
        }
        return readVarint32Slow(x, data, pos, result);
    }

    /**
     * Unlike readString, this decodes with the JDK UTF-8 charset, which replaces malformed
     * sequences instead of throwing; a length past the array makes the String constructor throw
     * IndexOutOfBoundsException.
     */
    public static int readStringWithCharset(byte[] data, int pos, ParseResult result) throws InvalidProtocolException {
        pos = readVarint32(data, pos, result);
        int length = result.intValue;
        if (length < 0) {
            throw InvalidProtocolException.negativeSize();
        } else if (length == 0) {
            result.value = "";
            return pos;
        } else {
            result.value = new String(data, pos, length, java.nio.charset.StandardCharsets.UTF_8);
            return pos + length;
        }
    }

    /**
     * Reads one varint at pos, already past its tag, then more while the next tag equals tag; a
     * different tag stops the loop with pos before it.
     */
    public static int readPackedInt32sFast(int tag, byte[] buffer, int pos, int limit, ProtoList list, ParseResult result) {
        IntArrayList arrayList = (IntArrayList) list;
        pos = readVarint32(buffer, pos, result);
        arrayList.addInt(result.intValue);
        while (pos < limit) {
            int nextPos = readVarint32(buffer, pos, result);
            if (tag != result.intValue) {
                break;
            }
            pos = readVarint32(buffer, nextPos, result);
            arrayList.addInt(result.intValue);
        }
        return pos;
    }
}
