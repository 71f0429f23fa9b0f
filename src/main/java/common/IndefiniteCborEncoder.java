/*
 * Writes CBOR structures in indefinite-length form. startStructure emits any class tags and a
 * start byte, elements follow with no count, and finishStructure closes with a single break byte.
 * Because no count is written up front, afterElement does nothing and destination is the encoder's
 * own output.
 */
package common;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class IndefiniteCborEncoder extends CborEncoderBase {
    public IndefiniteCborEncoder(CborFormat format, ByteOutput output) {
        RuntimeChecks.checkParameter(format, "");
        RuntimeChecks.checkParameter(output, "");
        super(format, output, null);
    }

    @Override
    protected final void afterElement() {
    }

    @Override
    protected final ByteOutput destination() {
        return output();
    }

    @Override
    public final void finishStructure(SerialDescriptor serialDescriptor) {
        RuntimeChecks.checkParameter(serialDescriptor, "");
        ByteOutput output = output();
        RuntimeChecks.checkParameter(output, "");
        output.ensureCapacity(1);
        // -1 is 0xFF, the CBOR break byte that ends an indefinite array or map; each
        // startStructure needs exactly one matching finishStructure.
        output.buffer[output.position] = -1;
        output.position++;
    }

    @Override
    public final StructureWriter startStructure(SerialDescriptor serialDescriptor) {
        ElementKind kind;
        RuntimeChecks.checkParameter(serialDescriptor, "");
        // Tags are written only when the configuration enables them, each with a major-type-6
        // header (192 is 0xC0) placed before the structure's start byte.
        if (format().configuration.writeTags) {
            long[] tags = CborDescriptors.classTags(serialDescriptor);
            if (tags != null) {
                java.util.Iterator it = ((Iterable) UnsignedLongs.asIterable(tags)).iterator();
                while (it.hasNext()) {
                    ULongBox tag = (ULongBox) it.next();
                    CborHeaders.writeHeader(output(), tag.value, 192);
                }
            }
        }
        // Array-like structures open with -97, all others with -65.
        if (CborDescriptors.hasArrayLayout(serialDescriptor)
                || RuntimeChecks.areEqual(kind = serialDescriptor.getKind(), StructureKinds.ListKind.INSTANCE)
                || (kind instanceof PolymorphicElementKind)) {
            // -97 is 0x9F, the CBOR start of an indefinite-length array.
            ByteOutput arrayOutput = output();
            arrayOutput.ensureCapacity(1);
            arrayOutput.buffer[arrayOutput.position] = -97;
            arrayOutput.position++;
        } else if (kind instanceof StructureKinds.MapKind) {
            ByteOutput mapOutput = output();
            mapOutput.ensureCapacity(1);
            mapOutput.buffer[mapOutput.position] = -65;
            mapOutput.position++;
        } else {
            ByteOutput objectOutput = output();
            objectOutput.ensureCapacity(1);
            objectOutput.buffer[objectOutput.position] = -65;
            objectOutput.position++;
        }
        // Returns this encoder as the writer for the structure's elements.
        return (StructureWriter) this;
    }
}
