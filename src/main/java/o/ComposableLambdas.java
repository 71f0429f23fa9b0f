/*
 * Wraps the preview content singleton in a composable lambda once, at class initialization, and
 * every getter call returns that same shared instance.
 */
package o;

public final class ComposableLambdas {
   public static Function2<Composer, Integer, Unit> getPreviewLambda() {
      return ComposableLambdas.previewLambda;
   }

   public static final ComposableLambdas INSTANCE = new ComposableLambdas();
   private static Function2<Composer, Integer, Unit> previewLambda = (Function2)ComposableLambdaKt.composableLambdaInstance(-1540776659, false, ComposableLambdas$PreviewContent.CONTENT);
}
