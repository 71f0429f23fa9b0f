/*
 * Wraps a DictionaryObject as a node. The no-argument and setting constructors build a fresh
 * dictionary tagged with the node type and a setting, which is DEFAULT when none is given. The
 * other constructors adopt an existing dictionary, one of them together with a NodeDatabase, and
 * the dictionary serves as the node's base object.
 */
package app;

public class DictionaryNode implements BaseObjectSource {
    NodeWorker worker;
    public final DictionaryObject callToAction;
    NodeDatabase database;

    public DictionaryNode() {
        this(NodeSetting.DEFAULT);
    }

    public DictionaryNode(NodeSetting setting) {
        DictionaryObject dictionary = new DictionaryObject();
        this.callToAction = dictionary;
        dictionary.put(DictionaryKey.TYPE, DictionaryKey.NODE_TYPE);
        dictionary.putSetting(DictionaryKey.SETTING, setting);
    }

    public DictionaryNode(DictionaryObject callToAction) {
        this.callToAction = callToAction;
    }

    DictionaryNode(DictionaryObject callToAction, NodeDatabase database) {
        this.callToAction = callToAction;
        this.database = database;
    }

    // True when the entry under CONTENTS is a non-empty data or array object.
    public final boolean hasPendingCallToAction() {
        // A DataObject of length 0, an empty array, a missing entry or any other type all yield
        // false.
        BaseObject contents = this.callToAction.get(DictionaryKey.CONTENTS);
        if (contents instanceof DataObject) {
            return ((DataObject) contents).length() > 0;
        }
        return (contents instanceof ArrayObject) && ((ArrayObject) contents).items.size() > 0;
    }

    public boolean equals(Object obj) {
        // Equality is by identity of the underlying dictionary, while hashCode uses the
        // dictionary's own hash, so equal nodes always hash alike.
        return (obj instanceof DictionaryNode) && ((DictionaryNode) obj).callToAction == this.callToAction;
    }

    public int hashCode() {
        return this.callToAction.hashCode();
    }

    @Override // app.BaseObjectSource
    public BaseObject getBaseObject() {
        return this.callToAction;
    }
}
