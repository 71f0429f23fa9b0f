/*
 * Holds a versioned record of five byte arrays and one optional element, and converts it to and
 * from a positional sequence. The parsing constructor reads elements 0 to 5 in order: version,
 * seed, root, publicSeed, publicRoot, keyPrefix. It accepts version 0 only. `onPostMessage` writes
 * the same fields back in the same order and appends the optional element only when it is present,
 * so its output can be read back by the parsing constructor.
 */
package o;

import java.math.BigInteger;

public class KeyPairData extends hasEnterpriseId {
    /**
     * Stays null when the parsed sequence has no seventh element or when null is passed to the
     * second constructor.
     */
    private isSupportedSocket optionalAlgorithm;
    private int version;
    public byte[] keyPrefix;
    public byte[] publicRoot;
    public byte[] publicSeed;
    public byte[] root;
    public byte[] seed;

    public KeyPairData(getSubtypeName sequence) {
        getOwnerUid versionNumber = getOwnerUid.extraCallback(sequence.extraCallback(0));
        // Element 0 is read as an integer through `BigInteger`, then converted by
        // `getControlPort.ICustomTabsCallback`.
        this.version = getControlPort.ICustomTabsCallback(new BigInteger(versionNumber.extraCallback));
        // Any version other than 0 is rejected before the byte fields are read.
        if (this.version != 0) {
            throw new IllegalArgumentException("unrecognized version");
        }
        // Elements 1 to 5 each go through `getLinkUpstreamBandwidthKbps.extraCallback`, and their
        // bytes through `isCoupledSinkSupportedAtSink.extraCallback`.
        this.seed = isCoupledSinkSupportedAtSink.extraCallback(getLinkUpstreamBandwidthKbps.extraCallback(sequence.extraCallback(1)).ICustomTabsCallback);
        this.root = isCoupledSinkSupportedAtSink.extraCallback(getLinkUpstreamBandwidthKbps.extraCallback(sequence.extraCallback(2)).ICustomTabsCallback);
        this.publicSeed = isCoupledSinkSupportedAtSink.extraCallback(getLinkUpstreamBandwidthKbps.extraCallback(sequence.extraCallback(3)).ICustomTabsCallback);
        this.publicRoot = isCoupledSinkSupportedAtSink.extraCallback(getLinkUpstreamBandwidthKbps.extraCallback(sequence.extraCallback(4)).ICustomTabsCallback);
        this.keyPrefix = isCoupledSinkSupportedAtSink.extraCallback(getLinkUpstreamBandwidthKbps.extraCallback(sequence.extraCallback(5)).ICustomTabsCallback);
        // The seventh element is optional.
        if (sequence.onMinimized() == 7) {
            isLocallyAssigned assignedId = sequence.extraCallback(6);
            // An `isSupportedSocket` is used as it is, any other non-null element is rebuilt from
            // `getSubtypeName.ICustomTabsCallback`, and null stays null. A sequence of eight or
            // more elements skips element 6 entirely.
            this.optionalAlgorithm = assignedId instanceof isSupportedSocket ? (isSupportedSocket) assignedId : assignedId != null ? new isSupportedSocket(getSubtypeName.ICustomTabsCallback(assignedId)) : null;
        }
    }

    @Override
    public final isConnectedOrConnecting onPostMessage() {
        getLinkLocalIpv6FromEui48Mac vector = new getLinkLocalIpv6FromEui48Mac();
        vector.onActivityLayout(new getOwnerUid(this.version));
        vector.onActivityLayout(new getTotalRxBytes(this.seed));
        vector.onActivityLayout(new getTotalRxBytes(this.root));
        vector.onActivityLayout(new getTotalRxBytes(this.publicSeed));
        vector.onActivityLayout(new getTotalRxBytes(this.publicRoot));
        vector.onActivityLayout(new getTotalRxBytes(this.keyPrefix));
        // With no optional element the output has six entries, and parsing it leaves
        // `optionalAlgorithm` null again.
        if (this.optionalAlgorithm != null) {
            vector.onActivityLayout(new isSupportedSocket(isCoupledSinkSupportedAtSink.extraCallback(this.optionalAlgorithm.extraCallbackWithResult)));
        }
        return new getUidRxPackets(vector);
    }

    /**
     * Always records version 0, matching the only version the parsing constructor accepts.
     */
    public KeyPairData(byte[] seed, byte[] root, byte[] publicSeed, byte[] publicRoot, byte[] keyPrefix, isSupportedSocket optionalAlgorithm) {
        this.version = 0;
        this.seed = isCoupledSinkSupportedAtSink.extraCallback(seed);
        this.root = isCoupledSinkSupportedAtSink.extraCallback(root);
        this.publicSeed = isCoupledSinkSupportedAtSink.extraCallback(publicSeed);
        this.publicRoot = isCoupledSinkSupportedAtSink.extraCallback(publicRoot);
        this.keyPrefix = isCoupledSinkSupportedAtSink.extraCallback(keyPrefix);
        this.optionalAlgorithm = optionalAlgorithm;
    }
}
