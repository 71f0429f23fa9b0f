/*
 * Posts the profile write to the main looper after a randomized delay instead of running it at
 * once.
 */
package app;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class DelayedProfileInstaller implements Runnable {
  public final Context context;
  
  public final ProfileInstallerInitializer initializer;
  
  public DelayedProfileInstaller(ProfileInstallerInitializer initializer, Context context) {
    this.initializer = initializer;
    this.context = context;
  }
  
  public final void run() {
    Context context = this.context;
    // From API 28 an async handler is used, whose messages are not held back by synchronization
    // barriers.
    Handler handler = (Build.VERSION.SDK_INT >= 28) ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
    // Up to one second of random jitter on top of the base delay.
    int jitter = (new Random()).nextInt(Math.max(1000, 1));
    // Math.max(1000, 1) is 1000, so the jitter is 0 to 999 and the write runs 5000 to 5999 ms
    // after run is called.
    handler.postDelayed(() -> ProfileInstallerInitializer.writeInBackground(context), jitter + 5000);
  }
}
