/*
 * Stores float arrays by target object and property name in a public nested map, and reads back
 * the first element of one array.
 */
package core;

import java.util.HashMap;

public class PropertyFloatStore {

   /**
    * Keyed first by target object using equals and hashCode, then by property name; callers fill
    * the map directly.
    */
   public HashMap<Object, HashMap<String, float[]>> values = new HashMap<>();

   // Returns the first value stored for the property, or NaN when there is none.
   public final float getFloat(Object target, String propertyString) {
      if (this.values.containsKey(target)) {
         HashMap<String, float[]> properties = this.values.get(target);
         if (properties != null && properties.containsKey(propertyString)) {
            float[] v = properties.get(propertyString);
            if (v == null) {
               return Float.NaN;
            }

            // An empty array also yields NaN: {} gives NaN, while {2f, 5f} gives 2f.
            if (v.length > 0) {
               return v[0];
            }
         }

         return Float.NaN;
      } else {
         return Float.NaN;
      }
   }
}
