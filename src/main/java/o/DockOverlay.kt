/*
 * Closed set of overlay events made of ten stateless singletons and one data class that carries an
 * ExternalLink. Each singleton returns a fixed label from toString and defines equality by type,
 * so it matches any instance of its own type, and its hashCode is a fixed constant. Equal values
 * therefore always hash alike. A when over DockOverlay can be exhaustive without an else branch.
 */
package o

import it.prima.domain.websitelinks.ExternalLink

sealed class DockOverlay {

  object Start : DockOverlay() {
    /**
     * The label is a fixed string that differs from the object's name, so logs show this text
     * instead of Start.
     */
    override fun toString(): String {
      return "ICustomTabsCallback"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // The check is by type, so any Start instance counts as equal, including one created outside
      // the usual singleton path.
      if (other !is Start) return false
      return true
    }

    override fun hashCode(): Int {
      // A constant is enough here because all Start values are equal, and it needs no relation to
      // the other objects' hashes.
      return 2085034816
    }
  }

  /**
   * Follows the same pattern as Start, with type-based equality, its own fixed hash and its own
   * label.
   */
  object Stop : DockOverlay() {
    override fun toString(): String {
      return "onActivityResized"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Stop) return false
      return true
    }

    override fun hashCode(): Int {
      return 2059093302
    }
  }

  object Pause : DockOverlay() {
    override fun toString(): String {
      return "extraCallback"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Pause) return false
      return true
    }

    override fun hashCode(): Int {
      return -1157063830
    }
  }

  object Resume : DockOverlay() {
    override fun toString(): String {
      return "extraCallbackWithResult"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Resume) return false
      return true
    }

    override fun hashCode(): Int {
      return 1653117238
    }
  }

  /**
   * Unlike the objects, this class gets equals, hashCode and toString generated from externalLink,
   * so two events with equal links match.
   */
  data class OpenExternalLink(@JvmField val externalLink: ExternalLink) : DockOverlay()

  /**
   * Uses the same type-based equality and constant hash as the other singletons.
   */
  object Minimized : DockOverlay() {
    override fun toString(): String {
      return "onMinimized"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Minimized) return false
      return true
    }

    override fun hashCode(): Int {
      return -992044781
    }
  }

  object Validated : DockOverlay() {
    override fun toString(): String {
      return "onRelationshipValidationResult"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Validated) return false
      return true
    }

    override fun hashCode(): Int {
      return -623135881
    }
  }

  object Navigation : DockOverlay() {
    override fun toString(): String {
      return "onNavigationEvent"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Navigation) return false
      return true
    }

    override fun hashCode(): Int {
      return 720758539
    }
  }

  object PostMessage : DockOverlay() {
    override fun toString(): String {
      return "onPostMessage"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PostMessage) return false
      return true
    }

    override fun hashCode(): Int {
      return 750641636
    }
  }

  object ChannelReady : DockOverlay() {
    override fun toString(): String {
      return "onMessageChannelReady"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ChannelReady) return false
      return true
    }

    override fun hashCode(): Int {
      return 1380112861
    }
  }

  /**
   * Like every other singleton, it can be matched by type or by identity.
   */
  object WarmupCompleted : DockOverlay() {
    override fun toString(): String {
      return "onWarmupCompleted"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is WarmupCompleted) return false
      return true
    }

    override fun hashCode(): Int {
      return -1349122998
    }
  }
}
