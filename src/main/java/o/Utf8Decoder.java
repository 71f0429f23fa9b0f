/*
 * Converts a UTF-8 byte array into UTF-16 chars with a table-driven state machine. ASCII bytes are
 * copied directly. Any other lead byte gets its starting payload bits and state from SHORT_TABLE,
 * and each following byte then advances the state through BYTE_TABLE until a negative state ends
 * the sequence. Both tables are built once in the static block and only read afterward, so decode
 * keeps no state between calls.
 */
package o;

public class Utf8Decoder {
    /**
     * Indexed by a lead byte with its top bit cleared; the low byte of each entry is the starting
     * state and the high byte holds the payload bits kept from the lead.
     */
    private static final short[] SHORT_TABLE;
    /**
     * Indexed by the current state plus the high nibble of the next byte; -2 means reject, and -1
     * means the sequence is complete.
     */
    private static final byte[] BYTE_TABLE;

    // Decodes UTF-8 bytes into chars; returns the number of chars written, or -1 on malformed input or a too small buffer.
    public static int decode(byte[] bytes, char[] result) {
        byte encoded;
        int pos = 0;
        int index = 0;
        while (pos < bytes.length) {
            byte b = bytes[pos];
            pos++;
            if (b >= 0) {
                if (index >= result.length) {
                    return -1;
                }
                result[index] = (char) b;
                index++;
            } else {
                int lead = b & Byte.MAX_VALUE;
                short entry = SHORT_TABLE[lead];
                int group = entry >>> 8;
                byte state = (byte) entry;
                // States 0 and above need another byte, and each byte adds six payload bits. For
                // C3 A9 the lead contributes 3 and the loop runs once: (3 << 6) | 41 = 233.
                while (state >= 0) {
                    if (pos >= bytes.length) {
                        return -1;
                    }
                    encoded = bytes[pos];
                    group = (group << 6) | (encoded & 63);
                    state = BYTE_TABLE[state + ((encoded & 255) >>> 4)];
                    pos++;
                }
                // A lead byte whose entry starts at -2 skips the loop and is rejected here as
                // well.
                if (state == -2) {
                    return -1;
                }
                // Values above 65535 need a surrogate pair, so two free slots are required. For
                // 0x1F600: (0x1F600 >>> 10) + 55232 = 0xD83D and (0x1F600 & 1023) | 56320 =
                // 0xDE00.
                if (group > 65535) {
                    if (index >= result.length - 1) {
                        return -1;
                    }
                    result[index] = (char) ((group >>> 10) + 55232);
                    index++;
                    result[index] = (char) ((group & 1023) | 56320);
                    index++;
                } else if (index >= result.length) {
                    return -1;
                } else {
                    result[index] = (char) group;
                    index++;
                }
            }
        }
        return index;
    }

    static {
        // Each lead byte gets a class, and each class gets a payload mask and a starting state.
        // The transition table defaults to -2, so any pair not set below is rejected.
        byte[] classes = new byte[128];
        for (int i = 0; i <= 15; i++) {
            classes[i] = 1;
        }
        for (int i = 16; i <= 31; i++) {
            classes[i] = 2;
        }
        for (int i = 32; i <= 63; i++) {
            classes[i] = 3;
        }
        classes[64] = 0;
        classes[65] = 0;
        for (int i = 66; i <= 95; i++) {
            classes[i] = 4;
        }
        classes[96] = 5;
        for (int i = 97; i <= 108; i++) {
            classes[i] = 6;
        }
        classes[109] = 7;
        classes[110] = 6;
        classes[111] = 6;
        classes[112] = 8;
        classes[113] = 9;
        classes[114] = 9;
        classes[115] = 9;
        classes[116] = 10;
        for (int i = 117; i <= 127; i++) {
            classes[i] = 0;
        }
        byte[] transitions = new byte[112];
        for (int i = 0; i <= 111; i++) {
            transitions[i] = -2;
        }
        for (int i = 8; i <= 11; i++) {
            transitions[i] = -1;
        }
        for (int i = 24; i <= 27; i++) {
            transitions[i] = 0;
        }
        for (int i = 40; i <= 43; i++) {
            transitions[i] = 16;
        }
        transitions[58] = 0;
        transitions[59] = 0;
        transitions[72] = 0;
        transitions[73] = 0;
        transitions[89] = 16;
        transitions[90] = 16;
        transitions[91] = 16;
        transitions[104] = 16;
        byte[] masks = new byte[11];
        masks[0] = 0;
        masks[1] = 0;
        masks[2] = 0;
        masks[3] = 0;
        masks[4] = 31;
        masks[5] = 15;
        masks[6] = 15;
        masks[7] = 15;
        masks[8] = 7;
        masks[9] = 7;
        masks[10] = 7;
        byte[] states = new byte[11];
        states[0] = -2;
        states[1] = -2;
        states[2] = -2;
        states[3] = -2;
        states[5] = 48;
        states[6] = 16;
        states[7] = 64;
        states[8] = 80;
        states[9] = 32;
        states[10] = 96;
        short[] entries = new short[128];
        for (int i = 0; i < 128; i++) {
            byte b = classes[i];
            // Shift binds tighter than |, so the masked lead bits land in the high byte and the
            // class state in the low byte.
            entries[i] = (short) (states[b] | (i & masks[b]) << 8);
        }
        BYTE_TABLE = transitions;
        SHORT_TABLE = entries;
    }
}
