/*
 * Interleaves two strings character by character, starting with the first. The first must be equal
 * in length or exactly one longer, otherwise IllegalArgumentException is thrown. Example: "ace"
 * and "bd" give "abcde".
 */
package o;

public final class ThreadReportKt {
    static String interleave(String str, String str2) {
        if (str.length() - str2.length() < 0 || str.length() - str2.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(str.length() + str2.length());
        int i = 0;
        while (i < str.length()) {
            sb.append(str.charAt(i));
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
            i++;
        }
        return sb.toString();
    }
}
