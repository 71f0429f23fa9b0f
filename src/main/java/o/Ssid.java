/*
 * FlagState subclass that also holds a public, mutable security type provider.
 */
package o;

public class Ssid extends FlagState {

    public SecurityTypeProvider securityTypes;

    public Ssid(boolean flush, SecurityTypeProvider provider) {
        super(flush);
        this.securityTypes = provider;
    }

}
