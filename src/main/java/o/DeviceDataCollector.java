/*
 * Holds one network collector and one Bluetooth collector, and either serialises them or runs each
 * once. toJson nests each collector's own JSON under "BluetoothData" and "NetworkData" and skips
 * any slot that is null. run starts the Bluetooth collector on a new single-thread executor, then
 * runs the network collection on the calling thread, and clears each field after use, so toJson
 * called after run leaves out both keys. Every method also advances the static counters phase and
 * seq, which all instances share, and several throw when a resulting sum has the parity they
 * reject.
 */
package o;

import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceDataCollector implements Runnable {
   // Counters driving the arithmetic checks spread through the methods
   static int phase = 1;
   static int seq;
   /**
    * Created with the instance, so toJson includes network data until run clears this field.
    */
   NetworkDataCollector builder = new NetworkDataCollector();
   /**
    * The constructor leaves this null; run and toJson skip the Bluetooth step while it is null.
    */
   BluetoothDataCollector frame;

   DeviceDataCollector() {
   }

   private static NetworkDataCollector getBuilder(DeviceDataCollector collector) {
      int current = phase;
      // -2 - ~x equals x - 1, so from phase's start value 1 this sets seq to 82.
      seq = (-2 - ~(current + 82)) % 128;
      NetworkDataCollector result = collector.builder;
      // These terms add up to (phase & 0x39) + (phase | 0x39), which equals phase + 57, for
      // example 58 when phase is 1.
      int i = current & 0x39;
      int i1 = current ^ 0x39 | i;
      seq = ((i ^ i1) + ((i1 & i) << 1)) % 128;
      return result;
   }

   private static BluetoothDataCollector getFrame(DeviceDataCollector collector) {
      int current = phase;
      int i = current + 9;
      seq = i % 128;
      BluetoothDataCollector result = collector.frame;
      // An odd phase + 9 ends in throw null, which raises a NullPointerException; with phase at 1
      // the sum is 10 and the call continues.
      if (i % 2 != 0) {
         throw null;
      }
      int i1 = -2 - ~((current ^ 0x26) + ((current & 0x26) << 1));
      seq = i1 % 128;
      if (i1 % 2 != 0) {
         throw null;
      }
      return result;
   }

   private static NetworkDataCollector clearBuilder(DeviceDataCollector collector) {
      int current = seq;
      int i = current & 0x43;
      // The xor part plus the doubled shared bits equals seq + 67, which becomes phase before the
      // builder is dropped.
      int i1 = (((current | 0x43) & ~i) + (i << 1)) % 128;
      phase = i1;
      collector.builder = null;
      int i2 = i1 & 0x45;
      int i3 = ((i1 | 0x45) & ~i2) - ~(i2 << 1) - 1;
      seq = i3 % 128;
      if (i3 % 2 != 0) {
         throw new ArithmeticException();
      }
      return null;
   }

   public final JSONObject toJson() {
      JSONObject json = new JSONObject();
      try {
         BluetoothDataCollector currentFrame = this.frame;
         if (currentFrame != null) {
            int current = phase;
            // Twice (phase | 0x3a) minus (phase ^ 0x3a) is phase + 57; both branches store the
            // Bluetooth JSON, but the odd one then throws.
            int i = ((current | 0x3a) << 1) - (current ^ 0x3a) - 1;
            seq = i % 128;
            if (i % 2 == 0) {
               // putOpt ignores a null value, so a frame whose toJson returns null leaves the key
               // out.
               json.putOpt("BluetoothData", currentFrame.toJson());
            } else {
               json.putOpt("BluetoothData", currentFrame.toJson());
               throw null;
            }
            int updated = phase;
            int i2 = updated & 0x1b;
            seq = (((updated ^ 0x1b | i2) << 1) - ((updated | 0x1b) & ~i2)) % 128;
         }

         NetworkDataCollector currentBuilder = this.builder;
         if (currentBuilder != null) {
            int current = seq;
            int i = current & 0x4b;
            int i1 = (current ^ 0x4b | i) << 1;
            int i2 = -((current | 0x4b) & ~i);
            // These terms add up to seq + 75; here it is the even result that throws after
            // storing.
            int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
            phase = i3 % 128;
            if (i3 % 2 != 0) {
               json.putOpt("NetworkData", currentBuilder.toJson());
            } else {
               json.putOpt("NetworkData", currentBuilder.toJson());
               throw null;
            }
         }

         int current = seq;
         int i = current & ~0x71 | ~current & 0x71;
         int i1 = (current & 0x71) << 1;
         phase = ((i ^ i1) + ((i1 & i) << 1)) % 128;
      } catch (JSONException e) {
         // A JSONException is reported under code 13101, and the partly filled object is still
         // returned.
         ErrorReporter.getInstance().report("13101", e.getLocalizedMessage(), null);
      }

      int i = phase + 53;
      seq = i % 128;
      if (i % 2 != 0) {
         throw new ArithmeticException();
      }
      return json;
   }

   @Override
   public final void run() {
      // This is seq + 105; an even value reads the frame and then throws before doing any work.
      int i = -2 - ~(seq + 106);
      phase = i % 128;
      if (i % 2 == 0) {
         getFrame(this);
         throw new ArithmeticException();
      }

      if (getFrame(this) != null) {
         BluetoothDataCollector current = getFrame(this);
         int frameSeq = BluetoothDataCollector.seq;
         int i1 = frameSeq & 0x57;
         int i2 = ((frameSeq | 0x57) & ~i1) + (i1 << 1);
         BluetoothDataCollector.phase = i2 % 128;
         // The frame runs on its own new thread, while the network collection below runs on this
         // one.
         Executors.newSingleThreadExecutor().execute(current);
         if (i2 % 2 != 0) {
            throw null;
         }
         int currentPhase = phase;
         seq = (-2 - ~(currentPhase + 106)) % 128;
         // Cleared after dispatch, so a later run or toJson no longer sees the frame.
         this.frame = null;
         int i3 = ((currentPhase | 0x17) << 1) - (currentPhase ^ 0x17);
         seq = i3 % 128;
         if (i3 % 2 != 0) {
            throw null;
         }
         seq = ((currentPhase & ~0x6f | ~currentPhase & 0x6f) - ~((currentPhase & 0x6f) << 1) - 1) % 128;
      }

      if (getBuilder(this) != null) {
         int i1 = seq + 43;
         phase = i1 % 128;
         if (i1 % 2 == 0) {
            getBuilder(this).collect();
            clearBuilder(this);
            throw new ArithmeticException();
         }
         // clearBuilder nulls the field after collecting, so a later run skips this step.
         getBuilder(this).collect();
         clearBuilder(this);
      }

      int currentPhase = phase;
      // (phase ^ 0x12) + 2 * (phase & 0x12) - 1 leaves seq at phase + 17.
      seq = ((currentPhase ^ 0x12) + ((currentPhase & 0x12) << 1) - 1) % 128;
   }
}
