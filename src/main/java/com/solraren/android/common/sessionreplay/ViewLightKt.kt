/*
 * Extension functions on ViewLight that flatten a view tree into a list with the last-visited view
 * first, and render the tree as a text outline with one line per view.
 */
package com.solraren.android.common.sessionreplay

import java.util.LinkedList

// Pre-order walk; each view is pushed to the front, so the list ends up in reverse order.
private fun ViewLight.convertToListRecursively(viewLightList: LinkedList<ViewLight>) {
    viewLightList.addFirst(this)

    for (child in children)
        child.convertToListRecursively(viewLightList)
}

/**
 * Example: root R with children A (which has child A1) and B gives [B, A1, A, R].
 */
fun ViewLight.flattenAndReverse(): LinkedList<ViewLight> {
    val viewLightList = LinkedList<ViewLight>()
    convertToListRecursively(viewLightList)

    return viewLightList
}

internal fun ViewLight.printRecursive(buffer: StringBuilder, prefix: String, childrenPrefix: String) {
    buffer.append(prefix)
    buffer.append("id=").append(recordingId).append(" pos=")
        .append(posX).append(',')
        .append(posY).append(';')
        .append(width).append(',')
        .append(height).append('\n')

    for ((i, child) in children.withIndex()) {
        val thisPrefix = "$childrenPrefix├── "
        // Children that are not last pass a vertical bar down, so their descendants' lines stay
        // linked to later siblings.
        val nextPrefix = "$childrenPrefix${if (i != children.size - 1) "│   " else "    "}"
        child.printRecursive(buffer, thisPrefix, nextPrefix)
    }
}
