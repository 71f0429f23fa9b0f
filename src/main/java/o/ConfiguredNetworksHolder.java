/*
 * Holds one public, reassignable networks value and passes true to its base class.
 */
package o;

public class ConfiguredNetworksHolder extends ActiveStateBase {
    public HeldValue networks;

    public ConfiguredNetworksHolder(HeldValue networks) {
        super(true);
        this.networks = networks;
    }
}
