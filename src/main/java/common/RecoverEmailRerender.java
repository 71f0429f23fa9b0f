/*
 * Stores a Destination, five action values and a flag word and, when invoked with a RenderContext,
 * replays them into RecoverEmailScreen.render with folded flags, ignoring the second argument and
 * returning NoValue.INSTANCE. Unlike ContentScreenRerender, no separate defaults word is passed.
 */
package common;

import it.prima.feature.login.recoveremail.Destination;

public final class RecoverEmailRerender implements TwoArgFunction {
   private Destination destination;
   private NoArgFunction primaryAction;
   private NoArgFunction secondaryAction;
   private NoArgFunction tertiaryAction;
   private ActionHandler handler;
   private NoArgFunction finalAction;
   private int flags;

   @Override
   public final Object invoke(final Object context, final Object changed) {
      final Destination destination = this.destination;
      final NoArgFunction primaryAction = this.primaryAction;
      final NoArgFunction secondaryAction = this.secondaryAction;
      final NoArgFunction tertiaryAction = this.tertiaryAction;
      final ActionHandler handler = this.handler;
      final NoArgFunction finalAction = this.finalAction;
      final int flags = this.flags;
      final RenderContext renderContext = (RenderContext)context;
      // Bit 0 is forced on, so it is always set in the forwarded flags.
      final int forced = flags | 1;
      final int low = 0x12492492 & forced;
      // Within each three-bit group a set top bit moves down to the middle: flags 0x20 gives
      // forced 0x21, low 0, high 0x20, and forwards 0x1 | 0x10 = 0x11; a set middle bit stays,
      // since flags 2 forwards 3.
      final int high = 0x24924924 & forced;
      // folds each parameter's three-bit change state before forwarding the flags
      RecoverEmailScreen.render(destination, primaryAction, secondaryAction, tertiaryAction, handler, finalAction, renderContext,
            forced & 0xc9249249 | (high >> 1 | low) | low << 1 & high);
      return NoValue.INSTANCE;
   }

   public RecoverEmailRerender(final Destination destination, final NoArgFunction primaryAction, final NoArgFunction secondaryAction, final NoArgFunction tertiaryAction, final ActionHandler handler, final NoArgFunction finalAction, final int flags) {
      super();
      this.destination = destination;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.tertiaryAction = tertiaryAction;
      this.handler = handler;
      this.finalAction = finalAction;
      this.flags = flags;
   }
}
