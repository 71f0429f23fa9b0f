/*
 * Supplies a Seconds value from an ApiUsageEvent by delegating to the birth-date module's provide,
 * and refuses to pass on a null result.
 */
package o;

public final class BirthDateProvider implements Router<Seconds> {
  private Notifier<ApiUsageEvent> notifier;
  public static Seconds provide(ApiUsageEvent args) {
    Seconds seconds =
        it.prima.feature.welralin.birthdate.BirthDateViewModelModule.INSTANCE.provide(args);
    // A null from the module becomes a NullPointerException here instead of being handed to
    // callers.
    if (seconds == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return seconds;
  }

  @Override
  public final Seconds route() {
    throw null; 
  }
}
