/*
 * Singleton default transformer for owner-based Mappings that rejects null input and returns null.
 */
package o;

final class Mapping$1 implements Transformer {

  public static final Mapping$1 INSTANCE = new Mapping$1();

  @Override
  public final Object invoke(Object obj) {
    Input it = (Input) obj;
    Utility.requireNonNull(it, "");
    return null;
  }
}
