/*
 * Lists three ways content can be shown: native, HTML, or both.
 */
package o;

public enum DisplayMode {
    NATIVE,
    HTML,
    BOTH
}
