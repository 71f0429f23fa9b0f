/*
 * Interface adding three boolean queries and an isDatabaseIntegrityOk getter.
 */
package o;

public interface FilterBitmapSource extends setUnderlineText {
   boolean ICustomTabsCallbackStubProxy();

   boolean access000();

   isDatabaseIntegrityOk onTransact();

   boolean writeTypedObject();
}
