/*
 * Dagger Lazy whose get calls a method named extraCallbackWithResult, taking one SessionRequest,
 * on the held target by reflection, passing the stored request. The Method is looked up once
 * through ClassResolver and kept in its shared cache, and any failure is rethrown unchecked.
 */
package app;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class ReflectiveLazy implements dagger.Lazy {

	private TargetHolder receiver;
	private SessionRequest argument;

	@Override
	public final Object get() {
		try {
			TargetHolder holder = this.receiver;
			SessionRequest request = this.argument;
			Object target = holder.target;
			try {
				Object[] args = {request};
				// the target method is resolved once and cached under its key
				Object method = ClassResolver.cache.get(-235113735);
				if (method == null) {
					method = ((Class) ClassResolver.resolveClass(Color.rgb(0, 0, 0) + 16782467,
							23 - ExpandableListView.getPackedPositionChild(0L),
							(char) TextUtils.getOffsetAfter("", 0)))
							.getMethod("extraCallbackWithResult", SessionRequest.class);
					ClassResolver.cache.put(-235113735, method);
				}
				// Method.invoke wraps the target's own exceptions, so the catch rethrows the cause
				// when there is one and callers see the original error.
				return ((Method) method).invoke(target, args);
			} catch (Throwable ex) {
				Throwable cause = ex.getCause();
				if (cause != null) {
					throw cause;
				}
				throw ex;
			}
		} catch (Throwable error) {
			// sneakyThrow never returns normally; the throw statement only lets get end without a
			// return value.
			throw sneakyThrow(error);
		}
	}

	public ReflectiveLazy(TargetHolder receiver, SessionRequest argument) {
		this.receiver = receiver;
		this.argument = argument;
	}

	// rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
