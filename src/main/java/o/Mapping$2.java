/*
 * Singleton default transformer for element-based Mappings that rejects null input and returns
 * null.
 */
package o;

final class Mapping$2 implements Transformer {

  public static final Mapping$2 INSTANCE = new Mapping$2();

  @Override
  public final Object invoke(Object obj) {
    Input it = (Input) obj;
    Utility.requireNonNull(it, "");
    return null;
  }
}
