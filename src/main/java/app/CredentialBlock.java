/*
 * Parses and serialises a credential record made of a scheme id, a sub-scheme code, a 16-byte tag
 * and a payload whose length is set by the scheme. parse accepts a ready instance, a
 * DataInputStream, a byte array or any other InputStream, and routes the last two toward the
 * DataInputStream case. getEncoded writes the same four fields in the same order that parse reads
 * them. equals and hashCode cover all four fields and compare the arrays by content.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class CredentialBlock extends EncodableKey {
    private final SchemeType network;
    private final SubSchemeType configuration;
    private final byte[] tag;
    private final byte[] payload;

    /**
     * Works as a small state machine. A generic InputStream is drained into a byte array and the
     * loop repeats with that array. The array is wrapped in a DataInputStream and parsed by a
     * recursive call. Any other argument ends in IllegalArgumentException, and that includes null,
     * because null fails every instanceof test.
     */
    public static CredentialBlock parse(Object object) throws IOException {
        do {
            if (object instanceof CredentialBlock) {
                return (CredentialBlock) object;
            }
            if (object instanceof DataInputStream) {
                DataInputStream dataInputStream = (DataInputStream) object;
                SchemeType network = SchemeType.forId(dataInputStream.readInt());
                SubSchemeType policy = SubSchemeType.fromCode(dataInputStream.readInt());
                // The tag is always 16 bytes. readFully throws EOFException if the stream ends
                // before the tag or the payload is complete.
                byte[] tag = new byte[16];
                dataInputStream.readFully(tag);
                // The payload size comes from the scheme read just before it, so the scheme id
                // must resolve before any payload bytes are read.
                byte[] payload = new byte[network.length];
                dataInputStream.readFully(payload);
                // The constructor takes the payload before the tag, while the stream holds the tag
                // first.
                return new CredentialBlock(network, policy, payload, tag);
            }
            if (object instanceof byte[]) {
                DataInputStream dataInputStream = null;
                try {
                    dataInputStream = new DataInputStream(new ByteArrayInputStream((byte[]) object));
                    CredentialBlock credentialBlock = CredentialBlock.parse(dataInputStream);
                    return credentialBlock;
                } finally {
                    if (dataInputStream != null) {
                        dataInputStream.close();
                    }
                }
            }
            if (!(object instanceof InputStream)) throw new IllegalArgumentException("cannot parse " + object);
            InputStream inputStream = (InputStream) object;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            Streams.copy(inputStream, byteArrayOutputStream);
            // The drained bytes replace the argument, so the next pass takes the byte[] branch.
            object = byteArrayOutputStream.toByteArray();
        } while (true);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) return false;
        // Uses an exact class match, so an instance of a subclass never equals a CredentialBlock.
        if (this.getClass() != object.getClass()) {
            return false;
        }
        CredentialBlock credentialBlock = (CredentialBlock) object;
        if (!network.equals(credentialBlock.network)) {
            return false;
        }
        if (!configuration.equals(credentialBlock.configuration)) {
            return false;
        }
        if (!Arrays.equals(tag, credentialBlock.tag)) {
            return false;
        }
        return Arrays.equals(payload, credentialBlock.payload);
    }

    @Override
    public final byte[] getEncoded() throws IOException {
        // Writes the scheme id int, the sub-scheme code int, the tag bytes, then the payload
        // bytes. parse can read this back only when the tag is 16 bytes and the payload matches
        // the scheme's length.
        return new ByteComposer().appendInt(network.id).appendInt(configuration.code).appendBytes(tag).appendBytes(payload).out.toByteArray();
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, with a multiplier of 31, so equal
        // blocks produce equal hashes.
        int n = network.hashCode();
        n = n * 31 + configuration.hashCode();
        n = n * 31 + ByteArrays.hash(tag);
        return n * 31 + ByteArrays.hash(payload);
    }

    public CredentialBlock(SchemeType network, SubSchemeType configuration, byte[] payload, byte[] tag) {
        super(false);
        this.network = network;
        this.configuration = configuration;
        this.tag = ByteArrays.copy(tag);
        this.payload = ByteArrays.copy(payload);
    }
}
