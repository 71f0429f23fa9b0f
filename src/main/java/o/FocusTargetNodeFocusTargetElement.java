/*
 * Resolves a value for a global index. It searches the intervals for the one holding that index
 * and calls that interval's lower function with the index made relative to the interval's start.
 * When there is no function, or the function returns null, a DraggableAnchorsElement for the index
 * is returned.
 */
package o;

public abstract class FocusTargetNodeFocusTargetElement<Interval extends FocusTargetNodeFocusTargetElement.Bounds> {
   public final Object getValue(int index) {
      DrawBehindElement.SearchResult<Interval> result = getIntervals().search(index);
      int startIndex = result.getStartIndex();
      Mapper<Integer, Object> localGetter = result.getInterval().getLowerFunction();
      Object it;
      if (localGetter != null) {
         // Example: an interval starting at 10 and index 13 invoke the function with 3.
         it = localGetter.invoke(index - startIndex);
         if (it != null) {
            return it;
         }
      }
      it = new DraggableAnchorsElement(index);
      return it;
   }

   public abstract DrawBehindElement<Interval> getIntervals();

   public interface Bounds {
      Mapper<Integer, Object> getLowerFunction();

      Mapper<Integer, Object> getUpperFunction();
   }
}
