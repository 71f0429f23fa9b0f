/*
 * Stateless ViewShadow; the package constructor ignores its ShadowRadius argument and delegates to
 * the private one.
 */
package o;

final class SealedViewShadow implements ViewShadow {
    private SealedViewShadow() {
    }

    SealedViewShadow(ShadowRadius shadowRadius) {
        this();
    }
}
