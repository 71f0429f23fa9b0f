/*
 * A BackStackAware that also handles a call given a MaskedValue key and arguments, returning an
 * Object.
 */
package o;

public interface WebViewCallback extends BackStackAware {
  Object handle(MaskedValue key, Object args);
}
