/*
 * Supplies two live streams: the guarantee price configuration and a title.
 */
package o;

public interface QuoteSource {
    LiveStream<QuoteGuaranteePriceConfiguration> priceStream();

    LiveStream<String> titleStream();
}
