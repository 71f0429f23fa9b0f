/*
 * Loads a hinting result for the given underline spec.
 */
package o;

public interface DitherProvider {
    HintingResult load(UnderlineSpec spec);
}
