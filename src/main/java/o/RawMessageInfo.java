/*
 * Holds a message's default instance, an encoded info string and its objects, and decodes a flag
 * word from the string's leading characters. Bit 1 of the flags selects PROTO2 over PROTO3, and
 * bit 2 marks the message-set wire format.
 */
package o;

final class RawMessageInfo implements MessageInfo {
    final MessageLite defaultInstance;
    final int flags;
    final String info;
    final Object[] objects;

    RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // The flags are packed into the leading characters, 13 bits per char at or above 0xD800
        char charAt = info.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // Each continuation char adds its low 13 bits. Example: a leading char 0xE001 followed by
        // 0x0002 gives 0xE001 & 8191 = 1, then 1 | (2 << 13) = 16385.
        int value = charAt & 8191;
        int shift = 13;
        int index = 1;
        while (true) {
            int nextIndex = index + 1;
            char next = info.charAt(index);
            if (next >= 55296) {
                value |= (next & 8191) << shift;
                shift += 13;
                index = nextIndex;
            } else {
                this.flags = value | (next << shift);
                return;
            }
        }
    }

    @Override
    public final MessageLite getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public final ProtoSyntax getSyntax() {
        return (this.flags & 1) == 1 ? ProtoSyntax.PROTO2 : ProtoSyntax.PROTO3;
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        return (this.flags & 2) == 2;
    }
}
