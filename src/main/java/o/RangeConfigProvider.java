/*
 * Serves one RangeConfig created at construction, with every argument null except a 15, and
 * returns that same instance on every getConfig call.
 */
package o;

public final class RangeConfigProvider implements ConfigProvider {
   private final ConfigHolder<RangeConfig> holder;
   private RangeConfig config;

   public RangeConfigProvider(ConfigHolder<RangeConfig> holder) {
      Intrinsics.checkParameter(holder, "");
      this.holder = holder;
      this.config = new RangeConfig(null, null, null, null, 15, null);
   }

   @Override
   public final RangeConfig getConfig() {
      return this.config;
   }
}
