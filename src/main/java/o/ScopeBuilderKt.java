/*
 * Parses a snapshot in two passes. First, the component's compute step writes into an in-memory
 * map writer under a context whose filter set is enabled. The resulting root map then becomes
 * filter values in a second context, derived again from the original, which SnapshotParser uses to
 * read the JSON.
 */
package o;

import java.util.Map;

public final class ScopeBuilderKt {
    public static final <D extends SerializableComponent.Data> Snapshot<D> buildSnapshot(SerializableComponent<D> dData,
            TokenReader jsonreader, AdapterContext adaptercontext) {
        Checks.checkNotNullParameter(
                dData, "");
        Checks.checkNotNullParameter(
                jsonreader, "");
        Checks.checkNotNullParameter(
                adaptercontext, "");
        ComputationOp computationop = (ComputationOp) dData;
        Checks.checkNotNullParameter(
                computationop, "");
        Checks.checkNotNullParameter(
                adaptercontext, "");
        MapTokenWriter mapWriter = new MapTokenWriter();
        mapWriter.beginObject();
        TokenWriter writer = (MapTokenWriter) mapWriter;
        AdapterContext.Builder builder = adaptercontext.newBuilder();
        FilterSet.Builder filterBuilder = adaptercontext.filterSet.newBuilder();
        // Only this first context turns enabled on. The second context starts again from the
        // original filter set and does not inherit it.
        filterBuilder.enabled = Boolean.TRUE;
        FilterSet filterset = filterBuilder.build();
        Checks.checkNotNullParameter(
                filterset, "");
        AdapterContext.Builder builder1 = ((AdapterContext.Builder) (builder));
        builder.filterSet = filterset;
        computationop.compute(writer, new AdapterContext(builder1.adapters, builder1.filterSet, builder1.options, null));
        mapWriter.endObject();
        // The map writer must report a complete document after the object is closed. Otherwise the
        // build fails with IllegalStateException and nothing is parsed.
        if (!mapWriter.complete) {
            String s = "Check failed.".toString();

            throw new IllegalStateException(s);
        } else {
            Object obj = mapWriter.root;
            Checks.checkNotNullExpressionValue(
                    obj, "");
            Map map = (Map) obj;
            ComputationOp.Values computationop_values = new ComputationOp.Values(map);
            AdapterContext.Builder builder2 = (AdapterContext.Builder) (adaptercontext.newBuilder());
            // The computed map is attached as filter values so the parser sees what compute
            // produced.
            FilterSet.Builder filterBuilder1 = adaptercontext.filterSet.newBuilder();
            filterBuilder1.values = computationop_values;
            FilterSet filterset1 = filterBuilder1.build();
            Checks.checkNotNullParameter(
                    filterset1, "");
            builder2.filterSet = filterset1;
            return SnapshotParser.parse(jsonreader, dData, new AdapterContext(builder2.adapters, builder2.filterSet, builder2.options, null));
        }
    }
}
