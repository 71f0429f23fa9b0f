/*
 * Captures the arguments of one ContentScreen.render call and replays them when invoked with a
 * RenderContext, ignoring the second argument and returning NoValue.INSTANCE.
 */
package common;

public final class ContentScreenRerender implements TwoArgFunction {
   private ContentModel model;
   private ContentAction primaryAction;
   private LayoutModifier modifier;
   private ContentAction secondaryAction;
   private int flags;
   private int defaults;

   @Override
   public final Object invoke(final Object context, final Object changed) {
      final ContentModel model = this.model;
      final ContentAction primaryAction = this.primaryAction;
      final LayoutModifier modifier = this.modifier;
      final ContentAction secondaryAction = this.secondaryAction;
      final int flags = this.flags;
      final int defaults = this.defaults;
      final RenderContext renderContext = (RenderContext)context;
      // Setting bit 0 before folding means it is always on in the forwarded flags; with flags 0
      // the call receives 1.
      final int forced = flags | 1;
      final int low = 0x12492492 & forced;
      // low holds the middle bit and high the top bit of every three-bit group; for flags 4,
      // forced is 5, low 0, high 4, and the forwarded value is 1 | 2 | 0 = 3.
      final int high = 0x24924924 & forced;
      // folds each parameter's three-bit change state before forwarding the flags
      ContentScreen.render(model, primaryAction, modifier, secondaryAction, renderContext,
            forced & 0xc9249249 | (high >> 1 | low) | low << 1 & high, defaults);
      return NoValue.INSTANCE;
   }

   public ContentScreenRerender(final ContentModel model, final ContentAction primaryAction, final LayoutModifier modifier, final ContentAction secondaryAction, final int flags, final int defaults) {
      super();
      this.model = model;
      this.primaryAction = primaryAction;
      this.modifier = modifier;
      this.secondaryAction = secondaryAction;
      this.flags = flags;
      this.defaults = defaults;
   }
}
