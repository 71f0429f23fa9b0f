/*
 * Computes a dotted PathName relative to a base. relativize first asks isChildOf whether the path
 * equals the base or continues it after a '.'. If so, it returns CURRENT for an equal name, or
 * else a new PathName built from the remaining suffix. A path that does not descend from the base
 * is returned unchanged, and so is every path when the base text is empty.
 */
package app;

public final class PathNames {
    public static final PathName relativize(PathName path, PathName base) {
        NullChecks.checkParameter(path, "");
        NullChecks.checkParameter(base, "");
        // isChildOf returns true for an empty base, so the emptiness test here is what keeps such
        // a path unchanged instead of stripping a prefix.
        if (isChildOf(path, base) && !base.name.text.isEmpty()) {
            if (NullChecks.areEqual(path, base)) {
                path = PathName.CURRENT;
                NullChecks.checkExpression(path, "");
            } else {
                // Example: path "a.b.c" with base "a" gives substring(2), which is "b.c".
                String pathText = path.name.text;
                if (pathText == null) {
                    NullReporter.report(4);
                }
                if (pathText == null) {
                    PathName.reportMissing(4);
                }
                NullChecks.checkExpression(pathText, "");
                String baseText = base.name.text;
                if (baseText == null) {
                    NullReporter.report(4);
                }
                if (baseText == null) {
                    PathName.reportMissing(4);
                }
                // Drops the base prefix together with the '.' separator after it.
                String relative = pathText.substring(baseText.length() + 1);
                NullChecks.checkExpression(relative, "");
                path = new PathName(relative);
            }
        }
        return path;
    }

    // True when both are equal, the base is empty, or the path continues the base after a '.'.
    private static boolean isChildOf(PathName path, PathName base) {
        NullChecks.checkParameter(path, "");
        NullChecks.checkParameter(base, "");
        boolean equal = NullChecks.areEqual(path, base);
        boolean result = true;
        if (!equal && !base.name.text.isEmpty()) {
            String pathText = path.name.text;
            if (pathText == null) {
                NullReporter.report(4);
            }
            if (pathText == null) {
                PathName.reportMissing(4);
            }
            NullChecks.checkExpression(pathText, "");
            String baseText = base.name.text;
            if (baseText == null) {
                NullReporter.report(4);
            }
            if (baseText == null) {
                PathName.reportMissing(4);
            }
            NullChecks.checkExpression(baseText, "");
            // The || short-circuits, so charAt runs only after the prefix has matched. Path "ab.c"
            // with base "a" is rejected because index 1 holds 'b', not '.'.
            if (!Strings.startsWith(pathText, baseText, false, 2, null)
                    || pathText.charAt(baseText.length()) != '.') {
                result = false;
            }
        }
        return result;
    }
}
