/*
 * Collects the elements of the descriptor named by serialName into four parallel lists: names,
 * descriptors, annotation lists and optional flags. Index i of each list describes the same
 * element. A set of seen names rejects a duplicate before anything is appended, so a failed add
 * leaves the lists unchanged and aligned.
 */
package common;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ElementListBuilder {
    final List<List<Annotation>> elementAnnotations;
    final List<Boolean> optionalFlags;
    public List<? extends Annotation> annotations;
    final List<SerialDescriptor> elementDescriptors;
    private final String serialName;
    final List<String> elementNames;
    private final Set<String> seenNames;

    public ElementListBuilder(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.serialName = str;
        // Class-level annotations start empty and can be replaced through the public field.
        this.annotations = (List) EmptyList.INSTANCE;
        this.elementNames = new ArrayList();
        this.seenNames = new HashSet();
        this.elementDescriptors = new ArrayList();
        this.elementAnnotations = new ArrayList();
        this.optionalFlags = new ArrayList();
    }

    public final void addElement(String str, SerialDescriptor serialDescriptor, List<? extends Annotation> list, boolean z) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(serialDescriptor, "");
        Intrinsics.checkNotNullParameter(list, "");
        // Set.add returns false for a name already present. For example, adding "id" twice throws,
        // and the message names this descriptor's serialName.
        if (!this.seenNames.add(str)) {
            StringBuilder sb = new StringBuilder("Element with name '");
            sb.append(str);
            sb.append("' is already registered in ");
            sb.append(this.serialName);
            throw new IllegalArgumentException(sb.toString().toString());
        }
        // All four appends happen together, so the lists stay the same length.
        this.elementNames.add(str);
        this.elementDescriptors.add(serialDescriptor);
        this.elementAnnotations.add((List) list);
        this.optionalFlags.add(Boolean.valueOf(z));
    }
}
