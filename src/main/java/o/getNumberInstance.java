/*
 * Abstract base whose subclasses supply the thread to wake. onMinimized unparks that thread, and
 * the timed hook forwards to a shared handler.
 */
package o;

import java.util.concurrent.locks.LockSupport;

public abstract class getNumberInstance extends isParseStrict {
   protected final void onMinimized() {
      Thread thread = this.extraCallback();
      // Skipping the current thread keeps a thread from granting itself a permit, which would make
      // its next park return at once.
      if (Thread.currentThread() != thread) {
         LockSupport.unpark(thread);
      }

   }

   /**
    * The default forwards the time and the object to
    * setMonetaryDecimalSeparator.ICustomTabsCallback, and subclasses may override it.
    */
   protected void extraCallback(long time, setParseStrict.extraCallback object) {
      setMonetaryDecimalSeparator.ICustomTabsCallback.onActivityLayout(time, object);
   }

   protected abstract Thread extraCallback();
}
