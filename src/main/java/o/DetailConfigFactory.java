/*
 * Obtains a detail-feature Config from the module's provider for the given parameters. It throws
 * NullPointerException when the provider returns null, so callers of provideConfig get either a
 * Config or an exception.
 */
package o;

import it.prima.feature.detail.Config;

public final class DetailConfigFactory implements ConfigSupplier<Config>{
private EventaSource<DetailParams> eventaProvider;

    public static Config provideConfig(DetailParams eventa){
      Config config=it.prima.feature.detail.DetailViewModelModule.INSTANCE.provideConfig(eventa);
       if(config==null){
           throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
       }
      return config;
    }
    @Override
    public final Object get(){
       throw null;
    }
}
