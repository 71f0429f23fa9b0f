/*
 * onPostMessage packs the fields into a getUidRxPackets. A getLinkLocalIpv6FromEui48Mac built with
 * 6 receives ONE, query, hostAddresses paired with bytes, encodedPath and then exponent, in that
 * order.
 */
package o;

import java.math.BigInteger;

public class EncodedPathMessage extends hasEnterpriseId implements fragment {
    private byte[] bytes;
    private BigInteger exponent;
    private setHostAddresses hostAddresses;
    private encodedPath encodedPath;
    /**
     * ONE is shared by all instances and is the first element that onPostMessage adds.
     */
    private static final BigInteger ONE = BigInteger.valueOf(1);
    private clearQuery query;
    private BigInteger modulus;

    @Override // o.hasEnterpriseId
    public final isConnectedOrConnecting onPostMessage() {
        getLinkLocalIpv6FromEui48Mac vector = new getLinkLocalIpv6FromEui48Mac(6);
        vector.onActivityLayout(new getOwnerUid(ONE));
        vector.onActivityLayout(this.query);
        vector.onActivityLayout(new path(this.hostAddresses, this.bytes));
        vector.onActivityLayout(this.encodedPath);
        vector.onActivityLayout(new getOwnerUid(this.exponent));
        return new getUidRxPackets(vector);
    }
}
