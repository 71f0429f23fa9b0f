/*
 * Manages a connection to a remote measurement service and routes work to it. Most operations
 * build a parcel, wrap the work in a Runnable and hand it to the private
 * extraCallbackWithResult(Runnable). That method runs the task at once when a binder is held in
 * the extraCallback field. Otherwise it queues the task, up to 1000 of them, and asks
 * requestPostMessageChannel to connect, either through the FlexboxLayoutManager helper or by
 * binding a local service component. When ICustomTabsCallback(WindowResizeKt) delivers a binder,
 * the queue is flushed in order; disconnect, inactivity and postMessage clear the binder again.
 * access200 decides once per instance whether the remote service is usable and caches that answer.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class setScaleLevels extends ViewShadowKtDsl {
   /**
    * Reset by writeTypedList whenever a remote call succeeds or a binder arrives.
    */
   private final isPlayStorePossiblyUpdating onActivityLayout;
   /**
    * Connection helper holding a back-reference to this instance; requestPostMessageChannel
    * connects or binds through it, and postMessage uses it for disconnecting and unbinding.
    */
   private final FlexboxLayoutManager ICustomTabsCallback;
   /**
    * Binder to the remote service. Null means not connected, which is all validateRelationship
    * checks, so clearing it sends later tasks back into the queue.
    */
   WindowResizeKt extraCallback;
   private final hasText onActivityResized;
   /**
    * Tasks waiting for a binder, kept in submission order and emptied only by
    * IEngagementSignalsCallback; extraCallbackWithResult(Runnable) stops adding at 1000 entries.
    */
   private final java.util.List<Runnable> onNavigationEvent = new ArrayList();
   /**
    * Null until access200 first computes it. It is volatile, so isEngagementSignalsApiAvailable
    * sees a value written on another thread.
    */
   private volatile Boolean extraCallbackWithResult;
   /**
    * Given 60000L each time a task is queued, and its onActivityLayout is called once the queue
    * has been flushed.
    */
   private final hasText onPostMessage;

   /**
    * Builds the parcel sent with each remote call. With includeExtra set, it first fetches an
    * AppBarLayout from writeTypedObject and passes it to the builder; otherwise the builder gets
    * null.
    */
   private final AppBarLayout extraCallback(boolean includeExtra) {
      AppBarLayout layout = null;
      if(includeExtra) {
         layout = this.onNavigationEvent().writeTypedObject();
      }

      return this.onPostMessage().ICustomTabsCallback(layout);
   }

   /**
    * Unlike most entry points, this calls the binder directly on the caller's thread instead of
    * queuing a task. With no binder it starts a connection and returns null. A RemoteException is
    * logged and also yields null. Only a successful call reaches writeTypedList.
    */
   protected final hasBackgroundColorHex newSession() {
      this.ICustomTabsCallback_Parcel();
      this.ICustomTabsService();
      hasBackgroundColorHex result = null;
      WindowResizeKt service = this.extraCallback;
      if(service == null) {
         this.requestPostMessageChannel();
         this.onNavigationEvent().extraCallbackWithResult().extraCallback("Failed to get consents; not connected to service yet.");
      } else {
         AppBarLayout layout = this.extraCallback(false);
         MoveMutationKtDslCompanion.ICustomTabsCallback(layout);

         try {
            result = service.onActivityLayout(layout);
            this.writeTypedList();
         } catch (RemoteException e) {
            this.onNavigationEvent().onPostMessage().ICustomTabsCallback("Failed to get consents; remote exception", e);
         }
      }

      return result;
   }

   /**
    * Reads the cached answer without computing it, so this is null until access200 has run.
    */
   final Boolean isEngagementSignalsApiAvailable() {
      return this.extraCallbackWithResult;
   }

   /**
    * Inactivity callback. It disconnects only while a binder is still held, so a late callback
    * after postMessage does nothing.
    */
   static void access$600(setScaleLevels levels) {
      levels.ICustomTabsCallback_Parcel();
      // drop the connection after a period without activity
      if(levels.validateRelationship()) {
         levels.onNavigationEvent().onTransact().extraCallback("Inactivity, disconnecting from the service");
         levels.postMessage();
      }
   }

   /**
    * Service-disconnected callback. It acts only when a binder was held, which makes repeated
    * notifications harmless. After dropping the binder it tries to reconnect at once through
    * requestPostMessageChannel.
    */
   static void access$700(setScaleLevels levels, ComponentName name) {
      levels.ICustomTabsCallback_Parcel();
      if(levels.extraCallback != null) {
         levels.extraCallback = null;
         levels.onNavigationEvent().onTransact().ICustomTabsCallback("Disconnected from device MeasurementService", name);
         levels.ICustomTabsCallback_Parcel();
         levels.requestPostMessageChannel();
      }
   }

   @Override
   protected final boolean extraCommand() {
      return false;
   }

   /**
    * Each helper keeps a reference back to this instance; two of them also receive the host.
    */
   protected setScaleLevels(NestmsetAppVersionBytes host) {
      super(host);
      this.onActivityLayout = new isPlayStorePossiblyUpdating(host.onActivityLayout());
      this.ICustomTabsCallback = new FlexboxLayoutManager(this);
      this.onActivityResized = new setZoomTransitionDuration(this, host);
      this.onPostMessage = new setJustifyContent(this, host);
   }

   protected final void mayLaunchUrl() {
      this.ICustomTabsCallback_Parcel();
      this.ICustomTabsService();
      // true adds the writeTypedObject value to the parcel, unlike the false used by the
      // AtomicReference variants below.
      AppBarLayout layout = this.extraCallback(true);
      this.extraCallbackWithResult(new setFlexDirection(this, layout));
   }

   protected final void newSessionWithExtras() {
      this.ICustomTabsCallback_Parcel();
      this.ICustomTabsService();
      AppBarLayout layout = this.extraCallback(true);
      // The local step runs on the caller's thread before the task is queued, so it happens even
      // if the task ends up discarded at the queue limit.
      this.onRelationshipValidationResult().newSessionWithExtras();
      this.extraCallbackWithResult(new setFlexLines(this, layout));
   }

   /**
    * Returns without action while a binder is held. If access200 says the remote service is
    * usable, the helper connects to it. Otherwise, unless ICustomTabsCallback().onUnminimized()
    * holds, it looks up the named local service class through the package manager. It binds to
    * that class if the query returns any match and logs a manifest error if the result is null or
    * empty.
    */
   final void requestPostMessageChannel() {
      this.ICustomTabsCallback_Parcel();
      this.ICustomTabsService();
      if(!this.validateRelationship()) {
         if(this.access200()) {
            this.ICustomTabsCallback.ICustomTabsCallback();
         } else if(!this.ICustomTabsCallback().onUnminimized()) {
            // fall back to the local measurement service declared in the manifest
            java.util.List<ResolveInfo> services = this.onActivityResized().getPackageManager().queryIntentServices((new Intent()).setClassName(this.onActivityResized(), "com.google.android.gms.measurement.AppMeasurementService"), 65536);
            if(services != null && !services.isEmpty()) {
               Intent intent = new Intent("com.google.android.gms.measurement.START");
               Context context = this.onActivityResized();
               intent.setComponent(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
               this.ICustomTabsCallback.bindService(intent);
            } else {
               this.onNavigationEvent().onPostMessage().extraCallback("Unable to use remote or local measurement implementation. Please register the AppMeasurementService service in the app manifest");
            }
         }

      }
   }

   /**
    * Clears the binder last, so from then on validateRelationship is false and new work is queued
    * again until a reconnect.
    */
   public final void postMessage() {
      this.ICustomTabsCallback_Parcel();
      this.ICustomTabsService();
      this.ICustomTabsCallback.extraCallback();

      try {
         setPlainCustomRequestHeaders.extraCallbackWithResult().unbindService(this.onActivityResized(), this.ICustomTabsCallback);
      } catch (IllegalStateException ignored) {
         // not bound
      } catch (IllegalArgumentException ignored) {
         // not bound
      }

      this.extraCallback = null;
   }

   /**
    * Runs each queued task in order. A RuntimeException from one task is logged and the remaining
    * tasks still run. When this is reached from ICustomTabsCallback(WindowResizeKt), the binder is
    * already set, so tasks that submit more work run it directly instead of adding to the list
    * being iterated.
    */
   final void IEngagementSignalsCallback() {
      this.ICustomTabsCallback_Parcel();
      this.onNavigationEvent().onTransact().ICustomTabsCallback("Processing queued up service tasks", this.onNavigationEvent.size());

      for(Runnable task : this.onNavigationEvent) {
         try {
            task.run();
         } catch (RuntimeException e) {
            this.onNavigationEvent().onPostMessage().ICustomTabsCallback("Task exception while flushing queue", e);
         }
      }

      // The list is cleared even if some tasks failed, so failed tasks are not retried.
      this.onNavigationEvent.clear();
      this.onPostMessage.onActivityLayout();
   }

   /**
    * This and the next three methods build the parcel without the extra value and queue a task
    * that carries the caller's AtomicReference and arguments.
    */
   public final void onActivityResized(AtomicReference<String> reference) {
      this.ICustomTabsCallback_Parcel();
      this.ICustomTabsService();
      AppBarLayout layout = this.extraCallback(false);
      this.extraCallbackWithResult(new setAlignContent(this, reference, layout));
   }

   protected final void sendDividerDrawable(AtomicReference<java.util.List<isGooglePlayServicesUid>> reference, Bundle bundle) {
      this.ICustomTabsCallback_Parcel();
      this.ICustomTabsService();
      AppBarLayout layout = this.extraCallback(false);
      this.extraCallbackWithResult(new setDividerDrawableHorizontal(this, reference, layout, bundle));
   }

   protected final void extraCallbackWithResult(AtomicReference<java.util.List<LatLng>> reference, boolean flag) {
      this.ICustomTabsCallback_Parcel();
      this.ICustomTabsService();
      AppBarLayout layout = this.extraCallback(false);
      this.extraCallbackWithResult(new setDividerDrawableVertical(this, reference, layout, flag));
   }

   protected final void onActivityLayout(AtomicReference<java.util.List<LatLng>> reference, String first, String second, String third, boolean flag) {
      this.ICustomTabsCallback_Parcel();
      this.ICustomTabsService();
      AppBarLayout layout = this.extraCallback(false);
      this.extraCallbackWithResult(new setShowDividerHorizontal(this, reference, first, second, third, layout, flag));
   }

   /**
    * The verifier is stored locally before dispatch. Whether that store succeeded travels into the
    * task along with the true flag and the text.
    */
   protected final void extraCallback(SessionRecordingV1ViewStylePlaceholderPlaceholderVerifier verifier, String text) {
      MoveMutationKtDslCompanion.ICustomTabsCallback(verifier);
      this.ICustomTabsCallback_Parcel();
      this.ICustomTabsService();
      boolean stored = this.onRelationshipValidationResult().extraCallbackWithResult(verifier);
      AppBarLayout layout = this.extraCallback(true);
      this.extraCallbackWithResult(new setShowDividerVertical(this, true, layout, stored, verifier, text));
   }

   /**
    * Resets the onActivityLayout helper and passes the long read from
    * NestmclearColorHex.onUnminimized (resolved with null) to the onActivityResized helper.
    */
   final void writeTypedList() {
      this.ICustomTabsCallback_Parcel();
      this.onActivityLayout.ICustomTabsCallback();
      this.onActivityResized.extraCallback(NestmclearColorHex.onUnminimized.onActivityResized(null).longValue());
   }

   protected final void setEngagementSignalsCallback() {
      this.ICustomTabsCallback_Parcel();
      this.ICustomTabsService();
      AppBarLayout layout = this.extraCallback(false);
      this.onRelationshipValidationResult().isEngagementSignalsApiAvailable();
      this.extraCallbackWithResult(new FlexboxLayout(this, layout));
   }

   /**
    * Example: with a binder the task runs now on the caller's thread. With no binder and 1000
    * tasks queued, it is dropped with a log entry. With 999 queued it becomes the 1000th, the
    * onPostMessage helper gets 60000L, and a connection is requested.
    */
   private final void extraCallbackWithResult(Runnable task) {
      this.ICustomTabsCallback_Parcel();
      if(this.validateRelationship()) {
         task.run();
      } else if(this.onNavigationEvent.size() >= 1000L) {
         this.onNavigationEvent().onPostMessage().extraCallback("Discarding data. Max runnable queue size reached");
      } else {
         // queue until the service is connected
         this.onNavigationEvent.add(task);
         this.onPostMessage.extraCallback(60000L);
         this.requestPostMessageChannel();
      }
   }

   /**
    * Sends stored items in batches. The vector is appended only to the first batch with fewer than
    * 100 items, so it goes after everything stored. Example: batches of 100 then 37 give two
    * rounds, with the vector sent after the 37. A null batch counts as 0, so the vector is sent
    * alone. If all 1001 rounds return full batches, the vector is not sent.
    */
   final void extraCallback(WindowResizeKt service, clearInitializationVector vector, AppBarLayout layout) {
      this.ICustomTabsCallback_Parcel();
      this.ICustomTabsService();
      int batchSize = 100;
      int round = 0;

      // send stored items in batches of 100 while full batches keep coming
      while(round < 1001 && batchSize == 100) {
         ArrayList items = new ArrayList();
         java.util.List stored = this.onRelationshipValidationResult().extraCallback(100);
         if(stored != null) {
            items.addAll(stored);
            batchSize = stored.size();
         } else {
            batchSize = 0;
         }

         if(vector != null && batchSize < 100) {
            items.add(vector);
         }

         java.util.Iterator iterator = items.iterator();

         while(iterator.hasNext()) {
            Object next = iterator.next();
            // Every stored item must be a clearInitializationVector; anything else fails this cast
            // before the type checks below.
            clearInitializationVector item = (clearInitializationVector)next;
            if(item instanceof SessionRecordingV1ViewStylePlaceholderPlaceholderVerifier) {
               // A RemoteException is logged for that single item only; the loop goes on with the
               // next item.
               try {
                  service.ICustomTabsCallback((SessionRecordingV1ViewStylePlaceholderPlaceholderVerifier)item, layout);
                  continue;
               } catch (RemoteException e) {
                  this.onNavigationEvent().onPostMessage().ICustomTabsCallback("Failed to send event to the service", e);
                  continue;
               }
            }

            if(item instanceof LatLng) {
               try {
                  service.onActivityLayout((LatLng)item, layout);
                  continue;
               } catch (RemoteException e) {
                  this.onNavigationEvent().onPostMessage().ICustomTabsCallback("Failed to send user property to the service", e);
                  continue;
               }
            }

            if(item instanceof getKeyboardTypeBytes) {
               try {
                  service.extraCallback((getKeyboardTypeBytes)item, layout);
                  continue;
               } catch (RemoteException e) {
                  this.onNavigationEvent().onPostMessage().ICustomTabsCallback("Failed to send conditional user property to the service", e);
                  continue;
               }
            }

            // Reached only by items matching none of the three handled types; they are dropped.
            this.onNavigationEvent().onPostMessage().extraCallback("Discarding data. Unrecognized parcel type.");
         }

         ++round;
      }

   }

   /**
    * The local call runs only when flag is set and either
    * setUnixTimestampsMs.extraCallbackWithResult() is false or the NestmclearColorHex.read check
    * fails. The task is queued only when ICustomTabsServiceDefault passes its version check.
    */
   protected final void ICustomTabsCallback(boolean flag) {
      this.ICustomTabsCallback_Parcel();
      this.ICustomTabsService();
      if((!setUnixTimestampsMs.extraCallbackWithResult() || !this.ICustomTabsCallback().onActivityLayout(NestmclearColorHex.read)) && flag) {
         this.onRelationshipValidationResult().isEngagementSignalsApiAvailable();
      }

      if(this.ICustomTabsServiceDefault()) {
         AppBarLayout layout = this.extraCallback(false);
         this.extraCallbackWithResult(new setShowDivider(this, layout));
      }

   }

   protected final void onActivityLayout(setOnSingleFlingListener listener) {
      this.ICustomTabsCallback_Parcel();
      this.ICustomTabsService();
      // No parcel is built here; the listener alone goes into the task.
      this.extraCallbackWithResult(new setMaxLine(this, listener));
   }

   public final void sendFlexWrap(Bundle bundle) {
      this.ICustomTabsCallback_Parcel();
      this.ICustomTabsService();
      AppBarLayout layout = this.extraCallback(false);
      this.extraCallbackWithResult(new setFlexWrap(this, layout, bundle));
   }

   protected final void ICustomTabsServiceStub() {
      this.ICustomTabsCallback_Parcel();
      this.ICustomTabsService();
      // The binder is read when the task runs, not when it is queued, so a disconnect in between
      // leads to the logged failure instead of a crash.
      this.extraCallbackWithResult(() -> {
         WindowResizeKt service = this.extraCallback;
         if(service == null) {
            this.onNavigationEvent().onPostMessage().extraCallback("Failed to send Dma consent settings to service");
         } else {
            try {
               AppBarLayout layout = this.extraCallback(false);
               MoveMutationKtDslCompanion.ICustomTabsCallback(layout);
               service.onMessageChannelReady(layout);
               this.writeTypedList();
            } catch (RemoteException e) {
               this.onNavigationEvent().onPostMessage().ICustomTabsCallback("Failed to send Dma consent settings to the service", e);
            }
         }

      });
   }

   protected final void warmup() {
      this.ICustomTabsCallback_Parcel();
      this.ICustomTabsService();
      AppBarLayout layout = this.extraCallback(true);
      this.extraCallbackWithResult(new getAdvertisingIdInfo(this, layout));
   }

   /**
    * The binder must be stored before the flush. Queued tasks read this field when they run, and
    * with it still null they would log failure or queue themselves again.
    */
   protected final void ICustomTabsCallback(WindowResizeKt service) {
      this.ICustomTabsCallback_Parcel();
      MoveMutationKtDslCompanion.ICustomTabsCallback(service);
      this.extraCallback = service;
      this.writeTypedList();
      this.IEngagementSignalsCallback();
   }

   /**
    * Uses the same local-call guard as ICustomTabsCallback(boolean) but has no version check
    * before queuing.
    */
   protected final void onActivityLayout(boolean flag) {
      this.ICustomTabsCallback_Parcel();
      this.ICustomTabsService();
      if((!setUnixTimestampsMs.extraCallbackWithResult() || !this.ICustomTabsCallback().onActivityLayout(NestmclearColorHex.read)) && flag) {
         this.onRelationshipValidationResult().isEngagementSignalsApiAvailable();
      }

      this.extraCallbackWithResult(() -> {
         WindowResizeKt service = this.extraCallback;
         if(service == null) {
            this.onNavigationEvent().onPostMessage().extraCallback("Failed to send storage consent settings to service");
         } else {
            try {
               AppBarLayout layout = this.extraCallback(false);
               MoveMutationKtDslCompanion.ICustomTabsCallback(layout);
               service.onMinimized(layout);
               this.writeTypedList();
            } catch (RemoteException e) {
               this.onNavigationEvent().onPostMessage().ICustomTabsCallback("Failed to send storage consent settings to the service", e);
            }
         }

      });
   }

   protected final void extraCallbackWithResult(LatLng lng) {
      this.ICustomTabsCallback_Parcel();
      this.ICustomTabsService();
      // Stored locally first; the task receives the stored flag along with the value.
      boolean stored = this.onRelationshipValidationResult().onActivityResized(lng);
      AppBarLayout layout = this.extraCallback(true);
      this.extraCallbackWithResult(new setAlignItems(this, layout, stored, lng));
   }

   public final boolean validateRelationship() {
      this.ICustomTabsCallback_Parcel();
      this.ICustomTabsService();
      boolean connected = true;
      if(this.extraCallback == null) {
         connected = false;
      }

      return connected;
   }

   /**
    * True whenever the remote service is not in use. Otherwise it compares the reported version
    * with 200900; for example, 200899 gives false and 200900 gives true.
    */
   final boolean updateVisuals() {
      boolean result = true;
      this.ICustomTabsCallback_Parcel();
      this.ICustomTabsService();
      if(!this.access200()) {
         return result;
      } else {
         if(this.getInterfaceDescriptor().ICustomTabsCallbackDefault() < 200900) {
            result = false;
         }

         return result;
      }
   }

   /**
    * Same pattern as updateVisuals, but the minimum comes from NestmclearColorHex.onSessionEnded,
    * resolved with null.
    */
   final boolean ICustomTabsServiceDefault() {
      boolean result = true;
      this.ICustomTabsCallback_Parcel();
      this.ICustomTabsService();
      if(!this.access200()) {
         return result;
      } else {
         int version = this.getInterfaceDescriptor().ICustomTabsCallbackDefault();
         int minimum = NestmclearColorHex.onSessionEnded.onActivityResized(null).intValue();
         if(version < minimum) {
            result = false;
         }

         return result;
      }
   }

   /**
    * Same pattern with a fixed minimum of 241200.
    */
   final boolean ICustomTabsService_Parcel() {
      boolean result = true;
      this.ICustomTabsCallback_Parcel();
      this.ICustomTabsService();
      if(!this.access200()) {
         return result;
      } else {
         if(this.getInterfaceDescriptor().ICustomTabsCallbackDefault() < 241200) {
            result = false;
         }

         return result;
      }
   }

   /**
    * Computed at most once per instance, then read from the volatile field. A stored true from
    * ICustomTabsCallbackStub skips all checks. A stored false or a missing value leads to a status
    * query, unless onPostMessage() reports 1, which counts as usable and stored.
    */
   final boolean access200() {
      this.ICustomTabsCallback_Parcel();
      this.ICustomTabsService();
      if(this.extraCallbackWithResult == null) {
         this.ICustomTabsCallback_Parcel();
         this.ICustomTabsService();
         Boolean cached = this.ICustomTabsCallbackStub().access000();
         boolean useService = true;
         // Inside this branch a non-null cached value is always false, which is why case 2 turns
         // it into not using the service.
         if(cached == null || !cached.booleanValue()) {
            // whether the outcome gets stored for later checks
            boolean store;
            if(this.onPostMessage().isEngagementSignalsApiAvailable() != 1) {
               this.onNavigationEvent().onTransact().extraCallback("Checking service availability");
               int status = this.getInterfaceDescriptor().onActivityResized(12451000);
               switch(status) {
               case 0:
                  this.onNavigationEvent().onTransact().extraCallback("Service available");
                  store = true;
                  break;
               case 1:
                  this.onNavigationEvent().onTransact().extraCallback("Service missing");
                  store = true;
                  useService = false;
                  break;
               case 2:
                  this.onNavigationEvent().extraCallbackWithResult().extraCallback("Service container out of date");
                  // Example: status 2 with a reported version of at least 17443 and nothing stored
                  // keeps the service in use but stores nothing, so a later instance checks again.
                  if(this.getInterfaceDescriptor().ICustomTabsCallbackDefault() >= 17443) {
                     store = false;
                     if(cached != null) {
                        useService = false;
                     }
                  } else {
                     store = true;
                     useService = false;
                  }
                  break;
               case 3:
                  this.onNavigationEvent().access100().extraCallback("Service disabled");
                  store = false;
                  useService = false;
                  break;
               case 9:
                  this.onNavigationEvent().access100().extraCallback("Service invalid");
                  store = false;
                  useService = false;
                  break;
               case 18:
                  this.onNavigationEvent().access100().extraCallback("Service updating");
                  store = true;
                  break;
               default:
                  this.onNavigationEvent().access100().ICustomTabsCallback("Unexpected service status", status);
                  store = false;
                  useService = false;
                  break;
               }
            } else {
               store = true;
            }

            // When the service is not usable and onUnminimized holds, only the log is written and
            // the outcome is not stored, so a later instance repeats the check.
            if(!useService && this.ICustomTabsCallback().onUnminimized()) {
               this.onNavigationEvent().onPostMessage().extraCallback("No way to upload. Consider using the full version of Analytics");
            } else if(store) {
               this.ICustomTabsCallbackStub().ICustomTabsCallback(useService);
            }
         }

         this.extraCallbackWithResult = useService;
      }

      return this.extraCallbackWithResult.booleanValue();
   }

   /**
    * Static accessors that let helper classes reach the connection helper and the binder.
    */
   static FlexboxLayoutManager extraCallback(setScaleLevels levels) {
      return levels.ICustomTabsCallback;
   }

   /**
    * Clears the binder without the reconnect attempt that access$700 makes.
    */
   static void extraCallback(setScaleLevels levels, WindowResizeKt service) {
      levels.extraCallback = null;
   }

   static WindowResizeKt onActivityResized(setScaleLevels levels) {
      return levels.extraCallback;
   }
}
