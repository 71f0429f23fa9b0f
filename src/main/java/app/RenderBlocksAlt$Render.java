/*
 * Render callback for the alternative block. If flags' low two bits are 2 (e.g. 2 or 6) and the
 * state is skipping, it skips to the group end; otherwise it calls SharedContent.renderAltBlock.
 */
package app;

final class RenderBlocksAlt$Render implements RenderFunction {
    public static final RenderBlocksAlt$Render INSTANCE = new RenderBlocksAlt$Render();

    @Override
    public final Object invoke(Object state, Object flags) {
        RenderState renderState = (RenderState) state;
        if ((((Number) flags).intValue() & 3) == 2 && renderState.isSkipping()) {
            renderState.skipToGroupEnd();
        } else {
            SharedContent.renderAltBlock(renderState, 0);
        }
        return NoResult.INSTANCE;
    }
}
