/*
 * Factory contract that builds a Result from a scope, an effect name and two attributes. The
 * nested Unsupported singleton null-checks all four arguments and then always throws
 * IllegalArgumentException, so it never yields a result.
 */
package o;

public interface ResultFactory {

  Result create(Scopes.Scope scope, String effectName, Attribute output, Attribute input);

  final class Unsupported implements ResultFactory {

    public static final Unsupported INSTANCE = new Unsupported();

    private Unsupported() {
    }

    @Override
    public final Result create(
        Scopes.Scope scope, String effectName, Attribute output, Attribute input
    ) {
      Utility.requireNonNull(scope, "");
      Utility.requireNonNull(effectName, "");
      Utility.requireNonNull(output, "");
      Utility.requireNonNull(input, "");
      throw new IllegalArgumentException("This method should not be used.");
    }
  }
}
