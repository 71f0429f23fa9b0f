/*
 * Holds a fixed history, name and tracker triple and exposes them through accessors, equals,
 * hashCode and toString. Every one of these calls also advances the shared static counters
 * pingCounter and pongCounter, and in getHistory, getName and hashCode their parity picks a
 * branch. toString builds its text from four segments that decryptChars decodes out of
 * encodedChars, placed around the three fields. decryptChars converts each character through
 * methods looked up reflectively and cached in ReflectionRegistry.methodCache, and any failure
 * escapes unchecked through rethrow. getTracker goes through dispatch and readTracker rather than
 * reading the field directly.
 */
package app;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.getGroupOfPlatformPermission;

public final class HistoryEntry {
   private final History history;
   private final String name;
   private final Tracker tracker;
   /**
    * decodePongCounter and decodePingCounter are changed only inside decryptChars, where the
    * parity of decodePingCounter + 97 picks the decoding path for each character.
    */
   private static int decodePongCounter;
   private static int decodePingCounter = 1;
   /**
    * pingCounter and pongCounter start at 1 and 0 and are rewritten only as a non-negative sum
    * taken mod 128, so they stay within 0..127.
    */
   private static int pingCounter = 1;
   private static int pongCounter;
   private static char[] encodedChars = {};
   /**
    * Passed unchanged as the key argument to the mixing call made for each decoded character.
    */
   private static long cipherKey = -6819422981054224335L;

   /**
    * Each argument goes through extraCallback with an empty string before any field is assigned,
    * so the fields are set only after all three calls return.
    */
   public HistoryEntry(History history, String name, Tracker tracker) {
      super();
      getGroupOfPlatformPermission.extraCallback(history, "");
      getGroupOfPlatformPermission.extraCallback(name, "");
      getGroupOfPlatformPermission.extraCallback(tracker, "");
      this.history = history;
      this.name = name;
      this.tracker = tracker;
   }

   /**
    * Reads history between two counter updates: with pongCounter 10, pingCounter becomes 25 and
    * then (10 + 71) mod 128 = 81.
    */
   public final History getHistory() {
      int zero = 2 % 2;
      int pong = pongCounter;
      int step = pong + 15;
      pingCounter = step % 128;
      int parity = step % 2;
      History history = this.history;
      int nextStep = pong + 71;
      pingCounter = nextStep % 128;
      if (nextStep % 2 == 0) {
         throw null;
      }

      return history;
   }

   /**
    * Both branches read the same field. With pingCounter 20, step is 131, so pongCounter becomes
    * 3; adding 111 gives 114, which becomes the new pingCounter.
    */
   public final String getName() {
      int zero = 2 % 2;
      int step = pingCounter + 111;
      int counter = step % 128;
      pongCounter = counter;
      String name;
      if (step % 2 != 0) {
         name = this.name;
         int trap = 85 / 0;
      } else {
         name = this.name;
      }

      counter += 111;
      pingCounter = counter % 128;
      if (counter % 2 == 0) {
         throw null;
      }

      return name;
   }

   /**
    * dispatch ignores its three int arguments and passes the array to readTracker, which needs
    * this entry in element 0.
    */
   public final Tracker getTracker() {
      Object tracker = dispatch(new Object[]{this}, -32881644, 32881644, System.identityHashCode(this));
      return (Tracker) tracker;
   }

