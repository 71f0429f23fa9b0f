/*
 * A Java security Key type with no members of its own.
 */
package o;

import java.security.Key;

public interface CryptoKey extends Key {}
