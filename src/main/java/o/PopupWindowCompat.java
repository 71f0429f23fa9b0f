/*
 * Applies popup window settings across Android versions. On API 23 and later each setter calls the
 * public PopupWindow method through the nested Api23 class. On older versions it reaches the
 * hidden member through reflection, and a static flag records that the lookup was tried. A failed
 * lookup leaves the cached Field or Method null, which turns later calls into no-ops. The
 * drop-down helper forwards straight to the framework overload that takes gravity.
 */
package o;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class PopupWindowCompat {
   private static Field overlapAnchorField;
   private static boolean overlapAnchorFieldFetched;
   private static Method windowLayoutTypeMethod;
   private static boolean windowLayoutTypeFetched;

   public static void showAsDropDownCompat(PopupWindow popupWindow, View anchor, int xOffset, int yOffset, int gravity) {
       // Calls the gravity overload directly, with no version check.
       popupWindow.showAsDropDown(anchor, xOffset, yOffset, gravity);

   }

   public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
      if(Build.VERSION.SDK_INT >= 23) {
         Api23.setOverlapAnchor(popupWindow, overlapAnchor);
      } else {
         if(!overlapAnchorFieldFetched) {
            try {
               overlapAnchorField = PopupWindow.class.getDeclaredField("mOverlapAnchor");
               overlapAnchorField.setAccessible(true);
            } catch (NoSuchFieldException e) {
               Log.i("PopupWindowCompatApi21", "Could not fetch mOverlapAnchor field from PopupWindow", e);
            }

            // The flag is set even when the lookup failed, so a missing field is not searched for
            // again on every call.
            overlapAnchorFieldFetched = true;
         }

         // Null here means the lookup failed, so the setting is silently left unchanged.
         if(overlapAnchorField != null) {
            try {
               overlapAnchorField.set(popupWindow, Boolean.valueOf(overlapAnchor));
            } catch (IllegalAccessException e) {
               Log.i("PopupWindowCompatApi21", "Could not set overlap anchor field in PopupWindow", e);
            }
         }

      }
   }

   public static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
      if(Build.VERSION.SDK_INT >= 23) {
         Api23.setWindowLayoutType(popupWindow, layoutType);
      } else {
         if(!windowLayoutTypeFetched) {
            try {
               windowLayoutTypeMethod = PopupWindow.class.getDeclaredMethod("setWindowLayoutType", new Class[]{Integer.TYPE});
               windowLayoutTypeMethod.setAccessible(true);
            } catch (Exception e) {
               ;
            }

            // Any lookup failure is swallowed and leaves the method null, and this flag stops
            // later calls from retrying.
            windowLayoutTypeFetched = true;
         }

         if(windowLayoutTypeMethod != null) {
            try {
               // The int is boxed into an Integer for reflective invoke. Failures while invoking
               // are swallowed too.
               windowLayoutTypeMethod.invoke(popupWindow, new Object[]{Integer.valueOf(layoutType)});
            } catch (Exception e) {
               ;
            }
         }

      }
   }

   /**
    * Reached only from branches where SDK_INT is at least 23.
    */
   static class Api23 {
      static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
         popupWindow.setOverlapAnchor(overlapAnchor);
      }

      static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
         popupWindow.setWindowLayoutType(layoutType);
      }
   }
}
