package o;

import kotlin.jvm.internal.Intrinsics;
import java.io.ByteArrayOutputStream;

final class ExposedByteStream extends ByteArrayOutputStream {
    public ExposedByteStream() {
        super(8193);
    }

    // Returns the internal buffer itself, not a copy
    public final byte[] getBufferContents() {
        // The array can be longer than size(); read only the first size() bytes.
        byte[] bArr = this.buf;
        Intrinsics.checkNotNull(bArr, "");
        return bArr;
    }
}
