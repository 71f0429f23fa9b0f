package o

/**
 * One buffer is shared by every caller, so its contents persist between uses.
 */
private class AccessibilityDeferHolder {

  companion object {
    // Shared two-element scratch array.
    val buffer: IntArray = IntArray(2)
  }
}
