/*
 * Renders names as text and matches pairs of type strings. A name is emitted as is or in
 * backticks, and a list of names is joined with dots. Two prefixed strings fold into one only when
 * their remainders match, either directly or through a question-mark form.
 */
package o;

public final class getIntrinsicWidth {
    public static final String extraCallbackWithResult(isPivotExplicitlySet name) {
        getGroupOfPlatformPermission.extraCallback(name, "");
        String str;
        // For example, "name" stays name, while "a-b" and "1x" come back as `a-b` and `1x`.
        if (isSimpleIdentifier(name)) {
            StringBuilder sb = new StringBuilder();
            String text = name.onActivityLayout;
            if (text == null) {
                isPivotExplicitlySet.onActivityResized(1);
            }
            getGroupOfPlatformPermission.onActivityResized(text, "");
            // The inner builder supplies the opening backtick and the text, and the next line adds
            // the closing one.
            sb.append(new StringBuilder("`").append(text).toString());
            sb.append('`');
            str = sb.toString();
        } else {
            str = name.onActivityLayout;
            if (str == null) {
                isPivotExplicitlySet.onActivityResized(1);
            }
            getGroupOfPlatformPermission.onActivityResized(str, "");
        }
        return str;
    }

    // Returns true when the name must be wrapped in backticks
    private static final boolean isSimpleIdentifier(isPivotExplicitlySet name) {
        boolean z;
        String str = name.onActivityLayout;
        if (str == null) {
            isPivotExplicitlySet.onActivityResized(1);
        }
        getGroupOfPlatformPermission.onActivityResized(str, "");
        // Names in setAutoMirrored.extraCallbackWithResult are quoted even when every character is
        // valid.
        if (setAutoMirrored.extraCallbackWithResult.contains(str)) {
            return true;
        }
        CharSequence charSequence = str;
        for (int i = 0; i < charSequence.length(); i++) {
            char charAt = charSequence.charAt(i);
            // Letters and digits of any script pass. Any other character except '_', such as '$'
            // or a space, forces quoting.
            if (!Character.isLetterOrDigit(charAt) && charAt != '_') {
                return true;
            }
        }
        // An empty name also counts as needing quotes, so it renders as ``.
        if (charSequence.length() == 0 || !Character.isJavaIdentifierStart(str.codePointAt(0))) {
            z = false;
        } else {
            z = true;
        }
        return !z;
    }

    /**
     * Each segment is quoted on its own. For example, names a and b c give a.`b c`, and an empty
     * list gives an empty string.
     */
    public static final String extraCallback(java.util.List<isPivotExplicitlySet> list) {
        getGroupOfPlatformPermission.extraCallback(list, "");
        StringBuilder sb = new StringBuilder();
        for (isPivotExplicitlySet name : list) {
            if (sb.length() > 0) {
                sb.append(".");
            }
            sb.append(extraCallbackWithResult(name));
        }
        String result = sb.toString();
        getGroupOfPlatformPermission.onActivityResized(result, "");
        return result;
    }

    /**
     * When the getInterfaceCount check accepts both string-and-prefix pairs, each prefix's length
     * is cut off and foldedPrefix is prepended to lower's rest. For example, "mText"/"m",
     * "uText"/"u" and "f" give rests "Text" and "Text", so the result is "fText". Rests that only
     * the two-argument onActivityResized matches get a trailing '!', and all other cases return
     * null.
     */
    public static final String onActivityResized(String lower, String lowerPrefix, String upper, String upperPrefix, String foldedPrefix) {
        getGroupOfPlatformPermission.extraCallback(lower, "");
        getGroupOfPlatformPermission.extraCallback(lowerPrefix, "");
        getGroupOfPlatformPermission.extraCallback(upper, "");
        getGroupOfPlatformPermission.extraCallback(upperPrefix, "");
        getGroupOfPlatformPermission.extraCallback(foldedPrefix, "");
        if (getInterfaceCount.extraCallbackWithResult(lower, lowerPrefix, false, 2, null) && getInterfaceCount.extraCallbackWithResult(upper, upperPrefix, false, 2, null)) {
            String lowerRest = lower.substring(lowerPrefix.length());
            getGroupOfPlatformPermission.onActivityResized(lowerRest, "");
            String upperRest = upper.substring(upperPrefix.length());
            getGroupOfPlatformPermission.onActivityResized(upperRest, "");
            String folded = new StringBuilder().append(foldedPrefix).append(lowerRest).toString();
            if (getGroupOfPlatformPermission.onActivityResized((Object) lowerRest, (Object) upperRest)) {
                return folded;
            }
            if (onActivityResized(lowerRest, upperRest)) {
                return new StringBuilder().append(folded).append('!').toString();
            }
            return null;
        }
        return null;
    }

    /**
     * Besides the first test through getInterfaceCount, upper matches when it equals lower plus
     * "?" and passes the getInterfaceCount check, or when it equals "(" + lower + ")?". For
     * example, "A" and "(A)?" match by the last test.
     */
    public static final boolean onActivityResized(String lower, String upper) {
        getGroupOfPlatformPermission.extraCallback(lower, "");
        getGroupOfPlatformPermission.extraCallback(upper, "");
        return getGroupOfPlatformPermission.onActivityResized((Object) lower, (Object) getInterfaceCount.extraCallback(upper, "?", "")) || getInterfaceCount.extraCallbackWithResult(upper, "?") && getGroupOfPlatformPermission.onActivityResized((Object) new StringBuilder().append(lower).append('?').toString(), (Object) upper) || getGroupOfPlatformPermission.onActivityResized((Object) new StringBuilder("(").append(lower).append(")?").toString(), (Object) upper);
    }
}
