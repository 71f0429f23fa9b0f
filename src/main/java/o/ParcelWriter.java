/*
 * Writes typed fields into an Android Parcel, each preceded by an int header that carries the
 * caller's field id in its low 16 bits. Fixed-size values put their byte size in the header's high
 * 16 bits. Variable-size values set those bits to 0xFFFF and follow the header with a separate
 * length int. That length is first written as 0 and then patched: the writer remembers the
 * position, rewinds four bytes and restores the end position. Null objects are skipped, so the
 * field is simply absent. beginObjectHeader and finishObjectHeader wrap a whole object the same
 * way.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ParcelWriter {
	/**
	 * Writes one array or list element as a length int followed by its bytes; the length counts
	 * only the element's own bytes, not the length int.
	 */
	private static void writeNestedParcelable(Parcel parcel, Parcelable parcelable, int flags) {
		final int posBefore = parcel.dataPosition();
		// Placeholder for the object's length, overwritten once the object has been written.
		parcel.writeInt(1);
		final int posObjectStart = parcel.dataPosition();
		parcelable.writeToParcel(parcel, flags);
		final int posObjectEnd = parcel.dataPosition();
		parcel.setDataPosition(posBefore);
		// Example: placeholder at 100, object from 104 to 124, so 20 is written at 100 and the
		// position returns to 124.
		parcel.writeInt(posObjectEnd - posObjectStart);
		parcel.setDataPosition(posObjectEnd);
	}

	public static void writeBoolean(final Parcel out, final int id, final boolean val) {
		// 0x40000 is 4 shifted left by 16, so the header says a 4-byte value follows, and the
		// boolean is stored as a full int 1 or 0. Example: id 3 gives header 0x40003.
		out.writeInt(id | 0x40000);
		out.writeInt(val ? 1 : 0);
	}

	public static void writeInt(final Parcel out, final int id, final int val) {
		out.writeInt(id | 0x40000);
		out.writeInt(val);
	}

	public static void writeLong(final Parcel out, final int id, final long val) {
		// 0x80000 is 8 shifted left by 16, marking an 8-byte value; id 2 gives header 0x80002.
		out.writeInt(id | 0x80000);
		out.writeLong(val);
	}

	public static <T extends Parcelable> void writeParcelableArray(final Parcel out, final int id, final T[] val, final int parcelableFlags, final boolean forceRendering) {
		if (val == null) {
			return;
		}
		out.writeInt(0xFFFF0000 | id);
		// This is the placeholder for the byte length. startLen is taken after it, so the length
		// covers the count and the items but not itself.
		out.writeInt(0);
		final int startLen = out.dataPosition();
		final int N = val.length;
		out.writeInt(N);
		for (int i = 0; i < N; i++) {
			T item = val[i];
			if (item == null) {
				// A null element is written as a lone 0 in place of a length and body.
				out.writeInt(0);
			} else {
				writeNestedParcelable(out, item, parcelableFlags);
			}
		}
		final int endPos = out.dataPosition();
		// Rewind & write the length
		out.setDataPosition(startLen - 4);
		out.writeInt(endPos - startLen);
		out.setDataPosition(endPos);
	}

	public static void writeBooleanObject(final Parcel out, final int id, final Boolean val, final boolean forceRendering) {
		if (val == null) {
			return;
		}
		out.writeInt(id | 0x40000);
		out.writeInt(val.booleanValue() ? 1 : 0);
	}

	public static void writeBundle(final Parcel out, final int id, final Bundle val, final boolean forceRendering) {
		if (val == null) {
			return;
		}
		// Bundles, byte arrays, binders, int arrays and strings all reuse this header, placeholder
		// and back-patch sequence around the matching Parcel writer.
		out.writeInt(0xFFFF0000 | id);
		out.writeInt(0);
		final int startLen = out.dataPosition();
		out.writeBundle(val);
		final int endPos = out.dataPosition();
		// Rewind & write the length
		out.setDataPosition(startLen - 4);
		out.writeInt(endPos - startLen);
		out.setDataPosition(endPos);
	}

	public static void writeByteArray(final Parcel out, final int id, final byte[] val, final boolean forceRendering) {
		if (val == null) {
			return;
		}
		out.writeInt(0xFFFF0000 | id);
		out.writeInt(0);
		final int startLen = out.dataPosition();
		out.writeByteArray(val);
		final int endPos = out.dataPosition();
		// Rewind & write the length
		out.setDataPosition(startLen - 4);
		out.writeInt(endPos - startLen);
		out.setDataPosition(endPos);
	}

	public static void writeDoubleObject(final Parcel out, final int id, final Double val, final boolean forceRendering) {
		if (val == null) {
			return;
		}
		// A double takes 8 bytes, hence the 0x80000 size in the header.
		out.writeInt(id | 0x80000);
		out.writeDouble(val);
	}

	public static void writeFloatObject(final Parcel out, final int id, final Float val, final boolean forceRendering) {
		if (val == null) {
			return;
		}
		// A float takes 4 bytes, matching 0x40000.
		out.writeInt(id | 0x40000);
		out.writeFloat(val);
	}

	public static void writeStrongBinder(final Parcel out, final int id, final IBinder val, final boolean forceRendering) {
		if (val == null) {
			return;
		}
		out.writeInt(0xFFFF0000 | id);
		out.writeInt(0);
		final int startLen = out.dataPosition();
		out.writeStrongBinder(val);
		final int endPos = out.dataPosition();
		// Rewind & write the length
		out.setDataPosition(startLen - 4);
		out.writeInt(endPos - startLen);
		out.setDataPosition(endPos);
	}

	public static void writeIntArray(final Parcel out, final int id, final int[] val, final boolean forceRendering) {
		if (val == null) {
			return;
		}
		out.writeInt(0xFFFF0000 | id);
		out.writeInt(0);
		final int startLen = out.dataPosition();
		out.writeIntArray(val);
		final int endPos = out.dataPosition();
		// Rewind & write the length
		out.setDataPosition(startLen - 4);
		out.writeInt(endPos - startLen);
		out.setDataPosition(endPos);
	}

	public static void writeIntegerList(final Parcel out, final int id, final List<Integer> val) {
		if (val == null) {
			return;
		}
		out.writeInt(0xFFFF0000 | id);
		out.writeInt(0);
		final int startLen = out.dataPosition();
		final int N = val.size();
		out.writeInt(N);
		for (int i = 0; i < N; i++) {
			Integer item = val.get(i);
			// Each element is unboxed, so a null Integer in the list throws NullPointerException.
			out.writeInt(item);
		}
		final int endPos = out.dataPosition();
		// Rewind & write the length
		out.setDataPosition(startLen - 4);
		out.writeInt(endPos - startLen);
		out.setDataPosition(endPos);
	}

	public static void writeLongObject(final Parcel out, final int id, final Long val, final boolean forceRendering) {
		if (val == null) {
			return;
		}
		out.writeInt(id | 0x80000);
		out.writeLong(val);
	}

	public static void writeParcelable(final Parcel out, final int id, final Parcelable val, final int parcelableFlags, final boolean forceRendering) {
		if (val == null) {
			return;
		}
		out.writeInt(0xFFFF0000 | id);
		out.writeInt(0);
		final int startLen = out.dataPosition();
		val.writeToParcel(out, parcelableFlags);
		final int endPos = out.dataPosition();
		// Rewind & write the length
		out.setDataPosition(startLen - 4);
		out.writeInt(endPos - startLen);
		out.setDataPosition(endPos);
	}

	public static void writeString(final Parcel out, final int id, final String val, final boolean forceRendering) {
		if (val == null) {
			return;
		}
		out.writeInt(0xFFFF0000 | id);
		out.writeInt(0);
		final int startLen = out.dataPosition();
		out.writeString(val);
		final int endPos = out.dataPosition();
		// Rewind & write the length
		out.setDataPosition(startLen - 4);
		out.writeInt(endPos - startLen);
		out.setDataPosition(endPos);
	}

	public static void writeStringArray(final Parcel out, final int id, final String[] val, final boolean forceRendering) {
		if (val == null) {
			return;
		}
		out.writeInt(0xFFFF0000 | id);
		out.writeInt(0);
		final int startLen = out.dataPosition();
		out.writeStringArray(val);
		final int endPos = out.dataPosition();
		// Rewind & write the length
		out.setDataPosition(startLen - 4);
		out.writeInt(endPos - startLen);
		out.setDataPosition(endPos);
	}

	public static void writeStringList(final Parcel out, final int id, final List<String> val, final boolean forceRendering) {
		if (val == null) {
			return;
		}
		out.writeInt(0xFFFF0000 | id);
		out.writeInt(0);
		final int startLen = out.dataPosition();
		out.writeStringList(val);
		final int endPos = out.dataPosition();
		// Rewind & write the length
		out.setDataPosition(startLen - 4);
		out.writeInt(endPos - startLen);
		out.setDataPosition(endPos);
	}

	public static <T extends Parcelable> void writeParcelableList(final Parcel out, final int id, final List<T> val, final boolean forceRendering) {
		if (val == null) {
			return;
		}
		out.writeInt(0xFFFF0000 | id);
		out.writeInt(0);
		final int startLen = out.dataPosition();
		final int N = val.size();
		out.writeInt(N);
		for (int i = 0; i < N; i++) {
			T item = val.get(i);
			if (item == null) {
				out.writeInt(0);
			} else {
				// List elements are always written with flags 0, unlike writeParcelableArray,
				// which passes its flags through.
				writeNestedParcelable(out, item, 0);
			}
		}
		final int endPos = out.dataPosition();
		// Rewind & write the length
		out.setDataPosition(startLen - 4);
		out.writeInt(endPos - startLen);
		out.setDataPosition(endPos);
	}

	/**
	 * Writes the object header with a length placeholder and returns the position
	 * where the object's contents start.
	 *
	 * @param out - The parcel to be written to.
	 */
	public static int beginObjectHeader(final Parcel out) {
		// The header is the marker int shown followed by a zero length placeholder. The returned
		// position is where the object's fields begin, and it must be handed to
		// finishObjectHeader.
		out.writeInt(-45243);
		out.writeInt(0);
		return out.dataPosition();
	}

	/**
	 * Completes a nested object with the given position from beginObjectHeader.
	 *
	 * @param out - The parcel to be written to.
	 */
	public static void finishObjectHeader(final Parcel out, final int start) {
		// Rewind & write the length
		final int end = out.dataPosition();
		// start - 4 is the placeholder written by beginObjectHeader. Example: start 8 and end 40
		// write 32 at offset 4.
		out.setDataPosition(start - 4);
		out.writeInt(end - start);
		out.setDataPosition(end);
	}
}
