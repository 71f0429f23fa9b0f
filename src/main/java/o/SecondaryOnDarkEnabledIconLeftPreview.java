/*
 * Builds one preview entry in the static block by pairing the dark-background enabled lambda with
 * its identifier, group and display name. Every getPreview call returns that same object.
 */
package o;

public final class SecondaryOnDarkEnabledIconLeftPreview {
   public static final PreviewItem getPreview() {
      return PREVIEW;
   }

   private static final PreviewItem PREVIEW;

   static {
      DarkEnabledLambdas lambdas = DarkEnabledLambdas.INSTANCE;
      Function2<Composer, Integer, Unit> content = DarkEnabledLambdas.getLambda();
      // The description is empty, and the remaining slots are filled with null, false or the fixed
      // int.
      PREVIEW = new PreviewItem("it.prima.ui.component_SecondaryOnDarkBackgroundEnabledWithIconLeft_null_PyxisButton_PyxisButtonSecondaryonDarkbackgroundEnabledwithIconleft_0_null", "PyxisButton", "PyxisButton Secondary on Dark background Enabled with Icon left", "", content, null, false, null, null, null, null, 1952, null);
   }
}
