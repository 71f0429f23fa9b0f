/*
 * Interface with no code of its own: it joins getWrappedCursor and newFromParcel and declares
 * accessors for setThickness values, boolean flags, single items and collections of
 * markTableSyncable, allocRow and getNumRows. Five of its methods override parent declarations to
 * narrow their return types.
 */
package o;

import java.util.Collection;

public interface getNumRows extends getWrappedCursor, newFromParcel {
   /**
    * The only method here that takes an argument; it maps a setFocusAreas to a setThickness.
    */
   setThickness ICustomTabsCallback(setFocusAreas areas);

   java.util.List<markTableSyncable> isEngagementSignalsApiAvailable();

   setThickness onUnminimized();

   boolean ICustomTabsService();

   boolean ICustomTabsCallback_Parcel();

   boolean readTypedObject();

   freeLastRow onMinimized();

   setThickness newSession();

   java.util.Collection<allocRow> ICustomTabsCallback();

   boolean asInterface();

   @Override
   java.util.List<execSQL> onRelationshipValidationResult();

   boolean access100();

   @Override
   putBlob onMessageChannelReady();

   @Override
   cursorDeactivated onNavigationEvent();

   @Override
   getFocusMode U_();

   @Override
   unregisterAll getInterfaceDescriptor();

   setThickness newSessionWithExtras();

   java.util.Collection<getNumRows> onPostMessage();

   getNumRows extraCommand();

   getNumRows extraCallbackWithResult();

   setForeignKeyConstraintsEnabled<getFocusMode> ICustomTabsCallbackStub();

   markTableSyncable mayLaunchUrl();

   allocRow onWarmupCompleted();
}
