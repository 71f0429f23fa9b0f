/*
 * Static pass-throughs to ViewStructure for adding children and setting a view's id with resource
 * names.
 */
package common

import android.view.ViewStructure

object ViewStructureHelper {

    fun newChild(viewStructure: ViewStructure, index: Int): ViewStructure =
        viewStructure.newChild(index)

    /**
     * Returns the index of the first child added.
     */
    fun addChildCountOf(viewStructure: ViewStructure, count: Int): Int =
        viewStructure.addChildCount(count)

    fun setIdText(viewStructure: ViewStructure, id: Int, pkg: String?, type: String?, entry: String?) {
        viewStructure.setId(id, pkg, type, entry)
    }
}
