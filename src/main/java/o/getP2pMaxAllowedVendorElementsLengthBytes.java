/*
 * Adds a length, a maximum length and a callback to a setConnectionRequestResult built with false
 * and the given text.
 */
package o;

public class getP2pMaxAllowedVendorElementsLengthBytes extends setConnectionRequestResult {
    public int length;
    public int maxLength;
    public onDetached callback;

    public getP2pMaxAllowedVendorElementsLengthBytes(int length, int maxLength, onDetached callback, String text) {
        super(false, text);
        this.length = length;
        this.maxLength = maxLength;
        // Stores a new onDetached built from the passed callback rather than the passed object
        // itself.
        this.callback = new onDetached(callback);
    }
}
