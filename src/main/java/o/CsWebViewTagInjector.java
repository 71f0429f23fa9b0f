/*
 * Two static helpers. One checks whether a key lookup in the annotations, or a default producer,
 * gives a non-null result. The other builds an Observable from a var's loader state and a back
 * stack.
 */
package o;

public final class CsWebViewTagInjector {

  /**
   * Returns true if the annotations hold a value for the key, or the default producer yields one.
   */
  public static final boolean isPresent(LoggerAnnotations annotations) {
    CustomVarValidatorCompanion companion = CustomVarValidatorCompanion.INSTANCE;
    DynamicVarLongValidator<LabeledAction<Producer<Boolean>>> key = CustomVarValidatorCompanion.createKey();
    Producer defaultProducer = (Producer) Defaults.producer;

    Object value = annotations.values.get(key);

    // Any non-null result counts as present, even a Boolean false. The method returns false only
    // when the stored value and the producer's result are both null.
    return (value == null ? defaultProducer.invoke() : value) != null;
  }


  public static final Observable createObservable(Vars.VarBase varBase, boolean mode) {
    // When the loader has no value, the method returns an empty Observable and builds no back
    // stack.
    if (!varBase.getLoader().hasValue()) {
      Observable.Empty empty = Observable.EMPTY;
      return empty.empty();
    }

    // Both branches build the back stack with the same argument, 8. The mode flag only decides
    // whether that stack is emptied or converted.
    if (mode) {
      return BackStack.create((BackStackAware) varBase, 8).createEmpty();
    }
    BackStackEntry entry = (BackStackEntry) BackStack.create((BackStackAware) varBase, 8);
    return Converter.forResult(entry).convert(entry, true);
  }
}
