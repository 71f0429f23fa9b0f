/*
 * Two-argument callback that renders the captured content with the captured flags. It takes the
 * render context from its first argument, which must be a RenderContext or the cast fails.
 */
package common;

public final class ContentRenderLambda implements TwoArgFunction {
    private int flags;
    private ContentHost.Content content;

    public ContentRenderLambda(ContentHost.Content content, int i) {
        this.content = content;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContentHost.Content content = this.content;
        int i = this.flags;
        return ContentHost.Content.render(content, i, (RenderContext) obj);
    }
}
