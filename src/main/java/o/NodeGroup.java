/*
 * Tree whose children are either requireArguments nodes, fetched from an addAnimatingView registry
 * by id, or nested NodeGroups. Adding targets the deepest trailing unexpanded group, inserting
 * goes before the child holding an anchor resolved from the registry, and removal prunes groups
 * that become empty. A children list stays null until first needed and returns to null once
 * emptied.
 */
package o;

import java.util.ArrayList;

public final class NodeGroup {

  ArrayList<Object> children;
  private int count;
  private boolean expanded;

  public final int getCount() {
    return this.count;
  }

  /**
   * The target group comes from findLast, so the node may land in this group or in a nested one;
   * its list is created on first use.
   */
  public final void addToLast(addAnimatingView registry, int nodeId) {
    NodeGroup last = this.findLast();
    requireArguments node = registry.ICustomTabsCallback(nodeId);
    ArrayList<Object> childList = last.children;
    if (childList == null) {
      childList = new ArrayList<>();
    }

    last.children = childList;
    childList.add(node);
  }

  // Inserts the node in front of the child holding the reference of beforeNodeId.
  public final void insert(addAnimatingView registry, int nodeId, int beforeNodeId) {
    ArrayList<Object> childList = this.children;
    if (childList == null) {
      childList = new ArrayList<>();
      this.children = childList;
    }

    // Index stays 0 when beforeNodeId is negative or resolves to no anchor, so such nodes go to
    // the front.
    int index = 0;
    if (beforeNodeId >= 0) {
      requireArguments ref = null;
      if (beforeNodeId < registry.onUnminimized.length / 5 - registry.onPostMessage) {
        ArrayList<requireArguments> anchors = registry.onActivityLayout;
        int position = LinearLayoutManager.onActivityResized(anchors, beforeNodeId,
            registry.onUnminimized.length / 5 - registry.onPostMessage);
        if (position >= 0) {
          ref = anchors.get(position);
        }
      }
      if (ref != null) {
        int size = childList.size();

        for (index = 0; index < size; ++index) {
          Object child = childList.get(index);
          // Matches either the anchor itself or a nested group holding it at any depth, so the new
          // node goes in front of that whole group.
          if (getGroupOfPlatformPermission.onActivityResized(child, ref) || child instanceof NodeGroup && ((NodeGroup) child).containsItem(ref)) {
            childList.add(index, registry.ICustomTabsCallback(nodeId));
            return;
          }
        }

        // The anchor was resolved but is not among these children, so the node is appended.
        index = size;
      }
    }

    requireArguments node = registry.ICustomTabsCallback(nodeId);
    childList.add(index, node);
  }

  // Descends into the last child group that is not expanded.
  private NodeGroup findLast() {
    Object last = null;
    ArrayList<Object> node = this.children;
    if (node != null) {
      // Leaf nodes and expanded groups are passed over. When no group qualifies, the method
      // returns this group.
      for (int i = node.size() - 1; -1 < i; --i) {
        Object child = node.get(i);
        if (child instanceof NodeGroup && !((NodeGroup) child).expanded) {
          last = child;
          break;
        }
      }
    }

    Object candidate = null;
    if (last instanceof NodeGroup) {
      candidate = last;
    }

    NodeGroup group = (NodeGroup) candidate;
    if (group != null) {
      NodeGroup deepest = group.findLast();
      if (deepest != null) {
        return deepest;
      }
    }

    return this;
  }

  /**
   * Depth-first search that stops at the first child equal to node or at a group containing it.
   */
  private boolean containsItem(requireArguments node) {
    boolean found = false;
    ArrayList<Object> childList = this.children;
    if (childList == null) {
      return false;
    } else {
      int size = childList.size();

      for (int i = 0; i < size; ++i) {
        Object child = childList.get(i);
        if (getGroupOfPlatformPermission.onActivityResized(child, node) || child instanceof NodeGroup && ((NodeGroup) child).containsItem(node)) {
          found = true;
          break;
        }
      }

      return found;
    }
  }

  /**
   * Returns false only when this group's list has just become empty, which makes the parent drop
   * it. A group whose list was already null returns true.
   */
  public final boolean removeItem(requireArguments node) {
    ArrayList<Object> childList = this.children;
    if (childList != null) {
      // Iterating from the end keeps the indices of unvisited children valid during removal. Every
      // matching leaf is removed, not only the first.
      for (int i = childList.size() - 1; -1 < i; --i) {
        Object child = childList.get(i);
        if (child instanceof requireArguments) {
          if (getGroupOfPlatformPermission.onActivityResized(child, node)) {
            childList.remove(i);
          }
        } else if (child instanceof NodeGroup && !((NodeGroup) child).removeItem(node)) {
          childList.remove(i);
        }
      }

      if (childList.isEmpty()) {
        this.children = null;
        return false;
      }
    }

    return true;
  }
}
