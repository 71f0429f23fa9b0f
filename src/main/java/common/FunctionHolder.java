/*
 * Empty final class with no fields or methods.
 */
package common;

public final class FunctionHolder {
}
