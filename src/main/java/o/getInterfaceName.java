/*
 * Deprecated subclass of loadCustomLabel that hands the name "Lucene45" to its superclass and sets
 * up ten final collaborators when an instance is built. Five come from field initializers. The
 * constructor supplies the other five: two empty anonymous subclasses, two objects fetched from
 * static factories by name, and one plain instance.
 */
package o;

@Deprecated
public class getInterfaceName extends loadCustomLabel {
    private final setNetworkPreference networkPreference = new bindProcessToNetwork();
    private final getActiveNetworkInfo activeNetworkInfo = new setInterfaceName();
    private final isRatingBlocked ratingBlocked = new getRestrictBackgroundStatus();
    private final onInputStateChanged navigationEvent = new registerBestMatchingNetworkCallback();
    private final updateTvInputInfo tvInputInfo = new getDefaultProxy();
    private final onInputUpdated postMessage;
    private final getInputState withResult;
    private final onInputUpdated resized;
    private final getInputState customTabs;
    private final onTvInputInfoUpdated minimized;

    public getInterfaceName() {
        super("Lucene45");
        this.postMessage = new getDomains() {
        };
        this.withResult = new getPrivateDnsServerName() {
        };
        // Fetched under "Lucene41", not under the superclass name.
        this.resized = onInputUpdated.onActivityResized("Lucene41");
        this.customTabs = getInputState.extraCallbackWithResult("Lucene45");
        this.minimized = new getConnectionOwnerUid();
    }
}
