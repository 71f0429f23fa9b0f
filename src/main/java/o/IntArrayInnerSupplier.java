/*
 * Supplies a value on each invoke by handing the stored inner instance to
 * getIntArray.ICustomTabsCallback.access$600 and returning the result.
 */
package o;

class IntArrayInnerSupplier implements getCreatedMillis {

  public IntArrayInnerSupplier(getIntArray.ICustomTabsCallback innerIntArray)
  {
    this.innerIntArray = innerIntArray;
  }

  @Override
  public Object invoke()
  {
    return getIntArray.ICustomTabsCallback.access$600(innerIntArray);
  }

  private final getIntArray.ICustomTabsCallback innerIntArray;
}
