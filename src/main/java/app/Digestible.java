/*
 * Contract for values that feed their content into a MessageDigest and redeclare equals and
 * hashCode; UTF_8 is a shared charset.
 */
package app;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Digestible {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    void updateDigest(MessageDigest messageDigest);
}
