/*
 * Reads a long once, during class initialization, from setTrimPathEnd.onActivityLayout and returns
 * that same value from every onActivityResized call.
 */
package o;

public final class setScaleY {
   private static final long ICustomTabsCallback;

   static {
      setTrimPathEnd.onActivityLayout companion = setTrimPathEnd.onActivityLayout;
      long value = companion.onActivityLayout();
      ICustomTabsCallback = value;
   }

   public static final long onActivityResized() {
      return ICustomTabsCallback;
   }
}
