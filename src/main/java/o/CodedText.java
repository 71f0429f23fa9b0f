/*
 * Pairs a text value with an integer code; implementers supply both.
 */
package o;

public interface CodedText {
   String text();

   int code();
}
