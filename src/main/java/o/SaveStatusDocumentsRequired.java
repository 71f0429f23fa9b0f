/*
 * Immutable value types for a save status that requires documents. The outer object pairs a name
 * with a Substatus. A Substatus carries a type name plus up to two optional variant payloads: one
 * holds a name and the other a paymentAuthorizable flag. Each class builds toString, equals and
 * hashCode from all its fields, so instances compare by content, and required parameters are
 * checked by Kotlin's Intrinsics, which throws on null. The flag variant gets its hash from a
 * static method found by reflection rather than computing it inline.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class SaveStatusDocumentsRequired {
   final String name;
   public final SaveStatusDocumentsRequired.Substatus substatus;

   /**
    * name and substatus must be non-null; checkNotNullParameter throws before any field is
    * assigned.
    */
   public SaveStatusDocumentsRequired(String name, SaveStatusDocumentsRequired.Substatus substatus) {
      Intrinsics.checkNotNullParameter(name, "");
      Intrinsics.checkNotNullParameter(substatus, "");
      this.name = name;
      this.substatus = substatus;
   }

   public String toString() {
      String name = this.name;
      SaveStatusDocumentsRequired.Substatus substatus = this.substatus;
      // The printed prefix is SaveStatusDocumentsRequiredGraphQL rather than the class name, so
      // log output carries that prefix.
      return "SaveStatusDocumentsRequiredGraphQL(name=" + name + ", substatus=" + substatus + ")";
   }

   public int hashCode() {
      // Both fields are non-null from construction, so no null guard is needed; the result is
      // name's hash times 31 plus substatus's hash, with int overflow wrapping.
      return this.name.hashCode() * 31 + this.substatus.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SaveStatusDocumentsRequired)) {
         return false;
      } else {
         SaveStatusDocumentsRequired that = (SaveStatusDocumentsRequired)other;
         if (!Intrinsics.areEqual((Object)this.name, (Object)that.name)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.substatus, that.substatus);
         }
      }
   }

   /**
    * Variant payload holding only a non-null name; its equality and hash are those of the name
    * string.
    */
   public static final class OnSaveSubstatusPaymentAuthorized {
      final String name;

      public OnSaveSubstatusPaymentAuthorized(String name) {
         Intrinsics.checkNotNullParameter(name, "");
         this.name = name;
      }

      public String toString() {
         String name = this.name;
         return "OnSaveSubstatusPaymentAuthorized(name=" + name + ")";
      }

      public int hashCode() {
         return this.name.hashCode();
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof SaveStatusDocumentsRequired.OnSaveSubstatusPaymentAuthorized)) {
            return false;
         } else {
            SaveStatusDocumentsRequired.OnSaveSubstatusPaymentAuthorized that = (SaveStatusDocumentsRequired.OnSaveSubstatusPaymentAuthorized)other;
            return Intrinsics.areEqual((Object)this.name, (Object)that.name);
         }
      }
   }

   /**
    * Variant payload holding a single boolean, which equals compares with ==.
    */
   public static final class OnSaveSubstatusPaymentNotAuthorized {
      public final boolean paymentAuthorizable;

      public OnSaveSubstatusPaymentNotAuthorized(boolean paymentAuthorizable) {
         this.paymentAuthorizable = paymentAuthorizable;
      }

      public String toString() {
         boolean paymentAuthorizable = this.paymentAuthorizable;
         return "OnSaveSubstatusPaymentNotAuthorized(paymentAuthorizable=" + paymentAuthorizable + ")";
      }

      public int hashCode() {
         // The inner try unwraps failures from the reflective call. The outer try passes whatever
         // escapes to rethrow, so checked throwables need no throws clause.
         try {
            boolean paymentAuthorizable = this.paymentAuthorizable;
            try {
               Object[] args = {paymentAuthorizable};
               // The hash is computed by a reflectively resolved method, cached once looked up.
               Object method = ContactCounterpartThankYouActivity.methodCache.get(180614218);
               // On a cache miss, the class is resolved from arguments computed through platform
               // calls and its static method taking one boolean is looked up. The method is then
               // stored under the same key, so later calls skip the lookup.
               if (method == null) {
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  method = ((Class) ContactCounterpartThankYouActivity.resolveClass(4975
                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        21 - TextUtils.getOffsetAfter("", 0),
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 44953)))
                        .getMethod("extraCallbackWithResult", boolean.class);
                  ContactCounterpartThankYouActivity.methodCache.put(180614218, method);
               }
               // The method is invoked statically with a null receiver and the boxed flag. The
               // returned Integer is unboxed as the hash, so a null return would throw
               // NullPointerException.
               return (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               // Method.invoke wraps exceptions from the target in InvocationTargetException, so
               // throwing its cause surfaces the target's own exception; a throwable with no cause
               // is rethrown as it is.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         } catch (Throwable undeclared) {
            throw rethrow(undeclared);
         }
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof SaveStatusDocumentsRequired.OnSaveSubstatusPaymentNotAuthorized)) {
            return false;
         } else {
            SaveStatusDocumentsRequired.OnSaveSubstatusPaymentNotAuthorized that = (SaveStatusDocumentsRequired.OnSaveSubstatusPaymentNotAuthorized)other;
            return this.paymentAuthorizable == that.paymentAuthorizable;
         }
      }

      // Rethrows any throwable without declaring it.
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         // The cast to T is unchecked and erased, so the throwable leaves unchanged. The declared
         // RuntimeException return lets callers write throw rethrow(...), so the compiler sees the
         // method end.
         throw (T) thrown;
      }
   }

   /**
    * typename is required, while either variant may be null; the constructor does not check which
    * variants are present.
    */
   public static final class Substatus {
      final String typename;
      public final SaveStatusDocumentsRequired.OnSaveSubstatusPaymentAuthorized onSaveSubstatusPaymentAuthorized;
      public final SaveStatusDocumentsRequired.OnSaveSubstatusPaymentNotAuthorized onSaveSubstatusPaymentNotAuthorized;

      public Substatus(String typename, SaveStatusDocumentsRequired.OnSaveSubstatusPaymentAuthorized onSaveSubstatusPaymentAuthorized, SaveStatusDocumentsRequired.OnSaveSubstatusPaymentNotAuthorized onSaveSubstatusPaymentNotAuthorized) {
         Intrinsics.checkNotNullParameter(typename, "");
         this.typename = typename;
         this.onSaveSubstatusPaymentAuthorized = onSaveSubstatusPaymentAuthorized;
         this.onSaveSubstatusPaymentNotAuthorized = onSaveSubstatusPaymentNotAuthorized;
      }

      public String toString() {
         String typename = this.typename;
         SaveStatusDocumentsRequired.OnSaveSubstatusPaymentAuthorized authorized = this.onSaveSubstatusPaymentAuthorized;
         SaveStatusDocumentsRequired.OnSaveSubstatusPaymentNotAuthorized notAuthorized = this.onSaveSubstatusPaymentNotAuthorized;
         return "Substatus(__typename=" + typename + ", onSaveSubstatusPaymentAuthorized=" + authorized + ", onSaveSubstatusPaymentNotAuthorized=" + notAuthorized + ")";
      }

      public int hashCode() {
         int result = this.typename.hashCode();
         SaveStatusDocumentsRequired.OnSaveSubstatusPaymentAuthorized authorized = this.onSaveSubstatusPaymentAuthorized;
         // none is 0 and stands for an absent variant in both slots.
         int none = 0;
         int part;
         if (authorized == null) {
            part = 0;
         } else {
            part = authorized.hashCode();
         }

         // With both variants null and a typename hash of h, result becomes (h*31+0)*31 = 961h,
         // and adding 0 at the end returns 961h. The trailing *31 makes room for the second
         // variant's hash.
         result = (result * 31 + part) * 31;
         SaveStatusDocumentsRequired.OnSaveSubstatusPaymentNotAuthorized notAuthorized = this.onSaveSubstatusPaymentNotAuthorized;
         part = none;
         if (notAuthorized != null) {
            part = notAuthorized.hashCode();
         }

         return result + part;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof SaveStatusDocumentsRequired.Substatus)) {
            return false;
         } else {
            SaveStatusDocumentsRequired.Substatus that = (SaveStatusDocumentsRequired.Substatus)other;
            // Intrinsics.areEqual treats two nulls as equal, so two Substatus values with the same
            // typename and no variants compare equal.
            if (!Intrinsics.areEqual((Object)this.typename, (Object)that.typename)) {
               return false;
            } else if (!Intrinsics.areEqual(this.onSaveSubstatusPaymentAuthorized, that.onSaveSubstatusPaymentAuthorized)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.onSaveSubstatusPaymentNotAuthorized, that.onSaveSubstatusPaymentNotAuthorized);
            }
         }
      }
   }
}
