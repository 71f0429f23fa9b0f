/*
 * Holds one public, mutable float scale and has no behaviour.
 */
package o;

public class FileStorageUtil {
    public float scale;
}
