/*
 * Mutable holder of one reflected field's metadata. Sorting a collection of these orders them by
 * ascending index.
 */
package o;

import java.lang.reflect.Field;

final class FieldInfo implements Comparable {
   Field field;
   FieldTypes.Kind kind;
   int index;
   int order;
   boolean hasDefault;
   boolean nullable;
   Class<?> type;
   Class<?> rawType;
   Instrument annotation;
   CauseDepth depth;
   Object value;
   Field getter;
   Field setter;

   @Override
   public final int compareTo(Object other) {
      // Comparing with an object that is not a FieldInfo throws ClassCastException here.
      FieldInfo info = (FieldInfo)other;
      return this.index - info.index;
   }
}
