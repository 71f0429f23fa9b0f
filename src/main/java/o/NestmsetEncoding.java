/*
 * Reads and writes trace context as named text headers. Extractor scans a carrier for trace and
 * span ids, Baggage- prefixed entries and any header names given to its constructor, then builds a
 * span context or a baggage-only result. Injector writes Trace-ID, Span-ID, Parent_ID and Baggage-
 * entries into a carrier.
 */
package o;

public class NestmsetEncoding {

    public static class Extractor implements NestmclearSubtype.onActivityResized {
        /**
         * Maps lowercase header names to the baggage keys they are stored under.
         */
        private final java.util.Map<String, String> headers;

        public Extractor(java.util.Map<String, String> baggageHttpHeaderNames) {
            headers = new java.util.HashMap<>();
            // Keys are trimmed and lowercased because extraction lowercases carrier keys before
            // the lookup, so " X-User " matches a carrier key x-user.
            for (java.util.Map.Entry<String, String> entry : baggageHttpHeaderNames.entrySet()) {
                // Header field names are case-insensitive.
                headers.put(entry.getKey().trim().toLowerCase(java.util.Locale.US), entry.getValue());
            }
        }

        /**
         * @return null if headers cannot be extracted
         */
        @Override
        public final getCreationDate extraCallback(HomeInsuranceActionCancelRenewalCompanion carrier) {
            try {
                // Default to empty
                java.util.Map<String, String> baggage = java.util.Collections.emptyMap();
                // Both maps start as shared empty maps and are replaced by a HashMap only when
                // their first entry arrives.
                java.util.Map<String, String> baggageHeaders = java.util.Collections.emptyMap();
                // Zero means no trace id was seen, which decides the result below.
                java.math.BigInteger traceId = java.math.BigInteger.ZERO;
                java.math.BigInteger spanId = java.math.BigInteger.ZERO;
                for (java.util.Map.Entry<String, String> entry : carrier) {
                    // Lowercasing the key lets the case-insensitive matches below and the
                    // lowercase header lookup agree.
                    String key = entry.getKey().toLowerCase(java.util.Locale.US);
                    String value = entry.getValue();
                    // Entries with null values are skipped entirely.
                    if (value != null) {
                        if ("Trace-ID".equalsIgnoreCase(key)) {
                            // Ids are parsed in base 10 through NestmclearSubtype; if parsing
                            // throws a RuntimeException, the whole extraction returns null.
                            traceId = NestmclearSubtype.extraCallbackWithResult(value, 10);
                        } else if ("Span-ID".equalsIgnoreCase(key)) {
                            spanId = NestmclearSubtype.extraCallback(value, 10);
                        } else if (key.startsWith("Baggage-".toLowerCase(java.util.Locale.US))) {
                            if (baggage.isEmpty()) {
                                baggage = new java.util.HashMap<>();
                            }
                            // The prefix is removed from the key, so baggage-user becomes user,
                            // and the value passes through
                            // NestmclearSubtype.extraCallbackWithResult.
                            baggage.put(
                                    key.replace("Baggage-".toLowerCase(java.util.Locale.US), ""),
                                    NestmclearSubtype.extraCallbackWithResult(value));
                        }
                        // This check is separate from the chain above, so one entry can go both to
                        // the trace fields or baggage and to the header map.
                        if (headers.containsKey(key)) {
                            if (baggageHeaders.isEmpty()) {
                                baggageHeaders = new java.util.HashMap<>();
                            }
                            baggageHeaders.put(headers.get(key), NestmclearSubtype.extraCallbackWithResult(value));
                        }
                    }
                }
                // A non-zero trace id gives a full span context that carries both maps, with the
                // fixed arguments 1 and null, and its onActivityLayout flag set to true.
                if (!java.math.BigInteger.ZERO.equals(traceId)) {
                    MobileStacktraceIOSThreadReportProcessor spanContext =
                            new MobileStacktraceIOSThreadReportProcessor(
                                    traceId,
                                    spanId,
                                    1,
                                    null,
                                    baggage,
                                    baggageHeaders);
                    spanContext.onActivityLayout.set(true);
                    return spanContext;
                }
                // Without a trace id, mapped headers alone still produce a result with a null
                // context.
                if (!baggageHeaders.isEmpty()) {
                    return new NestmclearEncoding(null, baggageHeaders);
                }
                return null;
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    public static class Injector implements NestmclearSubtype.extraCallbackWithResult {

        @Override
        public final void onActivityResized(NestmsetParentProcessNameBytes context, HomeInsuranceStatusInterrupted carrier) {
            carrier.extraCallbackWithResult("Trace-ID", context.ICustomTabsCallbackStub.toString());
            carrier.extraCallbackWithResult("Span-ID", context.onMinimized.toString());
            carrier.extraCallbackWithResult("Parent_ID", context.onMessageChannelReady.toString());
            for (java.util.Map.Entry<String, String> entry : context.onActivityLayout.entrySet()) {
                // Each baggage entry gets the Baggage- prefix that Extractor strips again, and its
                // value passes through NestmclearSubtype.onActivityResized.
                carrier.extraCallbackWithResult(
                        new StringBuilder("Baggage-")
                                .append(entry.getKey())
                                .toString(),
                        NestmclearSubtype.onActivityResized(entry.getValue()));
            }
        }
    }

}
