/*
 * Interface extending BaseRule without declaring any methods.
 */
package o;

public interface LeapYearRule extends BaseRule {}
