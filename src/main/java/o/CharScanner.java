/*
 * Buffered character scanner for markup tokenizing that holds a window of up to 4096 chars from a
 * mark-capable Reader. Every read method first calls fill, which slides the window forward once
 * the position passes a threshold. Consume methods advance position across a run of chars and
 * return that run through cachedString, which shares short strings. Match methods test the
 * upcoming chars and advance only on success. Run scans stop at the window's limit, so one call
 * sees at most the buffered chars.
 */
package o;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Arrays;

public final class CharScanner {
  /**
   * Index of the next char inside buffer, not inside the whole input.
   */
  int position;

  private int limit;

  int markOffset;

  /**
   * Input offset of buffer[0]; fill adds the consumed position each time the window slides.
   */
  int bufferBase;

  final char[] buffer;

  private final Reader reader;

  /**
   * Position at which fill reloads; it starts at zero, so the constructor's fill reads the first
   * window.
   */
  private int refillThreshold;

  /**
   * 128 slots, a power of two, so cachedString can pick a slot by masking the hash.
   */
  final String[] stringCache = new String[128];

  private CharScanner(Reader queue) {
    super();
    // fill relies on mark and reset to re-read from the window start, so a reader without mark
    // support is refused.
    if (!queue.markSupported())
      throw new IllegalArgumentException("Must be true"); 
    this.reader = queue;
    this.buffer = new char[4096];
    fill();
  }

  public CharScanner(String value) {
    this(new StringReader(value));
  }

  private void fill() {
    // The reader rests at the start of the current window, so skipping position chars reaches the
    // next unread char; marking there and resetting after the read leaves it at the new window
    // start.
    int i = this.position;
    if (i < this.refillThreshold)
      return; 
    try {
      this.reader.skip(i);
      this.reader.mark(4096);
      i = this.reader.read(this.buffer);
      this.reader.reset();
      // At end of input, limit and position are left unchanged.
      if (i != -1) {
        this.limit = i;
        this.bufferBase += this.position;
        this.position = 0;
        this.markOffset = 0;
        // Capping the threshold at 3072 keeps more than 1024 chars of lookahead before a reload:
        // after a full 4096-char read, a scan at position 3000 still sees 1096 buffered chars. A
        // short final read of 100 chars sets the threshold to 100, so no reload happens until all
        // of it is consumed.
        i = (i > 3072) ? 3072 : i;
        this.refillThreshold = i;
      } 
      return;
    } catch (IOException iOException) {
      throw new ReaderException(iOException);
    } 
  }

  public final boolean isExhausted() {
    fill();
    return (this.position >= this.limit);
  }

  public final char peek() {
    fill();
    int i = this.position;
    return (i >= this.limit) ? '\uffff' : this.buffer[i];
  }

  final char consume() {
    char c;
    fill();
    int i = this.position;
    if (i >= this.limit) {
      c = Character.MAX_VALUE;
    } else {
      c = this.buffer[i];
    } 
    // Position advances even past the limit.
    this.position++;
    return c;
  }

  /**
   * Returns the offset from position of the first occurrence of word in the window, or -1, without
   * consuming anything; word must be non-empty. Example: window "ab-->" at position 0 with word
   * "-->": the first '-' is at 2, chars 3 and 4 match "->", so 2 is returned.
   */
  final int indexOfSequence(CharSequence word) {
    fill();
    char c = word.charAt(0);
    int next;
    for (int i = this.position; i < this.limit; i = next) {
      if (c != this.buffer[i]) {
        do {
          i++;
        } while (i < this.limit && c != this.buffer[i]);
      }
      next = i + 1;
      // j is one past the last index that a match starting at i would use; a match that would run
      // past limit is not tested.
      int j = word.length() + next - 1;
      if (i < this.limit && j <= this.limit) {
        int k = next;
        int c1 = 1;
        while (k < j && word.charAt(c1) == this.buffer[k]) {
          k++;
          c1++;
        } 
        if (k == j)
          return i - this.position; 
      } 
    } 
    return -1;
  }

