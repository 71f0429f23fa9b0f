/*
 * Holds key data as byte blocks plus a list of layer records, and converts it to and from a nested
 * sequence encoding. The parsing constructor reads elements in exactly the order that
 * toEncodedValue writes them: a tag, five block groups, then the records. The short/int
 * constructor narrows its inputs to bytes, and the getters widen them back as unsigned values. The
 * records are rebuilt on parsing by pairing consecutive entries of blockE with the decoded record
 * arrays.
 */
package common;

public class KeyMaterial extends EncodableObject {
    /**
     * Each block keeps one byte per value, so only the low 8 bits of a value survive; the
     * AsShorts/AsInts getters read them back in the range 0 to 255.
     */
    private byte[] blockB;
    private byte[] blockD;
    private byte[] blockE;
    private byte[][] blocksA;
    private byte[][] blocksC;
    /**
     * Only one of the two tags is expected to be set; encoding writes tagLong when it is non-null
     * and otherwise tagAlt.
     */
    private IntegerValue tagLong;
    private IdentifierValue tagAlt;
    /**
     * Public and filled by both constructors; the parsing constructor makes blockE.length - 1
     * entries.
     */
    public KeyLayer[] records;

    /**
     * Writes seven elements in a fixed order: the tag, blocksA, blockB, blocksC, blockD, blockE,
     * then the records, each group as its own sequence. The parsing constructor depends on this
     * order.
     */
    @Override
    public final EncodedValue toEncodedValue() {
        ValueVector keyBits = new ValueVector();
        // If both tags are null, a null element is added here.
        EncodedValue anInt = tagLong != null ? (EncodedValue) tagLong : tagAlt;
        keyBits.add(anInt);

        // Each row of blocksA becomes one byte string, so the row count is kept as the sequence
        // length.
        ValueVector blocksABits = new ValueVector();
        for (int i = 0; i < blocksA.length; i++) {
            blocksABits.add(new EncodedByteString(blocksA[i]));
        }
        keyBits.add(new SequenceValue(blocksABits));

        // Single blocks are still wrapped in a one-element sequence; parsing reads element 0 of
        // that sequence.
        ValueVector bBits = new ValueVector();
        bBits.add(new EncodedByteString(blockB));
        keyBits.add(new SequenceValue(bBits));

        ValueVector blocksCBits = new ValueVector();
        for (int i = 0; i < blocksC.length; i++) {
            blocksCBits.add(new EncodedByteString(blocksC[i]));
        }
        keyBits.add(new SequenceValue(blocksCBits));

        ValueVector dBits = new ValueVector();
        dBits.add(new EncodedByteString(blockD));
        keyBits.add(new SequenceValue(dBits));

        ValueVector eBits = new ValueVector();
        eBits.add(new EncodedByteString(blockE));
        keyBits.add(new SequenceValue(eBits));

        // Each record is encoded as four elements: A and B as sequences of row sequences, C as a
        // sequence of byte strings, and D as one byte string.
        ValueVector recordsBit = new ValueVector();
        for (int i = 0; i < records.length; i++) {
            ValueVector recordBits = new ValueVector();

            // The record coefficients are converted to bytes by ArrayConverter, so they are stored
            // at the width that converter produces.
            byte[][][] shorts = ArrayConverter.toBytes(records[i].coefficientsA);
            ValueVector layerBits = new ValueVector();
            for (int j = 0; j < shorts.length; j++) {
                ValueVector rowBits = new ValueVector();
                for (int j2 = 0; j2 < shorts[j].length; j2++) {
                    rowBits.add(new EncodedByteString(shorts[j][j2]));
                }
                layerBits.add(new SequenceValue(rowBits));
            }
            recordBits.add(new SequenceValue(layerBits));

            shorts = ArrayConverter.toBytes(records[i].coefficientsB);
            layerBits = new ValueVector();
            for (int j = 0; j < shorts.length; j++) {
                ValueVector rowBits = new ValueVector();
                for (int j2 = 0; j2 < shorts[j].length; j2++) {
                    rowBits.add(new EncodedByteString(shorts[j][j2]));
                }
                layerBits.add(new SequenceValue(rowBits));
            }
            recordBits.add(new SequenceValue(layerBits));

            byte[][] rows = ArrayConverter.toBytes(records[i].coefficientsC);
            ValueVector vectorBits = new ValueVector();

            for (int j = 0; j < rows.length; j++) {
                vectorBits.add(new EncodedByteString(rows[j]));
            }
            recordBits.add(new SequenceValue(vectorBits));
            // D is added bare, not wrapped in a sequence, which matches record.get(3) being read
            // directly as a byte string.
            recordBits.add(new EncodedByteString(ArrayConverter.toBytes(records[i].coefficientsD)));

            recordsBit.add(new SequenceValue(recordBits));
        }
        keyBits.add(new SequenceValue(recordsBit));
        return new SequenceValue(keyBits);
    }

