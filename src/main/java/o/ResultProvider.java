/*
 * Curve provider with a direct getter and a get that reports through a callback.
 */
package o;

public interface ResultProvider extends ValueProvider<Curve>{
	Curve curve();
	
	public Object get(final registerSessionCallback<? super Curve> continuation);
	}
