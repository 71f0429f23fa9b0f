/*
 * Single-method interface mapping a TileModeRequest to a TileModeResult.
 */
package o;

public interface TileModeSource {
    TileModeResult resolve(TileModeRequest request);
}
