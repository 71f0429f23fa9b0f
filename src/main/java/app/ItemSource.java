/*
 * Contract with a query-based load and a fetch that takes items together with a callback mapping
 * one value to an Item. Item is an immutable title and body pair with both fields required.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public interface ItemSource<T> {
  void fetch(List<? extends T> items, ItemSource.ItemCallback<T> callback);
  
  List<T> load(String query);
  
  public static final class Item {
    final String body;
    
    final String title;
    
    public Item(String title, String body) {
      // Both fields are checked up front, so an Item never holds null and hashCode and equals need
      // no null handling.
      Intrinsics.checkNotNull(title, "");
      Intrinsics.checkNotNull(body, "");
      this.title = title;
      this.body = body;
    }
    
    public final String toString() {
      String title = this.title;
      String body = this.body;
      StringBuilder stringBuilder = new StringBuilder("Item(title=");
      stringBuilder.append(title);
      stringBuilder.append(", body=");
      stringBuilder.append(body);
      stringBuilder.append(")");
      return stringBuilder.toString();
    }
    
    public final int hashCode() {
      // Example: title hash 1 and body hash 2 give 1 * 31 + 2 = 33; equal items always hash alike
      // because equals compares the same two fields.
      return this.title.hashCode() * 31 + this.body.hashCode();
    }
    
    public final boolean equals(Object other) {
      if (this == other)
        return true; 
      if (!(other instanceof Item))
        return false; 
      if (!Intrinsics.areEqual(this.title, ((Item)other).title))
        return false; 
      if (!Intrinsics.areEqual(this.body, ((Item)other).body))
        return false; 
      return true;
    }
  }
  
  public static interface ItemCallback<T> {
    ItemSource.Item onResult(T value);
  }
}
