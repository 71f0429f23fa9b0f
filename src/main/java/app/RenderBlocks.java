/*
 * Holds one RenderFunction, created at class load by LambdaFactory around
 * RenderBlocks$Render.INSTANCE and returned by getBlock.
 */
package app;

public final class RenderBlocks {
    public static final RenderBlocks INSTANCE = new RenderBlocks();
    private static RenderFunction<RenderState, Integer, NoResult> block = (RenderFunction) LambdaFactory.create(-2065807284,
            false, RenderBlocks$Render.INSTANCE);

    public static RenderFunction<RenderState, Integer, NoResult> getBlock() {
        return block;
    }
}
