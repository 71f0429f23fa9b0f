/*
 * Defines a set of named key types, each pairing a non-null string value with a Requirement level,
 * plus a parser that maps a name to a shared constant or a new instance. The static initializer
 * first loads the decode data and then builds the four constants. One constant's value is produced
 * at runtime by decodeString from encodedChars and decodeKey, so initDecodeData must run before
 * it. Equality and hashing depend only on the value string, and toJsonString writes that value as
 * an escaped JSON string.
 */
package sdk;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.Serializable;
import java.lang.reflect.Method;

public final class KeyType implements JsonSerializable, Serializable {
   public static final KeyType EC;
   public static final KeyType REQUIRED_TYPE;
   public static final KeyType OCT;
   public static final KeyType OKP;
   // Control-flow counters; their parity selects between equivalent branches.
   private static int branchCounter = 1;
   /**
    * Source characters that decodeString reads, starting at its offset argument; initDecodeData
    * fills them.
    */
   private static char[] encodedChars;
   private static int branchSeed;
   /**
    * 64-bit key passed to each per-character mixing call in decodeString.
    */
   private static long decodeKey;
   private static int stateA;
   private static int stateB = 1;
   /**
    * The type's name; never null, since the constructor rejects null.
    */
   public final String value;
   /**
    * How strongly this type is required; null for instances that parse creates for unknown names.
    */
   private final Requirement requirement;

