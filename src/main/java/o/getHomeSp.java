/*
 * Joins java.security.PublicKey and getBytes into one interface that adds no members.
 */
package o;

import java.security.PublicKey;

public interface getHomeSp extends PublicKey, getBytes {
}
