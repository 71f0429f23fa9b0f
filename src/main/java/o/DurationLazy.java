/*
 * Wraps a DurationDependency received through the annotated constructor, after first passing it to
 * NullChecks.checkNotNull.
 */
package o;

public final class DurationLazy
{
	public final DurationDependency value;

	@InjectConstructor
	public DurationLazy(DurationDependency dependency)
	{
		NullChecks.checkNotNull(dependency, "");
		this.value = dependency;
	}
}
