/*
 * Supplies one shared empty GraphicsLayerElement array, and a cast that returns the object as
 * FocusOwnerImplmodifier2, or null for anything else, including null.
 */
package o;

public final class ModifierUtils {
  private static final GraphicsLayerElement[] EMPTY;

  public static final GraphicsLayerElement[] emptyArray() {
    return EMPTY;
  }

  static {
    GraphicsLayerElement[] empty = new GraphicsLayerElement[0];
    EMPTY = empty;
  }

  public static final FocusOwnerImplmodifier2 toFocusOwner(Object obj) {
    if (obj instanceof FocusOwnerImplmodifier2) {
      return (FocusOwnerImplmodifier2) obj;
    }
    return null;
  }
}
