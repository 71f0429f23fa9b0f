/*
 * Reads and writes tagged fields over an Android Parcel. On write, setOutputField() records where
 * a field starts and writes a placeholder length plus the field id, and closeField() then goes
 * back to fill in the real length. On read, readField() hops from header to header by those
 * lengths until it finds the wanted id. createSubStream() gives nested data its own stream over
 * the same Parcel, sharing this stream's caches.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public class ParcelStream extends TaggedStream {
    private final int endPosition;
    private int currentKey;
    private final int startPosition;
    private final Parcel parcel;
    private final String prefix;
    private final SparseIntArray offsets = new SparseIntArray();
    /**
     * Id of the field being written, -1 until setOutputField runs; closeField uses it to find the
     * length slot to patch.
     */
    private int pendingKey;
    private int position;

    private ParcelStream(Parcel parcel, int position, int size, String prefix,
                         KeyedCache<String, Method> readMethodCache,
                         KeyedCache<String, Method> writeMethodCache,
                         KeyedCache<String, Class> nameDictionary) {
        super(readMethodCache, writeMethodCache, nameDictionary);
        this.pendingKey = -1;
        this.currentKey = -1;
        this.parcel = parcel;
        this.startPosition = position;
        this.endPosition = size;
        this.position = position;
        this.prefix = prefix;
    }

    public ParcelStream(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new KeyedCache<>(),
                new KeyedCache<>(), new KeyedCache<>());
    }

    @Override
    public final void writeParcelable(Parcelable parcelable) {
        parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        return parcel.readParcelable(getClass().getClassLoader());
    }

    @Override
    public final void writeByteArray(byte[] buf) {
        if (buf != null) {
            parcel.writeInt(buf.length);
            parcel.writeByteArray(buf);
        } else {
            // -1 marks a null array, which readByteArray turns back into null; an empty array
            // writes 0 and reads back as an empty array.
            parcel.writeInt(-1);
        }
    }

    @Override
    public final byte[] readByteArray() {
        final int len = parcel.readInt();
        if (len < 0) {
            return null;
        } else {
            final byte[] bytes = new byte[len];
            parcel.readByteArray(bytes);
            return bytes;
        }
    }

    @Override
    public final boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    @Override
    public final void writeBoolean(boolean val) {
        parcel.writeInt(val ? 1 : 0);
    }

    @Override
    protected final void writeCharSequence(CharSequence val) {
        TextUtils.writeToParcel(val, parcel, 0);
    }

    @Override
    protected final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public final void writeInt(int value) {
        parcel.writeInt(value);
    }

    @Override
    public final int readInt() {
        return parcel.readInt();
    }

    @Override
    public final void writeString(String val) {
        parcel.writeString(val);
    }

    @Override
    public final String readString() {
        return parcel.readString();
    }

    @Override
    protected final TaggedStream createSubStream() {
        final Parcel parcel = this.parcel;
        final int dataPosition = parcel.dataPosition();
        final int currentPosition = this.position;

        // A child created before any header is read inherits this stream's end; otherwise it ends
        // where the current field ends, because readField has already moved position past it.
        int end = currentPosition == this.startPosition ? this.endPosition : currentPosition;
        return new ParcelStream(parcel, dataPosition, end,  this.prefix + "  ",
                this.readMethodCache,
                this.writeMethodCache,
                this.classCache);
    }

    @Override
    public final boolean readField(int fieldId) {
        // Look for the field in the remaining fields in the message.
        while (position < endPosition) {
            if (this.currentKey == fieldId) {
                return true;
            }
            // Ids are compared as decimal strings, so with current id 5 and wanted id 12 the
            // string "5" sorts after "12" and the search returns false.
            if (String.valueOf(this.currentKey).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }

            // Each header is a length int followed by an id int, and the length covers the whole
            // field including those 8 bytes, so adding it lands on the next header while the
            // parcel stays at this field's data.
            parcel.setDataPosition(position);
            final int length = parcel.readInt();
            this.currentKey = parcel.readInt();
            this.position += length;
        }

        return this.currentKey == fieldId;
    }

    @Override
    public final void setOutputField(int fieldNumber_) {
        // Write the tag of the field we're about to write.
        closeField();
        this.pendingKey = fieldNumber_;
        // Remembers where the header starts so closeField can come back and overwrite the 0
        // placeholder.
        this.offsets.put(pendingKey, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(pendingKey);
    }

    @Override
    public final void closeField() {
        if (this.pendingKey >= 0) {
            final int elementOffset = this.offsets.get(pendingKey);
            final int prevDataPosition = parcel.dataPosition();
            parcel.setDataPosition(elementOffset);
            // Example: a header at offset 100 with the parcel now at 124 stores 24, the header's 8
            // bytes plus 16 bytes of data.
            parcel.writeInt(prevDataPosition - elementOffset);
            parcel.setDataPosition(prevDataPosition);
        }
    }
}
