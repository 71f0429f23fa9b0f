/*
 * Holds a mutable StateValue that the constructor creates once, starting from the default
 * StateValue with EqualityPolicy as its mutation policy. getState returns that same holder each
 * time, and the provider passed in is stored alongside it.
 */
package common;

public final class ValueStateHolder implements StateHolder {
  private final MutableValue<StateValue> state;

  private ValueProvider<ProvidedValue> provider;

  public ValueStateHolder(ValueProvider<ProvidedValue> provider) {
    this.provider = provider;
    StateValue.Companion companion = StateValue.Companion;
    // getDefault() is reached through the companion instance
    StateValue initial = StateValue.of(companion.getDefault());
    EqualityPolicy policy = EqualityPolicy.INSTANCE;
    // Fails fast if the shared policy instance is null, before it is handed to StateFactory.
    NullChecks.requireNotNull(policy, "");
    // The cast requires EqualityPolicy.INSTANCE to be a MutationPolicy, otherwise construction
    // throws ClassCastException.
    this.state = StateFactory.create(initial, (MutationPolicy) policy);
  }

  public final MutableValue<StateValue> getState() {
    return this.state;
  }
}
