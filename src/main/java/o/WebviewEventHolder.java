/*
 * Holds one static Placeholder reference that is shared across package o.
 */
package o;

final class WebviewEventHolder {
    static Placeholder placeholder;
}
