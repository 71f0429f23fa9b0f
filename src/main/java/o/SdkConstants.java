/*
 * Defines fixed SDK values set once when the class loads: the supported version strings, the SDK
 * version string, and short one- and two-character codes held as char arrays.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;

public class SdkConstants {
    public static final boolean ENABLED;
    public static final char[] EMPTY;
    public static final java.util.List<String> SUPPORTED_VERSIONS;
    public static final char[] FLAG_Y;
    public static final char[] FLAG_Y_ALT;
    public static final char[] FLAG_N;
    public static final char[] CODE_01;
    public static final char[] CODE_06;
    public static String VERSION;

    static {
        ENABLED = true;
        EMPTY = new char[0];
        new ArrayList<>();
        // Arrays.asList gives a fixed-size list, so adding or removing entries throws
        // UnsupportedOperationException.
        SUPPORTED_VERSIONS = Arrays.asList("2.1.0", "2.2.0");
        FLAG_Y = "Y".toCharArray();
        FLAG_Y_ALT = "Y".toCharArray();
        FLAG_N = "N".toCharArray();
        CODE_01 = "01".toCharArray();
        CODE_06 = "06".toCharArray();
        VERSION = "2.2.7-5";
        int counter = 15 % 128;
        int parity = 15 % 2;
    }
}
