/*
 * Singleton composable body. The boxed invoke unboxes the changed flags and hands them to the
 * typed invoke, which either skips the current group or renders the preview.
 */
package o;

final class ComposableLambdas$PreviewContent implements Function2 {
   public static final ComposableLambdas$PreviewContent CONTENT = new ComposableLambdas$PreviewContent();

   @Override
   public final Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      // Unit is returned so the boxed Function2 call always yields a value.
      return Unit.INSTANCE;
   }

   public final void invoke(Composer $composer, int $changed) {
      // Skip the group when nothing changed and the composer allows skipping
      if(($changed & 3) == 2 && $composer.getSkipping()) {
         $composer.skipCurrentGroup();
      } else {
         PreviewComposables.preview($composer, 0);
      }

   }
}
