/*
 * Marks a WorkCondition as its own kind without adding any members.
 */
package o;

public interface BatteryNotLowCondition extends WorkCondition {
}
