/*
 * Subclass that adds nothing to BackgroundColorHexBytes beyond a constructor passing the
 * TouchGesture through.
 */
package o;

public class SerializedText extends BackgroundColorHexBytes {

    public SerializedText(final TouchGesture touchGesture) {
        super(touchGesture);
    }
}
