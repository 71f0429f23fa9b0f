/*
 * Holds a key made of an id, five byte arrays and an optional tag, read from a Sequence and
 * written back by encode. The outer sequence holds a version integer, an inner key sequence and an
 * optional tagged fifth part. The inner sequence holds the id and four encoded parts, plus a
 * tagged integer when a tag is present. A missing tag is stored as -1.
 */
package o;

public class Responder80211mc extends Identity {
    public final int version;
    public final long keyId;
    public final byte[] keyPart1, keyPart2, keyPart3, keyPart4, keyPart5;
    public final long tag;

    public Responder80211mc(Sequence sequence) {
        IntValue idx =IntValue.parse(sequence.get(0));
        // Only versions 0 and 1 are accepted, and the version is checked before the size, so a bad
        // version is reported first.
        if(!idx.isSupported(0) && !idx.isSupported(1)){
            throw new IllegalArgumentException("unknown version of sequence");
        }
        this.version=idx.id();

        // Two elements mean there is no fifth part, and three mean the tagged fifth part follows.
        if (sequence.size() != 2 && sequence.size() != 3) {
            throw new IllegalArgumentException("key sequence wrong size");
        }

        Sequence keySeq = Sequence.parse(sequence.get(1));
        this.keyId = IntValue.parse(keySeq.get(0)).longValue();
        this.keyPart1 = Bytes.copy(Encoded.parse(keySeq.get(1)).value);
        this.keyPart2 = Bytes.copy(Encoded.parse(keySeq.get(2)).value);
        this.keyPart3 = Bytes.copy(Encoded.parse(keySeq.get(3)).value);
        this.keyPart4 = Bytes.copy(Encoded.parse(keySeq.get(4)).value);
        // An inner size of 6 means a sixth, tagged element holds the tag, while size 5 means no
        // tag, which is stored as -1.
        if (keySeq.size() == 6) {
            Tag tag = Tag.parse(keySeq.get(5));
            // A tag element with a non-zero reserved value is refused.
            if(tag.reserved!=0){
                throw new IllegalArgumentException("unknown tag in XMSSPrivateKey");
            }
            this.tag = IntValue.fromTag(tag, false).longValue();
        } else if (keySeq.size() == 5) {
            this.tag = -1L;
        } else {
            throw new IllegalArgumentException("keySeq should be 5 or 6 in length");
        }

        if (sequence.size() == 3) {
            this.keyPart5 = Bytes.copy(Encoded.fromTag(Tag.parse(sequence.get(2)), true).value);
        } else {
            this.keyPart5 = null;
        }
    }

    /**
     * Builds a version 0 key with tag -1, so encode writes version 0 and no tag.
     */
    public Responder80211mc(long keyId, byte[] bytes1, byte[] bytes2, byte[] bytes3, byte[] bytes4, byte[] bytes5) {
        this.version = 0;
        this.keyId = keyId;
        this.keyPart1 = Bytes.copy(bytes1);
        this.keyPart2 = Bytes.copy(bytes2);
        this.keyPart3 = Bytes.copy(bytes3);
        this.keyPart4 = Bytes.copy(bytes4);
        this.keyPart5 = Bytes.copy(bytes5);
        this.tag = -1L;
    }

    /**
     * Builds a version 1 key, but a negative tag still makes encode write version 0 and leave the
     * tag out.
     */
    public Responder80211mc(long keyId, byte[] key1, byte[] key2, byte[] key3, byte[] key4, byte[] key5, long tag) {
        this.version = 1;
        this.keyId = keyId;
        this.keyPart1 = Bytes.copy(key1);
        this.keyPart2 = Bytes.copy(key2);
        this.keyPart3 = Bytes.copy(key3);
        this.keyPart4 = Bytes.copy(key4);
        this.keyPart5 = Bytes.copy(key5);
        this.tag = tag;
    }

    @Override
    public final Element encode() {
        SequenceBuilder builder = new SequenceBuilder();

        // The written version depends on tag, not on the version field: tag 5 writes 1 and tag -1
        // writes 0.
        builder.add(tag >= 0 ? new IntValue(1L) : new IntValue(0L));

        SequenceBuilder keyBuilder = new SequenceBuilder();

        keyBuilder.add(new IntValue(keyId));

        keyBuilder.add(new Encoded(keyPart1));
        keyBuilder.add(new Encoded(keyPart2));
        keyBuilder.add(new Encoded(keyPart3));
        keyBuilder.add(new Encoded(keyPart4));

        if (tag >= 0) {
            keyBuilder.add(new Tagged(false, 0, new IntValue(tag)));
        }

        builder.add(new Constructed(keyBuilder));
        // The fifth part is always written under explicit tag 0, so the encoded outer sequence
        // always has three elements.
        builder.add(new Tagged(true, 0, new Encoded(keyPart5)));

        return new Constructed(builder);
    }
}
