package o;

/**
 * Gives access to the Package object of this class's own package.
 */
public final class PackageHelper {
   private PackageHelper() {
   }

   public static Package getPackage() {
      return PackageHelper.class.getPackage();
   }
}
