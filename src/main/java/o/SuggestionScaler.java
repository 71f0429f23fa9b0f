/*
 * Maps one float to a scaled float through scale.
 */
package o;

public interface SuggestionScaler {
    float scale(float measureResult);
}
