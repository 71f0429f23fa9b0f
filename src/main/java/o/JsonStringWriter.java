/*
 * Builds JSON text in a growable char array taken from BufferPool, with size counting the chars
 * written so far. Every write first calls reserve so the array can hold the new chars, then copies
 * them in at size and advances it. writeQuoted wraps a string in double quotes and escapes the
 * chars flagged in EscapeTable. toString copies out only the first size chars.
 */
package o;

import java.util.Arrays;

final public class JsonStringWriter implements JsonAppender {
    public char[] buffer;
    private int size;

    public JsonStringWriter() {
        this.buffer = BufferPool.INSTANCE.getBuffer();
    }

    @Override
    public final void writeLong(long j) {
        writeRaw(String.valueOf(j));
    }

    @Override
    public final void writeChar(char c) {
        reserve(this.size, 1);
        this.buffer[this.size] = c;
        this.size++;
    }

    @Override
    public final void writeRaw(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        int length = str.length();
        if (length != 0) {
            reserve(this.size, length);
            char[] cArr = this.buffer;
            int i = this.size;
            str.getChars(0, str.length(), cArr, i);
            this.size += length;
        }
    }

    @Override
    public final void writeQuoted(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        // Room for the string plus both quotes is reserved up front, so the fast path, with
        // nothing to escape, needs no further growth.
        reserve(this.size, str.length() + 2);
        char[] cArr = this.buffer;
        int i = this.size;
        int i2 = i + 1;
        cArr[i] = '"';
        int length = str.length();
        str.getChars(0, length, cArr, i2);
        int i3 = length + i2;
        // The string is copied in whole first and then scanned in the buffer; i4 is a buffer index
        // and i4 - i2 is the matching index in str.
        for (int i4 = i2; i4 < i3; i4++) {
            char c = cArr[i4];
            if (c < EscapeTable.flags().length && EscapeTable.flags()[c] != 0) {
                // From the first char that needs escaping on, copy the rest again char by char
                int length2 = str.length();
                // Chars before the first flagged one are already in place, so copying resumes at
                // that string index and overwrites the buffer from i4 on.
                for (int i5 = i4 - i2; i5 < length2; i5++) {
                    // Two chars are reserved for each source char, enough for a backslash escape;
                    // a flag-1 replacement reserves its own length below.
                    i4 = reserve(i4, 2);
                    char charAt = str.charAt(i5);
                    byte flag;
                    if (charAt < EscapeTable.flags().length && (flag = EscapeTable.flags()[charAt]) != 0) {
                        // flag 1: write the whole replacement string, otherwise the flag is the char after a backslash
                        if (flag == 1) {
                            String str2 = EscapeTable.replacements()[charAt];
                            Intrinsics.checkNotNull(str2);
                            int i6 = reserve(i4, str2.length());
                            char[] cArr2 = this.buffer;
                            str2.getChars(0, str2.length(), cArr2, i6);
                            i4 = i6 + str2.length();
                            this.size = i4;
                        } else {
                            char[] cArr2 = this.buffer;
                            cArr2[i4] = '\\';
                            cArr2[i4 + 1] = (char) flag;
                            i4 += 2;
                            this.size = i4;
                        }
                    } else {
                        this.buffer[i4] = charAt;
                        i4++;
                    }
                }
                int i7 = reserve(i4, 1);
                this.buffer[i7] = '"';
                this.size = i7 + 1;
                return;
            }
        }
        cArr[i3] = '"';
        this.size = i3 + 1;
    }

    @Override
    public final String toString() {
        return new String(this.buffer, 0, this.size);
    }

    /**
     * Grows the array when position i plus need would reach or pass its length, to twice i or to i
     * plus need, whichever is larger, and returns i unchanged. Example: with length 16, i 10 and
     * need 8 the end is 18, so the array grows to 20; with i 10 and need 30 it grows to 40.
     */
    private final int reserve(int i, int i2) {
        int length = this.buffer.length;
        int i3 = i2 + i;
        if (length <= i3) {
            int i4 = i << 1;
            if (i3 >= i4) {
                i4 = i3;
            }
            char[] copyOf = Arrays.copyOf(this.buffer, i4);
            Intrinsics.checkNotNullExpressionValue(copyOf, "");
            this.buffer = copyOf;
        }
        return i;
    }
}
