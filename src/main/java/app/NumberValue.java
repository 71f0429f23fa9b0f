/*
 * Empty interface; implementing it marks a type without adding any methods.
 */
package app;

public interface NumberValue {
}
