/*
 * Parses and serializes a versioned payload of equal-sized byte chunks. parse accepts an existing
 * instance, a byte array, a DataInputStream or any other InputStream. Byte arrays are wrapped in a
 * DataInputStream, and other streams are first copied into a byte array, so each input that is not
 * already an instance ends in the DataInputStream branch. That branch reads the version, the
 * configuration, a count mapped to a disableNetwork, and the chunks. onWarmupCompleted writes the
 * same fields through one builder, and equals and hashCode use all four fields, comparing chunks
 * by content.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

class ChunkedPayload implements setMaxThroughput {
    private final int version;

    private final addOrUpdatePasspointConfiguration configuration;
    private final disableNetwork network;
    /**
     * In parsed instances there are network.onMessageChannelReady inner arrays, each
     * network.onPostMessage bytes long.
     */
    private final byte[][] chunks;

    public static ChunkedPayload parse(Object object)
            throws IOException {
        // Loops so that a plain InputStream, once copied into a byte array, is dispatched again
        // without recursion.
        while (true) {
            InputStream inputStream;
            ByteArrayOutputStream byteArrayOutputStream;
            if (object instanceof ChunkedPayload) {
                return (ChunkedPayload) object;
            } else if (object instanceof DataInputStream) {
                DataInputStream dataInputStream = (DataInputStream) object;
                int version = dataInputStream.readInt();
                // Rebinds object to the configuration built from the stream; the cast in the
                // constructor call below depends on this.
                object = addOrUpdatePasspointConfiguration.onActivityResized(object);
                int n = dataInputStream.readInt();
                disableNetwork network = disableNetwork.extraCallbackWithResult(n);
                n = network.onMessageChannelReady;
                byte[][] byArrayArray = new byte[n][];
                for (n = 0; n < byArrayArray.length; ++n) {
                    // Example: a count of 3 and a size of 16 read 48 bytes after the header;
                    // readFully throws EOFException if the stream ends sooner.
                    byArrayArray[n] = new byte[network.onPostMessage];
                    dataInputStream.readFully(byArrayArray[n]);
                }
                return new ChunkedPayload(version, (addOrUpdatePasspointConfiguration) object,
                        network, byArrayArray);
            } else if (object instanceof byte[]) {
                InputStream dataStream = null;
                ChunkedPayload payload;
                try {
                    dataStream = new DataInputStream(new ByteArrayInputStream((byte[]) object));
                    payload = ChunkedPayload.parse(dataStream);
                } catch (Throwable throwable) {
                    // Closes the wrapper before rethrowing on failure, and again after success
                    // below, so both paths release it.
                    if (dataStream != null) {
                        dataStream.close();
                    }
                    throw throwable;
                }
                dataStream.close();
                return payload;
            } else if (object instanceof InputStream) {
                inputStream = (InputStream) object;
                byteArrayOutputStream = new ByteArrayOutputStream();
                onPreExecute.onActivityLayout(inputStream, byteArrayOutputStream);
                object = byteArrayOutputStream.toByteArray();
                continue;
            }

            // Null also ends here, because instanceof is false for null.
            throw new IllegalArgumentException("cannot parse " + object);
        }
    }

    @Override
    public final byte[] onWarmupCompleted()
            throws IOException {
        // Writes version, configuration bytes, network.onMinimized and the chunks in that order,
        // then returns the builder's buffer.
        return new addNetworkSuggestions().onActivityLayout(this.version)
                .extraCallback(this.configuration.onWarmupCompleted())
                .onActivityLayout(this.network.onMinimized).
                extraCallbackWithResult(this.chunks).extraCallback.toByteArray();
    }

    @Override
    public int hashCode() {
        int version = this.version;
        int n = 0;
        int n2 = this.configuration != null ? this.configuration.hashCode() : 0;
        disableNetwork network = this.network;
        if (network != null) {
            n = this.network.hashCode();
        }
        return ((version * 31 + n2) * 31 + n) * 31
                + Arrays.deepHashCode(this.chunks);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && this.getClass() == object.getClass()) {
            ChunkedPayload chunkedPayload = (ChunkedPayload) object;
            if (this.version != chunkedPayload.version) {
                return false;
            }
            if (this.configuration != null ? !this.configuration.equals(chunkedPayload.configuration)
                    : chunkedPayload.configuration != null) {
                return false;
            }
            if (this.network != null ? !this.network.equals(chunkedPayload.network)
                    : chunkedPayload.network != null) {
                return false;
            }
            // Compares chunks by content, matching Arrays.deepHashCode in hashCode.
            return Arrays.deepEquals(this.chunks, chunkedPayload.chunks);
        }
        return false;
    }

    private ChunkedPayload(int n, addOrUpdatePasspointConfiguration addOrUpdatePasspointConfiguration,
                           disableNetwork disableNetwork, byte[][] byArrayArray) {
        this.version = n;
        this.configuration = addOrUpdatePasspointConfiguration;
        this.network = disableNetwork;
        this.chunks = byArrayArray;
    }

}
