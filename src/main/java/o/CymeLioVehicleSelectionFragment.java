/*
 * Plain holder of two public mutable fields, an int and a char, both zero until assigned.
 */
package o;

public class CymeLioVehicleSelectionFragment {
public int vehicleCount;
public char selectedSymbol;
}
