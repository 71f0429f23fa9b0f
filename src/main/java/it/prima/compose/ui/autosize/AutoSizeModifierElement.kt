package it.prima.compose.ui.autosize

import common.AutoSizeModifier
import common.NodeElement
import common.ResizeCallback
import common.UiModifier

class AutoSizeModifierElement(
	private val onActivityResized: ResizeCallback?,
) : NodeElement<UiModifier.UiNode>() {
	override fun create(): UiModifier.UiNode = AutoSizeModifier(onActivityResized)

	override fun update(node: UiModifier.UiNode) {
		(node as AutoSizeModifier).onActivityResized = onActivityResized
	}

	override fun hashCode(): Int = onActivityResized?.hashCode() ?: 0

	override fun toString(): String = "AutoSizeModifierElement(onActivityResized=$onActivityResized)"
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AutoSizeModifierElement) return false
		return onActivityResized == other.onActivityResized
	}
}
