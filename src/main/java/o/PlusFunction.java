/*
 * Pair function for folding context elements into an accumulated context; copyable elements are
 * added as their child copies and all others as they are.
 */
package o;

public final class PlusFunction implements PairFunction {
   @Override
   public final Object invoke(Object accumulated, Object element) {
      ExecutionContext context = (ExecutionContext) accumulated;
      final ExecutionContext.Element contextElement = (ExecutionContext.Element) element;
      return contextElement instanceof CopyableElement ? context.plus((ExecutionContext) ((CopyableElement) contextElement).copyForChild()) : context.plus((ExecutionContext) contextElement);
   }
}
