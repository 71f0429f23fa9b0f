/*
 * Builds a String array that describes annotation report settings. The global level's description
 * comes first. A migration level, when one is set, follows as "under-migration:" plus its
 * description. Last comes one "@name:description" entry for each per-annotation level.
 */
package app;

import java.util.Collection;
import java.util.List;
import java.util.Map;

class AnnotationSettingsDescriber implements NoArgFunction {
    private final AnnotationReportSettings settings;

    @Override
    public Object invoke() {
        AnnotationReportSettings settings = this.settings;
        List list = (List) new ListAccumulator<>(0, 1, null);
        list.add(settings.globalLevel.description);
        AnnotationReportLevel migrationLevel = settings.migrationLevel;
        if (migrationLevel != null) {
            list.add("under-migration:" + migrationLevel.description);
        }
        // Entries keep the map's iteration order. For example, a key a.B with description "x"
        // yields "@a.B:x".
        for (Map.Entry<QualifiedName, AnnotationReportLevel> entry : settings.annotationLevels.entrySet()) {
            list.add("@" + entry.getKey() + ':' + entry.getValue().description);
        }
        RuntimeChecks.checkNotNull(list, "");
        // The accumulator's built collection is copied into a new String array, so callers receive
        // an array rather than the list.
        Collection built = (Collection) ((ListAccumulator) list).build();
        return (String[]) built.toArray(new String[0]);
    }

    public AnnotationSettingsDescriber(AnnotationReportSettings settings) {
        this.settings = settings;
    }
}
