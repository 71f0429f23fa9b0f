/*
 * Abstract value type with seven accessors and a nested abstract builder, extraCallbackWithResult.
 * Each builder setter returns the builder, so calls can be chained, and the no-argument
 * onActivityResized returns a setSchemaVersion. Several setters share a name and differ only by
 * parameter type: three are named onActivityLayout, two take a long, and a second
 * onActivityResized takes a list.
 */
package o;

public abstract class setSchemaVersion {
   public abstract ReplayPropertiesV11 onActivityResized();

   public abstract long onPostMessage();

   public abstract String onActivityLayout();

   public abstract java.util.List<setRelativeTimeMs> extraCallbackWithResult();

   public abstract Integer ICustomTabsCallback();

   public abstract getRelativeTimeMs extraCallback();

   public abstract long onMinimized();

   public abstract static class extraCallbackWithResult {
      public abstract setSchemaVersion onActivityResized();

      public abstract extraCallbackWithResult extraCallbackWithResult(String value);

      public abstract extraCallbackWithResult onActivityLayout(ReplayPropertiesV11 value);

      public abstract extraCallbackWithResult onActivityResized(java.util.List<setRelativeTimeMs> value);

      public abstract extraCallbackWithResult onActivityLayout(Integer value);

      public abstract extraCallbackWithResult onActivityLayout(getRelativeTimeMs value);

      public abstract extraCallbackWithResult onActivityResized(long value);

      public abstract extraCallbackWithResult extraCallbackWithResult(long value);
   }
}
