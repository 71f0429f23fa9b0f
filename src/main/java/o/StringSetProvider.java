/*
 * Supplies a StringValue and can be reset; it declares nothing else.
 */
package o;

public interface StringSetProvider {

    StringValue getStringValue();

    void reset();
}
