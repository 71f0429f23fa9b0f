/*
 * Holds the four-byte version tags that AotProfile picks by SDK level, plus a helper that chooses
 * a separator by tag contents.
 */
package app;

import java.util.Arrays;

/** Profile format version bytes, picked by SDK level in {@link AotProfile}. */
public class ProfileVersions {
    static final byte[] VERSION_015 = {0x30, 0x31, 0x35, 0x00}; // "015\0"

    static final byte[] VERSION_010 = {0x30, 0x31, 0x30, 0x00}; // "010\0"

    static final byte[] VERSION_009 = {0x30, 0x30, 0x39, 0x00}; // "009\0"

    static final byte[] VERSION_005 = {0x30, 0x30, 0x35, 0x00}; // "005\0"

    static final byte[] VERSION_001 = {0x30, 0x30, 0x31, 0x00}; // "001\0"

    static final byte[] VERSION_001_ALT = {0x30, 0x30, 0x31, 0x00}; // "001\0"

    static final byte[] VERSION_002 = {0x30, 0x30, 0x32, 0x00}; // "002\0"

    /**
     * Compares contents, not references, so any array equal to VERSION_001 or VERSION_005 gets
     * ":", VERSION_001_ALT included; every other tag, and null, gets "!".
     */
    static String separatorFor(byte[] versionMagic) {
        if (Arrays.equals(versionMagic, VERSION_001)) {
            return ":";
        } else if (Arrays.equals(versionMagic, VERSION_005)) {
            return ":";
        }
        return "!";
    }
}
