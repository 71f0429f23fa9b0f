/*
 * Immutable pairing of a key with a three-argument transition lambda; equality, hashing and
 * toString all use both fields.
 */
package app;

final class FadeTransition<T> {
  final T key;
  
  final Lambda3<Lambda2<? super RenderContext, ? super Integer, UnitValue>, RenderContext, Integer, UnitValue> transition;
  
  public FadeTransition(T key, Lambda3<? super Lambda2<? super RenderContext, ? super Integer, UnitValue>, ? super RenderContext, ? super Integer, UnitValue> transition) {
    this.key = key;
    // The raw cast narrows the wildcard-typed argument to the field's exact type, which Java
    // generics do not allow without it.
    this.transition = (Lambda3)transition;
  }
  
  public final String toString() {
    T t = this.key;
    Lambda3<Lambda2<? super RenderContext, ? super Integer, UnitValue>, RenderContext, Integer, UnitValue> transition = this.transition;
    // The label uses the name FadeInFadeOutAnimationItem, so logs show that name rather than this
    // class's.
    StringBuilder stringBuilder = new StringBuilder("FadeInFadeOutAnimationItem(key=");
    stringBuilder.append(t);
    stringBuilder.append(", transition=");
    stringBuilder.append(transition);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }
  
  public final int hashCode() {
    T t = this.key;
    int i = 0;
    if (t != null)
      i = t.hashCode(); 
    // A null key counts as 0, so with a null key the hash is just the transition's hash; with key
    // hash 2 and transition hash 5 it is 2 * 31 + 5 = 67.
    return i * 31 + this.transition.hashCode();
  }
  
  public final boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof FadeTransition))
      return false; 
    if (!Checks.areEqual(this.key, ((FadeTransition)other).key))
      return false; 
    if (!Checks.areEqual(this.transition, ((FadeTransition)other).transition))
      return false; 
    return true;
  }
}
