/*
 * Subclass of updateTvInputInfo that declares no members of its own.
 */
package o;

public class TvInputInfoProxy extends updateTvInputInfo {}
