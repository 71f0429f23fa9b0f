/*
 * Routes keyboard show and hide requests to the modifier node currently registered in currentNode.
 * The node may be null, and both keyboard calls then do nothing, as they also do when the node has
 * no keyboard controller. Unregistering requires the caller to pass the node that is registered,
 * which keeps a stale node from clearing a newer one. The remaining callbacks are empty defaults,
 * and subclasses must implement startHandwriting.
 */
package o;

public abstract class TextInputModifierBase implements LegacyTextInputService
{
    public TextInputModifierBase.ModifierNodeHolder currentNode;

    @Override
    public final void showSoftwareKeyboard() {
        // currentNode is public and mutable, so it is read into a local once and the null check
        // and call use the same node.
        final ModifierNodeHolder currentNode = this.currentNode;
        if (currentNode != null) {
            final KeyboardController controller = currentNode.getKeyboardController();
            if (controller != null) {
                controller.show();
            }
        }
    }

    @Override
    public final void hideSoftwareKeyboard() {
        final ModifierNodeHolder currentNode = this.currentNode;
        if (currentNode != null) {
            final KeyboardController controller = currentNode.getKeyboardController();
            if (controller != null) {
                controller.hide();
            }
        }
    }

    public abstract void startHandwriting();

    /**
     * Empty default; subclasses override it when they need to act.
     */
    @Override
    public void stopInput() {
    }

    @Override
    public void updateTextLayoutResult(final EditableText editableText, final TextLayoutMapper textLayoutMapper, final TextLayoutHolder textLayoutHolder, final Transform transform, final FloatRect floatRect, final FloatRect floatRect2) {
    }

    @Override
    public void notifyFocusedRect(final FloatRect floatRect) {
    }

    public final void unregister(final ModifierNodeHolder modifierNodeHolder) {
        // Compared by identity: if node B registered after node A, unregistering A throws
        // IllegalStateException and leaves B in place.
        if (this.currentNode != modifierNodeHolder) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Expected textInputModifierNode to be ");
            sb.append(modifierNodeHolder);
            sb.append(" but was ");
            sb.append(this.currentNode);
            throw new IllegalStateException(sb.toString().toString());
        }
        this.currentNode = null;
    }

    /**
     * Lists what a registered node exposes: field state, keyboard controller, a way to launch a
     * text input session, coordinates, view settings and selection state.
     */
    public interface ModifierNodeHolder
    {
        FieldState getFieldState();

        KeyboardController getKeyboardController();

        SessionJob launchTextInputSession(final Function2<? super BridgeManager, ? super SuspendContinuation<?>, ?> block);

        NodeCoordinates getCoordinates();

        ViewSettings getViewSettings();

        SelectionState getSelectionState();
    }
}
