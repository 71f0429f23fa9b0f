/*
 * Adds no members to BaseContract, so implementers only need BaseContract's methods.
 */
package app;

public interface ExtendedContract extends BaseContract {
}
