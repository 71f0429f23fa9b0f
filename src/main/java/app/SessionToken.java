/*
 * TokenBase subtype with no members of its own; all of its state and behaviour comes from
 * TokenBase.
 */
package app;

public class SessionToken extends TokenBase {}
