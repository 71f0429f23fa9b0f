/*
 * Holds three optional quality strings and a validity flag filled from a JSON string, alongside
 * static string helpers for length checks, case-insensitive matching, Base64 decoding, hex colour
 * matching and URL encoding. The helpers read and rewrite two shared static counters, reducing
 * each new value modulo 128, and many branches either pick a comparison or throw
 * NullPointerException through throw null depending on whether a counter-derived value is odd or
 * even. Results of the same call can therefore differ with the sequence of earlier calls, and
 * helpers that call one another, such as matchesAnyIgnoreCase, advance the counters in between.
 */
package o;

import android.util.Base64;

import java.io.Serializable;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only the instance fields are serialized; the static counters keep their in-memory values.
 */
public final class QualityConfig implements Serializable {
    public String extraHigh;
    public String medium;
    public String high;
    /**
     * Stays false after the no-argument constructor; the String constructor sets it false only
     * when parsing hits a JSONException.
     */
    public boolean valid;
    // Counters updated by every method; some paths throw depending on their parity.
    public static int stateA = 1;
    public static int stateB;

    public QualityConfig() {
    }

    /**
     * Returns true only for a non-empty s whose length equals i, for example "abc" with 3; a null
     * s throws at equals.
     */
    public static boolean isLengthExact(String s, int i) {
        int b = stateB;
        // This sum equals b + 27, so with stateB at 0 it is 27, odd, and the check goes on; an
        // even value throws.
        int i1 = (b ^ 0x1b) + ((b & 0x1b) << 1);
        stateA = i1 % 128;
        if (i1 % 2 == 0) {
            s.equals("");
            throw null;
        }
        if (!s.equals("") && s.length() == i) {
            int b1 = stateB;
            stateA = (((b1 | 0x49) << 1) - (b1 ^ 0x49)) % 128;
            int i2 = b1 & 0x65;
            int i3 = i2 - ~(b1 ^ 0x65 | i2) - 1;
            stateA = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return true;
        }
        int b1 = stateB;
        stateA = (((b1 ^ 0x57 | b1 & 0x57) << 1) - (b1 & ~0x57 | ~b1 & 0x57)) % 128;
        return false;
    }

    /**
     * Accepts an empty s unless parity throws, otherwise compares its length with i scaled by 1.2
     * in a direction picked by parity: for i 10 an odd value caps length at about 8.33 and an even
     * one at 12, so length 10 passes only on the even branch.
     */
    public static boolean isLengthInRange(String s, int i) {
        int b = stateB;
        stateA = ((b & ~0x2d | ~b & 0x2d) - ~((b & 0x2d) << 1) - 1) % 128;
        if (!s.equals("")) {
            int a = stateA;
            int i1 = a & 0x2f;
            int i2 = ((a | 0x2f) & ~i1) + (i1 << 1);
            stateB = i2 % 128;
            if (i2 % 2 != 0 ? s.length() <= i / 1.2 : s.length() <= i * 1.2) {
                int a1 = stateA;
                int i3 = (a1 ^ 0x40) + ((a1 & 0x40) << 1);
                stateB = (~i3 + (i3 << 1)) % 128;
                int i4 = a1 ^ 0x57;
                int i5 = (a1 & 0x57) << 1;
                int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                stateB = i6 % 128;
                if (i6 % 2 != 0) {
                    throw null;
                }
                return true;
            }
            int b1 = stateB;
            stateA = ((b1 & 0x4f) + (b1 | 0x4f)) % 128;
            return false;
        }
        int a = stateA;
        int i1 = ((a | 2) << 1) - (a ^ 2) - 1;
        stateB = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return true;
    }

