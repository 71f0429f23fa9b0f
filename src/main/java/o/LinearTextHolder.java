/*
 * Extends AntiAliasable with one accessor, getDither, which returns a Dither.
 */
package o;

public interface LinearTextHolder extends AntiAliasable {
    Dither getDither();
}
