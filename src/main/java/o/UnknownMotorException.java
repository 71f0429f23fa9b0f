/*
 * An unchecked exception with no message; MotorPriorityComparator throws it for any call-to-action
 * subtype it cannot rank.
 */
package o;

public class UnknownMotorException extends RuntimeException {}
