/*
 * Holds a public list of setOnCardFormSubmitListener objects; 32 is only the starting capacity,
 * not a limit.
 */
package o;

import java.util.ArrayList;

public final class CardFormValidListener {
    public final ArrayList<setOnCardFormSubmitListener> listeners = new ArrayList<>(32);
}
