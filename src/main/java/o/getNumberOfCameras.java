/*
 * Deferred computation that gathers isPivotExplicitlySet values from three sources reached through
 * the captured startPage.ICustomTabsCallback. It first walks each setColorEffect of the page's
 * onPostMessage, queries its loadDrawable and keeps the V_() value of results that are
 * insertOrThrow or getMaximumSize. Then it resolves the integer indices held by two lists on the
 * page's extraCallbackWithResult through the page's NameResolver. All values land in one HashSet,
 * so duplicates collapse, and createSession.extraCallback builds the result from that set.
 */
package o;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

class getNumberOfCameras implements getCreatedMillis {
   private final startPage.ICustomTabsCallback callback;

   public getNumberOfCameras(startPage.ICustomTabsCallback callback) {
      this.callback = callback;
   }

   @Override
   public Object invoke() {
      startPage.ICustomTabsCallback callback = this.callback;
      // The single HashSet merges all three sources, so a value found by more than one appears
      // once.
      Collection collection = (Collection) (new HashSet());
      Iterator effects = ((setZoom) callback.this$0.onPostMessage).Z_().iterator();

      while (effects.hasNext()) {
         Iterator blobs = ((Collection) loadDrawable.onActivityLayout.onActivityResized((loadDrawable) ((setColorEffect) effects.next()).onActivityLayout(), null, null, 3)).iterator();

         while (blobs.hasNext()) {
            Object blob = blobs.next();
            // Other result types are skipped, and the cast to setStartPosition is applied only to
            // the two accepted types.
            if (blob instanceof insertOrThrow || blob instanceof getMaximumSize) {
               collection.add(((setStartPosition) blob).V_());
            }
         }
      }

      startPage page = callback.this$0;
      java.util.List results = page.extraCallbackWithResult.onNavigationEvent;
      getGroupOfPlatformPermission.onActivityResized(results, "");
      Iterator iterator = results.iterator();

      while (iterator.hasNext()) {
         nextContour.onRelationshipValidationResult result = (nextContour.onRelationshipValidationResult) iterator.next();
         NameResolver matrix = page.onActivityResized_4.ICustomTabsCallback;
         // Each entry holds an index into the page's NameResolver, and the resolved entry is
         // turned into an isPivotExplicitlySet.
         int index = result.onRelationshipValidationResult_3;
         getGroupOfPlatformPermission.extraCallback(matrix, "");
         isPivotExplicitlySet set = isPivotExplicitlySet.extraCallback(matrix.extraCallback(index));
         getGroupOfPlatformPermission.onActivityResized(set, "");
         collection.add(set);
      }

      java.util.List stubs = page.extraCallbackWithResult.getInterfaceDescriptor;
      getGroupOfPlatformPermission.onActivityResized(stubs, "");
      iterator = stubs.iterator();

      while (iterator.hasNext()) {
         // Same resolution as the previous loop, but the index is read from the stub's
         // onRelationshipValidationResult field.
         nextContour.ICustomTabsCallbackStub stub = (nextContour.ICustomTabsCallbackStub) iterator.next();
         NameResolver matrix = page.onActivityResized_4.ICustomTabsCallback;
         int index = stub.onRelationshipValidationResult;
         getGroupOfPlatformPermission.extraCallback(matrix, "");
         isPivotExplicitlySet set = isPivotExplicitlySet.extraCallback(matrix.extraCallback(index));
         getGroupOfPlatformPermission.onActivityResized(set, "");
         collection.add(set);
      }

      // The same collection is passed both as a Set and as an Iterable.
      return createSession.extraCallback((Set) collection, (Iterable) collection);
   }
}
