/*
 * Holds one RenderFunction that LambdaFactory builds at class load around
 * RenderBlocksAlt$Render.INSTANCE, exposed through getBlock.
 */
package app;

public final class RenderBlocksAlt {
    public static final RenderBlocksAlt INSTANCE = new RenderBlocksAlt();
    private static RenderFunction<RenderState, Integer, NoResult> block = (RenderFunction) LambdaFactory.create(-1705492532,
            false, RenderBlocksAlt$Render.INSTANCE);

    public static RenderFunction<RenderState, Integer, NoResult> getBlock() {
        return block;
    }
}
