/*
 * Holds a three-argument block that takes a scope, an input and a resume callback; the constructor
 * stores it under exact type parameters through an unchecked raw cast.
 */
package common;

public final class ScopedFunction<T, R> {
   final TriFunction<FunctionScope<T, R>, T, ResumeCallback<? super R>, Object> block;

   public ScopedFunction(TriFunction<? super FunctionScope<T, R>, ? super T, ? super ResumeCallback<? super R>, ? extends Object> block) {
      Checks.checkParameter((Object)block, (String)"");
      this.block = (TriFunction<FunctionScope<T, R>, T, ResumeCallback<? super R>, Object>) (TriFunction) block;
   }
}
