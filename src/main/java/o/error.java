/*
 * Builds an identity string for an object: its class name, '@', then its identity hash as at least
 * seven lowercase hex digits.
 */
package o;

import java.util.Arrays;

public final class error {
    public static final String onActivityResized(Object instance) {
        String simpleName;
        // Anonymous classes have an empty simple name, so the full name is used instead.
        if (instance.getClass().isAnonymousClass()) {
            simpleName = instance.getClass().getName();
        } else {
            simpleName = instance.getClass().getSimpleName();
        }
        StringBuilder builder = new StringBuilder().append(simpleName).append('@');
        getInstantAppCookieMaxBytes companion = getInstantAppCookieMaxBytes.INSTANCE;
        // Zero-pads to seven digits; for example, a hash of 255 becomes 00000ff.
        String hash = String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(instance))}, 1));
        getGroupOfPlatformPermission.onActivityResized(hash, "");
        return builder.append(hash).toString();
    }
}
