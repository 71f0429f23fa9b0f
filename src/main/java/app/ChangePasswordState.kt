/*
 * Defines a closed set of five singleton states for the change-password flow. Each one overrides
 * toString with a fixed label and hashCode with a fixed constant. equals holds only for another
 * instance of the same object type, so the states compare by type, and when expressions over them
 * can be exhaustive.
 */
package app

sealed class ChangePasswordState {
  object ChangePassword : ChangePasswordState() {
    /**
     * The label differs from the object's name, so printed or logged states show this string and
     * not "ChangePassword".
     */
    override fun toString(): String = "ICustomTabsCallback"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Any other subclass, or null, is unequal; a matching type returns true.
      if (other !is ChangePassword) return false

      return true
    }

    override fun hashCode(): Int {
      return -857845648
    }
  }

  object Extra : ChangePasswordState() {
    override fun toString(): String = "extraCallback"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Extra) return false

      return true
    }

    override fun hashCode(): Int {
      return 1741556988
    }
  }

  object WithResult : ChangePasswordState() {
    override fun toString(): String = "extraCallbackWithResult"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is WithResult) return false

      return true
    }

    override fun hashCode(): Int {
      return -603217892
    }
  }

  object Resized : ChangePasswordState() {
    override fun toString(): String = "onActivityResized"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Resized) return false

      return true
    }

    override fun hashCode(): Int {
      return 947745935
    }
  }

  object Layout : ChangePasswordState() {
    override fun toString(): String = "onActivityLayout"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Layout) return false

      return true
    }

    override fun hashCode(): Int {
      return -1247440969
    }
  }
}
