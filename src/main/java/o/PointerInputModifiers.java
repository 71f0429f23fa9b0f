/*
 * Compose pointer-input helpers. They append a SuspendPointerInputElement, built from one or two
 * keys and a suspending block, onto a modifier chain, or build a bare pointer-input node. A shared
 * empty modifier holder is also exposed.
 */
package o;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public final class PointerInputModifiers {
    /**
     * A single instance built over the empty list; getEmpty returns this same object on every
     * call.
     */
    private static final ModifierHolder EMPTY = new ModifierHolder((java.util.List) ListHolder.EMPTY_LIST);

    public static final ModifierHolder getEmpty() {
        return EMPTY;
    }

    public static final ModifierChain pointerInput(ModifierChain modifier, Object key1,
            TwoArgFunction<? super PointerInputScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        // The block is only stored in the element here and is not run by this call.
        return modifier.then((ModifierChain) new SuspendPointerInputElement(key1,
                null, null, block, 6, null));
    }

    public static final ModifierChain pointerInputTwoKeys(ModifierChain modifier, Object key1,
            Object key2,
            TwoArgFunction<? super PointerInputScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return modifier.then((ModifierChain) new SuspendPointerInputElement(key1,
                key2, null, block, 4, null));
    }

    public static final PointerInputNode pointerInputNode(TwoArgFunction<? super PointerInputScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        // The node gets only the block, with all three key slots left null.
        return (PointerInputNode) new SuspendPointerInputNode(null, null, null, block);
    }
}
