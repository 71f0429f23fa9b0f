/*
 * Immutable tree node holding an id, name, value set, optional description and at most one child,
 * exposed through Node's accessors. Equality and hashing cover those five constructor properties,
 * so nodes built from equal arguments compare equal. tag() always returns null and tags() always
 * returns an empty set.
 */
package app

import java.util.Collections

class ItemNode(
    val id: String,
    val name: String,
    val values: Set<String>,
    val description: String?,
    val child: Node? = null
) : Node() {

    private val tag: Tag? = null

    /**
     * Wraps the optional child as a one-element list, or an empty list when child is null, so
     * children() never returns null.
     */
    private val children: List<Node> =
        if (child != null) {
            Collections.singletonList(child)
        } else {
            emptyList()
        }

    private val tags: Set<Tag> = emptySet()

    override fun toString(): String {
        return "cancelAsPackage(" +
                "onActivityLayout=$id, " +
                "extraCallback=$name, " +
                "ICustomTabsCallback=$values, " +
                "extraCallbackWithResult=$description, " +
                "onActivityResized=$child" +
                ")"
    }

    /**
     * Combines the five fields with the 31-multiplier scheme, in the same order equals checks
     * them, so equal nodes hash alike; a null description or child contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode() ;
        result = 31 * result + name.hashCode() ;
        result = 31 * result + values.hashCode() ;
        result = 31 * result + (description?.hashCode() ?: 0) ;
        result = 31 * result + (child?.hashCode() ?: 0) ;
        return result ;
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true ;
        if (other !is ItemNode) return false ;

        if (id != other.id) return false ;
        if (name != other.name) return false ;
        if (values != other.values) return false ;
        if (description != other.description) return false ;
        if (child != other.child) return false ;

        return true
    }

    override fun tags(): Set<Tag> {
        return this.tags;
    }

    override fun children(): List<Node> {
        return this.children;
    }

    override fun tag(): Tag? {
        return this.tag;
    }
}
