/*
 * Declares a final strategy that adds nothing to BaseStrategy's behaviour.
 */
package app;

public final class DefaultStrategy extends BaseStrategy {}
