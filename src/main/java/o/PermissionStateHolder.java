/*
 * getState returns PermissionState.GRANTED on every call. Both setState overloads and
 * requestPermission only reject a null argument and change nothing, and clear does nothing, so the
 * reported state never changes.
 */
package o;

/**
 * Holds an immutable permission state that is granted.
 */
public final class PermissionStateHolder implements StateHolder
{
	@Override
    public final PermissionState getState()
	{
		return PermissionState.GRANTED;
	}

	@Override
    public final void setState(PermissionRequest request)
	{
		Checks.requireNonNull(request, "");
	}

	@Override
    public final void setState(PermissionState state)
	{
		Checks.requireNonNull(state, "");
	}

	@Override
    public final void requestPermission(PermissionRequest request)
	{
		Checks.requireNonNull(request, "");
	}

	@Override
    public final void clear()
	{
	}
}
