/*
 * Constants for the Gservices content provider: its base and prefix URIs, plus patterns that
 * classify setting strings as true or false.
 */
package o;

import android.net.Uri;

import java.util.regex.Pattern;

public final class ClearResponseBodyAttributes {
    public static final Uri GSERVICES_URI = Uri.parse("content://com.google.android.gsf.gservices");
    public static final Uri PREFIX_URI = Uri.parse("content://com.google.android.gsf.gservices/prefix");
    /**
     * Case-insensitive, so "ON" or "Yes" match, while the anchors reject "yes
     * please".
     */
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
    /**
     * Same anchors and case rule as TRUE_PATTERN; a string matching neither pattern is neither
     * true nor false.
     */
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);
}
