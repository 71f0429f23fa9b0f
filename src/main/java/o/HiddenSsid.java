/*
 * A MacRandomizationSetting whose constructor passes its three ints through unchanged.
 */
package o;

class HiddenSsid extends MacRandomizationSetting {
    public HiddenSsid(int first, int second, int third) {
        super(first, second, third);
    }
}
