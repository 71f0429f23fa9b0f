/*
 * Holds a byte array and two strings in final fields, set once by the package-private constructor
 * and read directly.
 */
package o;

final class hasHeight {
    final byte[] extraCallbackWithResult;
    final String extraCallback;
    final String onActivityResized;

    hasHeight(byte[] extraCallbackWithResult, String extraCallback, String onActivityResized) {
        this.extraCallbackWithResult = extraCallbackWithResult;
        this.extraCallback = extraCallback;
        this.onActivityResized = onActivityResized;
    }
}
