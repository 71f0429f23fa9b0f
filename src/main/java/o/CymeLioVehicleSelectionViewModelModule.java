package o;

/**
 * Public mutable fields; all start at 0 until assigned, with no range check.
 */
public class CymeLioVehicleSelectionViewModelModule {
public int selectedIndex;
public int maxSelection;
// The cursor fields that the hidden-string helpers name.
public int index;
public int key;
public int left;
public int right;
public int position;
public int seed;
public int offset;
public int ICustomTabsCallback;
public int extraCallback;
}
