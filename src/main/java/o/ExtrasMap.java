/*
 * Marker type joining a raw java.util.Map with CookieSink, adding no members.
 */
package o;

public interface ExtrasMap extends java.util.Map, CookieSink {}
