/*
 * Marker type: a List of strings with no members of its own.
 */
package o;

public interface createFromAsset extends java.util.List<String> {}
