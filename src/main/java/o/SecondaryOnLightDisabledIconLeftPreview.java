/*
 * Builds one preview entry in the static block by pairing the light-background disabled lambda
 * with its identifier, group and display name. Every getPreview call returns that same object.
 */
package o;

public final class SecondaryOnLightDisabledIconLeftPreview {
   public static final PreviewItem getPreview() {
      return PREVIEW;
   }

   private static final PreviewItem PREVIEW;

   static {
      LightDisabledLambdas lambdas = LightDisabledLambdas.INSTANCE;
      Function2<Composer, Integer, Unit> content = LightDisabledLambdas.getLambda();
      // The description is empty, and the remaining slots are filled with null, false or the fixed
      // int.
      PREVIEW = new PreviewItem("it.prima.ui.component_SecondaryOnLightBackgroundDisabledWithIconLeft_null_PyxisButton_PyxisButtonSecondaryonLightbackgroundDisabledwithIconleft_0_null", "PyxisButton", "PyxisButton Secondary on Light background Disabled with Icon left", "", content, null, false, null, null, null, null, 1952, null);
   }
}
