/*
 * Holds three String values in public final fields; the constructor accepts nulls without checks.
 */
package o;

public class TextTriple {
    public final String first;
    public final String second;
    public final String third;

    public TextTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
