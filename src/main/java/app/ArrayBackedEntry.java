/*
 * Map entry holding a trimmed string key and a string value, optionally tied to an AttributeStore
 * whose values array setValue writes through to. Equality and hashing use only key and value, so
 * entries with different owners can be equal. Cloning copies fields shallowly, so a clone keeps
 * the same owner.
 */
package app;

public class ArrayBackedEntry implements java.util.Map.Entry, Cloneable {
   public String key;
   public String value;
   private AttributeStore owner;

   public Object clone() {
      return this.copy();
   }

   @Override
   public Object setValue(Object newValue) {
      String updated = (String)newValue;
      var store = this.owner;
      Object previous;
      if (store == null) {
         previous = AttributeStore.nullToEmpty(this.value);
      } else {
         int index = store.indexOfKey(this.key);
         if (index == -1) {
            previous = "";
         } else {
            previous = AttributeStore.nullToEmpty(store.values[index]);
         }
      }

      if (this.owner != null) {
         int index = this.owner.indexOfKey(this.key);
         if (index != -1) {
            this.owner.values[index] = updated;
         }
      }

      this.value = updated;
      return previous;
   }

   /**
    * The key is trimmed before the check, so "  id " is stored as "id" and a blank key like "   "
    * is rejected. Value and owner may be null.
    */
   public ArrayBackedEntry(String rawKey, String value, AttributeStore owner) {
      if (rawKey != null) {
         this.key = rawKey.trim();
         if (rawKey == null || this.key.length() == 0) {
            throw new IllegalArgumentException("String must not be empty");
         } else {
            this.value = value;
            this.owner = owner;
         }
      } else {
         throw new IllegalArgumentException("Object must not be null");
      }
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         ArrayBackedEntry entry = (ArrayBackedEntry)other;
         String thisKey = this.key;
         if (thisKey != null) {
            if (!thisKey.equals(entry.key)) {
               return false;
            }
         } else if (entry.key != null) {
            return false;
         }

         String thisValue = this.value;
         other = entry.value;
         boolean result;
         if (thisValue != null) {
            result = thisValue.equals(other);
         } else if (other == null) {
            result = true;
         } else {
            result = false;
         }

         return result;
      } else {
         return false;
      }
   }

   public int hashCode() {
      String text = this.key;
      int valueHash = 0;
      int keyHash;
      if (text != null) {
         keyHash = text.hashCode();
      } else {
         keyHash = 0;
      }

      text = this.value;
      if (text != null) {
         valueHash = text.hashCode();
      }

      // Null parts hash as 0, e.g. key hash 2 with a null value gives 62.
      return keyHash * 31 + valueHash;
   }

   private ArrayBackedEntry copy() {
      try {
         return (ArrayBackedEntry)super.clone();
      } catch (CloneNotSupportedException e) {
         // The class implements Cloneable, so this path wraps the checked exception as unchecked.
         throw new RuntimeException(e);
      }
   }

   @Override
   public Object getKey() {
      return this.key;
   }

   @Override
   public Object getValue() {
      return this.value;
   }
}
