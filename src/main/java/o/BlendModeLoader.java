/*
 * Reads a binary version header from a stream and, when that version is compatible, parses a
 * metadata fragment from the bytes that follow. The header is read through a DataInputStream
 * wrapping the same stream, so fragment parsing resumes right after the header. The stream is
 * closed on both the success and failure paths. The result pairs the fragment, or null, with the
 * version.
 */
package o;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class BlendModeLoader {
    public static final ValuePair<MetadataProto.Fragment, BinaryVersion> load(InputStream inputStream) {
        try {
            NullChecks.checkNotNull(inputStream, "");
            Closeable closeable = inputStream;
            ValuePair<MetadataProto.Fragment, BinaryVersion> pair;
            try {
                InputStream input = (InputStream) closeable;
                BinaryVersion.Companion companion = BinaryVersion.Companion;
                NullChecks.checkNotNull(input, "");
                DataInputStream dataInputStream = new DataInputStream(input);
                // The first int bounds the span starting at 1, and the loop reads one further int
                // per element of that span as the version numbers.
                Iterable<Integer> indices = (Iterable) new IntSpan(1, dataInputStream.readInt());
                NullChecks.checkNotNull(indices, "");
                Collection<Integer> values = new ArrayList<>(10);
                Iterator<Integer> iterator = indices.iterator();
                while (iterator.hasNext()) {
                    ((IntCursor) iterator).nextInt();
                    values.add(dataInputStream.readInt());
                }
                int[] numbers = IntArrays.toIntArray(values);
                BinaryVersion version = new BinaryVersion(Arrays.copyOf(numbers, numbers.length));
                MetadataProto.Fragment fragment;
                // Only a compatible version causes the rest of the stream to be parsed, with
                // built-in extensions registered first so their fields are recognized. Otherwise
                // the pair still carries the version, with a null fragment.
                if (version.isCompatible()) {
                    ProtoExtensions extensions = ProtoExtensions.newInstance();
                    BuiltInExtensions.registerAll(extensions);
                    fragment = MetadataProto.Fragment.parseFrom(input, extensions);
                } else {
                    fragment = null;
                }
                pair = new ValuePair<>(fragment, version);
            } catch (Throwable th) {
                // On failure the stream is closed with the original throwable passed along, and
                // that same throwable then propagates to the outer catch.
                try {
                    throw th;
                } finally {
                    Closeables.closeFinally(closeable, th);
                }
            }
            Closeables.closeFinally(closeable, null);
            return pair;
        } catch (Throwable thrown) {
            // Checked exceptions from reading, such as IOException, escape through
            // rethrowUnchecked without wrapping, since this method declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
