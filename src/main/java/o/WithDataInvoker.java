/*
 * Maps a navigation target to a pair. The pair holds the target extended with the channel's entry
 * and an argument bundle whose "data" key maps to the stored value, plus that same entry. The
 * target, the entry and the value are each checked for null before use.
 */
package o;

public final class WithDataInvoker implements OneArgFunction {
    private ChannelConfig channel;
    private String value;

    public WithDataInvoker(ChannelConfig channel, String value) {
        super();
        this.channel = channel;
        this.value = value;
    }

    @Override
    public final Object invoke(Object object) {
        NavigationTarget navigationTarget = (NavigationTarget) object;
        Checks.checkNotNull(navigationTarget, "");
        Destination.Entry predicateKeyExtra = this.channel.entry;
        Checks.checkNotNull(predicateKeyExtra, "");
        Checks.checkNotNull(this.value, "");
        NavigationTarget result = navigationTarget.with((Destination) predicateKeyExtra, ArgumentBundles.of(new ValuePair<>("data", this.value)));
        return new ValuePair<>(result, this.channel.entry);
    }
}
