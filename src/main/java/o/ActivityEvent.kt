/*
 * Defines the closed set of events a screen can emit: eight argument-free singletons and one data
 * class that carries an InsuranceMgmDetail. Because the interface is sealed, a when over an
 * ActivityEvent can be exhaustive without an else branch. The singletons compare by type, and the
 * data-class event compares by the detail it carries.
 */
package o

// The singleton events keep fixed string forms and hash codes.
sealed interface ActivityEvent {

  object OnBackTap : ActivityEvent {
    override fun toString(): String = "extraCallback"

    /**
     * This is true for the same instance or for any OnBackTap. An object has one instance, so both
     * checks agree, and the constant hashCode below stays consistent with it. The other singletons
     * follow the same pattern.
     */
    override fun equals(other: Any?): Boolean = this === other || other is OnBackTap

    override fun hashCode(): Int = 571437502
  }

  object OnScreenShown : ActivityEvent {
    override fun toString(): String = "ICustomTabsCallback"

    override fun equals(other: Any?): Boolean = this === other || other is OnScreenShown

    override fun hashCode(): Int = 1653688929
  }

  object OnShareCodeTap : ActivityEvent {
    override fun toString(): String = "onActivityResized"

    override fun equals(other: Any?): Boolean = this === other || other is OnShareCodeTap

    override fun hashCode(): Int = 40989575
  }

  object OnCopyCodeTap : ActivityEvent {
    override fun toString(): String = "extraCallbackWithResult"

    override fun equals(other: Any?): Boolean = this === other || other is OnCopyCodeTap

    override fun hashCode(): Int = -1228933014
  }

  object OnTermsTap : ActivityEvent {
    override fun toString(): String = "onActivityLayout"

    override fun equals(other: Any?): Boolean = this === other || other is OnTermsTap

    override fun hashCode(): Int = -880955744
  }

  object OnRetryTap : ActivityEvent {
    override fun toString(): String = "onRelationshipValidationResult"

    override fun equals(other: Any?): Boolean = this === other || other is OnRetryTap

    override fun hashCode(): Int = 128572109
  }

  object OnRefresh : ActivityEvent {
    override fun toString(): String = "onPostMessage"

    override fun equals(other: Any?): Boolean = this === other || other is OnRefresh

    override fun hashCode(): Int = -1729379684
  }

  object OnDismiss : ActivityEvent {
    override fun toString(): String = "onMinimized"

    override fun equals(other: Any?): Boolean = this === other || other is OnDismiss

    override fun hashCode(): Int = -1594027431
  }

  /**
   * Unlike the objects, this event gets compiler-generated equals, hashCode and toString from its
   * one property. Two taps are therefore equal events exactly when their insuranceMgmDetail values
   * are equal.
   */
  data class OnInsuranceMgmDetailItemTap(val insuranceMgmDetail: InsuranceMgmDetail) : ActivityEvent
}
