/*
 * Empty base class with no members of its own; VehicleSelectionHolder extends it.
 */
package o;

class BaseHolder {
}
