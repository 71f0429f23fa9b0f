package o;

/**
 * Public mutable fields; both start at 0 until assigned, with no range check.
 */
public class CymeLioVehicleSelectionViewModelModule {
public int selectedIndex;
public int maxSelection;
}
