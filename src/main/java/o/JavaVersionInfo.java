/*
 * Parses the JVM's java.version property once, at class load, into major, minor and patch numbers
 * and answers version and vendor checks from them. Other runtime properties are captured with
 * missing values turned into empty strings. A malformed or short version string leaves the
 * unparsed numbers at zero instead of failing.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class JavaVersionInfo {
    private static final ParsedVersion javaVersion = JavaVersionInfo.parseVersion(System.getProperty("java.version"));
    private static final RuntimeProperties properties = new RuntimeProperties();

    static final class ParsedVersion {
        public final int major;
        public final int minor;
        public final int patch;

        public ParsedVersion(int major, int minor, int patch) {
            this.major = major;
            this.minor = minor;
            this.patch = patch;
        }
    }

    static final class RuntimeProperties {
        private String runtimeName;
        private String vmVendor;
        private String version;
        public final String vendorVersion;
        private String suffix;

        public RuntimeProperties() {
            this(System.getProperty("java.version"), System.getProperty("java.runtime.version"), System.getProperty("java.runtime.name"), System.getProperty("java.vm.vendor"), System.getProperty("java.vendor.version"));
        }

        private RuntimeProperties(String version, String runtimeVersion, String runtimeName, String vmVendor, String vendorVersion) {
            String empty = "";
            this.runtimeName = runtimeName == null ? empty : runtimeName;
            this.vmVendor = vmVendor == null ? empty : vmVendor;
            if (version == null) {
                version = empty;
            }
            this.version = version;
            this.vendorVersion = vendorVersion == null ? empty : vendorVersion;
            // Without a runtime version, or with an empty plain version, the suffix comes out
            // empty. For example, 17.0.2 with runtime version 17.0.2+8 gives suffix 8, because the
            // separator after the plain version is skipped.
            if (version.isEmpty() || runtimeVersion == null) {
                runtimeVersion = version;
            }
            // Part of the runtime version that follows the plain version
            this.suffix = version.length() + 1 < runtimeVersion.length() ? runtimeVersion.substring(version.length() + 1) : empty;
        }
    }

    /**
     * Drops everything from the first hyphen, then splits the digits on dot, underscore or plus.
     * For example, 1.8.0_292 gives parts 1, 8, 0 and 292, which are read as major 8, minor 0 and
     * patch 292.
     */
    private static ParsedVersion parseVersion(String str) {
        int indexOf = str.indexOf('-');
        if (indexOf >= 0) {
            str = str.substring(0, indexOf);
        }
        int major = 0;
        int minor = 0;
        int patch = 0;
        try {
            List<Integer> arrayList = new ArrayList<>();
            int length = str.length();
            int current = 0;
            for (int i = 0; i < length; i++) {
                char charAt = str.charAt(i);
                if (charAt >= '0' && charAt <= '9') {
                    current = (current * 10) + (charAt - 48);
                } else {
                    // Any other character throws before any number is assigned, so the whole
                    // result becomes 0.0.0.
                    if (charAt != '.' && charAt != '_' && charAt != '+') {
                        throw new NumberFormatException();
                    }
                    arrayList.add(Integer.valueOf(current));
                    current = 0;
                }
            }
            arrayList.add(Integer.valueOf(current));
            major = ((Integer) arrayList.get(0)).intValue();
            if (major == 1) {
                // Legacy "1.x" scheme: the second component is the real major version
                major = ((Integer) arrayList.get(1)).intValue();
                minor = ((Integer) arrayList.get(2)).intValue();
                patch = ((Integer) arrayList.get(3)).intValue();
            } else {
                // A single part, such as 17 from 17-ea, throws here and keeps major 17 with minor
                // and patch 0.
                minor = ((Integer) arrayList.get(1)).intValue();
                // Patch is optional, so 11.0 still gives major 11 and minor 0.
                try {
                    patch = ((Integer) arrayList.get(2)).intValue();
                } catch (NumberFormatException | IndexOutOfBoundsException unused) {
                }
            }
        } catch (NumberFormatException | IndexOutOfBoundsException unused) {
        }
        return new ParsedVersion(major, minor, patch);
    }

    public static boolean isMajor(int major) {
        return javaVersion.major == major;
    }

    /**
     * Any minor above zero passes whatever the patch argument is, and only minor 0 compares
     * patches. For example, on 11.0.5 the call (11, 4) is true and (11, 6) is false, while 11.1.0
     * passes both.
     */
    public static boolean isVersionAtLeast(int major, int patch) {
        ParsedVersion parsedVersion = javaVersion;
        int currentMajor = parsedVersion.major;
        int currentMinor = parsedVersion.minor;
        int currentPatch = parsedVersion.patch;
        return currentMajor > major || (currentMajor == major && currentMinor > 0) || (currentMajor == major && currentMinor == 0 && currentPatch >= patch);
    }

    public static boolean isJ9() {
        return System.getProperty("java.vm.name").contains("J9");
    }

    /**
     * Lowercasing with Locale.US keeps the match independent of the default locale.
     */
    public static boolean isGraalVm() {
        return properties.vendorVersion.toLowerCase(Locale.US).contains("graalvm");
    }
}
