/*
 * Immutable value describing an issuing company: slug, names, road-assistance phone numbers and
 * two flags, with Kotlin-style toString, equals and hashCode. PhoneNumbers wraps a list of
 * RoadAssistance entries, and both nested classes compare field by field, so equality descends
 * through the whole structure. hashCode folds the four object fields with the multiply-by-31
 * scheme but gets each boolean's contribution from a static helper found by reflection. The Method
 * is cached in a shared map under a fixed key. Failures are unwrapped to their cause and rethrown
 * without a checked declaration.
 */
package o;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

import common.ReflectionCache;
import kotlin.jvm.internal.Intrinsics;

public final class IssuingCompanyGraphQL {
  public final String slug;

  public final String name;

  public final String shortName;

  public final PhoneNumbers phoneNumbers;

  public final boolean isCard;

  public final boolean enabled;

  public IssuingCompanyGraphQL(final String slug, final String name,
      final String shortName, final PhoneNumbers phoneNumbers,
      final boolean isCard, final boolean enabled) {
    this.slug = slug;
    this.name = name;
    this.shortName = shortName;
    this.phoneNumbers = phoneNumbers;
    this.isCard = isCard;
    this.enabled = enabled;
  }

  public String toString() {
    return "IssuingCompanyGraphQL(slug=" + this.slug + ", name=" + this.name + ", shortName=" + this.shortName + ", phoneNumbers=" + this.phoneNumbers + ", isCard=" + this.isCard + ", enabled=" + this.enabled + ")";
  }

  public int hashCode() {
    try {
      // With field hashes a, b, c, d this yields (((a*31+b)*31+c)*31+d)*31; a null object field
      // throws a NullPointerException here, which the outer catch rethrows unchanged.
      int result = (((this.slug.hashCode() * 31 + this.name.hashCode()) * 31 + this.shortName.hashCode()) * 31 + this.phoneNumbers.hashCode()) * 31;
      Throwable failure;
      // The boolean hashes come from a reflectively resolved helper whose method is cached by key
      invocation: {
        int cardHash;
        try {
          Object[] args = {this.isCard};
          // The class is loaded and the Method stored only on a miss; the second lookup below uses
          // the same key, so once the cache is filled both booleans go through one cached method.
          Object method = ReflectionCache.methodCache.get(180614218);
          if (method == null) {
            float maxVolume = AudioTrack.getMaxVolume();
            int first = 4975 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            int second = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 21;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // Because it is invoked with a null receiver, the resolved method must be static and
            // take a single boolean.
            method = ((Class) ReflectionCache.loadClass(first, second,
                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 44951)))
                .getMethod("extraCallbackWithResult", boolean.class);
            ReflectionCache.methodCache.put(180614218, method);
          }
          cardHash = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          // Leaves the labelled block so the shared failure handling below runs and the second
          // invocation is skipped.
          break invocation;
        }
        int partial = (result + cardHash) * 31;
        try {
          Object[] args = {this.enabled};
          Object method = ReflectionCache.methodCache.get(180614218);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass(View.resolveSize(0, 0) + 4974,
                20 - TextUtils.lastIndexOf("", '0', 0, 0),
                (char) (44952 - ExpandableListView.getPackedPositionGroup(0L))))
                .getMethod("extraCallbackWithResult", boolean.class);
            ReflectionCache.methodCache.put(180614218, method);
          }
          return partial + ((Integer) ((Method) method).invoke(null, args)).intValue();
        } catch (Throwable e) {
          failure = e;
        }
      }
      // Method.invoke wraps exceptions from the helper in InvocationTargetException, so the cause
      // is thrown when present and the original throwable otherwise.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // Sends any throwable, checked or not, out of hashCode unchanged.
      throw rethrowUnchecked(thrown);
    }
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof IssuingCompanyGraphQL)) {
      return false;
    } else {
      IssuingCompanyGraphQL that = (IssuingCompanyGraphQL)other;
      if (!Intrinsics.areEqual(this.slug, that.slug)) {
        return false;
      } else if (!Intrinsics.areEqual(this.name, that.name)) {
        return false;
      } else if (!Intrinsics.areEqual(this.shortName, that.shortName)) {
        return false;
      } else if (!Intrinsics.areEqual(this.phoneNumbers, that.phoneNumbers)) {
        return false;
      } else if (this.isCard != that.isCard) {
        return false;
      } else {
        return this.enabled == that.enabled;
      }
    }
  }

  // Throws any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast is erased at runtime, so the original throwable is thrown as is; the
    // RuntimeException return type lets call sites write throw in front of the call.
    throw (T) thrown;
  }

  /**
   * Hash and equality delegate to the list, so entry order and each RoadAssistance's equals decide
   * the result.
   */
  public static final class PhoneNumbers {
    public final List<RoadAssistance> roadAssistance;

    public PhoneNumbers(final List<RoadAssistance> roadAssistance) {
      this.roadAssistance = roadAssistance;
    }

    public String toString() {
      return "PhoneNumbers(roadAssistance=" + this.roadAssistance + ")";
    }

    public int hashCode() {
      return this.roadAssistance.hashCode();
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof PhoneNumbers)) {
        return false;
      } else {
        PhoneNumbers that = (PhoneNumbers)other;
        return Intrinsics.areEqual(this.roadAssistance, that.roadAssistance);
      }
    }
  }

  public static final class RoadAssistance {
    public final String number;

    public final String description;

    public RoadAssistance(final String number,
        final String description) {
      this.number = number;
      this.description = description;
    }

    public String toString() {
      return "RoadAssistance(number=" + this.number + ", description=" + this.description + ")";
    }

    public int hashCode() {
      // Example: field hashes 7 and 3 give 7*31+3 = 220; a null number or description throws here,
      // while equals tolerates nulls.
      return this.number.hashCode() * 31 + this.description.hashCode();
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof RoadAssistance)) {
        return false;
      } else {
        RoadAssistance that = (RoadAssistance)other;
        if (!Intrinsics.areEqual(this.number, that.number)) {
          return false;
        } else if (!Intrinsics.areEqual(this.description, that.description)) {
          return false;
        } else {
          return true;
        }
      }
    }
  }
}
