/*
 * Holds a content offset and a toolbar layout so that a two-argument callback can apply collapsed
 * bounds. The first argument is used as the handler and the second as the bounds.
 */
package common;

final class CollapsedBoundsAction implements BiAction
{
  private final ContentOffset contentOffset;
  private final CollapsingToolbarLayout toolbarLayout;
  
  CollapsedBoundsAction(ContentOffset contentOffset, CollapsingToolbarLayout toolbarLayout)
  {
    this.contentOffset = contentOffset;
    this.toolbarLayout = toolbarLayout;
  }
  
  @Override
  public final void accept(Object first, Object second)
  {
    // The argument order matters: swapped or wrongly typed arguments throw ClassCastException
    // before the handler is called.
    CollapsedBounds bounds = (CollapsedBounds)second;
    CollapsedBoundsHandler handler = (CollapsedBoundsHandler)first;
    CollapseConfig config = CollapseSupport.sharedConfig;
    handler.applyCollapsedBounds(this.contentOffset, this.toolbarLayout, bounds);
  }
}