    /**
     * Returns true for an empty s; otherwise true only when the length is at most i * 1.2 and the
     * last counter value is odd, so with i 5 a length of 6 can pass but 7 never does.
     */
    public static boolean isLengthNear(String s, int i) {
        int b = stateB;
        int i1 = b & 0x65;
        boolean z = true;
        int i2 = ((b | 0x65) & ~i1) + (i1 << 1);
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            s.equals("");
            throw null;
        }
        if (s.equals("")) {
            int b1 = stateB;
            int i3 = b1 & 0x11;
            stateA = (i3 - ~(b1 ^ 0x11 | i3) - 1) % 128;
            return true;
        }
        if (s.equals("")) {
            int i3 = stateA + 83;
            stateB = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return false;
        }
        int a = stateA;
        int i3 = a & ~0x63 | ~a & 0x63;
        int i4 = (a & 0x63) << 1;
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        stateB = i5 % 128;
        if (s.length() <= i * 1.2) {
            int b1 = stateB;
            int i6 = b1 ^ 0x19;
            int i7 = (b1 & 0x19 | i6) << 1;
            int i8 = -i6;
            int i9 = ((i7 | i8) << 1) - (i7 ^ i8);
            stateA = i9 % 128;
            return i9 % 2 == 0 ? false : z;
        }
        int b1 = stateB;
        int i6 = b1 & 0x6f;
        int i7 = b1 ^ 0x6f | i6;
        stateA = ((i6 & i7) + (i7 | i6)) % 128;
        return false;
    }

    /**
     * Case-insensitive match of s against every entry of ss.
     */
    public static boolean matchesAnyIgnoreCase(String s, String[] ss) {
        int a = stateA;
        int i = (a ^ 0x7d) + ((a & 0x7d) << 1);
        stateB = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        // Matching starts only when isEmptyOrLength accepts s against 0 or 1, chosen by parity;
        // otherwise the method returns false or throws.
        if (i1 != 0 ? isEmptyOrLength(s, 0) : isEmptyOrLength(s, 1)) {
            int length = ss.length;
            int b = stateB;
            int i3 = b & 0x61;
            int i4 = b | 0x61;
            stateA = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
            boolean z = false;
            while (i2 < length) {
                int b1 = stateB;
                int i5 = (b1 & 0x7c) + (b1 | 0x7c) - 1;
                stateA = i5 % 128;
                if (i5 % 2 == 0) {
                    String candidate = ss[i2];
                    throw null;
                }
                String candidate = ss[i2];
                // After a match, later candidates are skipped, but the loop still runs to the end.
                if (!z) {
                    // equalsIgnoreCase returns false for a null candidate, so null entries never
                    // match.
                    z = s.equalsIgnoreCase(candidate);
                    int a1 = stateA;
                    int i6 = a1 & 0x47;
                    int i7 = a1 ^ 0x47 | i6;
                    stateB = ((i6 & i7) + (i7 | i6)) % 128;
                }
                // Adds one to i2: for 3 it gives (3 ^ 1) + ((3 & 1) << 1) = 2 + 2 = 4.
                i2 = (i2 ^ 1) + ((i2 & 1) << 1);
                int a1 = stateA;
                int i6 = (a1 ^ 0x34) + ((a1 & 0x34) << 1);
                stateB = (~i6 + (i6 << 1)) % 128;
            }
            int a1 = stateA;
            stateB = ((a1 & 0x15) + (a1 | 0x15)) % 128;
            return z;
        }
        int i3 = stateA + 15;
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return false;
    }

    /**
     * Returns true when s is empty or its length equals i, so "ab" with 2 is true and with 3
     * false; an odd counter-derived value throws first.
     */
    public static boolean isEmptyOrLength(String s, int i) {
        int a = stateA;
        int i1 = ((a ^ 0x11 | a & 0x11) << 1) - (a & ~0x11 | ~a & 0x11);
        stateB = i1 % 128;
        if (i1 % 2 != 0) {
            s.equals("");
            throw null;
        }
        if (!s.equals("")) {
            if (s.length() == i) {
                int b = stateB;
                stateA = (b + 97) % 128;
                stateA = ((b & 0x29) + (b | 0x29)) % 128;
                return true;
            }
            stateA = (stateB + 7) % 128;
            return false;
        }
        int a1 = stateA;
        stateB = ((a1 & 0x27) + (a1 | 0x27)) % 128;
        return true;
    }

    /**
     * Compares the length with one of two fixed values chosen by parity and does no emptiness
     * test; a null s throws at length().
     */
    public static boolean hasValidLength(String s) {
        int a = stateA;
        int i = a & ~0x13 | ~a & 0x13;
        int i1 = (a & 0x13) << 1;
        int i2 = (i & i1) + (i1 | i);
        stateB = i2 % 128;
        int length = s.length();
        if (i2 % 2 != 0 ? length == 87 : length == 36) {
            int b = stateB;
            int i3 = b & 0x79;
            stateA = (i3 + (b ^ 0x79 | i3)) % 128;
            return true;
        }
        int a1 = stateA;
        int i3 = a1 | 0x3d;
        int i4 = i3 << 1;
        int i5 = -(~(a1 & 0x3d) & i3);
        stateB = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
        return false;
    }

    /**
     * Malformed input makes decode throw IllegalArgumentException before any counter changes.
     */
    public static String decodeBase64(String s) {
        byte[] bytes = Base64.decode(s, Base64.DEFAULT);
        // Bytes are read as UTF-8, and malformed sequences become replacement characters rather
        // than failing.
        String decoded = new String(bytes, StandardCharsets.UTF_8);
        int b = stateB;
        int i = b & ~0x37 | ~b & 0x37;
        int i1 = (b & 0x37) << 1;
        stateA = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        return decoded;
    }

    /**
     * Matches # followed by exactly three or six hex digits in either case, so "#fff" and
     * "#A1b2C3" pass while "#ffff" and "fff" do not.
     */
    public static boolean isHexColor(String s) {
        stateB = (stateA + 87) % 128;
        boolean matches = Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$").matcher(s).matches();
        int a = stateA;
        int i = a & 0x39;
        int i1 = a | 0x39;
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        stateB = i2 % 128;
        // The match is already computed here, but an odd value throws before it is returned.
        if (i2 % 2 != 0) {
            throw null;
        }
        return matches;
    }

    /**
     * Encodes with form rules under UTF-8, so "a b&c" becomes "a+b%26c".
     */
    public static String urlEncode(String str) {
        try {
            int a = stateA;
            stateB = ((a & 0x4d) - ~(a | 0x4d) - 1) % 128;
            String encode = URLEncoder.encode(str, StandardCharsets.UTF_8.toString());
            int a1 = stateA;
            int i = a1 & 0x5b;
            int i1 = (a1 | 0x5b) & ~i;
            int i2 = i << 1;
            int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
            stateB = i3 % 128;
            if (i3 % 2 != 0) {
                throw new ArithmeticException();
            }
            return encode;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public QualityConfig(String str) {
        // An empty object or an empty input is valid with no field to read; a null str throws
        // NullPointerException.
        if (str.equals("{}") || str.equals("")) {
            this.valid = true;
        } else {
            // A non-empty string other than "{}" goes through parseJson, so "not json" leaves
            // valid false with all three fields null.
            this.valid = parseJson(str);
        }
    }

    /**
     * Each key is optional: present ones are copied with optString, absent ones leave the field
     * null, and a parsed object with none of the keys still returns true.
     */
    private boolean parseJson(String str) {
        try {
            JSONObject json = new JSONObject(str);
            if (json.has("medium")) {
                int a = stateA;
                int i = (a & 0x44) + (a | 0x44);
                int i1 = ~i + (i << 1);
                stateB = i1 % 128;
                this.medium = json.optString("medium", "");
                if (i1 % 2 != 0) {
                    // This NullPointerException, like throw null below, is not a JSONException, so
                    // it escapes the catch and the constructor.
                    throw new NullPointerException();
                }
            }
            if (json.has("extraHigh")) {
                int a = stateA;
                stateB = ((a & ~0x31 | ~a & 0x31) + ((a & 0x31) << 1)) % 128;
                this.extraHigh = json.optString("extraHigh", "");
                int a1 = stateA;
                int i = a1 & 0x75;
                int i1 = (a1 | 0x75) & ~i;
                int i2 = i << 1;
                stateB = ((i1 ^ i2) + ((i1 & i2) << 1)) % 128;
            }
            if (json.has("high")) {
                int b = stateB;
                int i = b & 0x59;
                stateA = (i - ~(b ^ 0x59 | i) - 1) % 128;
                this.high = json.optString("high", "");
                int a = stateA;
                int i1 = a & 0x29;
                int i2 = ((a ^ 0x29 | i1) << 1) - ~-((a | 0x29) & ~i1) - 1;
                stateB = i2 % 128;
            }
            int a = stateA;
            int i = -2 - ~((a ^ 0x70) + ((a & 0x70) << 1));
            stateB = i % 128;
            int i2 = ((a & ~0x2f | ~a & 0x2f) - ~((a & 0x2f) << 1) - 1) % 128;
            stateB = i2;
            int i3 = (i2 ^ 0x69) + ((i2 & 0x69) << 1);
            stateA = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the method never
        // returns, and its RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
