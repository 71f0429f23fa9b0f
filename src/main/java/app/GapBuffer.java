/*
 * Gap buffer: text lives in a char array whose free gap runs from gapStart (inclusive) to gapEnd
 * (exclusive), so the text is data[0, gapStart) followed by data[gapEnd, capacity). replace takes
 * logical text indices. It grows the array when the gap is too small, moves the gap so it starts
 * at start and covers the replaced range, then writes the new text at the gap's front. toString
 * joins the two sides.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

final class GapBuffer {
	int capacity;
	char[] data;
	int gapEnd;
	int gapStart;

	public GapBuffer(char[] data, int gapStart, int gapEnd) {
		capacity = data.length;
		this.data = data;
		this.gapStart = gapStart;
		this.gapEnd = gapEnd;
	}

	public final void replace(int start, int end, String text) {
		int needed = text.length() - (end - start);
		int oldGapEnd = gapEnd;
		int oldGapStart = gapStart;
		// Example: with capacity 4, a gap of 1 and needed 5, one doubling to 8 adds the 4 missing
		// slots. Copying the 1-char tail to index 7 then leaves a gap of 5.
		if(needed > oldGapEnd - oldGapStart) {
			// grow the buffer until the gap can hold the new text
			int gapLength = oldGapEnd - oldGapStart;
			int newCapacity = capacity;

			do {
				newCapacity <<= 1;
			} while(newCapacity - capacity < needed - gapLength);

			char[] newData = new char[newCapacity];
			char[] oldData = data;
			int headLength = gapStart;
			Intrinsics.checkNotNull(oldData, "");
			Intrinsics.checkNotNull(newData, "");
			System.arraycopy(oldData, 0, newData, 0, headLength);
			int oldCapacity = capacity;
			int tailStart = gapEnd;
			int tailLength = oldCapacity - tailStart;
			// The tail keeps its length but moves to the end of the larger array, so every added
			// slot joins the gap.
			int newGapEnd = newCapacity - tailLength;
			char[] source = data;
			Intrinsics.checkNotNull(source, "");
			Intrinsics.checkNotNull(newData, "");
			System.arraycopy(source, tailStart, newData, newGapEnd, tailLength + tailStart - tailStart);
			data = newData;
			capacity = newCapacity;
			gapEnd = newGapEnd;
		}

		int currentGapStart = gapStart;
		// When the range lies wholly before the gap, the chars between end and gapStart slide to
		// just before gapEnd, so the gap now spans from start through the replaced range.
		if(start < currentGapStart && end <= currentGapStart) {
			int moved = currentGapStart - end;
			char[] buffer = data;
			int target = gapEnd - moved;
			Intrinsics.checkNotNull(buffer, "");
			Intrinsics.checkNotNull(buffer, "");
			System.arraycopy(buffer, end, buffer, target, moved);
			gapStart = start;
			gapEnd -= moved;
		} else if(start < currentGapStart && end >= currentGapStart) {
			// When the range straddles the gap, no chars move; end is turned into a buffer index
			// by adding the gap length.
			gapEnd = end + (gapEnd - currentGapStart);
			gapStart = start;
		} else {
			int currentGapEnd = gapEnd;
			char[] buffer = data;
			Intrinsics.checkNotNull(buffer, "");
			Intrinsics.checkNotNull(buffer, "");
			int moved = start + (currentGapEnd - currentGapStart) - currentGapEnd;
			System.arraycopy(buffer, currentGapEnd, buffer, currentGapStart, moved);
			gapStart += moved;
			gapEnd = end + (currentGapEnd - currentGapStart);
		}

		char[] buffer = data;
		int insertAt = gapStart;
		int length = text.length();
		Intrinsics.checkNotNull(text, "");
		// Here gapStart equals start and the gap holds at least text.length chars, so the write
		// stays inside it.
		text.getChars(0, length, buffer, insertAt);
		gapStart += text.length();
	}

	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(data, 0, gapStart);
		builder.append(data, gapEnd, capacity - gapEnd);
		return builder.toString();
	}
}
