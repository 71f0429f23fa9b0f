/*
 * Builds trace-context injectors and extractors for the propagation styles set in TracingConfig.
 * Each style becomes one header codec, and the codecs are combined into composites that run in
 * configured order. Helpers parse range-checked 64- and 128-bit ids and URL-encode or decode
 * header values as UTF-8.
 */
package o;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TracePropagation {

    public interface Extractor {
        PropagatedContext extract(ExtractCarrier carrier);
    }

    public interface Injector {
        void inject(TraceSpanContext spanContext, InjectCarrier carrier);
    }

    /**
     * The order of config.injectionStyles sets the order in which headers are written. Any style
     * not listed below adds no injector.
     */
    public static Injector injectorFor(TracingConfig config) {
        ArrayList arrayList = new ArrayList();
        Iterator<TracingConfig.PropagationStyle> it = config.injectionStyles.iterator();
        while (it.hasNext()) {
            TracingConfig.PropagationStyle next = it.next();
            if (next == TracingConfig.PropagationStyle.DATADOG) {
                arrayList.add(new DatadogPropagation.HeaderInjector());
            } else if (next == TracingConfig.PropagationStyle.B3) {
                arrayList.add(new B3Propagation.HeaderInjector());
            } else if (next == TracingConfig.PropagationStyle.B3MULTI) {
                arrayList.add(new B3MultiPropagation.HeaderInjector());
            } else if (next == TracingConfig.PropagationStyle.TRACECONTEXT) {
                arrayList.add(new TraceContextPropagation.HeaderInjector());
            } else if (next == TracingConfig.PropagationStyle.HAYSTACK) {
                arrayList.add(new HaystackPropagation.HeaderInjector());
            }
        }
        // With no matching styles the list is empty, and the composite injector writes nothing.
        return new CompositeInjector(arrayList);
    }

    /**
     * Passes the same span context and carrier to every injector, so one carrier can end up
     * holding headers in several formats.
     */
    public static class CompositeInjector implements Injector {
        private final List<Injector> injectors;

        public CompositeInjector(List<Injector> list) {
            this.injectors = list;
        }

        @Override
        public final void inject(TraceSpanContext spanContext, InjectCarrier carrier) {
            for (Injector injector : this.injectors) {
                injector.inject(spanContext, carrier);
            }
        }
    }

    /**
     * Every extractor shares the same map. The order of config.extractionStyles decides which
     * format is tried first.
     */
    public static Extractor extractorFor(TracingConfig config, Map<String, String> map) {
        ArrayList arrayList = new ArrayList();
        Iterator<TracingConfig.PropagationStyle> it = config.extractionStyles.iterator();
        while (it.hasNext()) {
            TracingConfig.PropagationStyle next = it.next();
            if (next == TracingConfig.PropagationStyle.DATADOG) {
                arrayList.add(new DatadogPropagation.HeaderExtractor(map));
            } else if (next == TracingConfig.PropagationStyle.B3) {
                arrayList.add(new B3Propagation.HeaderExtractor(map));
            } else if (next == TracingConfig.PropagationStyle.B3MULTI) {
                arrayList.add(new B3MultiPropagation.HeaderExtractor(map));
            } else if (next == TracingConfig.PropagationStyle.TRACECONTEXT) {
                arrayList.add(new TraceContextPropagation.HeaderExtractor(map));
            } else if (next == TracingConfig.PropagationStyle.HAYSTACK) {
                arrayList.add(new HaystackPropagation.HeaderExtractor(map));
            }
        }
        return new CompositeExtractor(arrayList);
    }

    public static class CompositeExtractor implements Extractor {
        private final List<Extractor> extractors;

        public CompositeExtractor(List<Extractor> list) {
            this.extractors = list;
        }

        /**
         * Returns the first complete context found. If none is complete, it returns whatever the
         * last extractor gave back, even null, which drops partial results from earlier
         * extractors. Example: A returns a partial context and B returns null, so the result is
         * null. An empty list also gives null.
         */
        @Override
        public final PropagatedContext extract(ExtractCarrier carrier) {
            PropagatedContext context = null;
            for (Extractor extractor : this.extractors) {
                context = extractor.extract(carrier);
                if (context != null && (context instanceof CompletePropagatedContext)) {
                    break;
                }
            }
            return context;
        }
    }

    /**
     * Bounds are inclusive: a value equal to MIN_ID or MAX_ID_64 passes. Anything outside throws
     * IllegalArgumentException naming the input string.
     */
    static BigInteger parseId64(String str, int i) {
        BigInteger bigInteger = new TraceIdValue(str, i);
        if (bigInteger.compareTo(TraceIds.MIN_ID) < 0 || bigInteger.compareTo(TraceIds.MAX_ID_64) > 0) {
            StringBuilder sb = new StringBuilder("ID out of range, must be between 0 and 2^64-1, got: ");
            sb.append(str);
            throw new IllegalArgumentException(sb.toString());
        }
        return bigInteger;
    }

    /**
     * Same as parseId64 but checked against MAX_ID_128, for wider ids.
     */
    static BigInteger parseId128(String str, int i) {
        BigInteger bigInteger = new TraceIdValue(str, i);
        if (bigInteger.compareTo(TraceIds.MIN_ID) < 0 || bigInteger.compareTo(TraceIds.MAX_ID_128) > 0) {
            StringBuilder sb = new StringBuilder("ID out of range, must be between 0 and 2^128-1, got: ");
            sb.append(str);
            throw new IllegalArgumentException(sb.toString());
        }
        return bigInteger;
    }

    /**
     * URLEncoder turns spaces into '+' and percent-encodes other reserved characters as UTF-8
     * bytes. If the encoding were unsupported, the input would come back unchanged.
     */
    static String urlEncode(String str) {
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException unused) {
            return str;
        }
    }

    /**
     * Turns '+' back into a space. A malformed percent escape makes URLDecoder throw
     * IllegalArgumentException, which this catch does not handle.
     */
    static String urlDecode(String str) {
        try {
            return URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException unused) {
            return str;
        }
    }
}