    /**
     * Expects the element layout written by toEncodedValue; any element of another type fails at
     * its cast with a ClassCastException.
     */
    public KeyMaterial(ParsedSequence sequence) {
        // An integer first element sets tagLong, and any other element is read as an identifier.
        if (sequence.get(0) instanceof IntegerValue) {
            tagLong = IntegerValue.from(sequence.get(0));
        } else {
            tagAlt = IdentifierValue.from(sequence.get(0));
        }
        // The offset walks the top-level elements in write order; the post-increments keep each
        // group read exactly once.
        int offset = 1;

        {
            ParsedSequence inner = (ParsedSequence) sequence.get(offset++);
            this.blocksA = new byte[inner.size()][];
            for (int i = 0; i < inner.size(); i++) {
                this.blocksA[i] = ((ByteStringValue) (inner.get(i))).bytes;
            }
        }
        // Only the first entry of the wrapping sequence is read; any further entries are ignored.
        this.blockB = ((ByteStringValue) (((ParsedSequence) sequence.get(offset++)).get(0))).bytes;
        {
            ParsedSequence inner = (ParsedSequence) sequence.get(offset++);
            this.blocksC = new byte[inner.size()][];
            for (int i = 0; i < inner.size(); i++) {
                this.blocksC[i] = ((ByteStringValue) (inner.get(i))).bytes;
            }
        }
        this.blockD = ((ByteStringValue) (((ParsedSequence) sequence.get(offset++)).get(0))).bytes;
        this.blockE = ((ByteStringValue) (((ParsedSequence) sequence.get(offset++)).get(0))).bytes;

        // The records sequence is the last element read, at offset 6.
        ParsedSequence recordsSequence = (ParsedSequence) sequence.get(offset);
        byte[][][][] recordsA = new byte[recordsSequence.size()][][][];
        byte[][][][] recordsB = new byte[recordsSequence.size()][][][];
        byte[][][] recordsC = new byte[recordsSequence.size()][][];
        byte[][] recordsD = new byte[recordsSequence.size()][];

        // Each record is decoded into raw byte arrays first; the KeyLayer objects are built
        // afterwards, because their count comes from blockE and not from this sequence.
        for (int i = 0; i < recordsSequence.size(); i++) {
            ParsedSequence record = (ParsedSequence) recordsSequence.get(i);

            ParsedSequence innerA = (ParsedSequence) record.get(0);
            recordsA[i] = new byte[innerA.size()][][];
            for (int j = 0; j < innerA.size(); j++) {
                ParsedSequence inner2 = (ParsedSequence) innerA.get(j);
                recordsA[i][j] = new byte[inner2.size()][];
                for (int k = 0; k < inner2.size(); k++) {
                    recordsA[i][j][k] = ((ByteStringValue) (inner2.get(k))).bytes;
                }
            }

            ParsedSequence innerB = (ParsedSequence) record.get(1);
            recordsB[i] = new byte[innerB.size()][][];
            for (int j = 0; j < innerB.size(); j++) {
                ParsedSequence inner2 = (ParsedSequence) innerB.get(j);
                recordsB[i][j] = new byte[inner2.size()][];
                for (int k = 0; k < inner2.size(); k++) {
                    recordsB[i][j][k] = ((ByteStringValue) (inner2.get(k))).bytes;
                }
            }

            ParsedSequence innerC = (ParsedSequence) record.get(2);
            recordsC[i] = new byte[innerC.size()][];
            for (int j = 0; j < innerC.size(); j++) {
                recordsC[i][j] = ((ByteStringValue) (innerC.get(j))).bytes;
            }

            // The fourth record element is read directly as a byte string, without a wrapping
            // sequence.
            recordsD[i] = ((ByteStringValue) (record.get(3))).bytes;
        }


        // The parsed records sequence must hold at least blockE.length - 1 entries, or the
        // indexing below goes out of bounds; an empty blockE gives a negative array size. For
        // example, a blockE of 4 bytes yields 3 records, pairing entries 0-1, 1-2 and 2-3.
        records = new KeyLayer[this.blockE.length - 1];

        // each record spans two consecutive entries of blockE
        for (int i = 0; i < this.blockE.length - 1; i++) {
            records[i] = new KeyLayer(this.blockE[i],
                    this.blockE[i + 1],
                    ArrayConverter.toShorts(recordsA[i]),
                    ArrayConverter.toShorts(recordsB[i]),
                    ArrayConverter.toShorts(recordsC[i]),
                    ArrayConverter.toShorts(recordsD[i]));
        }
    }

