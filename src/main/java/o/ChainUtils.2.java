/*
 * Reads and builds chains of nodes. buildChain wraps leading nodes, an optional node, following
 * nodes and a last node as ChainItems in that order. It picks a Row keyed by the count of all but
 * the last node. It also merges into config an ID entry when the optional node is given, and an
 * INDEX entry equal to the leading count. The reading methods use a node's attributes:
 * resolvedIndex reads INDEX back, so getResolvedChildren returns the leading values,
 * getResolvedChild the item at that index, and getNavigationItems the items after them without the
 * last. validate and resolveFirst classify a node's relation target through resolveTarget.
 */
package o;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class ChainUtils {
   /**
    * Returns null when the node's relation has no target; otherwise the target is cast to Target,
    * so a target of another type throws ClassCastException.
    */
   public static final Resolved resolveFirst(Node node) {
      Check.notNull(node, "");
      Relation relation = node.getRelation().getTarget();
      return relation != null ? resolveTarget((Target) relation) : null;
   }

   /**
    * True only when the relation target exists and resolves to PRIMARY.MAIN or SECONDARY.ALT; a
    * missing target gives false without calling resolveTarget.
    */
   public static final boolean validate(Node node) {
      Check.notNull(node, "");
      Relation relation = node.getRelation().getTarget();
      return relation != null && matches((Target) relation);
   }

   private static boolean matches(Target target) {
      Check.notNull(target, "");
      Resolved resolved = resolveTarget(target);
      return Check.equal(resolved, Resolved.PRIMARY.MAIN)
            || Check.equal(resolved, Resolved.SECONDARY.ALT);
   }

   /**
    * Yields null unless the target is a Row that Splitter accepts. It is also null when the info
    * has no target and its name contains '<', when the name is empty, or when the resolver returns
    * no result. Otherwise the owner's key and the ref's name go to a fresh Resolver, and its
    * result value is returned.
    */
   private static Resolved resolveTarget(Target target) {
      Check.notNull(target, "");
      boolean isRow = target instanceof Row;
      Resolved resolved = null;
      if (!isRow) {
         return null;
      }
      if (!Splitter.accepts(target)) {
         return null;
      }
      Info info = Infos.infoOf(target);
      if (info.target == null) {
         String name = info.name;
         if (name == null) {
            Info.fail(4);
         }
         // 60 is '<'
         if (name.indexOf(60) >= 0) {
            return resolved;
         }
      }
      // An empty name skips resolution, so resolved stays null.
      if (!info.name.isEmpty()) {
         Resolver.Kind kind = Resolver.KIND;
         Resolver resolver = Resolver.create();
         Key key = info.getOwner().getKey();
         Check.notNullValue(key, "");
         String name = info.getRef().name;
         if (name == null) {
            Property.fail(1);
         }
         Check.notNullValue(name, "");
         Check.notNull(key, "");
         Check.notNull(name, "");
         Resolver.Result result = resolver.resolve(key, name);
         if (result != null) {
            resolved = result.value;
         }
      }
      return resolved;
   }

   /**
    * Reads the INDEX entry of the ROOT.VALUE mapping in the node's attributes; buildChain writes
    * this key as the leading-node count. With no such mapping the index is 0, and a stored value
    * that is not an IntValue makes the cast throw.
    */
   private static int resolvedIndex(Node node) {
      Check.notNull(node, "");
      Mapping mapping = Lookup.get(node.getAttributes()).get(Keys.ROOT.VALUE);
      if (mapping == null) {
         return 0;
      }
      java.util.Map map = mapping.getMap();
      Property indexKey = Keys.INDEX;
      Check.notNull(map, "");
      Value value = (Value) MapUtil.get(map, indexKey);
      Check.notNullOf(value, "");
      return ((Number) ((IntValue) value).getValue()).intValue();
   }

   /**
    * Returns the value of the item at resolvedIndex only when the attributes hold a ROOT.ID entry,
    * otherwise null. In a list laid out by buildChain, that position is the optional item right
    * after the leading ones.
    */
   public static final Node getResolvedChild(Node node) {
      Check.notNull(node, "");
      validate(node);
      if (Lookup.get(node.getAttributes()).get(Keys.ROOT.ID) != null) {
         int index = resolvedIndex(node);
         return ((Item) node.getChildren().get(index)).getValue();
      }
      return null;
   }

   /**
    * Collects the values of the first resolvedIndex items, which are the leading ones. An index of
    * 0 returns the shared Empties.LIST rather than a new list. Example: index 2 over items [a, b,
    * c, d] yields the values of a and b.
    */
   public static final java.util.List<Node> getResolvedChildren(Node node) {
      Check.notNull(node, "");
      validate(node);
      int index = resolvedIndex(node);
      java.util.List list;
      if (index == 0) {
         list = (java.util.List) Empties.LIST;
      } else {
         Iterable<Item> items = (Iterable) node.getChildren().subList(0, index);
         Check.notNull(items, "");
         int capacity = items instanceof Collection ? ((Collection) items).size() : 10;
         Collection collection = (Collection) new ArrayList<>(capacity);
         for (Item item : items) {
            collection.add(item.getValue());
         }
         list = (java.util.List) collection;
      }
      return list;
   }

   public static final Node getLastChild(Node node) {
      Check.notNull(node, "");
      validate(node);
      Node last = Elements.last(node.getChildren()).getValue();
      Check.notNullValue(last, "");
      return last;
   }

   /**
    * Returns the items after the leading block, also skipping the optional item when the node
    * validates and has a ROOT.ID entry, and excludes the last item. Example: 6 items, index 2, ID
    * present and valid gives subList(3, 5), two items. A start beyond size - 1 makes subList throw
    * IndexOutOfBoundsException.
    */
   public static final java.util.List<Item> getNavigationItems(Node node) {
      Check.notNull(node, "");
      validate(node);
      java.util.List<Item> items = node.getChildren();
      int index = resolvedIndex(node);
      Check.notNull(node, "");
      return items.subList(index + (validate(node)
            && Lookup.get(node.getAttributes()).get(Keys.ROOT.ID) != null ? 1 : 0), items.size() - 1);
   }

   /**
    * Builds a Property from the first value of the ROOT.NAME mapping, when that value is a
    * NamedString whose string passes Property.isValid. A missing mapping, another value type, a
    * null string or an invalid name all give null.
    */
   public static final Property findKey(Node node) {
      Check.notNull(node, "");
      Mapping mapping = Lookup.get(node.getAttributes()).get(Keys.ROOT.NAME);
      Property key = null;
      if (mapping == null) {
         return null;
      }
      Object first = Elements.firstOf((Iterable) mapping.getMap().values());
      Value value;
      if (first instanceof NamedString) {
         value = (NamedString) first;
      } else {
         value = null;
      }
      if (value != null) {
         String name = (String) value.getValue();
         if (name != null) {
            if (!Property.isValid(name)) {
               name = null;
            }
            if (name != null) {
               if (name == null) {
                  Property.fail(5);
               }
               key = new Property(name, false);
            }
         }
      }
      return key;
   }

   /**
    * Example: 2 leading nodes, an optional node and 3 following give count 6 for choosing the row,
    * and a list of 7 items with lastNode at index 6.
    */
   public static final Chain buildChain(Splitter splitter, Config config, Node optionalNode,
         java.util.List<? extends Node> leadingNodes, java.util.List<? extends Node> followingNodes,
         java.util.List<Property> names, Node lastNode, boolean fromBuiltins) {
      Check.notNull(splitter, "");
      Check.notNull(config, "");
      Check.notNull(leadingNodes, "");
      Check.notNull(followingNodes, "");
      Check.notNull(lastNode, "");
      Check.notNull(leadingNodes, "");
      Check.notNull(followingNodes, "");
      Check.notNull(lastNode, "");
      Check.notNull(splitter, "");
      int followingCount = followingNodes.size();
      int leadingCount = leadingNodes.size();
      int offset = 1;
      int optionalCount = optionalNode != null ? 1 : 0;
      // The capacity counts every item including lastNode, so the list never has to grow.
      AbstractCollection collection = new ArrayList<>(followingCount + leadingCount + optionalCount + 1);
      Iterable iterable = (Iterable) leadingNodes;
      Check.notNull(iterable, "");
      int capacity = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
      Collection leadingItems = (Collection) new ArrayList<>(capacity);
      for (Node node : (Iterable<Node>) iterable) {
         Check.notNull(node, "");
         leadingItems.add((Item) new ChainItem(node));
      }
      collection.addAll((Collection) (java.util.List) leadingItems);
      Collection items = (Collection) collection;
      Item optionalItem;
      if (optionalNode != null) {
         Check.notNull(optionalNode, "");
         optionalItem = (Item) new ChainItem(optionalNode);
      } else {
         optionalItem = null;
      }
      Check.notNull(items, "");
      if (optionalItem != null) {
         items.add(optionalItem);
      }
      int position = 0;
      for (Object element : followingNodes) {
         // position counts only the following nodes; a negative value would mean the int counter
         // wrapped past its maximum, which is reported as an ArithmeticException.
         if (position < 0) {
            throw new ArithmeticException("Index overflow has happened.");
         }
         Node node = (Node) element;
         Check.notNull(node, "");
         items.add((Item) new ChainItem(node));
         position++;
      }
      Check.notNull(lastNode, "");
      collection.add((Item) new ChainItem(lastNode));
      java.util.List itemList = (java.util.List) collection;
      // count leaves out lastNode; offset supplies the 1 for the optional node.
      int count = followingNodes.size() + leadingNodes.size() + (optionalNode == null ? 0 : offset);
      Check.notNull(splitter, "");
      Row row;
      // With fromBuiltins, the row is created under the splitter root from an ITEMS key built on a
      // property named by Keys.nameOf(count); otherwise the splitter resolves the row for
      // Keys.forIndex(count).
      if (fromBuiltins) {
         Key itemsKey = Keys.ITEMS;
         String name = Keys.nameOf(count);
         if (name == null) {
            Property.fail(5);
         }
         Property property = new Property(name, false);
         Key key = new Key(itemsKey.factory.create(property), itemsKey);
         row = Rows.create(splitter.getRoot(), key, Origin.FROM_BUILTINS);
         if (row == null) {
            Splitter.fail(13);
         }
         if (row == null) {
            Splitter.fail(18);
         }
      } else {
         row = splitter.resolve(Keys.forIndex(count));
      }
      Check.notNull(row);
      if (optionalNode != null) {
         Check.notNull(config, "");
         Check.notNull(splitter, "");
         // An existing ROOT.ID entry is kept; only when it is absent is one merged in, with the
         // Registry map as its source through the splitter.
         if (!config.contains(Keys.ROOT.ID)) {
            Config.Updater updater = Config.UPDATER;
            Iterable entries = (Iterable) config;
            Key idKey = Keys.ROOT.ID;
            Registry registry = Registry.INSTANCE;
            Check.notNullOf(registry, "");
            java.util.Map map = (java.util.Map) registry;
            config = Config.Updater.update(Elements.merge(entries,
                  new MergeSource(splitter, idKey, map)));
         }
      }
      if (!((Collection) leadingNodes).isEmpty()) {
         int leadingSize = leadingNodes.size();
         Check.notNull(config, "");
         Check.notNull(splitter, "");
         // An existing ROOT.VALUE entry is also kept. Otherwise a one-entry map of INDEX to the
         // leading count is merged in, the value resolvedIndex reads later. Example: 3 leading
         // nodes store INDEX 3.
         if (!config.contains(Keys.ROOT.VALUE)) {
            Config.Updater updater = Config.UPDATER;
            Iterable entries = (Iterable) config;
            Key valueKey = Keys.ROOT.VALUE;
            Property indexKey = Keys.INDEX;
            IntValue indexValue = new IntValue(leadingSize);
            KeyValuePair pair = new KeyValuePair<>(indexKey, indexValue);
            Check.notNull(pair, "");
            java.util.Map map = Collections.singletonMap(pair.key, pair.value);
            Check.notNullValue(map, "");
            config = Config.Updater.update(Elements.merge(entries,
                  new MergeSource(splitter, valueKey, map)));
         }
      }
      Check.notNull(config, "");
      // Steps.STEP transforms the updated config before ChainFactory combines it with the row and
      // the item list.
      return ChainFactory.create(((ChainStep) Steps.STEP).apply(config), row, itemList);
   }
}
