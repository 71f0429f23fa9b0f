/*
 * Holds one shared composable content lambda, created once in the static initializer by wrapping
 * Content.INSTANCE. getContent returns that same lambda each time, and calling it either skips its
 * group or renders ScreenContent.
 */
package app;

public final class ComposableHolder {
   public static final ComposableHolder INSTANCE;
   private static Lambda2<ComposeContext, Integer, UnitValue> content;

   public static Lambda2<ComposeContext, Integer, UnitValue> getContent() {
      return content;
   }

   static {
      INSTANCE = new ComposableHolder();
      content = (Lambda2) ComposableLambdas.create(-35473983, false, Content.INSTANCE);
   }

   static final class Content implements Lambda2 {
      public static final Content INSTANCE = new Content();

      @Override
      public final Object invoke(Object composer, Object changed) {
         ComposeContext context = (ComposeContext) composer;
         // Skip the group when its inputs are unchanged and skipping is allowed.
         if ((((Number) changed).intValue() & 3) == 2 && context.isSkipping()) {
            context.skipToGroupEnd();
         } else {
            // ScreenContent is always passed a changed mask of 0, whatever mask this call
            // received.
            ScreenContent.render(context, 0);
         }
         return UnitValue.INSTANCE;
      }
   }
}
