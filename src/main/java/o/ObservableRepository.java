/*
 * Lookup that serves one lazily built simpleQueryForBlobFileDescriptor under fixed keys set up in
 * the static block. A name query returns it only for emptyKey, an id query returns it only for
 * rootKey, and the boolean query needs both key and emptyKey. The constructor wraps the build in
 * lazyValue, so no descriptor exists until a query calls resolveLazy. access$600 builds the
 * descriptor from the mapped source, and access$700 filters the source's members by type.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ObservableRepository implements onUpgrade {
   /**
    * Holds one entry for the cloneable property; resolveLazy reads it next to lazyValue but only
    * passes it to a check.
    */
   private static hasSigningCertificate<Object>[] certificates = new hasSigningCertificate[]{getBackgroundPermissionOptionLabel.extraCallback((removePermission)(new checkSignatures((isDeviceUpgrading)getBackgroundPermissionOptionLabel.onActivityResized(ObservableRepository.class), "cloneable", "getCloneable()Lorg/jetbrains/kotlin/descriptors/impl/ClassDescriptorImpl;")))};
   public static final DefaultMarker DEFAULT_MARKER = new DefaultMarker((byte)0);
   static final getRotationX emptyKey = deactivate.ICustomTabsCallback;
   static final isPivotExplicitlySet key;
   private static final getRotationY rootKey;
   final beginTransactionWithListenerNonExclusive source;
   final getStagedSessionErrorCode<beginTransactionWithListenerNonExclusive, putBlob> mapper;
   private final setErrorCallback lazyValue;

   static {
      isPivotExplicitlySet keyValue = deactivate.extraCallback.onMinimized.ICustomTabsCallback();
      getGroupOfPlatformPermission.onActivityResized(keyValue, "");
      key = keyValue;
      getRotationY.extraCallback companion = getRotationY.onActivityResized;
      getRotationX rootName = deactivate.extraCallback.onMinimized.extraCallback();
      getGroupOfPlatformPermission.onActivityResized(rootName, "");
      // rootKey is derived from the root name, so ICustomTabsCallback answers only for that id.
      rootKey = getRotationY.extraCallback.ICustomTabsCallback(rootName);
   }

   public ObservableRepository(setParameters parameters, beginTransactionWithListenerNonExclusive source) {
      // Uses onChange.onActivityResized as the default mapper, which access$600 applies to source.
      this(parameters, source, onChange.onActivityResized);
   }

   private ObservableRepository(setParameters parameters, beginTransactionWithListenerNonExclusive source, getStagedSessionErrorCode<? super beginTransactionWithListenerNonExclusive, ? extends putBlob> mapper) {
      getGroupOfPlatformPermission.extraCallback(parameters, "");
      getGroupOfPlatformPermission.extraCallback(source, "");
      getGroupOfPlatformPermission.extraCallback(mapper, "");
      this.source = source;
      this.mapper = (getStagedSessionErrorCode<beginTransactionWithListenerNonExclusive, putBlob>)mapper;
      // The descriptor is not built here; resolveLazy invokes lazyValue to get it on first use.
      this.lazyValue = parameters.extraCallbackWithResult(new isAfterLast(this, parameters));
   }

   public static final getRotationY getRootKey() {
      return rootKey;
   }

   private final simpleQueryForBlobFileDescriptor resolveLazy() {
      setErrorCallback value = this.lazyValue;
      hasSigningCertificate<Object> certificate = certificates[0];
      getGroupOfPlatformPermission.extraCallback(value, "");
      getGroupOfPlatformPermission.extraCallback(certificate, "");
      // The result is cast, so a lazy value of any other type fails here with ClassCastException.
      return (simpleQueryForBlobFileDescriptor)value.invoke();
   }

   @Override
   public final Collection<getNumRows> extraCallback(getRotationX name) {
      getGroupOfPlatformPermission.extraCallback(name, "");
      Set result;
      if (getGroupOfPlatformPermission.onActivityResized(name, emptyKey)) {
         result = Collections.singleton(this.resolveLazy());
         getGroupOfPlatformPermission.onActivityResized(result, "");
      } else {
         // Any other name gets the shared getAllPackageInstallerSessions.extraCallbackWithResult
         // set rather than a new collection.
         result = (Set)getAllPackageInstallerSessions.extraCallbackWithResult;
      }

      return (Collection)result;
   }

   @Override
   public final getNumRows ICustomTabsCallback(getRotationY id) {
      getGroupOfPlatformPermission.extraCallback(id, "");
      // Any id other than rootKey yields null rather than an exception.
      return getGroupOfPlatformPermission.onActivityResized(id, rootKey) ? (getNumRows)this.resolveLazy() : null;
   }

   @Override
   public final boolean extraCallbackWithResult(getRotationX name, isPivotExplicitlySet packageKey) {
      getGroupOfPlatformPermission.extraCallback(name, "");
      getGroupOfPlatformPermission.extraCallback(packageKey, "");
      // Both checks must pass, and the name is checked only after the packageKey check against key
      // has passed.
      return getGroupOfPlatformPermission.onActivityResized(packageKey, key) && getGroupOfPlatformPermission.onActivityResized(name, emptyKey);
   }

   /**
    * Takes the same repository and parameters pair that isAfterLast receives. It builds an
    * ABSTRACT INTERFACE descriptor whose only supertype is the type that source resolves for
    * "Any".
    */
   static simpleQueryForBlobFileDescriptor access$600(ObservableRepository repository, setParameters parameters) {
      putBlob blob = repository.mapper.invoke(repository.source);
      isPivotExplicitlySet classKey = ObservableRepository.key;
      cursorDeactivated modality = cursorDeactivated.ABSTRACT;
      freeLastRow kind = freeLastRow.INTERFACE;
      getFocusMode anyType = repository.source.onActivityLayout().ICustomTabsCallback("Any").U_();
      if (anyType == null) {
         loadFromSplit.extraCallbackWithResult(51);
      }

      List list = Collections.singletonList(anyType);
      getGroupOfPlatformPermission.onActivityResized(list, "");
      Collection supertypes = (Collection)list;
      replaceOrThrow origin = replaceOrThrow.ICustomTabsCallback;
      simpleQueryForBlobFileDescriptor descriptor = new simpleQueryForBlobFileDescriptor(blob, classKey, modality, kind, supertypes, origin, parameters);
      // This step runs after construction because the moveToNext object needs the descriptor
      // itself as an argument.
      descriptor.extraCallback((setThickness)(new moveToNext(parameters, (getNumRows)descriptor)), (Set)getAllPackageInstallerSessions.extraCallbackWithResult, null);
      return descriptor;
   }

   static peekValue access$700(beginTransactionWithListenerNonExclusive source) {
      getGroupOfPlatformPermission.extraCallback(source, "");
      // Keeps only the members that are peekValue instances, in iteration order, and passes that
      // list to isActivityEnabled.onActivityResized.
      Iterable<inTransaction> members = (Iterable)source.onActivityLayout(emptyKey).extraCallbackWithResult();
      Collection matches = (Collection)(new ArrayList<>());
      for (Object member : members) {
         if (member instanceof peekValue) {
            matches.add(member);
         }
      }

      return (peekValue)isActivityEnabled.onActivityResized((List)matches);
   }

   /**
    * Marker class whose byte constructor ignores its argument; DEFAULT_MARKER is the one instance
    * created here.
    */
   public static final class DefaultMarker {
      private DefaultMarker() {
      }

      public DefaultMarker(byte marker) {
         this();
      }
   }
}
