/*
 * Content that reports a type string alongside its raw bytes.
 */
package internal;

public interface TypedContent {

    String getType();

    byte[] getBytes();
}
