/*
 * Exposes a list as an ElementSet and keeps the caller's list itself, so later changes to it show
 * through. Lookups go through ElementSet.Util.find, contains is true when find returns non-null,
 * and the rest delegates to the list.
 */
package o;

import java.util.Iterator;
import java.util.List;

public final class ListElementSet implements ElementSet {
   private final List<Element> elements;

   public ListElementSet(List<? extends Element> elements) {
      Checks.checkNotNull(elements, "");
      this.elements = (List<Element>)elements;
   }

   @Override
   public final Element find(Query query) {
      return ElementSet.Util.find(this, query);
   }

   @Override
   public final boolean contains(Query query) {
      Checks.checkNotNull(query, "");
      return this.find(query) != null;
   }

   @Override
   public final boolean isEmpty() {
      return this.elements.isEmpty();
   }

   @Override
   public final Iterator<Element> iterator() {
      return this.elements.iterator();
   }

   @Override
   public final String toString() {
      return this.elements.toString();
   }
}
