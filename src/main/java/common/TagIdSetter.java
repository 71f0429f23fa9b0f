/*
 * Declares a single-method contract for receiving a tag id as a string.
 */
package common;

public interface TagIdSetter {
    void setTagId(String path);
}
