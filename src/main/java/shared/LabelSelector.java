/*
 * A one-argument function that casts its input to LabeledEntry and returns its label as a
 * CharSequence.
 */
package shared;

public final class LabelSelector implements UnaryFunction {
	@Override
	public final Object invoke(Object obj) {
		LabeledEntry entry = (LabeledEntry) obj;
		NullChecks.checkParameterIsNotNull((Object) entry, "");
		return (CharSequence) entry.label;
	}
}
