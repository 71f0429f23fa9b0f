/*
 * Reads and writes trace context in the W3C traceparent and tracestate headers. Extractor scans
 * incoming headers and parses traceparent into trace id, span id and a sampling flag. It takes the
 * origin from the dd member of tracestate and copies headers named in its configured map into
 * tags. Injector writes both headers from a span context. Sampling travels as the strings "1" and
 * "0".
 */
package app;

import java.math.BigInteger;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

class TraceContextCodec {
    private static final String NOT_SAMPLED = "0";
    private static final String SAMPLED = "1";

    static String sampled() {
        return SAMPLED;
    }

    static String notSampled() {
        return NOT_SAMPLED;
    }

    public static class Extractor implements TraceCodec.Extractor {
        /**
         * Maps a normalized header name to the tag name its value is stored under.
         */
        private final Map<String, String> headerTags = new HashMap<>();

        public Extractor(Map<String, String> map) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // Keys are trimmed and lowercased with Locale.US so the lowercased header names in
                // extract can match them. Values are kept as given.
                this.headerTags.put(entry.getKey().trim().toLowerCase(Locale.US), entry.getValue());
            }
        }

        @Override // app.TraceCodec.Extractor
        public final PropagatedContext extract(HeaderCarrier carrier) {
            try {
                Map<String, String> tags = Collections.emptyMap();
                String origin = null;
                BigInteger traceId = BigInteger.ZERO;
                BigInteger spanId = BigInteger.ZERO;
                // Integer.MIN_VALUE stays only if no valid traceparent is parsed.
                int samplingPriority = Integer.MIN_VALUE;
                Iterator<Map.Entry<String, String>> iterator = carrier.iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    String headerName = entry.getKey().toLowerCase(Locale.US);
                    String value = entry.getValue();
                    if (value != null) {
                        if ("traceparent".equalsIgnoreCase(headerName)) {
                            // version-traceId-spanId-flags
                            String[] parts = value.split("-");
                            // Skips anything that is not four dash-separated parts, and the ff
                            // version. For example, "00-abc-123-01" gives four parts.
                            if (parts.length != 4 || "ff".equalsIgnoreCase(parts[0])) {
                                continue;
                            }
                            // A trace id longer than 32 characters resets the trace id to zero and
                            // skips the span id and flags.
                            if (parts[1].length() > 32) {
                                traceId = BigInteger.ZERO;
                                continue;
                            } else if (parts[1].length() > 16) {
                                // only the low 64 bits of the trace id are kept
                                traceId = TraceCodec.parseTraceId(parts[1].substring(parts[1].length() - 16), 16);
                            } else {
                                traceId = TraceCodec.parseTraceId(parts[1], 16);
                            }
                            spanId = TraceCodec.parseSpanId(parts[2], 16);
                            // Flags are parsed as hex and the lowest bit marks the trace as sampled.
                            // Non-hex flags throw, and that leads to a null result.
                            samplingPriority = (Integer.parseInt(parts[3], 16) & 1) == 1 ? 1 : 0;
                        } else if ("tracestate".equalsIgnoreCase(headerName)) {
                            // Splits members on commas with any surrounding spaces. For example,
                            // "dd=s:1;o:web, x=y" gives the dd pairs s:1 and o:web, so origin
                            // becomes "web". Pairs without exactly one colon are dropped.
                            String[] members = value.trim().split("\\s*,\\s*");
                            Map<String, String> ddValues = new HashMap<>();
                            for (String member : members) {
                                if (member.startsWith("dd=")) {
                                    String[] pairs = member.substring(3).split(";");
                                    for (String pair : pairs) {
                                        String[] keyValue = pair.split(":");
                                        if (keyValue.length == 2) {
                                            ddValues.put(keyValue[0], keyValue[1]);
                                        }
                                    }
                                }
                            }
                            // Each tracestate header sets origin again, to null when it has no o
                            // key.
                            origin = ddValues.get("o");
                        }
                        // Runs for every header, including traceparent and tracestate, so those
                        // can also become tags.
                        if (this.headerTags.containsKey(headerName)) {
                            if (tags.isEmpty()) {
                                // The starting emptyMap is immutable, so a HashMap replaces it
                                // before the first put.
                                tags = new HashMap<>();
                            }
                            tags.put(this.headerTags.get(headerName), TraceCodec.decodeValue(value));
                        }
                    }
                }
                // A nonzero trace id yields a full context marked as extracted. Tags alone yield a
                // TagContext. An origin with neither yields null.
                if (!BigInteger.ZERO.equals(traceId)) {
                    ExtractedContext context = new ExtractedContext(traceId, spanId, samplingPriority, origin, Collections.emptyMap(), tags);
                    context.extracted.set(true);
                    return context;
                } else if (!tags.isEmpty()) {
                    return new TagContext(origin, tags);
                } else {
                    return null;
                }
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    public static class Injector implements TraceCodec.Injector {
        @Override // app.TraceCodec.Injector
        public final void inject(TraceSpanContext context, OutgoingHeaders headers) {
            try {
                String traceId = context.traceId.toString(16).toLowerCase(Locale.US);
                String spanId = context.spanId.toString(16).toLowerCase(Locale.US);
                // Only a priority above zero counts as sampled. Zero and negative priorities,
                // including Integer.MIN_VALUE, send "0".
                String sampled = context.getSamplingPriority() > 0 ? TraceContextCodec.sampled() : TraceContextCodec.notSampled();
                String origin = context.getOrigin();
                // The flags field is "0" followed by the sampled string, so it reads "01" or "00".
                // Ids are padded to 32 and 16 characters by IdFormat.padLeft.
                headers.put("traceparent", String.format("00-%s-%s-0%s", IdFormat.padLeft(traceId, 32), IdFormat.padLeft(spanId, 16), sampled));
                // Here the span id is written unpadded. For example, span id 255 gives
                // "dd=s:1;p:ff" when sampled.
                StringBuilder sb = new StringBuilder("dd=s:");
                sb.append(sampled);
                sb.append(";p:");
                sb.append(spanId);
                if (origin != null) {
                    sb.append(";o:");
                    // The origin is lowercased before it is appended.
                    sb.append(origin.toLowerCase(Locale.US));
                }
                headers.put("tracestate", sb.toString());
            } catch (NumberFormatException ignored) {
            }
        }
    }
}
