/*
 * Supplies one shared key event mapper that turns left, right, home and end keys into
 * line-navigation actions. When both the selection and the line modifier are held, these keys map
 * to the SELECT_ actions. When only the line modifier is held, they map to plain movement actions.
 * Any other event, including unmatched keys under those modifiers, goes to the mapper returned by
 * DefaultKeyMapper.getMapper().
 */
package o;

import android.view.KeyEvent;

public final class KeyBiasResolver {
    private static final KeyEventMapper handler = new KeyEventMapper() {
        @Override
        public final KeyAction onKeyEvent(KeyEvent keyEvent) {
            KeyAction result;
            // Stays null when no key matches, and the return statement tests that null.
            KeyAction resultBias = null;
            // The combined-modifier case has to be tested first, because an event holding both
            // modifiers would also satisfy the line-only branch below.
            if (ParcelFileDescriptorRewinderInternalRewinder.hasSelectionModifier(keyEvent) && ParcelFileDescriptorRewinderInternalRewinder.hasLineModifier(keyEvent)) {
                // The key code comes back as a long and is compared with each navigation key
                // through PostalCodeEditText.isSameKey, in the order left, right, home, end.
                long keyCode = ParcelFileDescriptorRewinderInternalRewinder.getKey(keyEvent);
                NavigationKeys verticalBias = NavigationKeys.INSTANCE;
                if (PostalCodeEditText.isSameKey(keyCode, NavigationKeys.leftKey())) {
                    resultBias = KeyAction.SELECT_LINE_LEFT;
                } else {
                    NavigationKeys verticalBias2 = NavigationKeys.INSTANCE;
                    if (PostalCodeEditText.isSameKey(keyCode, NavigationKeys.rightKey())) {
                        resultBias = KeyAction.SELECT_LINE_RIGHT;
                    } else {
                        NavigationKeys verticalBias3 = NavigationKeys.INSTANCE;
                        if (PostalCodeEditText.isSameKey(keyCode, NavigationKeys.homeKey())) {
                            resultBias = KeyAction.SELECT_HOME;
                        } else {
                            NavigationKeys verticalBias4 = NavigationKeys.INSTANCE;
                            if (PostalCodeEditText.isSameKey(keyCode, NavigationKeys.endKey())) {
                                resultBias = KeyAction.SELECT_END;
                            }
                        }
                    }
                }
            } else if (ParcelFileDescriptorRewinderInternalRewinder.hasLineModifier(keyEvent)) {
                long keyCode = ParcelFileDescriptorRewinderInternalRewinder.getKey(keyEvent);
                NavigationKeys verticalBias = NavigationKeys.INSTANCE;
                if (PostalCodeEditText.isSameKey(keyCode, NavigationKeys.leftKey())) {
                    resultBias = KeyAction.LINE_LEFT;
                } else {
                    NavigationKeys verticalBias2 = NavigationKeys.INSTANCE;
                    if (PostalCodeEditText.isSameKey(keyCode, NavigationKeys.rightKey())) {
                        resultBias = KeyAction.LINE_RIGHT;
                    } else {
                        NavigationKeys verticalBias3 = NavigationKeys.INSTANCE;
                        if (PostalCodeEditText.isSameKey(keyCode, NavigationKeys.homeKey())) {
                            resultBias = KeyAction.HOME;
                        } else {
                            NavigationKeys verticalBias4 = NavigationKeys.INSTANCE;
                            if (PostalCodeEditText.isSameKey(keyCode, NavigationKeys.endKey())) {
                                resultBias = KeyAction.END;
                            }
                        }
                    }
                }
            }
            // Keys without a line action here go to the default mapper.
            result = resultBias;
            return result != null ? result : DefaultKeyMapper.getMapper().onKeyEvent(keyEvent);
        }
    };

    /**
     * Returns the same instance on every call; it is created once, when the class initialises.
     */
    public static final KeyEventMapper getHandler() {
        return handler;
    }
}
