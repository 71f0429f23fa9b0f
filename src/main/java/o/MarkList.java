/*
 * Raw List subtype that adds no members of its own.
 */
package o;

public interface MarkList extends java.util.List {}