    /**
     * Builds key material from values in memory, always setting the integer tag to 1.
     */
    public KeyMaterial(short[][] blocksA, short[] blockB, short[][] blocksC, short[] blockD, int[] blockE, KeyLayer[] records) {
        this.tagLong = new IntegerValue(1L);
        this.blocksA = ArrayConverter.toBytes(blocksA);
        // Each cast keeps only the low 8 bits. For example, 200 is stored as the byte -56 and read
        // back as 200, while 300 is stored as 44.
        this.blockB = new byte[blockB.length];
        for (int i = 0; i < blockB.length; i++) {
            this.blockB[i] = (byte) blockB[i];
        }
        this.blocksC = ArrayConverter.toBytes(blocksC);
        this.blockD = new byte[blockD.length];
        for (int i = 0; i < blockD.length; i++) {
            this.blockD[i] = (byte) blockD[i];
        }
        // blockE is narrowed in the same way, so values above 255 do not survive a round trip
        // through blockEAsInts.
        this.blockE = new byte[blockE.length];
        for (int i = 0; i < blockE.length; i++) {
            this.blockE[i] = (byte) blockE[i];
        }
        // The records array is stored as given, not copied, so later changes made by the caller
        // show through.
        this.records = records;
    }

    /**
     * Converts through ArrayConverter, unlike blockBAsShorts, which masks each byte itself.
     */
    public final short[][] blocksAAsShorts() {
        return ArrayConverter.toShorts(this.blocksA);
    }

    public final short[] blockBAsShorts() {
        short[] values = new short[this.blockB.length];
        for (int i = 0; i < this.blockB.length; i++) {
            // Masking with 0xFF undoes sign extension, so the byte -56 returns 200.
            values[i] = (short) (this.blockB[i] & 0xFF);
        }
        return values;
    }

    public final short[][] blocksCAsShorts() {
        return ArrayConverter.toShorts(this.blocksC);
    }

    public final short[] blockDAsShorts() {
        short[] values = new short[this.blockD.length];
        for (int i = 0; i < this.blockD.length; i++) {
            values[i] = (short) (this.blockD[i] & 0xFF);
        }
        return values;
    }

    /**
     * Returns each entry as an unsigned int from 0 to 255, the inverse of the narrowing done in
     * the short/int constructor.
     */
    public final int[] blockEAsInts() {
        int[] values = new int[this.blockE.length];
        for (int i = 0; i < this.blockE.length; i++) {
            values[i] = (this.blockE[i] & 0xFF);
        }
        return values;
    }

}
