/*
 * Plain holder of a single public mutable int field, 0 until assigned.
 */
package o;

public class CymeLioVehicleSelectionViewModel_HiltModulesKeyModule {
public int index;
}
