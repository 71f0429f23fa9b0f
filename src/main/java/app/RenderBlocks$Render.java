/*
 * Render callback for the shared block. When flags' low two bits equal 2 (e.g. 6) and the state is
 * skipping, it skips to the group end; otherwise it renders SharedContent.renderBlock.
 */
package app;

final class RenderBlocks$Render implements RenderFunction {
    public static final RenderBlocks$Render INSTANCE = new RenderBlocks$Render();

    @Override
    public final Object invoke(Object state, Object flags) {
        RenderState renderState = (RenderState) state;
        if ((((Number) flags).intValue() & 3) == 2 && renderState.isSkipping()) {
            renderState.skipToGroupEnd();
        } else {
            SharedContent.renderBlock(renderState, 0);
        }
        return NoResult.INSTANCE;
    }
}
