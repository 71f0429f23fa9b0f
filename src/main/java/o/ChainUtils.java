/*
 * Follows a chain of links. From the node's link it takes the first successor not marked removed
 * and moves to that successor's value. It repeats until that successor is missing or has a null
 * value. It then returns a new Node from that last link's owner factory, never one already in the
 * chain.
 */
package o;

public final class ChainUtils {
   public static final Node unwrapLast(Node node) {
      Link link = node.getLink();

      while (true) {
         // first link after this one that is not removed
         Link next;
         for (next = link.next; next != null && next.removed; next = next.next) {}

         Link value = null;
         // A tail of only removed links ends the walk the same way a null value does.
         if ((next != null ? next.value : null) == null) {
            Node created = link.owner.factory.create();
            Checks.checkNotNull(created);
            return created;
         }

         Link nextValueLink;
         for (nextValueLink = link.next; nextValueLink != null && nextValueLink.removed; nextValueLink = nextValueLink.next) {}

         if (nextValueLink != null) {
            value = nextValueLink.value;
         }

         Checks.checkNotNull(value);
         boolean not = value.not;

         Link nextLink;
         for (nextLink = link.next; nextLink != null && nextLink.removed; nextLink = nextLink.next) {}

         Checks.checkNotNull(nextLink);
         link = nextLink.value;
         Checks.checkNotNull(link);
      }
   }
}
