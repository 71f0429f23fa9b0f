/*
 * Represents a read-only child node at a fixed index of an owner node, carrying attributes, a
 * label, a type, two option flags, an owner flag and an optional extra type. Each getOriginal
 * method resolves the original chain: a node whose original is itself is the end, and otherwise
 * the lookup is delegated to the stored original's getOriginal. The static create method returns a
 * plain node when no values factory is given and a MillisNode otherwise. Copies start a fresh
 * chain with no original and no source info. Type mapping succeeds only when the mapping is empty.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class WrappedNode extends NodeBase implements Node {
    /**
     * The position of this node among its owner's child nodes; getCounterparts reads the same
     * position in each related owner.
     */
    private final int index;
    private final boolean firstOption;
    /**
     * The raw flag; isOwnerFlagSet reports it only under an owner condition, and copies store that
     * computed value.
     */
    private final boolean ownerFlag;
    // Points to this node itself when no separate original was given.
    private final Node original;
    private final boolean secondOption;
    /**
     * May be null, since neither constructor nor create checks it.
     */
    private final TypeRef extraType;

    static {
        // Creates and discards a Defaults instance when the class is initialized; Defaults holds
        // no state.
        new Defaults((byte) 0);
    }

    public static final class Defaults {
        private Defaults() {
        }

        /**
         * The byte is ignored; this constructor only delegates to the private one.
         */
        public Defaults(byte b) {
            this();
        }
    }

    @Override
    public final TypeRef getExtraType() {
        return this.extraType;
    }

    @Override
    public final boolean isWritable() {
        return false;
    }

    @Override
    public final VariableNode getOriginalVariable() {
        // Example: if A wraps B and B is its own original, A.getOriginalVariable() returns
        // B.getOriginal(), which is B. The cast throws ClassCastException if the resolved node is
        // not a VariableNode.
        Node node = this.original;
        if (node == this) {
            return (VariableNode) this;
        }
        return (VariableNode) node.getOriginal();
    }

    @Override
    public final boolean isLateBound() {
        return false;
    }

    public WrappedNode(OwnerNode owner, Node original, int index, NodeAttributes attributes, NodeLabel label, TypeRef type, boolean ownerFlag, boolean firstOption, boolean secondOption, TypeRef extraType, SourceInfo source) {
        // The owner becomes the container held by NodeBase; getContainer and getOwner cast it back
        // to OwnerNode.
        super((Element) owner, attributes, label, type, source);
        // Only owner, attributes, label, type and source are checked; original and extraType may
        // be null.
        Utility.checkParameterNotNull(owner, "");
        Utility.checkParameterNotNull(attributes, "");
        Utility.checkParameterNotNull(label, "");
        Utility.checkParameterNotNull(type, "");
        Utility.checkParameterNotNull(source, "");
        this.index = index;
        this.ownerFlag = ownerFlag;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.extraType = extraType;
        this.original = original == null ? this : original;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final boolean hasFirstOption() {
        return this.firstOption;
    }

    @Override
    public final boolean hasSecondOption() {
        return this.secondOption;
    }

    @Override
    public final OwnerNode getOriginalOwner() {
        Node node = this.original;
        if (node == this) {
            return (OwnerNode) this;
        }
        return (OwnerNode) node.getOriginal();
    }

    @Override
    public final TypedElement getOriginalTyped() {
        Node node = this.original;
        if (node == this) {
            return (TypedElement) this;
        }
        return (TypedElement) node.getOriginal();
    }

    @Override
    public final Element getOriginalElement() {
        Node node = this.original;
        if (node == this) {
            return (Element) this;
        }
        return (Element) node.getOriginal();
    }

    @Override
    public final Node getOriginal() {
        Node node = this.original;
        if (node == this) {
            return this;
        }
        return node.getOriginal();
    }

    @Override
    public final Element getContainer() {
        // The container is checked for null and cast to OwnerNode, so a container of any other
        // type throws ClassCastException.
        Element container = super.getContainer();
        Utility.checkResultNotNull((Object) container, "");
        return (Element) (OwnerNode) container;
    }

    @Override
    public final OwnerNode getOwner() {
        Element container = super.getContainer();
        Utility.checkResultNotNull((Object) container, "");
        return (OwnerNode) container;
    }

    @Override
    public final VariableNode mapVariableTypes(TypeMapper typeMapper) {
        Utility.checkParameterNotNull(typeMapper, "");
        // An empty mapping changes nothing, so this node is returned; any mapping entry throws
        // UnsupportedOperationException, and mapTypes behaves the same way.
        if (typeMapper.mapping.isEmpty()) {
            return (VariableNode) this;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final MappableNode mapTypes(TypeMapper typeMapper) {
        Utility.checkParameterNotNull(typeMapper, "");
        if (typeMapper.mapping.isEmpty()) {
            return (MappableNode) this;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public Node copy(OwnerNode owner, NodeLabel label, int index) {
        Utility.checkParameterNotNull(owner, "");
        Utility.checkParameterNotNull(label, "");
        // Attributes and type come from the getters and are checked, while label, owner and index
        // come from the arguments.
        NodeAttributes attributes = getAttributes();
        Utility.checkValueNotNull(attributes, "");
        TypeRef type = getType();
        Utility.checkValueNotNull(type, "");
        // Uses the computed flag, so a copy made under a FAKE_OVERRIDE owner stores false even if
        // the raw flag was true.
        boolean ownerFlagSet = isOwnerFlagSet();
        boolean firstOption = this.firstOption;
        boolean secondOption = this.secondOption;
        TypeRef extraType = this.extraType;
        SourceInfo source = SourceInfo.NONE;
        Utility.checkValueNotNull(source, "");
        // A null original makes the copy its own original, and the original chain is not carried
        // over.
        return new WrappedNode(owner, (Node) null, index, attributes, label, type, ownerFlagSet, firstOption, secondOption, extraType, source);
    }

    @Override
    public final <R, D> R accept(NodeVisitor<R, D> visitor, D data) {
        Utility.checkParameterNotNull(visitor, "");
        // Dispatches to the visitor's Node overload and returns its result unchanged.
        return visitor.visit((Node) this, data);
    }

    public static final WrappedNode create(OwnerNode owner, Node original, int index, NodeAttributes attributes, NodeLabel label, TypeRef type, boolean ownerFlag, boolean firstOption, boolean secondOption, TypeRef extraType, SourceInfo source, ValueFactory<? extends List<? extends VariableNode>> valuesFactory) {
        Utility.checkParameterNotNull(owner, "");
        Utility.checkParameterNotNull(attributes, "");
        Utility.checkParameterNotNull(label, "");
        Utility.checkParameterNotNull(type, "");
        Utility.checkParameterNotNull(source, "");
        // A null valuesFactory gives a plain WrappedNode; any non-null factory gives a MillisNode
        // that keeps it.
        return valuesFactory == null ? new WrappedNode(owner, original, index, attributes, label, type, ownerFlag, firstOption, secondOption, extraType, source) : new MillisNode(owner, original, index, attributes, label, type, ownerFlag, firstOption, secondOption, extraType, source, valuesFactory);
    }

    // The flag only counts while the owner is not a fake override.
    @Override
    public final boolean isOwnerFlagSet() {
        // Example: raw flag true and owner kind FAKE_OVERRIDE gives false; raw flag true and any
        // other kind gives true; raw flag false returns false without reading the container.
        if (this.ownerFlag) {
            Element container = super.getContainer();
            Utility.checkResultNotNull((Object) container, "");
            OwnerNode owner = (OwnerNode) container;
            Utility.checkResultNotNull(owner, "");
            // The owner must also be a MemberNode, or the cast throws ClassCastException.
            if (((MemberNode) owner).getKind() != MemberNode.Kind.FAKE_OVERRIDE) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Scope getScope() {
        // Every node returns the same shared Scopes.NODE_SCOPE.
        Scope scope = Scopes.NODE_SCOPE;
        Utility.checkValueNotNull(scope, "");
        return scope;
    }

    // Collects the node at the same index from each of the owner's related owners.
    @Override
    public final Collection<Node> getCounterparts() {
        Element container = super.getContainer();
        Utility.checkResultNotNull((Object) container, "");
        Collection<? extends OwnerNode> relatedOwners = ((OwnerNode) container).getRelatedOwners();
        Utility.checkValueNotNull(relatedOwners, "");
        Iterable iterable = (Iterable) relatedOwners;
        Utility.checkParameterNotNull(iterable, "");
        // The list is presized to the number of related owners when they form a Collection, and to
        // 10 otherwise.
        ArrayList arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Results follow the iteration order of the related owners, and no related owners
            // gives an empty list; each related owner must have a child at this.index.
            arrayList.add((Node) ((OwnerNode) it.next()).getChildNodes().get(this.index));
        }
        return (Collection) arrayList;
    }

    @Override
    public final InitialValue getInitialValue() {
        // No initial value is ever reported for this node.
        return null;
    }

    /**
     * Extends WrappedNode with a LazyValue built from a values factory; the rest of its behavior
     * is inherited.
     */
    public static final class MillisNode extends WrappedNode {
        final LazyHolder lazyValues;

        public MillisNode(OwnerNode owner, Node original, int index, NodeAttributes attributes, NodeLabel label, TypeRef type, boolean ownerFlag, boolean firstOption, boolean secondOption, TypeRef extraType, SourceInfo source, ValueFactory<? extends List<? extends VariableNode>> valuesFactory) {
            super(owner, original, index, attributes, label, type, ownerFlag, firstOption, secondOption, extraType, source);
            Utility.checkParameterNotNull(owner, "");
            Utility.checkParameterNotNull(attributes, "");
            Utility.checkParameterNotNull(label, "");
            Utility.checkParameterNotNull(type, "");
            Utility.checkParameterNotNull(source, "");
            Utility.checkParameterNotNull(valuesFactory, "");
            Utility.checkParameterNotNull(valuesFactory, "");
            // Wraps valuesFactory in a LazyValue and stores it as a LazyHolder.
            this.lazyValues = (LazyHolder) new LazyValue<>(valuesFactory, null, 2, null);
        }

        @Override
        public final Node copy(OwnerNode owner, NodeLabel label, int index) {
            Utility.checkParameterNotNull(owner, "");
            Utility.checkParameterNotNull(label, "");
            NodeAttributes attributes = getAttributes();
            Utility.checkValueNotNull(attributes, "");
            TypeRef type = getType();
            Utility.checkValueNotNull(type, "");
            boolean ownerFlagSet = isOwnerFlagSet();
            boolean firstOption = hasFirstOption();
            boolean secondOption = hasSecondOption();
            TypeRef extraType = getExtraType();
            SourceInfo source = SourceInfo.NONE;
            Utility.checkValueNotNull(source, "");
            // Instead of reusing this node's factory, the copy receives a new
            // InheritedValuesFactory built from this node.
            return new MillisNode(owner, (Node) null, index, attributes, label, type, ownerFlagSet, firstOption, secondOption, extraType, source, new InheritedValuesFactory(this));
        }
    }
}
