/*
 * Supplies five float values through separate getters, first through fifth.
 */
package o;

public interface FloatSource {
    float getFifth();

    float getFirst();

    float getFourth();

    float getSecond();

    float getThird();
}