   static {
      // Must run before the decodeString call below, which reads encodedChars and decodeKey.
      initDecodeData();
      EC = new KeyType(
         "EC", Requirement.RECOMMENDED
      );
      char key = (char)(TextUtils.indexOf("", '0', 0) + 51270);
      int offset = TextUtils.lastIndexOf("", '0', 0) + 1;
      long cpuTime = Process.getElapsedCpuTime();
      Object[] decoded = new Object[1];
      // Length is 4 minus the sign of the elapsed CPU time: a positive time gives 4 - 1 = 3, which
      // matches the three chars in encodedChars.
      int length = (int)(4L - (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)));
      decodeString(key, offset, length, decoded);
      // intern() makes the decoded value the canonical String instance, so it behaves like a
      // string literal.
      REQUIRED_TYPE = new KeyType(
         ((String)decoded[0]).intern(), Requirement.REQUIRED
      );
      OCT = new KeyType(
         "oct", Requirement.OPTIONAL
      );
      OKP = new KeyType(
         "OKP", Requirement.OPTIONAL
      );
      branchSeed = (branchCounter + 115) % 128;
      if (branchSeed % 2 != 0) {
         ((Object)null).hashCode();
         throw null;
      }
   }

   /**
    * Returns the value field of the KeyType in args[0]; the three int parameters are not read.
    * toString delegates here, so equals, which compares toString results, rests on value.
    */
   public static Object readValue(Object[] args, int seed, int negatedSeed, int identityHash) {
      KeyType keyType = (KeyType)args[0];
      branchCounter = (branchSeed + 103) % 128;
      String value = keyType.value;
      branchCounter = (branchSeed + 73) % 128;
      return value;
   }

   // Rebuilds a string from encodedChars through reflectively loaded helper methods.
   private static void decodeString(char key, int offset, int length, Object[] result) {
      try {
         // Apart from the explicit resets to 0, cursor.index changes only inside the reflected k
         // call, which receives the cursor twice, so both loops end only if that call moves the
         // index toward length.
         DecodeCursor cursor = new DecodeCursor();
         // The first pass fills this array with one 64-bit value per character; the second pass
         // narrows each value to a char.
         long[] decoded = new long[length];
         cursor.index = 0;
         Throwable failure;

         while (true) {
            // Once the first pass is done, the second pass converts decoded into chars and builds
            // the result string.
            if (cursor.index >= length) {
               char[] chars = new char[length];
               cursor.index = 0;
               stateB = (stateA + 13) % 128;
               while (true) {
                  if (cursor.index >= length) {
                     result[0] = new String(chars);
                     return;
                  }

                  // The cast keeps only the low 16 bits of each decoded value.
                  chars[cursor.index] = (char)(int)decoded[cursor.index];

                  try {
                     Object[] advanceArgs = new Object[]{cursor, cursor};
                     // Each reflected Method is looked up once and cached in
                     // ReflectionCache.methods under a fixed int key; later calls reuse the cached
                     // entry.
                     Object advanceMethod = ReflectionCache.methods.get(-439467511);
                     if (advanceMethod == null) {
                        advanceMethod = ((Class)ReflectionCache.loadClass(
                              Color.blue(0) + 3986,
                              23 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                              (char)((ViewConfiguration.getFadingEdgeLength() >> 16) + 19896)
                           ))
                           .getMethod("k", Object.class, Object.class);
                        ReflectionCache.methods.put(-439467511, advanceMethod);
                     }

                     ((Method)advanceMethod).invoke(null, advanceArgs);
                  } catch (Throwable e) {
                     // Any failure leaves both loops; the code after the outer loop rethrows it.
                     failure = e;
                     break;
                  }

                  stateA = (stateB + 57) % 128;
               }
               // Reached only after a failed advance call, and falls through to the rethrow below.
               break;
            }

            stateB = (stateA + 29) % 128;
            // The index is captured before the reflected calls, so the mixed value is stored in
            // the slot for this character.
            int index = cursor.index;
            // Characters are read at offset + index, so offset + length must not exceed
            // encodedChars.length.
            char encoded = encodedChars[offset + cursor.index];

            long mapped;
            try {
               Object[] mapArgs = new Object[]{(int)encoded};
               Object mapMethod = ReflectionCache.methods.get(2061541057);
               if (mapMethod == null) {
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  mapMethod = ((Class)ReflectionCache.loadClass(
                        (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)) + 2665,
                        View.MeasureSpec.getMode(0) + 30,
                        (char)(ImageFormat.getBitsPerPixel(0) + 1)
                     ))
                     .getMethod("m", Integer.TYPE);
                  ReflectionCache.methods.put(2061541057, mapMethod);
               }

               // m maps the char code to a long; l then combines that long with the position,
               // decodeKey and key.
               mapped = ((Long)((Method)mapMethod).invoke(null, mapArgs)).longValue();
            } catch (Throwable e) {
               failure = e;
               break;
            }

            long position = cursor.index;
            long key64 = decodeKey;
            long mixed;
            try {
               // Arguments follow l's parameter order: the mapped value, the position, decodeKey,
               // then key widened to int.
               Object[] mixArgs = new Object[4];
               mixArgs[3] = (int)key;
               mixArgs[2] = key64;
               mixArgs[1] = position;
               mixArgs[0] = mapped;
               Object mixMethod = ReflectionCache.methods.get(1653910299);
               if (mixMethod == null) {
                  mixMethod = ((Class)ReflectionCache.loadClass(
                        4592 - (ViewConfiguration.getEdgeSlop() >> 16),
                        30 - View.getDefaultSize(0, 0),
                        (char)(46223 - View.MeasureSpec.getSize(0))
                     ))
                     .getMethod("l", long.class, long.class, long.class, int.class);
                  ReflectionCache.methods.put(1653910299, mixMethod);
               }

               mixed = ((Long)((Method)mixMethod).invoke(null, mixArgs)).longValue();
            } catch (Throwable e) {
               failure = e;
               break;
            }

            decoded[index] = mixed;

            try {
               Object[] advanceArgs = new Object[]{cursor, cursor};
               Object advanceMethod = ReflectionCache.methods.get(-439467511);
               if (advanceMethod == null) {
                  advanceMethod = ((Class)ReflectionCache.loadClass(
                        3986 - TextUtils.indexOf("", "", 0),
                        23 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (char)((ViewConfiguration.getEdgeSlop() >> 16) + 19896)
                     ))
                     .getMethod("k", Object.class, Object.class);
                  ReflectionCache.methods.put(-439467511, advanceMethod);
               }

               ((Method)advanceMethod).invoke(null, advanceArgs);
            } catch (Throwable e) {
               failure = e;
               break;
            }
         }

         // Method.invoke wraps exceptions thrown by the called method, so the cause is rethrown
         // when present to surface the original exception; otherwise the throwable itself is
         // rethrown.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }

         throw failure;
      } catch (Throwable thrown) {
         // sneakyThrow lets checked throwables escape without a throws clause; its return value is
         // never used because it always throws.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Only the value is checked; a null requirement is accepted, as parse does for unknown names.
    */
   private KeyType(String value, Requirement requirement) {
      if (value == null) {
         throw new IllegalArgumentException("The key type value must not be null");
      } else {
         this.value = value;
         this.requirement = requirement;
         branchSeed = (branchCounter + 55) % 128;
      }
   }

   @Override
   public final int hashCode() {
      branchCounter = (branchSeed + 63) % 128;
      if (branchCounter % 2 == 0) {
         this.value.hashCode();
         throw null;
      }
      // The hash follows value, which keeps it consistent with equals.
      return this.value.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      // Anything that is not a KeyType, including null, is unequal; two KeyTypes are equal when
      // their values match, whatever their requirement.
      if (other == null || !(other instanceof KeyType)) {
         return false;
      }

      branchSeed = (branchCounter + 29) % 128;
      if (branchSeed % 2 != 0) {
         boolean same = this.toString().equals(other.toString());
         int trap = 74 / 0;
         if (!same) {
            return false;
         }
      } else if (!this.toString().equals(other.toString())) {
         return false;
      }

      branchCounter = (branchSeed + 107) % 128;
      if (branchCounter % 2 == 0) {
         int trap = 3 / 0;
      }
      return true;
   }

   @Override
   public final String toJsonString() {
      // Characters of value pass through JsonEscaper before being wrapped in quotes; for example,
      // EC becomes "EC" with the quotes included.
      StringBuilder builder = new StringBuilder("\"");
      builder.append(JsonEscaper.escape(this.value));
      builder.append('"');
      String json = builder.toString();
      branchCounter = (branchSeed + 57) % 128;
      return json;
   }

   /**
    * Matches by exact, case-sensitive value, so callers get the shared constant for known names,
    * for example "oct" returns OCT. Every call with an unknown name creates a new KeyType with no
    * requirement.
    */
   public static KeyType parse(String name) {
      branchSeed = (branchCounter + 19) % 128;
      if (branchSeed % 2 != 0) {
         int trap = 41 / 0;
      }

      if (name == null) {
         throw new IllegalArgumentException("The key type to parse must not be null");
      }

      KeyType keyType = EC;
      if (name.equals(keyType.value)) {
         return keyType;
      }

      keyType = REQUIRED_TYPE;
      if (name.equals(keyType.value)) {
         branchCounter = (branchSeed + 107) % 128;
         branchSeed = (branchCounter + 77) % 128;
         return keyType;
      }

      keyType = OCT;
      if (name.equals(keyType.value)) {
         branchSeed = (branchCounter + 99) % 128;
         if (branchSeed % 2 != 0) {
            ((Object)null).hashCode();
            throw null;
         }
         return keyType;
      }

      keyType = OKP;
      if (name.equals(keyType.value)) {
         branchSeed = (branchCounter + 27) % 128;
         return keyType;
      }

      // New instances are not cached, but equals and hashCode still treat them as equal to any
      // KeyType with the same value.
      KeyType created = new KeyType(
         name, null
      );
      branchSeed = (branchCounter + 85) % 128;
      return created;
   }

   /**
    * Package-visible; each call replaces both fields with the same data.
    */
   static void initDecodeData() {
      encodedChars = new char[]{'\uf330', '\u378d', '\u7a5b'};
      decodeKey = 4594555861847244699L;
   }

   @Override
   public final String toString() {
      return (String)readValue(
         new Object[]{this}, 2096288372, -2096288372, System.identityHashCode(this)
      );
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased at runtime, so the original throwable is thrown
      // unchanged.
      throw (T)thrown;
   }
}
