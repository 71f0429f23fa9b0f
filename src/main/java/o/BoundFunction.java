/*
 * Captures an owner and two isToolbar values. A later extraCallbackWithResult call forwards the
 * two values to owner.ICustomTabsCallback and ignores the argument it receives.
 */
package o;

public final class BoundFunction implements convertEllipsizeToTruncateAt {
  private CymeLioStepDataBasicInfoCompanion owner;
  private isToolbar first;
  private isToolbar second;

  public BoundFunction(CymeLioStepDataBasicInfoCompanion parent,
    isToolbar field1, isToolbar field2) {
    this.owner = parent;
    this.first = field1;
    this.second = field2;
  }

  @Override
  public final Object extraCallbackWithResult(isToolbar r) {
    return owner.ICustomTabsCallback(first, second);
  }
}
