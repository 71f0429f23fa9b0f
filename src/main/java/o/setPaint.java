/*
 * Immutable set of type-usage attributes, labelled in toString as howThisTypeIsUsed, flexibility,
 * isRaw, isForAnnotationParameter, visitedTypeParameters and defaultType. New instances come from
 * the private constructor. They are reached either through the public constructor, whose mask
 * fills in defaults, or through the static copy method onActivityLayout, whose mask keeps fields
 * of an existing instance. ICustomTabsCallback(execSQL) uses that copy method to add a type
 * parameter to the visited set. Both equals and hashCode leave the visited set out.
 */
package o;

import java.util.Collections;
import java.util.Set;

public final class setPaint extends o.getPictureFormat {
  final o.isVideoSnapshotSupported onActivityResized;
  final o.setEmpty ICustomTabsCallback;
  final boolean extraCallback;
  final boolean onActivityLayout;
  final Set<o.execSQL> extraCallbackWithResult;
  private final o.getFocusMode onRelationshipValidationResult;

  public setPaint(isVideoSnapshotSupported onActivityResized, setEmpty ICustomTabsCallback, boolean extraCallback, boolean onActivityLayout, Set extraCallbackWithResult, int mask) {
    // Mask bits choose defaults instead of arguments: 2 gives setEmpty.INFLEXIBLE, 4 and 8 give
    // false, and 16 gives a null set. defaultType is always null here. Example: mask 6 keeps
    // onActivityResized but sets the flexibility to INFLEXIBLE and extraCallback to false.
    this(onActivityResized, (mask & 2) != 0 ? setEmpty.INFLEXIBLE : ICustomTabsCallback, (mask & 4) != 0 ? false : extraCallback, (mask & 8) != 0 ? false : onActivityLayout, ((mask & 16) != 0) ? null : extraCallbackWithResult, null);
  }

  @Override
  public final o.getPictureFormat ICustomTabsCallback(o.execSQL typeParameter) {
    o.getGroupOfPlatformPermission.extraCallback(typeParameter, "");
    Set<o.execSQL> current = this.extraCallbackWithResult;
    Set set;
    // With no set yet, the result holds only typeParameter; otherwise
    // createSession.ICustomTabsCallback combines the existing set with it.
    if (current == null) {
      set = Collections.singleton(typeParameter);
      o.getGroupOfPlatformPermission.onActivityResized(set, "");
    } else {
      set = o.createSession.ICustomTabsCallback(current, typeParameter);
    }
    // Mask 47 is 1+2+4+8+32, so every field is copied from this except the set (bit 16 is clear),
    // which comes from the argument built above. The null and false arguments are ignored.
    return onActivityLayout(this, null, null, false, false, set, null, 47);
  }

  private setPaint(isVideoSnapshotSupported onActivityResized, o.setEmpty ICustomTabsCallback, boolean extraCallback, boolean onActivityLayout, Set<? extends execSQL> extraCallbackWithResult, getFocusMode onRelationshipValidationResult) {
    super(onActivityResized, extraCallbackWithResult, onRelationshipValidationResult);
    o.getGroupOfPlatformPermission.extraCallback(onActivityResized, "");
    o.getGroupOfPlatformPermission.extraCallback(ICustomTabsCallback, "");
    this.onActivityResized = onActivityResized;
    this.ICustomTabsCallback = ICustomTabsCallback;
    this.extraCallback = extraCallback;
    this.onActivityLayout = onActivityLayout;
    // Stored as given with an unchecked cast; the set is null when the public constructor's mask
    // has bit 16.
    this.extraCallbackWithResult = (Set<o.execSQL>) extraCallbackWithResult;
    this.onRelationshipValidationResult = onRelationshipValidationResult;
  }

  @Override
  public final o.isVideoSnapshotSupported extraCallback() {
    return this.onActivityResized;
  }

  @Override
  public final Set<o.execSQL> onActivityResized() {
    return this.extraCallbackWithResult;
  }

  @Override
  public final o.getFocusMode onActivityLayout() {
    return this.onRelationshipValidationResult;
  }

  @Override
  public final boolean equals(java.lang.Object other) {
    // Usage and flexibility are compared by reference and defaultType through
    // getGroupOfPlatformPermission.onActivityResized. The visited set is not compared at all,
    // which matches hashCode.
    if (!(other instanceof o.setPaint)) return false;
    if (!o.getGroupOfPlatformPermission.onActivityResized(((o.setPaint)other).onRelationshipValidationResult, this.onRelationshipValidationResult)) return false;
    if (((o.setPaint)other).onActivityResized != this.onActivityResized) return false;
    if (((o.setPaint)other).ICustomTabsCallback != this.ICustomTabsCallback) return false;
    if (((o.setPaint)other).extraCallback != this.extraCallback) return false;
    if (((o.setPaint)other).onActivityLayout != this.onActivityLayout) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int layoutBit = 0;
    int result = this.onRelationshipValidationResult != null?this.onRelationshipValidationResult.hashCode():0;
    // result += result*31 + x equals result*32 + x, and int overflow wraps. Example with a null
    // defaultType: 0 becomes the usage hash h, then 32h plus the flexibility hash, and so on.
    result += result*31+this.onActivityResized.hashCode();
    result += result*31 + this.ICustomTabsCallback.hashCode();
    result += result*31 + (this.extraCallback?1:0);
    // The last step multiplies by 32 once more and then adds 1 only when onActivityLayout is true.
    result += result*31;
    if (this.onActivityLayout) layoutBit = 1;
    return result + layoutBit;
  }

  public static o.setPaint onActivityLayout(o.setPaint paint, o.isVideoSnapshotSupported onActivityResized, o.setEmpty ICustomTabsCallback, boolean extraCallback, boolean onActivityLayout, Set extraCallbackWithResult, o.getFocusMode onRelationshipValidationResult, int mask) {
    // Each set mask bit from 1 to 32 takes the field from paint and ignores the matching argument;
    // a clear bit uses the argument.
    o.isVideoSnapshotSupported usage = (mask & 1) != 0 ? paint.onActivityResized : onActivityResized;
    o.setEmpty flexibility = (mask & 2) != 0 ? paint.ICustomTabsCallback : ICustomTabsCallback;
    boolean raw = (mask & 4) != 0 ? paint.extraCallback : extraCallback;
    boolean forAnnotation = (mask & 8) != 0 ? paint.onActivityLayout : onActivityLayout;
    Set visited = (mask & 16) != 0 ? paint.extraCallbackWithResult : extraCallbackWithResult;
    o.getFocusMode defaultType = (mask & 32) != 0 ? paint.onRelationshipValidationResult : onRelationshipValidationResult;
    o.getGroupOfPlatformPermission.extraCallback(usage, "");
    o.getGroupOfPlatformPermission.extraCallback(flexibility, "");
    return new o.setPaint(usage, flexibility, raw, forAnnotation, visited, defaultType);
  }

  @Override
  public final java.lang.String toString() {
    java.lang.StringBuilder s = new java.lang.StringBuilder("JavaTypeAttributes(howThisTypeIsUsed=");
    s.append(this.onActivityResized).append(", flexibility=").append(this.ICustomTabsCallback).append(", isRaw=").append(this.extraCallback).append(", isForAnnotationParameter=").append(this.onActivityLayout).append(", visitedTypeParameters=").append(this.extraCallbackWithResult).append(", defaultType=").append(this.onRelationshipValidationResult);
    s.append(')');
    return s.toString();
  }
}
