/*
 * Wraps a nullable resize callback as a node element: create builds an AutoSizeModifier that holds
 * it, and update moves the current callback onto an existing node. Equality and hash depend only
 * on the callback.
 */
package it.prima.compose.ui.autosize

import common.AutoSizeModifier
import common.NodeElement
import common.ResizeCallback
import common.UiModifier

class AutoSizeModifierElement(
	private val resizeCallback: ResizeCallback?,
) : NodeElement<UiModifier.UiNode>() {
	override fun create(): UiModifier.UiNode = AutoSizeModifier(resizeCallback)

	/**
	 * The node must be an AutoSizeModifier, or the cast throws.
	 */
	override fun update(node: UiModifier.UiNode) {
		(node as AutoSizeModifier).onActivityResized = resizeCallback
	}

	override fun hashCode(): Int = resizeCallback?.hashCode() ?: 0

	override fun toString(): String = "AutoSizeModifierElement(onActivityResized=$resizeCallback)"
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AutoSizeModifierElement) return false
		return resizeCallback == other.resizeCallback
	}
}
