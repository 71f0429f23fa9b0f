/*
 * Turns a MappingScope into a result through mapResult. It is also usable as a UiModifier.Part.
 */
package o;

public interface ResultMapper extends UiModifier.Part {
    Object mapResult(MappingScope scope);
}
