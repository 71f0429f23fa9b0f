/*
 * Supplies two byte arrays, a primary and a secondary, to its callers.
 */
package o;

public interface BinaryFile {
    byte[] getPrimaryBytes();

    byte[] getSecondaryBytes();
}
