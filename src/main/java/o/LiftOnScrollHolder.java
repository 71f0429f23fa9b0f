/*
 * Holder whose one public field is a TypefaceHolder created with each instance.
 */
package o;

public class LiftOnScrollHolder {
	public final TypefaceHolder typeface = new TypefaceHolder();
}
