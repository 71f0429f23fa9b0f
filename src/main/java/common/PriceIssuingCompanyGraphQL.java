/*
 * Immutable value for an issuing company: a card flag plus a complete name, a name and a slug, and
 * the constructor rejects any of the three strings when null. equals compares all four fields.
 * hashCode folds them with a multiply-by-31 step, but it takes the flag's part from a static
 * method called through reflection. Any failure in that call is rethrown unchecked.
 */
package common;

import kotlin.jvm.internal.Intrinsics;
import o.ContactCounterpartThankYouActivity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class PriceIssuingCompanyGraphQL {
   public final boolean card;
   public final String completeName;
   public final String name;
   public final String slug;

   public PriceIssuingCompanyGraphQL(boolean card, String completeName, String name, String slug) {
      Intrinsics.checkNotNullParameter(completeName, "");
      Intrinsics.checkNotNullParameter(name, "");
      Intrinsics.checkNotNullParameter(slug, "");
      this.card = card;
      this.completeName = completeName;
      this.name = name;
      this.slug = slug;
   }

   public String toString() {
      boolean card = this.card;
      String completeName = this.completeName;
      String name = this.name;
      String slug = this.slug;
      StringBuilder builder = new StringBuilder();
      builder.append("PriceIssuingCompanyGraphQL(card=");
      builder.append(card);
      builder.append(", completeName=");
      builder.append(completeName);
      builder.append(", name=");
      builder.append(name);
      builder.append(", slug=");
      builder.append(slug);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      try {
         boolean card = this.card;
         int cardHash;
         try {
            // The flag's hash comes from a reflectively resolved method, cached after the first lookup.
            Object[] args = {card};
            // The cache is keyed by a fixed number. On a miss, the class is resolved at run time,
            // and the method that takes a single boolean is looked up by name and then stored.
            Object method = ContactCounterpartThankYouActivity.methodCache.get(180614218);
            if (method == null) {
               int classId = Color.green(0) + 4974;
               int length = 21 - (ViewConfiguration.getTouchSlop() >> 8);
               float complexToFloat = TypedValue.complexToFloat(0);
               method = ((Class) ContactCounterpartThankYouActivity.resolveClass(classId, length,
                     (char) (44952 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))))
                     .getMethod("extraCallbackWithResult", boolean.class);
               ContactCounterpartThankYouActivity.methodCache.put(180614218, method);
            }
            // The null receiver means the method must be static; its Integer result is unboxed, so
            // a null return would throw NullPointerException.
            cardHash = (Integer) ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            // Method.invoke wraps the target's exception in InvocationTargetException, so
            // rethrowing the cause surfaces the method's own exception. Other failures, such as a
            // missing method, are rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // The string parts are combined in the same order that equals checks them.
         return ((cardHash * 31 + this.completeName.hashCode()) * 31 + this.name.hashCode()) * 31 + this.slug.hashCode();
      } catch (Throwable thrown) {
         // hashCode cannot declare checked throwables, so sneakyThrow lets them escape unchanged.
         throw sneakyThrow(thrown);
      }
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PriceIssuingCompanyGraphQL)) {
         return false;
      } else {
         PriceIssuingCompanyGraphQL company = (PriceIssuingCompanyGraphQL)other;
         // The flag is compared first as a primitive, then the strings null-safely through
         // Intrinsics.areEqual.
         if (this.card != company.card) {
            return false;
         } else if (!Intrinsics.areEqual((Object)this.completeName, (Object)company.completeName)) {
            return false;
         } else if (!Intrinsics.areEqual((Object)this.name, (Object)company.name)) {
            return false;
         } else {
            return Intrinsics.areEqual((Object)this.slug, (Object)company.slug);
         }
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