  public final String consumeUntil(char name) {
    // Returns the chars before the first name char and leaves position on that char; if the char
    // is absent from the window, the whole remaining window is consumed instead.
    int i;
    fill();
    int j = this.position;
    while (true) {
      if (j >= this.limit) {
        i = -1;
        break;
      }
      if (name == this.buffer[j]) {
        i = j - this.position;
        break;
      } 
      j++;
    } 
    if (i != -1) {
      String str = cachedString(this.buffer, this.stringCache, this.position, i);
      this.position += i;
      return str;
    } 
    return consumeRest();
  }

  public final String consumeUntilAny(char... chars) {
    fill();
    int i = this.position;
    int j = this.limit;
    char[] arrayOfChar = this.buffer;
    // Stops at the first char equal to any of chars and leaves position on it; returns "" when
    // that char is already at position.
    while (this.position < j) {
      for (char c : chars) {
        if (arrayOfChar[this.position] == c) {
          int m = this.position;
          if (m > i)
            return cachedString(this.buffer, this.stringCache, i, m - i);
          return "";
        } 
      } 
      this.position++;
    } 
    int m = this.position;
    if (m > i)
      return cachedString(this.buffer, this.stringCache, i, m - i); 
    return "";
  }

  /**
   * chars must be sorted ascending, because membership is tested by binary search.
   */
  final String consumeUntilOneOf(char... chars) {
    fill();
    int i = this.position;
    int j = this.limit;
    char[] arrayOfChar = this.buffer;
    int k;
    for (k = this.position; k < j; k = this.position) {
      if (Arrays.binarySearch(chars, arrayOfChar[k]) >= 0)
        break; 
      this.position++;
    } 
    k = this.position;
    if (k > i)
      return cachedString(this.buffer, this.stringCache, i, k - i); 
    return "";
  }

  final String consumeNonSpecial() {
    fill();
    int i = this.position;
    int j = this.limit;
    char[] arrayOfChar = this.buffer;
    int k;
    for (k = this.position; k < j; k = this.position) {
      char c = arrayOfChar[k];
      // A text run ends at '&', '<' or a NUL char.
      if (c == '&' || c == '<' || c == '\000')
        break; 
      this.position++;
    } 
    k = this.position;
    if (k > i)
      return cachedString(this.buffer, this.stringCache, i, k - i); 
    return "";
  }

  final String consumeTagName() {
    fill();
    int i = this.position;
    int j = this.limit;
    char[] arrayOfChar = this.buffer;
    int k;
    for (k = this.position; k < j; k = this.position) {
      char c = arrayOfChar[k];
      // A tag name ends at whitespace, '/', '>' or NUL.
      if (c == '\t' || c == '\n' || c == '\r' || c == '\f' || c == ' ' || c == '/' || c == '>' || c == '\000')
        break; 
      this.position++;
    } 
    k = this.position;
    if (k > i)
      return cachedString(this.buffer, this.stringCache, i, k - i); 
    return "";
  }

  final String consumeRest() {
    // Takes only the buffered remainder; position moves to limit, so the next fill loads more
    // input if there is any.
    fill();
    char[] arrayOfChar = this.buffer;
    String[] arrayOfString = this.stringCache;
    int i = this.position;
    int j = this.limit;
    String str = cachedString(arrayOfChar, arrayOfString, i, j - i);
    this.position = j;
    return str;
  }

