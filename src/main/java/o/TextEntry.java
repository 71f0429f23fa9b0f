/*
 * Immutable holder that pairs a text with a flag and a number.
 */
package o;

final class TextEntry {
    final boolean flag;
    final long number;
    final String text;

    TextEntry(String str, boolean z, long j) {
        this.text = str;
        this.flag = z;
        this.number = j;
    }
}
