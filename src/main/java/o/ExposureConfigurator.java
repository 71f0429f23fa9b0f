/*
 * Callback interface with three hooks: one takes an error entry, one a declaration node, and one a
 * node together with its type. Default is a shared singleton whose methods only pass each argument
 * to Checks.checkParameter and otherwise do nothing.
 */
package o;

public interface ExposureConfigurator {
   void onConfigure(ErrorEntry entry);

   void onConfigure(DeclarationNode node);

   void onConfigureType(DeclarationNode node, BaseType type);

   public static final class Default implements ExposureConfigurator {
      public static final ExposureConfigurator.Default INSTANCE = new ExposureConfigurator.Default();

      private Default() {
      }

      @Override
      public final void onConfigure(ErrorEntry entry) {
         Checks.checkParameter(entry, "");
      }

      @Override
      public final void onConfigure(DeclarationNode node) {
         Checks.checkParameter(node, "");
      }

      @Override
      public final void onConfigureType(DeclarationNode node, BaseType type) {
         Checks.checkParameter(node, "");
         Checks.checkParameter(type, "");
      }
   }
}
