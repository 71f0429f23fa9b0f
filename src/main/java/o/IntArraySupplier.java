/*
 * On each invoke, passes the stored getIntArray to getIntArray.ICustomTabsCallback and returns
 * what it gives back.
 */
package o;

class IntArraySupplier implements getCreatedMillis {

  public IntArraySupplier(getIntArray intArray) {
    this.intArray = intArray;
  }

  @Override
  public Object invoke()
  {
    return getIntArray.ICustomTabsCallback(intArray);
  }

  private final getIntArray intArray;
}
