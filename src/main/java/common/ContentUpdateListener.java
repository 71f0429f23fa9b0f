/*
 * Listener contract for ContentUpdate values; NullChecked supplies one shared instance, reachable
 * only through INSTANCE because its constructor is private, whose accept discards every update.
 */
package common;

public interface ContentUpdateListener {
   void accept(ContentUpdate update);

   public static final class NullChecked implements ContentUpdateListener {
      public static final ContentUpdateListener.NullChecked INSTANCE = new ContentUpdateListener.NullChecked();

      private NullChecked() {
         super();
      }

      @Override
      public final void accept(final ContentUpdate update) {
         // updates are ignored
      }
   }
}
