/*
 * Holds one parameter of a callable for reflection: its owning callable, its position and its
 * kind, plus a descriptor and an annotation list that are computed on first use. Every query
 * except the index and kind reads the descriptor through the onMinimized holder and answers from
 * it. The name, the optional flag and the flag checked by onPostMessage all depend on whether that
 * descriptor is a disableWriteAheadLogging. The Java type comes from access$700, which uses either
 * the declaring class (for one inherited-declaration case) or the callable's caller. Two instances
 * are equal when they share a callable and an index.
 */
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class setToDefaults implements getPackageInstaller {
   /**
    * Position of this parameter in the callable. It is part of equals and hashCode, and it selects
    * the entry in the caller's type lists.
    */
   final int index;
   /**
    * Owning callable. Equality, hashing and both type-resolution paths go through it.
    */
   final setPerson<?> extraCallback;
   final getPackageInstaller.extraCallbackWithResult onActivityLayout;
   /**
    * Descriptor holder. computeDescriptor is not run in the constructor; every accessor below
    * calls invoke() on this holder to obtain the descriptor.
    */
   final obtainAttributes.extraCallback onMinimized;
   /**
    * Annotation holder. Only getAnnotations reads it.
    */
   private final obtainAttributes.extraCallback extraCallbackWithResult;
   // Property references for the lazily computed descriptor and annotations.
   static hasSigningCertificate<Object>[] accessors = {getBackgroundPermissionOptionLabel.extraCallback((removePermission)(new checkSignatures((isDeviceUpgrading)getBackgroundPermissionOptionLabel.onActivityResized(setToDefaults.class), "descriptor", "getDescriptor()Lorg/jetbrains/kotlin/descriptors/ParameterDescriptor;"))), getBackgroundPermissionOptionLabel.extraCallback((removePermission)(new checkSignatures((isDeviceUpgrading)getBackgroundPermissionOptionLabel.onActivityResized(setToDefaults.class), "annotations", "getAnnotations()Ljava/util/List;")))};

   public setToDefaults(setPerson<?> callable, int index, getPackageInstaller.extraCallbackWithResult kind, getCreatedMillis<? extends setMaximumSize> computeDescriptor) {
      super();
      // Each of the three reference arguments goes through the same check, with an empty message,
      // before any field is assigned.
      getGroupOfPlatformPermission.extraCallback(callable, "");
      getGroupOfPlatformPermission.extraCallback(kind, "");
      getGroupOfPlatformPermission.extraCallback(computeDescriptor, "");
      this.extraCallback = callable;
      this.index = index;
      this.onActivityLayout = kind;
      this.onMinimized = new obtainAttributes.extraCallback<>(null, computeDescriptor);
      // The annotation computation receives this instance, so it can reach the descriptor through
      // the same lazy holder.
      diff computeAnnotations = new diff(this);
      this.extraCallbackWithResult = new obtainAttributes.extraCallback<>(null, computeAnnotations);
   }

   @Override
   public final int ICustomTabsCallback() {
      return this.index;
   }

   @Override
   public final getPackageInstaller.extraCallbackWithResult extraCallbackWithResult() {
      return this.onActivityLayout;
   }

   @Override
   public final List<Annotation> getAnnotations() {
      obtainAttributes.extraCallbackWithResult annotationsProvider = this.extraCallbackWithResult;
      hasSigningCertificate<Object> property = accessors[1];
      // The holder's value is cast unchecked to List<Annotation>, so the element types rest on
      // what the annotation computation produced.
      Object value = annotationsProvider.invoke();
      getGroupOfPlatformPermission.onActivityResized(value, "");
      return (List<Annotation>)value;
   }

   /**
    * Returns the parameter name, or null in three cases: the descriptor is not a
    * disableWriteAheadLogging, that descriptor's onActivityLayout() reports onWarmupCompleted(),
    * or the name's extraCallback flag is set.
    */
   @Override
   public final String extraCallback() {
      obtainAttributes.extraCallbackWithResult descriptorProvider = this.onMinimized;
      hasSigningCertificate<Object> property = accessors[0];
      Object value = descriptorProvider.invoke();
      getGroupOfPlatformPermission.onActivityResized(value, "");
      setMaximumSize descriptor = (setMaximumSize)value;
      disableWriteAheadLogging valueParameter;
      if (descriptor instanceof disableWriteAheadLogging) {
         valueParameter = (disableWriteAheadLogging)descriptor;
      } else {
         valueParameter = null;
      }

      if (valueParameter == null) {
         return null;
      } else if (valueParameter.onActivityLayout().onWarmupCompleted()) {
         return null;
      } else {
         isPivotExplicitlySet name = valueParameter.getParameterName();
         getGroupOfPlatformPermission.onActivityResized(name, "");
         String result = null;
         if (!name.extraCallback) {
            result = name.onActivityLayout;
            if (result == null) {
               // A null string here is handed to isPivotExplicitlySet.onActivityResized(1). If
               // that call returns, the method returns null.
               isPivotExplicitlySet.onActivityResized(1);
            }
         }

         return result;
      }
   }

   /**
    * Zero types throw isStagedSessionFailed. One type is passed to
    * startAppDetailsActivity.onActivityLayout. Two or more types are wrapped in the nested
    * extraCallbackWithResult, so {A, B} becomes a single Type comparing equal to any other wrapper
    * of {A, B}.
    */
   private static Type compoundType(Type... types) {
      int length = types.length;
      if (length == 0) {
         throw new isStagedSessionFailed("Expected at least 1 type for compound type");
      } else {
         return length != 1 ? (Type)(new setToDefaults.extraCallbackWithResult(types)) : startAppDetailsActivity.onActivityLayout(types);
      }
   }

   /**
    * Builds the returned type from the descriptor's mayLaunchUrl() value together with an
    * isNightModeActive object that holds this parameter.
    */
   @Override
   public final queryApplicationProperty onActivityResized() {
      obtainAttributes.extraCallbackWithResult descriptorProvider = this.onMinimized;
      hasSigningCertificate<Object> property = accessors[0];
      Object value = descriptorProvider.invoke();
      getGroupOfPlatformPermission.onActivityResized(value, "");
      setColorEffect type = ((setMaximumSize)value).mayLaunchUrl();
      getGroupOfPlatformPermission.onActivityResized(type, "");
      return (queryApplicationProperty)(new getDimension(type, new isNightModeActive(this)));
   }

   /**
    * Answers false for any descriptor that is not a disableWriteAheadLogging. Otherwise the answer
    * is delegated to computeConstantSize.onActivityResized.
    */
   @Override
   public final boolean onActivityLayout() {
      obtainAttributes.extraCallbackWithResult descriptorProvider = this.onMinimized;
      hasSigningCertificate<Object> property = accessors[0];
      Object value = descriptorProvider.invoke();
      getGroupOfPlatformPermission.onActivityResized(value, "");
      setMaximumSize descriptor = (setMaximumSize)value;
      disableWriteAheadLogging valueParameter;
      if (descriptor instanceof disableWriteAheadLogging) {
         valueParameter = (disableWriteAheadLogging)descriptor;
      } else {
         valueParameter = null;
      }

      return valueParameter != null ? computeConstantSize.onActivityResized(valueParameter) : false;
   }

   /**
    * True only when the descriptor is a disableWriteAheadLogging and its onTransact() is non-null.
    */
   @Override
   public final boolean onPostMessage() {
      obtainAttributes.extraCallbackWithResult descriptorProvider = this.onMinimized;
      hasSigningCertificate<Object> property = accessors[0];
      Object value = descriptorProvider.invoke();
      getGroupOfPlatformPermission.onActivityResized(value, "");
      setMaximumSize descriptor = (setMaximumSize)value;
      return descriptor instanceof disableWriteAheadLogging && ((disableWriteAheadLogging)descriptor).onTransact() != null;
   }

   /**
    * Kind and descriptor are not compared, so two parameters at the same index of the same
    * callable are equal even before either descriptor has been computed.
    */
   @Override
   public final boolean equals(Object other) {
      if (other instanceof setToDefaults) {
         setPerson<?> callable = this.extraCallback;
         setToDefaults parameter = (setToDefaults)other;
         if (getGroupOfPlatformPermission.onActivityResized(callable, parameter.extraCallback) && this.index == parameter.index) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Example: a callable hash of 7 and index 2 give 7 * 31 + 2 = 219. The hash uses the same
      // two fields as equals.
      return this.extraCallback.hashCode() * 31 + this.index;
   }

   @Override
   public final String toString() {
      getResourcePackageName renderer = getResourcePackageName.INSTANCE;
      return getResourcePackageName.extraCallbackWithResult(this);
   }

   /**
    * The descriptor is cast to newCursor, so a descriptor of another type fails here with a
    * ClassCastException.
    */
   static List access$600(setToDefaults parameter) {
      obtainAttributes.extraCallbackWithResult descriptorProvider = parameter.onMinimized;
      hasSigningCertificate<Object> property = accessors[0];
      Object value = descriptorProvider.invoke();
      getGroupOfPlatformPermission.onActivityResized(value, "");
      return addLoaders.extraCallback((newCursor)(setMaximumSize)value);
   }

   // Resolves the Java type of the parameter from its descriptor and the callable's caller.
   static Type access$700(setToDefaults parameter) {
      obtainAttributes.extraCallbackWithResult descriptorProvider = parameter.onMinimized;
      hasSigningCertificate<Object> property = accessors[0];
      Object value = descriptorProvider.invoke();
      getGroupOfPlatformPermission.onActivityResized(value, "");
      setMaximumSize descriptor = (setMaximumSize)value;
      Type type;
      // All three conditions must hold: the descriptor is a markTableSyncable, it matches what
      // addLoaders derives from the callable's onNavigationEvent(), and that member's kind is
      // FAKE_OVERRIDE. In that case the declaring container's Java class is used instead of the
      // caller's types.
      if (descriptor instanceof markTableSyncable
            && getGroupOfPlatformPermission.onActivityResized(addLoaders.extraCallbackWithResult((deliverSelfNotifications)parameter.extraCallback.onNavigationEvent()), descriptor)
            && parameter.extraCallback.onNavigationEvent().asInterface() == setStartPosition.onActivityResized.FAKE_OVERRIDE) {
         putBlob declaringClass = parameter.extraCallback.onNavigationEvent().onMessageChannelReady();
         getGroupOfPlatformPermission.extraCallbackWithResult(declaringClass, "");
         Class receiverClass = addLoaders.onActivityResized((getNumRows)declaringClass);
         // A declaring class with no Java class mapping stops resolution with newTheme, and the
         // message names the descriptor.
         if (receiverClass == null) {
            StringBuilder message = new StringBuilder("Cannot determine receiver Java type of inherited declaration: ")
                  .append(descriptor);
            throw new newTheme(message.toString());
         }
         type = (Type)receiverClass;
      } else {
         getSourceResourceId caller = parameter.extraCallback.onRelationshipValidationResult();
         if (caller instanceof hasValueOrEmpty) {
            List types;
            // Here the range for index + 1 is used, and both of its bounds are shifted back by one
            // past group 0's ICustomTabsCallback. Example: group 0 has ICustomTabsCallback 1, so
            // offset is 2; range bounds 3 and 4 become 1 and 2.
            if (parameter.extraCallback.onWarmupCompleted()) {
               hasValueOrEmpty multiFieldCaller = (hasValueOrEmpty)caller;
               verifyPendingInstall range = multiFieldCaller.extraCallbackWithResult(parameter.index + 1);
               int offset = multiFieldCaller.extraCallbackWithResult(0).ICustomTabsCallback + 1;
               types = isActivityEnabled.onActivityLayout(multiFieldCaller.extraCallback.onActivityLayout(),
                     new extendVerificationTimeout(range.onActivityResized - offset, range.ICustomTabsCallback - offset));
            } else {
               hasValueOrEmpty multiFieldCaller = (hasValueOrEmpty)caller;
               extendVerificationTimeout range = multiFieldCaller.extraCallbackWithResult(parameter.index);
               types = isActivityEnabled.onActivityLayout(multiFieldCaller.extraCallback.onActivityLayout(), range);
            }
            // The types from the selected range are collapsed by compoundType. A range of one type
            // yields that type's single-type form, and a longer range yields a compound wrapper.
            Type[] typeArray = (Type[])((Collection)types).toArray(new Type[0]);
            type = compoundType(Arrays.copyOf(typeArray, typeArray.length));
         } else if (caller instanceof hasValueOrEmpty.extraCallback) {
            Class[] classes = ((hasValueOrEmpty.extraCallback)caller).extraCallbackWithResult
                  .get(parameter.index).toArray(new Class[0]);
            type = compoundType(Arrays.copyOf(classes, classes.length));
         } else {
            // Any other caller supplies one plain type per parameter, looked up directly by index.
            type = (Type)caller.onActivityLayout().get(parameter.index);
         }
      }
      return type;
   }

   /**
    * Type made of several types. It compares element by element with Arrays.equals, and the hash
    * is taken once from the array held at construction.
    */
   static final class extraCallbackWithResult implements Type {
      private final Type[] extraCallback;
      private final int ICustomTabsCallback;

      public extraCallbackWithResult(Type[] types) {
         super();
         getGroupOfPlatformPermission.extraCallback(types, "");
         this.extraCallback = types;
         this.ICustomTabsCallback = Arrays.hashCode(this.extraCallback);
      }

      @Override
      public final String getTypeName() {
         return startAppDetailsActivity.onActivityResized(this.extraCallback, (CharSequence)", ", (CharSequence)"[", (CharSequence)"]", 0, null, null, 56);
      }

      @Override
      public final boolean equals(Object other) {
         return other instanceof setToDefaults.extraCallbackWithResult && Arrays.equals(this.extraCallback, ((setToDefaults.extraCallbackWithResult)other).extraCallback);
      }

      @Override
      public final int hashCode() {
         return this.ICustomTabsCallback;
      }

      @Override
      public final String toString() {
         return this.getTypeName();
      }
   }
}
