/*
 * Holds a ValueState and lets listeners subscribe to its changes.
 */
package o;

public interface ObservableValue {
    void addListener(ValueChangeListener listener);

    void clearListeners();

    ValueState getValue();

    void removeListener(ValueChangeListener listener);

    void setValue(ValueState value);
}
