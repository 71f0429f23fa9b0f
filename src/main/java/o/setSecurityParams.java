/*
 * Forwards three int constructor arguments unchanged to setMacRandomizationSetting and adds
 * nothing else.
 */
package o;

class setSecurityParams extends setMacRandomizationSetting {
    public setSecurityParams(int first, int second, int third) {
        super(first, second, third);
    }
}
