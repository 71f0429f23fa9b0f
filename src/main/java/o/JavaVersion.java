/*
 * Works out the running Java major version once, from the java.version property, and answers
 * whether it is 9 or later. The split-based parser handles both the "1.x" and the "x.y" forms. The
 * digit-prefix parser is a fallback, and 6 is assumed when both fail.
 */
package o;

public final class JavaVersion {
    private static final int javaVersion = getMajorJavaVersion();

    private static int getMajorJavaVersion() {
        String property = System.getProperty("java.version");
        int majorVersion = parseMajorVersion(property);
        if (majorVersion == -1) {
            // For example, "17-ea" fails the split parse because "17-ea" is not a number, and the
            // fallback then reads 17.
            majorVersion = parseLeadingDigits(property);
        }
        return majorVersion == -1 ? 6 : majorVersion;
    }

    private static int parseMajorVersion(String str) {
        try {
            String[] split = str.split("[._]", 3);
            int parseInt = Integer.parseInt(split[0]);
            // "1.8.0_292" splits to 1 and 8, so it gives 8. "11.0.2" gives 11.
            return (parseInt == 1 && split.length > 1) ? Integer.parseInt(split[1]) : parseInt;
        } catch (NumberFormatException unused) {
            return -1;
        }
    }

    /**
     * Reads digits up to the first non-digit. A string that starts with a non-digit leaves the
     * builder empty, so parsing fails and -1 is returned.
     */
    private static int parseLeadingDigits(String str) {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < str.length(); i++) {
                char charAt = str.charAt(i);
                if (Character.isDigit(charAt)) {
                    stringBuilder.append(charAt);
                } else {
                    return Integer.parseInt(stringBuilder.toString());
                }
            }
            return Integer.parseInt(stringBuilder.toString());
        } catch (NumberFormatException unused) {
            return -1;
        }
    }

    public static boolean isJava9OrLater() {
        return javaVersion >= 9;
    }
}
