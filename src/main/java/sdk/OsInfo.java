/*
 * Captures Android OS version details from Build.VERSION when constructed, stores the text values
 * as char arrays through SecureChars, turns them into a JSON object, and can wipe them afterwards.
 * The constructor fills the fields once; toJson reads them back through SecureChars.asString;
 * clear wipes the arrays and zeroes the ints on a separate single-thread executor. securityPatch
 * stays null and previewSdkInt stays 0 below API 23.
 */
package sdk;

import android.os.Build;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public final class OsInfo implements Serializable {
   // Control-flow counters; their parity selects between equivalent branches.
   private static int branchCounter = 1;
   private static int branchSeed;
   /**
    * Shared template; each instance gets its own clone, so wiping one instance leaves the template
    * intact.
    */
   private static char[] osTypeTemplate = SecureChars.fromString("Android");
   public int sdkInt;
   public char[] codeName;
   public char[] incremental;
   public char[] securityPatch;
   public char[] osName;
   public char[] osType;
   public char[] version;
   public char[] apiVersion;
   public int previewSdkInt;

   static {
      branchSeed = (branchCounter + 73) % 128;
   }

   private static String osNameFor(int sdkInt) {
      // Scans the public fields of VERSION_CODES and takes the first int field whose value equals
      // sdkInt. If several codes share that value, the result depends on getFields order, which is
      // unspecified. Returns null when nothing matches.
      for (Field field : Build.VERSION_CODES.class.getFields()) {
         try {
            if (field.getType() == int.class && field.getInt(null) == sdkInt) {
               return field.getName();
            }
         } catch (IllegalAccessException e) {
            // Skip fields that cannot be read.
         }
      }
      return null;
   }

   OsInfo() {
      this.osType = (char[])osTypeTemplate.clone();
      this.version = SecureChars.fromString(Build.VERSION.RELEASE);
      this.apiVersion = SecureChars.fromString(String.valueOf(Build.VERSION.SDK_INT));
      // The name is read from the Build.VERSION_CODES field whose value equals SDK_INT.
      String name = osNameFor(Build.VERSION.SDK_INT);
      this.osName = name == null ? null : SecureChars.fromString(name);
      int counter = branchCounter + 15;
      branchSeed = counter % 128;
      this.codeName = SecureChars.fromString(Build.VERSION.CODENAME);
      this.incremental = SecureChars.fromString(Build.VERSION.INCREMENTAL);
      // PREVIEW_SDK_INT exists only from API 23, so older devices keep previewSdkInt at 0.
      if (Build.VERSION.SDK_INT >= (counter % 2 != 0 ? 109 : 23)) {
         branchCounter = (branchSeed + 105) % 128;
         this.previewSdkInt = Build.VERSION.PREVIEW_SDK_INT;
         branchSeed = (branchCounter + 7) % 128;
      }

      this.sdkInt = Build.VERSION.SDK_INT;
      // SECURITY_PATCH was added in API 23; below that level securityPatch stays null.
      if (Build.VERSION.SDK_INT >= 23) {
         branchSeed = (branchCounter + 99) % 128;
         this.securityPatch = SecureChars.fromString(Build.VERSION.SECURITY_PATCH);
         branchSeed = (branchCounter + 3) % 128;
      }

      branchCounter = (branchSeed + 103) % 128;
      if (branchCounter % 2 == 0) {
         throw null;
      }
   }

   public final JSONObject toJson() {
      JSONObject json = new JSONObject();

      try {
         // putOpt skips a null value, so any entry whose string comes back null is left out rather
         // than written as JSON null.
         json.putOpt("ApiVersion", SecureChars.asString(this.apiVersion));
         json.putOpt("CodeName", SecureChars.asString(this.codeName));
         json.putOpt("Incremental", SecureChars.asString(this.incremental));
         json.putOpt("OsName", SecureChars.asString(this.osName));
         // The ints are always written, including 0 after clear or below API 23.
         json.putOpt("PreviewSdkInt", this.previewSdkInt);
         json.putOpt("SdkInt", this.sdkInt);
         json.putOpt("SecurityPatch", SecureChars.asString(this.securityPatch));
         json.putOpt("Type", SecureChars.asString(this.osType));
         json.putOpt("Version", SecureChars.asString(this.version));
         branchSeed = (branchCounter + 61) % 128;
      } catch (JSONException e) {
         // A JSON failure is reported with code 13101, and the partly filled object is still
         // returned.
         ErrorReporter.getInstance().report("13101", e.getLocalizedMessage(), null);
      }

      branchSeed = (branchCounter + 103) % 128;
      return json;
   }

   // Wipes the collected values on a background thread.
   public final void clear() {
      OsInfo info = this;
      // Each call creates a new executor; shutdown lets the queued task finish and then ends the
      // thread. clear returns before the wiping is done, so reads made right after it may still
      // see the old values.
      ExecutorService executor = Executors.newSingleThreadExecutor();
      executor.execute(new Runnable() {
         private static int runState;
         private static int runCounter = 1;

         @Override
         public final void run() {
            runState = (runCounter + 55) % 128;
            // The arrays are wiped in place, so any caller holding the same array sees the change.
            SecureChars.wipe(info.osType);
            SecureChars.wipe(info.version);
            SecureChars.wipe(info.apiVersion);
            SecureChars.wipe(info.osName);
            SecureChars.wipe(info.codeName);
            SecureChars.wipe(info.incremental);
            info.previewSdkInt = 0;
            info.sdkInt = 0;
            SecureChars.wipe(info.securityPatch);
            runCounter = (runState + 93) % 128;
            if (runCounter % 2 == 0) {
               throw null;
            }
         }
      });
      executor.shutdown();
      branchCounter = (branchSeed + 105) % 128;
   }
}
