/*
 * Matcher that accepts every pair: after checking both parameters, it returns true.
 */
package app;

public final class SchemeBytesValidator implements PairMatcher {
  @Override 
  public final boolean matches(MatchSubject requestHeaders, MatchTarget responseHeaders) {
    Checks.requireParam(requestHeaders, "");
    Checks.requireParam(responseHeaders, "");
    return true;
  }
}