   @Override
   public final String toString() {
      int zero = 2 % 2;
      History history = this.history;
      String name = this.name;
      Tracker tracker = this.tracker;
      // For each segment, seed, offset and length come from platform calls combined with
      // constants: offset is the start position in encodedChars and length the number of
      // characters decoded.
      char seed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
      int offset = View.resolveSize(0, 0);
      int length = 52 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
      Object[] out = new Object[1];
      decryptChars(seed, offset, length, out);
      // The decoded text comes back through out[0] and is interned. A new one-element array is
      // made for each of the four segments, so no earlier result is reused.
      String prefix = ((String) out[0]).intern();
      StringBuilder builder = (new StringBuilder(prefix)).append(history);
      seed = (char) (Color.red(0) + 26107);
      long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
      offset = 52 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1));
      length = 12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
      out = new Object[1];
      decryptChars(seed, offset, length, out);
      builder = builder.append(((String) out[0]).intern()).append(name);
      seed = (char) KeyEvent.normalizeMetaState(0);
      offset = TextUtils.indexOf("", "", 0) + 64;
      length = 7 - View.combineMeasuredStates(0, 0);
      out = new Object[1];
      decryptChars(seed, offset, length, out);
      builder = builder.append(((String) out[0]).intern()).append(tracker);
      seed = (char) (-1 - android.os.Process.getGidForName(""));
      offset = Color.green(0) + 71;
      length = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
      out = new Object[1];
      decryptChars(seed, offset, length, out);
      String result = builder.append(((String) out[0]).intern()).toString();
      // Only pingCounter changes here, to (pongCounter + 125) mod 128; the returned string does
      // not depend on it.
      int step = pongCounter + 125;
      pingCounter = step % 128;
      int parity = step % 2;
      return result;
   }

   /**
    * When pingCounter is odd, step is even and the usual 31-multiplier combination applies: field
    * hashes 1, 2 and 3 give (1*31 + 2)*31 + 3 = 1026. Every field is dereferenced, so a null field
    * throws NullPointerException.
    */
   @Override
   public final int hashCode() {
      int zero = 2 % 2;
      int step = pingCounter + 57;
      pongCounter = step % 128;
      int hash = step % 2 != 0
            ? this.history.hashCode() % 21 >>> this.name.hashCode() << 13 >> this.tracker.hashCode()
            : (this.history.hashCode() * 31 + this.name.hashCode()) * 31 + this.tracker.hashCode();
      int nextStep = pongCounter + 87;
      pingCounter = nextStep % 128;
      int parity = nextStep % 2;
      return hash;
   }

   /**
    * A null or non-HistoryEntry argument fails the instanceof test and returns false. Only the
    * same object, or an entry meeting all three field checks below, returns true.
    */
   @Override
   public final boolean equals(Object other) {
      int zero = 2 % 2;
      int pong = pongCounter;
      int step = pong + 63;
      int counter = step % 128;
      pingCounter = counter;
      int parity = step % 2;
      if (this == other) {
         return true;
      }

      if (other instanceof HistoryEntry) {
         HistoryEntry entry = (HistoryEntry) other;
         // history is compared by reference, so two distinct History objects never match here,
         // whatever their own equals would report.
         if (this.history != entry.history) {
            counter += 37;
            pongCounter = counter % 128;
            int nextParity = counter % 2;
            return false;
         }

         // name and tracker are each checked with onActivityResized against the other entry's
         // field, and both checks must pass.
         if (getGroupOfPlatformPermission.onActivityResized((Object) this.name, (Object) entry.name)) {
            if (getGroupOfPlatformPermission.onActivityResized(this.tracker, entry.tracker)) {
               return true;
            }

            int nextStep = pongCounter + 39;
            pingCounter = nextStep % 128;
            int nextParity = nextStep % 2;
         }

         return false;
      }

      pong += 57;
      pingCounter = pong % 128;
      int nextParity = pong % 2;
      return false;
   }

   /**
    * tag, tagComplement and identityHash are never read; only args reaches readTracker.
    */
   public static Object dispatch(Object[] args, int tag, int tagComplement, int identityHash) {
      return readTracker(args);
   }

   /**
    * args[0] is cast to HistoryEntry, so a first element of another type throws
    * ClassCastException. With pingCounter 80, pongCounter becomes 133 mod 128 = 5 and pingCounter
    * then becomes 10.
    */
   private static Object readTracker(Object[] args) {
      HistoryEntry entry = (HistoryEntry) args[0];
      int zero = 2 % 2;
      int step = pingCounter + 53;
      int counter = step % 128;
      pongCounter = counter;
      int parity = step % 2;
      Tracker tracker = entry.tracker;
      if (parity != 0) {
         throw null;
      }

      counter += 5;
      pingCounter = counter % 128;
      int nextParity = counter % 2;
      return tracker;
   }

   // Decodes `length` characters of the encoded table, starting at `offset`, into out[0].
   private static void decryptChars(char seed, int offset, int length, Object[] out) {
      try {
         int zero = 2 % 2;
         // LoopState carries the running index. The loop never increments it itself, so progress
         // depends on the reflective call made with {state, state} after each character.
         LoopState state = new LoopState();
         // The first phase fills decoded with one long per character. Once index reaches length,
         // the second phase narrows each long to a char and builds the String.
         long[] decoded = new long[length];
         state.index = 0;

         while (true) {
            Throwable failure;
            fail: {
               // Index is reset to 0 so that the same LoopState drives the second phase.
               if (state.index >= length) {
                  char[] chars = new char[length];
                  state.index = 0;
                  int step = decodePongCounter + 123;
                  decodePingCounter = step % 128;
                  int parity = step % 2;

                  while (true) {
                     if (state.index >= length) {
                        out[0] = new String(chars);
                        return;
                     }

                     // Casting the long to char keeps only its low 16 bits.
                     chars[state.index] = (char) (int) decoded[state.index];

                     try {
                        Object[] args = {state, state};
                        // Each reflective target is looked up by a fixed integer key in
                        // ReflectionRegistry.methodCache. On a miss it is loaded through
                        // ReflectionRegistry.loadClass with three computed arguments and stored,
                        // so later calls skip the load.
                        Object method = ReflectionRegistry.methodCache.get(-439467511);
                        if (method == null) {
                           int classId = TextUtils.getCapsMode("", 0, 0) + 3986;
                           float maxVolume = AudioTrack.getMaxVolume();
                           method = ((Class) ReflectionRegistry.loadClass(classId,
                                 24 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                 (char) (19896 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                                 .getMethod("", Object.class, Object.class);
                           ReflectionRegistry.methodCache.put(-439467511, method);
                        }

                        ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        // A failure leaves the inner loop and reaches the shared handler below the
                        // labelled block, which rethrows the cause when there is one.
                        failure = e;
                        break;
                     }
                  }
               } else {
                  // The parity of decodePingCounter + 97 picks one of two paths. Each path makes
                  // the same three reflective calls: map the encoded char to a long, mix it with
                  // the index, cipherKey and seed, then advance the index.
                  int step = decodePingCounter + 97;
                  decodePongCounter = step % 128;
                  if (step % 2 == 0) {
                     int index = state.index;
                     char encoded = encodedChars[offset + state.index];
                     long value;
                     try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionRegistry.methodCache.get(2061541057);
                        if (method == null) {
                           float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                           method = ((Class) ReflectionRegistry.loadClass((fraction
                                 > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 2665,
                                 30 - View.resolveSizeAndState(0, 0, 0),
                                 (char) TextUtils.getTrimmedLength(""))).getMethod("", int.class);
                           ReflectionRegistry.methodCache.put(2061541057, method);
                        }

                        // InvocationTargetException and similar wrappers are unwrapped here: the
                        // cause is rethrown when present, otherwise the caught throwable itself.
                        value = (Long) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }

                        throw e;
                     }

                     long position = state.index;
                     long key = cipherKey;
                     long mixed;
                     try {
                        // Arguments are placed as value, position, key, seed, in the order of the
                        // (long, long, long, int) signature requested from getMethod.
                        Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = key;
                        args[1] = position;
                        args[0] = value;
                        Object method = ReflectionRegistry.methodCache.get(1653910299);
                        if (method == null) {
                           int classId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4592;
                           int nameLength = android.os.Process.getGidForName("") + 31;
                           float pointLength = PointF.length(0.0F, 0.0F);
                           method = ((Class) ReflectionRegistry.loadClass(classId, nameLength,
                                 (char) (46223 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1))))
                                 .getMethod("", long.class, long.class, long.class, int.class);
                           ReflectionRegistry.methodCache.put(1653910299, method);
                        }

                        mixed = (Long) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }

                        throw e;
                     }

                     // The index captured before the calls is used here, so the result is stored
                     // at the position it was computed for even though the advance call follows.
                     decoded[index] = mixed;

                     try {
                        Object[] args = {state, state};
                        Object method = ReflectionRegistry.methodCache.get(-439467511);
                        if (method == null) {
                           int classId = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3986;
                           int nameLength = 23 - (ViewConfiguration.getEdgeSlop() >> 16);
                           float minVolume = AudioTrack.getMinVolume();
                           method = ((Class) ReflectionRegistry.loadClass(classId, nameLength,
                                 (char) (19896 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))))
                                 .getMethod("", Object.class, Object.class);
                           ReflectionRegistry.methodCache.put(-439467511, method);
                        }

                        ((Method) method).invoke(null, args);
                        // continue returns to the top of the outer loop, which checks the index
                        // against length again.
                        continue;
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }

                        throw e;
                     }
                  }

                  int index = state.index;
                  char encoded = encodedChars[offset % state.index];
                  long value;
                  try {
                     Object[] args = {(int) encoded};
                     Object method = ReflectionRegistry.methodCache.get(2061541057);
                     if (method == null) {
                        method = ((Class) ReflectionRegistry.loadClass(TextUtils.indexOf("",
                              "", 0, 0) + 2665, (ViewConfiguration.getScrollBarSize() >> 8) + 30,
                              (char) Gravity.getAbsoluteGravity(0, 0))).getMethod("", int.class);
                        ReflectionRegistry.methodCache.put(2061541057, method);
                     }

                     value = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     // On this path, failures are kept in failure and handled after the labelled
                     // block instead of being thrown inline.
                     failure = e;
                     break fail;
                  }

                  long position = state.index;
                  long key = cipherKey;
                  long mixed;
                  try {
                     Object[] args = new Object[4];
                     args[3] = (int) seed;
                     args[2] = key;
                     args[1] = position;
                     args[0] = value;
                     Object method = ReflectionRegistry.methodCache.get(1653910299);
                     if (method == null) {
                        int classId = 4592 - ExpandableListView.getPackedPositionType(0L);
                        int nameLength = (ViewConfiguration.getScrollBarSize() >> 8) + 30;
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionRegistry.loadClass(classId, nameLength,
                              (char) (46224 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                              .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionRegistry.methodCache.put(1653910299, method);
                     }

                     mixed = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break fail;
                  }

                  decoded[index] = mixed;

                  try {
                     Object[] args = {state, state};
                     Object method = ReflectionRegistry.methodCache.get(-439467511);
                     if (method == null) {
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int classId = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 3985;
                        int nameLength = 23 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionRegistry.loadClass(classId, nameLength,
                              (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19896)))
                              .getMethod("", Object.class, Object.class);
                        ReflectionRegistry.methodCache.put(-439467511, method);
                     }

                     ((Method) method).invoke(null, args);
                     continue;
                  } catch (Throwable e) {
                     failure = e;
                  }
               }
            }

            // This is the shared exit for failures on the second path and in the conversion loop:
            // the cause is rethrown when present, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
               throw cause;
            }

            throw failure;
         }
      } catch (Throwable thrown) {
         // rethrow throws the caught throwable as it is, so checked exceptions leave this method
         // without being declared.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T makes the compiler accept the throw without a throws clause for
      // checked types. The declared RuntimeException return is never produced; it only lets
      // callers write throw rethrow(...).
      throw (T) thrown;
   }
}
