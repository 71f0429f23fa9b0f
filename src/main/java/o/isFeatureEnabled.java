package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * String list backed by an ArrayList whose slots may hold a String, a sendCrashFiles or a byte
 * array. get converts a slot to a String on demand and may write that String back into the slot.
 * Most mutating methods call onActivityLayout() before changing the list and then increment
 * modCount. onActivityResized exposes the raw slots read-only, and onActivityLayout(int) makes a
 * copy with a larger capacity.
 */
public class isFeatureEnabled extends CrashDataUploaderCompanion implements mapConfiguration, RandomAccess {
   private final List<Object> uncaughtExceptionHandler;

   static {
      // Builds one unstored instance when the class loads and calls its inherited
      // extraCallbackWithResult().
      new isFeatureEnabled().extraCallbackWithResult();
   }

   public isFeatureEnabled() {
      this(10);
   }

   public isFeatureEnabled(int capacity) {
      this((ArrayList)(new ArrayList(capacity)));
   }

   private isFeatureEnabled(ArrayList<Object> list) {
      this.uncaughtExceptionHandler = list;
   }

   @Override
   public void add(int index, Object element) {
      // Only Strings can be inserted this way; any other element fails the cast with
      // ClassCastException before the list is changed.
      String value = (String)element;
      this.onActivityLayout();
      this.uncaughtExceptionHandler.add(index, value);
      ++this.modCount;
   }

   @Override
   public boolean addAll(Collection collection) {
      // Inserts at size(), so both addAll forms share one path.
      return this.addAll(this.size(), collection);
   }

   @Override
   public boolean addAll(int index, Collection collection) {
      this.onActivityLayout();
      if (collection instanceof mapConfiguration) {
         // Copies the other list's raw slots rather than converted Strings, so sendCrashFiles and
         // byte array entries stay unconverted.
         collection = ((mapConfiguration)collection).onActivityResized();
      }

      boolean changed = this.uncaughtExceptionHandler.addAll(index, collection);
      ++this.modCount;
      return changed;
   }

   @Override
   public void clear() {
      this.onActivityLayout();
      this.uncaughtExceptionHandler.clear();
      ++this.modCount;
   }

   @Override
   public boolean equals(Object other) {
      return super.equals(other);
   }

   @Override
   public int hashCode() {
      return super.hashCode();
   }

   @Override
   public Object get(int index) {
      Object element = this.uncaughtExceptionHandler.get(index);
      if (element instanceof String) {
         return (String)element;
      } else if (element instanceof sendCrashFiles) {
         sendCrashFiles files = (sendCrashFiles)element;
         String value = files.ICustomTabsCallback();
         // The String replaces the slot only when files.onActivityResized() is true; otherwise
         // every get converts it again.
         if (files.onActivityResized()) {
            this.uncaughtExceptionHandler.set(index, value);
         }

         return value;
      } else {
         // Any slot that is neither a String nor a sendCrashFiles is treated as a byte array, and
         // its String is cached only when uncaughtException.extraCallbackWithResult(bytes) is
         // true.
         byte[] bytes = (byte[])element;
         String value = uncaughtException.extraCallback(bytes);
         if (uncaughtException.extraCallbackWithResult(bytes)) {
            this.uncaughtExceptionHandler.set(index, value);
         }

         return value;
      }
   }

   @Override
   public final void extraCallback(sendCrashFiles files) {
      this.onActivityLayout();
      // Stores the object unconverted; get turns it into a String later.
      this.uncaughtExceptionHandler.add(files);
      ++this.modCount;
   }

   @Override
   public final boolean extraCallback() {
      return super.extraCallback();
   }

   @Override
   public final Object onActivityResized(int index) {
      // Returns the raw slot, unlike get, which converts it.
      return this.uncaughtExceptionHandler.get(index);
   }

   @Override
   public Object remove(int index) {
      this.onActivityLayout();
      Object removed = this.uncaughtExceptionHandler.remove(index);
      ++this.modCount;
      // The removed slot is converted, so callers receive a String.
      return asString(removed);
   }

   @Override
   public boolean remove(Object element) {
      return super.remove(element);
   }

   @Override
   public boolean removeAll(Collection collection) {
      return super.removeAll(collection);
   }

   @Override
   public boolean retainAll(Collection collection) {
      return super.retainAll(collection);
   }

   @Override
   public Object set(int index, Object element) {
      String value = (String)element;
      this.onActivityLayout();
      // Returns the previous slot as a String; set leaves modCount unchanged.
      return asString(this.uncaughtExceptionHandler.set(index, value));
   }

   @Override
   public int size() {
      return this.uncaughtExceptionHandler.size();
   }

   @Override
   public final mapConfiguration ICustomTabsCallback() {
      // Returns a getContentLength wrapper around this list when the inherited extraCallback() is
      // true, otherwise this list itself.
      return (mapConfiguration)(super.extraCallback() ? new getContentLength(this) : this);
   }

   @Override
   public final List<?> onActivityResized() {
      // A read-only view, not a copy, so later changes to the list show through it.
      return Collections.unmodifiableList(this.uncaughtExceptionHandler);
   }

   @Override
   public final uncaughtException.extraCallbackWithResult onActivityLayout(int capacity) {
      // Example: with 5 elements, capacity 4 throws, while capacity 8 returns a new instance
      // holding the same 5 raw slots.
      if (capacity < this.size()) {
         throw new IllegalArgumentException();
      } else {
         ArrayList<Object> copy = new ArrayList<>(capacity);
         copy.addAll(this.uncaughtExceptionHandler);
         return new isFeatureEnabled(copy);
      }
   }

   private static String asString(Object element) {
      if (element instanceof String) {
         return (String)element;
      } else {
         return (String)(element instanceof sendCrashFiles ? ((sendCrashFiles)element).ICustomTabsCallback() : uncaughtException.extraCallback((byte[])element));
      }
   }
}
