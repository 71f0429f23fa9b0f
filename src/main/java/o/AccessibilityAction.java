/*
 * Immutable pairing of a label with a Kotlin function whose result is a Boolean. Equality, hashing
 * and the string form all use both fields.
 */
package o;

import kotlin.Function;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityAction<T extends Function<? extends Boolean>> {
  private final String label;
  private final T action;

  public AccessibilityAction(String label, T action) {
    this.label = label;
    this.action = action;
  }

  public final String getLabel() {
    return this.label;
  }

  public final T getAction() {
    return this.action;
  }

  /**
   * Two actions are equal only when both their labels and their actions match under
   * Intrinsics.areEqual, which counts two nulls as equal.
   */
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AccessibilityAction)) {
      return false;
    }
    String label = this.label;
    AccessibilityAction that = (AccessibilityAction) other;
    if (!Intrinsics.areEqual(label, that.label)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.action, that.action)) {
      return false;
    }
    return true;
  }

  /**
   * Uses 31-based hashing with 0 for a null field. For example, a label whose hash is h with a
   * null action gives h * 31.
   */
  public final int hashCode() {
    String label = this.label;
    int result = ((label != null) ? label.hashCode() : 0);
    T action = this.action;
    return result * 31 + ((action != null) ? action.hashCode() : 0);
  }

  public final String toString() {
    return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ')';
  }
}