  final String consumeLetters() {
    boolean bool;
    fill();
    int i = this.position;
    int j = this.position;
    while (j < this.limit) {
      char c = this.buffer[j];
      // ASCII letters are tested directly before falling back to Character.isLetter.
      if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || Character.isLetter(c)) {
        bool = true;
      } else {
        bool = false;
      } 
      if (bool) {
        this.position++;
        j++;
        continue;
      } 
      break;
    } 
    return cachedString(this.buffer, this.stringCache, i, this.position - i);
  }

  // Letters first, then a trailing run of digits
  final String consumeLettersOrDigits() {
    // Example: "ab12c" yields "ab12" and leaves position on 'c'; "1h" yields "1", because the
    // letter run may be empty.
    fill();
    int i = this.position;
    int j = this.position;
    while (j < this.limit) {
      char c1 = this.buffer[j];
      if ((c1 >= 'A' && c1 <= 'Z') || (c1 >= 'a' && c1 <= 'z') || Character.isLetter(c1)) {
        this.position++;
        j++;
        continue;
      } 
      break;
    } 
    j = this.position;
    while (j < this.limit) {
      char c = this.buffer[j];
      if (c >= '0' && c <= '9') {
        j++;
        this.position = j;
        continue;
      } 
      break;
    } 
    return cachedString(this.buffer, this.stringCache, i, this.position - i);
  }

  final String consumeHexDigits() {
    fill();
    int i = this.position;
    int j = this.position;
    while (j < this.limit) {
      char c3 = this.buffer[j];
      // Accepts 0-9 and A-F in either case.
      if ((c3 >= '0' && c3 <= '9') || (c3 >= 'A' && c3 <= 'F') || (c3 >= 'a' && c3 <= 'f')) {
        this.position++;
        j++;
        continue;
      } 
      break;
    } 
    return cachedString(this.buffer, this.stringCache, i, this.position - i);
  }

  final String consumeDigits() {
    fill();
    int i = this.position;
    int j = this.position;
    while (j < this.limit) {
      char c2 = this.buffer[j];
      if (c2 >= '0' && c2 <= '9') {
        this.position++;
        j++;
        continue;
      } 
      break;
    } 
    return cachedString(this.buffer, this.stringCache, i, this.position - i);
  }

  final boolean matchesAny(char... chars) {
    // Returns false at end of input; otherwise it compares the next char against chars by linear
    // search, without consuming it.
    if (isExhausted())
      return false; 
    fill();
    char c1 = this.buffer[this.position];
    int i = chars.length;
    for (int j = 0; j < i; j++) {
      char c = chars[j];
      if (c == c1)
        return true; 
    } 
    return false;
  }

  final boolean matchesInSet(char[] supported) {
    // supported must be sorted ascending for the binary search.
    fill();
    if (isExhausted())
      return false; 
    return (Arrays.binarySearch(supported, this.buffer[this.position]) >= 0);
  }

  final boolean matchesLetter() {
    if (isExhausted())
      return false; 
    char c = this.buffer[this.position];
    return ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || Character.isLetter(c));
  }

  final boolean matchString(String queue) {
    fill();
    fill();
    int i = queue.length();
    // The whole string must fit in the buffered window; a match that would cross the limit returns
    // false even if the input continues.
    if (i <= this.limit - this.position) {
      for (int j = 0; j < i; j++) {
        if (queue.charAt(j) != this.buffer[this.position + j])
          return false; 
      } 
      this.position += queue.length();
      return true;
    } 
    return false;
  }

  final boolean matchStringIgnoreCase(String offset) {
    fill();
    int i = offset.length();
    if (i <= this.limit - this.position) {
      for (int j = 0; j < i; j++) {
        // Chars are compared after toUpperCase, and position advances only when every char
        // matches.
        if (Character.toUpperCase(offset.charAt(j)) != Character.toUpperCase(this.buffer[this.position + j]))
          return false; 
      } 
      this.position += offset.length();
      return true;
    } 
    return false;
  }

  @Override
  public final String toString() {
    // Shows only the unread part of the current window.
    char[] arrayOfChar = this.buffer;
    int i = this.position;
    return new String(arrayOfChar, i, this.limit - i);
  }

  // Short strings are interned in a small hash-indexed cache
  static String cachedString(char[] source, String[] cache, int start, int count) {
    // Strings longer than 12 chars are built fresh and not cached; a count of zero or less gives
    // "".
    if (count > 12)
      return new String(source, start, count); 
    if (count <= 0)
      return ""; 
    int i = start;
    int hash = 0;
    // Same polynomial as String.hashCode. Example: "ab" gives 97*31+98 = 3105, and 3105 & 127 = 33
    // selects slot 33.
    for (int j = 0; j < count; j++, i++)
      hash = hash * 31 + source[i]; 
    int k = cache.length - 1;
    i = hash & k;
    String str = cache[i];
    if (str == null) {
      str = new String(source, start, count);
      cache[i] = str;
      return str;
    } 
    // A slot holding different text, of the same or another length, is overwritten with the new
    // string, so each slot keeps the most recent value.
    if (count == str.length()) {
      int j = start;
      int remaining = count;
      for (int b = 0; remaining != 0; b++, j++, remaining--) {
        if (source[j] != str.charAt(b)) {
          str = new String(source, start, count);
          cache[i] = str;
          return str;
        } 
      } 
      return str;
    } 
    str = new String(source, start, count);
    cache[i] = str;
    return str;
  }
}
