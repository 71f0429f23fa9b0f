/*
 * Reads the blob in column 0 of every remaining cursor row and joins them, in row order, into one
 * byte array.
 */
package app;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class CursorBlobConcatenator implements DatabaseStore.ResultTransformer {
	public final Object transform(Object value) {
		Cursor cursor = (Cursor)value;
		List blobs = new ArrayList();
		int total = 0;
		byte[] blob;
		while(cursor.moveToNext()) {
			blob = cursor.getBlob(0);
			blobs.add(blob);
			total += blob.length;
		}
		// The first pass sums the lengths so the result is allocated once. Blobs of 3 and 2 bytes
		// give a 5-byte array with the second blob at offset 3, and no rows give an empty array.
		byte[] result = new byte[total];
		int offset = 0;
		for(int index = 0; index < blobs.size(); index++) {
			blob = (byte[])blobs.get(index);
			System.arraycopy(blob, 0, result, offset, blob.length);
			offset += blob.length;
		}
		return result;
	}
}
