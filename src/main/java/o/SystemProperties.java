/*
 * Resolves a named setting by checking, in order, the security properties, a per-thread override
 * map and the system properties, and returns the first non-null value, or null if none is found.
 * getBooleanProperty builds on this lookup and reports true only for a case-insensitive "true".
 */
package o;

import java.security.AccessControlException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.Security;
import java.util.Map;

public class SystemProperties {
    /**
     * Each thread sees its own Map; nothing here sets it, so lookups skip this step until some
     * caller stores one.
     */
    private static final ThreadLocal overrides = new ThreadLocal();

    public static boolean getBooleanProperty(String string) {
        try {
            string = SystemProperties.getProperty(string);
            // Example: "TRUE" and "tRuE" pass, while "yes", "1" and " true" fail on length or
            // letters.
            if (string != null && string.length() == 4 && (((String)string).charAt(0) == 't' || ((String)string).charAt(0) == 'T') && (((String)string).charAt(1) == 'r' || ((String)string).charAt(1) == 'R') && (((String)string).charAt(2) == 'u' || ((String)string).charAt(2) == 'U') && (((String)string).charAt(3) == 'e' || ((String)string).charAt(3) == 'E')) {
                return true;
            }
        }
        catch (AccessControlException accessControlException) {}
        return false;
    }

    public static String getProperty(final String string) {
        String string2 = (String) AccessController.doPrivileged(new PrivilegedAction(){

            @Override
            public Object run() {
                return Security.getProperty(string);
            }
        });
        if (string2 != null) {
            return string2;
        }
        Map map = (Map)overrides.get();
        // A thread-local entry mapped to null falls through to the system property.
        if (map != null && (string2 = (String)map.get(string)) != null) {
            return string2;
        }
        return (String) AccessController.doPrivileged(new PrivilegedAction(){

            @Override
            public Object run() {
                return System.getProperty(string);
            }
        });
    }

}
