/*
 * Node in a tree of named settings, holding names, values, depth, a leaf flag and a parent link;
 * only enabled and dirty can change after construction.
 */
package o;

public class ConfigNode {
  public final StringList names;

  public final int depth;

  public final boolean leaf;

  public final ConfigNode parent;

  public final LongList values;

  public boolean enabled;

  public boolean dirty;

  public ConfigNode(StringList names, int depth, ConfigNode parent, LongList values,
      boolean leaf) {
    // A new node always starts enabled and not dirty, whatever the arguments.
    enabled = true;
    dirty = false;
    this.names = names;
    this.depth = depth;
    this.leaf = leaf;
    this.parent = parent;
    this.values = values;
  }
}
