/*
 * onServiceRegistered subtype that passes its boolean to the parent constructor and keeps its
 * string in a public final field.
 */
package o;

public class getNumberOfEnabledTdlsSessions extends onServiceRegistered {
   public final String extraCallbackWithResult;

   protected getNumberOfEnabledTdlsSessions(boolean first, String res) {
      super(first);
      this.extraCallbackWithResult = res;
   }
}
