/*
 * An empty FallbackBase subclass that adds nothing beyond a no-argument constructor.
 */
package o;

class LocusIdsFallback extends FallbackBase {
   public LocusIdsFallback() {
   }
}
