/*
 * Wraps an EnumMap from Rgb to Argb, checked with Intrinsics.checkParameter on construction.
 */
package o;

import java.util.EnumMap;

public final class ColorSpaceMap {
   public final EnumMap<Rgb, Argb> map;

   public ColorSpaceMap(EnumMap<Rgb, Argb> map) {
      Intrinsics.checkParameter(map, "");
      this.map = map;
   }
}
