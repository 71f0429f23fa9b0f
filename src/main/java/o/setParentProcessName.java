/*
 * Resolves a drawable by resource id, preferring a themed lookup and falling back to plain
 * resource loading.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class setParentProcessName {
  /**
   * Cleared for good after a NoClassDefFoundError, so later calls skip the themed path and go
   * straight to the fallback.
   */
  private static volatile boolean canUseTheme = true;

  public static Drawable resolveDrawable(
      Context packageContext, Context context, int resourceId, Resources.Theme theme) {
    try { if (canUseTheme) {
        Context themedContext;
        if (theme != null) {
          final ITrustedWebActivityServiceStub wrapper = new ITrustedWebActivityServiceStub(context, theme);
          themedContext = wrapper;
          wrapper.applyConfiguration(theme.getResources().getConfiguration());
        } else {
          themedContext = context;
        }
        return ITrustedWebActivityCallback.getThemedDrawable(themedContext, resourceId);
      }
    }
    catch (final NoClassDefFoundError e1) {
      canUseTheme = false; }
    catch (final IllegalStateException e2) {
      // Rethrown when both contexts share a package name; otherwise
      // ThreadExecutor.getDrawableCompat loads the drawable from context.
      if (packageContext.getPackageName().equals(context.getPackageName())) throw e2;
      return ThreadExecutor.getDrawableCompat(context, resourceId); }
    catch (final Resources.NotFoundException ignoredError) {;}
    // Reached after NoClassDefFoundError or NotFoundException, or when the themed lookup is
    // disabled. It uses theme, or context's own theme when theme is null.
    return DrawableResources.getResourcesDrawable(context.getResources(), resourceId, theme == null?context.getTheme():theme);
  }

}
