/*
 * Gathers a node's items, and for containers also appends wrapped items drawn from the node's
 * descriptors and from the first row source among them. It also cuts a tree's child list into a
 * chain of Segments by following a node up through its parents.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TreeUtils {

  /**
   * Returns the node's own items as they are, unless the node is a container or its parent is a
   * MarkerNode.
   */
  public static final List<Item> collectItems(Node node) {
    getGroupOfPlatformPermission.extraCallback(node, "");
    List<Item> items = node.items();
    getGroupOfPlatformPermission.onActivityResized(items, "");

    if (node.isContainer() || node.parent() instanceof MarkerNode) {
      // The cast assumes such a node is a ParentNode. Any other node throws ClassCastException.
      ParentNode containerNode = (ParentNode) node;
      getMajorVersion descriptors = Descriptors.descriptorOf(containerNode);
      Conflict conflict = Conflict.DEFAULT;
      getGroupOfPlatformPermission.extraCallback(descriptors, "");
      getGroupOfPlatformPermission.extraCallback(conflict, "");
      // The descriptors pass through getMaximumObscuringOpacityForTouch, onAuthenticationFailed
      // and getCipher, with the default Conflict, Position and Limit.
      // getMinorVersion.extraCallback then turns the result into childItems.
      getMajorVersion mapped =
          (getMajorVersion) new getMaximumObscuringOpacityForTouch<>(descriptors, conflict);
      Position position = Position.DEFAULT;
      getGroupOfPlatformPermission.extraCallback(mapped, "");
      getGroupOfPlatformPermission.extraCallback(position, "");
      getMajorVersion filtered = (getMajorVersion) new onAuthenticationFailed<>(mapped, true, position);
      Limit limit = Limit.DEFAULT;
      getGroupOfPlatformPermission.extraCallback(filtered, "");
      getGroupOfPlatformPermission.extraCallback(limit, "");
      getStagedSessionErrorCode callback = (getStagedSessionErrorCode) CallbackDefaults.DEFAULT_CALLBACK;
      List childItems =
          getMinorVersion.extraCallback((getMajorVersion) new getCipher<>(filtered, limit, callback));

      // the first descendant that carries its own rows, if any
      RowSource rowSource = null;
      for (Iterator<ParentNode> iterator = Descriptors.descriptorOf(containerNode).onActivityResized();
          iterator.hasNext(); ) {
        Object next = iterator.next();
        if (next instanceof RowSource) {
          rowSource = (RowSource) next;
          break;
        }
      }

      List rowItems = null;
      if (rowSource != null) {
        Rows rows = rowSource.rows();
        if (rows != null) {
          rowItems = rows.items();
        }
      }
      // With no row source, or with null rows, rowItems falls back to
      // getPinItemRequest.ICustomTabsCallback.
      if (rowItems == null) {
        rowItems = (List) getPinItemRequest.ICustomTabsCallback;
      }

      // With nothing to add, the node's items are fetched again and returned unchanged.
      if (childItems.isEmpty() && rowItems.isEmpty()) {
        List<Item> ownItems = node.items();
        getGroupOfPlatformPermission.onActivityResized(ownItems, "");
        return ownItems;
      }

      // childItems and rowItems are passed together to isActivityEnabled.extraCallback, and the
      // result is treated as a Collection so the output list can be sized up front.
      Iterable withRows = (Iterable) isActivityEnabled.extraCallback((Collection) childItems, (Iterable) rowItems);
      getGroupOfPlatformPermission.extraCallback(withRows, "");
      Collection result = new ArrayList(((Collection) withRows).size());

      for (Item item : (Iterable<Item>) withRows) {
        getGroupOfPlatformPermission.onActivityLayout(item);
        // Every IndexedItem gets the same index, items.size(). With 3 own items, each wrapped item
        // records 3.
        result.add(new IndexedItem(item, containerNode, items.size()));
      }

      List addedItems = (List) result;
      // The node's own items come first in the call, followed by the wrapped ones.
      return isActivityEnabled.extraCallback((Collection) items, (Iterable) addedItems);
    } else {
      return items;
    }
  }

  /**
   * Walks from node up through its parents and cuts root.children() into consecutive ranges
   * starting at parentOffset. The recursion stops at null or a root node, and a non-container
   * takes the whole rest of the list.
   */
  public static final Segment buildSegment(Tree root, Node node, int parentOffset) {
    if (node != null && !NodeChecks.isRoot((ParentNode) node)) {
      // For example, offset 2 with 3 items gives endOffset 5, so this container covers children 2
      // to 4.
      int endOffset = node.items().size() + parentOffset;
      if (!node.isContainer()) {
        // If a non-container's range would not reach the end of the list, Validators.verify runs
        // on it first, and the tail is taken anyway.
        if (endOffset != root.children().size()) {
          Validators.verify((ParentNode) node);
        }

        return new Segment(node, root.children().subList(parentOffset, root.children().size()), null);
      } else {
        List<Child> items2 = root.children().subList(parentOffset, endOffset);
        ParentNode parent = node.parent();
        // A parent that is not a Node ends the chain, because the recursive call then receives
        // null.
        Node parentNode = parent instanceof Node ? (Node) parent : null;

        // subList returns a view backed by root.children(), so structural changes to that list
        // affect the segments.
        return new Segment(node, items2, buildSegment(root, parentNode, endOffset));
      }
    } else {
      return null;
    }
  }
}
