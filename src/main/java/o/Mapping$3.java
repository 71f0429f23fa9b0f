/*
 * Singleton default transformer for collection-based Mappings that rejects null input and returns
 * null.
 */
package o;

final class Mapping$3 implements Transformer {

  public static final Mapping$3 INSTANCE = new Mapping$3();

  @Override
  public final Object invoke(Object obj) {
    Input it = (Input) obj;
    Utility.requireNonNull(it, "");
    return null;
  }
}
