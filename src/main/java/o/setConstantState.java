/*
 * Orders putBlob descriptors for sorting. The first step ranks each type and compares names. The
 * next step compares content specific to each type, rendered to comparable text through one shared
 * renderer. The last step compares the rendered descriptors and their resolved names. TypeOrder
 * performs only the rank-and-name step, and the outer compare reuses its compareTypes, going
 * further only when that returns null. Both comparators cast their arguments, so any non-putBlob
 * argument throws ClassCastException.
 */
package o;

import java.util.Comparator;
import java.util.List;

public class setConstantState implements Comparator {
    /**
     * Built once in the static block and shared by every compare call. Its ICustomTabsCallback
     * output is ordered with compareTo.
     */
    private static final compressToJpeg renderer;

    /**
     * Compares only by type rank and name. Pairs that tie there count as equal, whereas the outer
     * compare keeps looking.
     */
    public static class TypeOrder implements Comparator {
        public static final TypeOrder INSTANCE = new TypeOrder();

        @Override
        public int compare(Object obj, Object obj2) {
            putBlob descriptor = (putBlob) obj;
            putBlob other = (putBlob) obj2;
            Number compareTypes = compareTypes(descriptor, other);
            // A null from compareTypes means rank and name both tied, and this comparator reports
            // that as 0.
            return compareTypes != null ? compareTypes.intValue() : 0;
        }

        private TypeOrder() {
        }

        /**
         * Higher ranks sort earlier. The getNumberOfFrames check runs first, so it wins over every
         * instanceof test below. For getMaximumSize and releaseReference, a null onPostMessage
         * ranks one step above a non-null one, for example 6 against 5.
         */
        private static int typeRank(putBlob descriptor) {
            if (getNumberOfFrames.onNavigationEvent(descriptor)) {
                return 8;
            }
            if (descriptor instanceof onAllReferencesReleased) {
                return 7;
            }
            if (descriptor instanceof getMaximumSize) {
                return ((getMaximumSize) descriptor).onPostMessage() == null ? 6 : 5;
            } else {
                if (descriptor instanceof releaseReference) {
                    return ((releaseReference) descriptor).onPostMessage() == null ? 4 : 3;
                }
                if (descriptor instanceof getNumRows) {
                    return 2;
                }
                if (descriptor instanceof isReadOnly) {
                    return 1;
                }
                return 0;
            }
        }

        private static Integer compareTypes(putBlob descriptor, putBlob other) {
            // Subtracts the descriptor's rank from the other's rank, so higher ranks come first.
            // Descriptor rank 2 against other rank 7 gives 5, which places descriptor after other.
            // Ranks lie in 0..8, so the difference cannot overflow.
            int typeRank = typeRank(other) - typeRank(descriptor);
            if (typeRank != 0) {
                return Integer.valueOf(typeRank);
            }
            // Two descriptors that both pass the getNumberOfFrames check count as equal without
            // their names being read.
            if (getNumberOfFrames.onNavigationEvent(descriptor) && getNumberOfFrames.onNavigationEvent(other)) {
                return Integer.valueOf(0);
            }
            isPivotExplicitlySet name = descriptor.getName();
            isPivotExplicitlySet otherName = other.getName();
            typeRank = name.onActivityLayout.compareTo(otherName.onActivityLayout);
            if (typeRank != 0) {
                return Integer.valueOf(typeRank);
            }
            // Returns null rather than 0 to signal a full tie, so each caller can decide how to
            // order further.
            return null;
        }
    }

    static {
        new setConstantState();
        compressToJpeg.onActivityResized companion = compressToJpeg.Companion;
        // The configuration block runs on the object that companion.onActivityLayout passes in,
        // cast to unscheduleDrawable. It applies four settings before returning
        // getGlEsVersion.INSTANCE.
        renderer = companion.onActivityLayout(new getStagedSessionErrorCode() {
            @Override
            public final Object invoke(Object obj) {
                unscheduleDrawable target = (unscheduleDrawable) obj;
                target.onNavigationEvent(false);
                target.extraCallback(true);
                target.ICustomTabsCallback(getMaxCustomFallbackCount.UNLESS_EMPTY);
                target.extraCallback(setHotspotBounds.extraCallback);
                return getGlEsVersion.INSTANCE;
            }
        });
    }

    private setConstantState() {
    }

    @Override
    public int compare(Object obj, Object obj2) {
        putBlob descriptor = (putBlob) obj;
        putBlob other = (putBlob) obj2;
        // Rank and name decide first. Only a null result falls through to the checks for each kind
        // below.
        Number compareTypes = TypeOrder.compareTypes(descriptor, other);
        if (compareTypes != null) {
            return compareTypes.intValue();
        }
        int compareTo;
        // Each branch requires both sides to be the same kind. Any other pair reaches the final
        // else, which raises an AssertionError naming both values and their classes.
        if ((descriptor instanceof isReadOnly) && (other instanceof isReadOnly)) {
            isReadOnly first = (isReadOnly) descriptor;
            isReadOnly second = (isReadOnly) other;
            compareTo = renderer.ICustomTabsCallback(first.onPostMessage()).compareTo(renderer.ICustomTabsCallback(second.onPostMessage()));
            if (compareTo != 0) {
                return compareTo;
            }
        } else if ((descriptor instanceof deliverSelfNotifications) && (other instanceof deliverSelfNotifications)) {
            int ordinal;
            int min;
            deliverSelfNotifications first = (deliverSelfNotifications) descriptor;
            deliverSelfNotifications second = (deliverSelfNotifications) other;
            markTableSyncable onPostMessage = first.onPostMessage();
            markTableSyncable onPostMessage2 = second.onPostMessage();
            // Only the first side's onPostMessage decides whether this step runs. When it is null,
            // the comparison moves straight to the asBinder lists.
            if (onPostMessage != null) {
                compareTo = renderer.ICustomTabsCallback(onPostMessage.mayLaunchUrl()).compareTo(renderer.ICustomTabsCallback(onPostMessage2.mayLaunchUrl()));
                if (compareTo != 0) {
                    return compareTo;
                }
            }
            List<disableWriteAheadLogging> asBinder = first.asBinder();
            List<disableWriteAheadLogging> asBinder2 = second.asBinder();
            // Compares the asBinder lists element by element up to the shorter length, then by
            // size. A list that is a prefix of the other therefore sorts first: [a] comes before
            // [a, b].
            int min2 = Math.min(asBinder.size(), asBinder2.size());
            for (int i = 0; i < min2; i++) {
                compareTo = renderer.ICustomTabsCallback(asBinder.get(i).mayLaunchUrl()).compareTo(renderer.ICustomTabsCallback(asBinder2.get(i).mayLaunchUrl()));
                if (compareTo != 0) {
                    return compareTo;
                }
            }
            ordinal = asBinder.size() - asBinder2.size();
            if (ordinal != 0) {
                return ordinal;
            }
            List<execSQL> subtree = first.getSubtree();
            List<execSQL> subtree2 = second.getSubtree();
            min = Math.min(subtree.size(), subtree2.size());
            for (int i2 = 0; i2 < min; i2++) {
                List<setColorEffect> items = subtree.get(i2).onMinimized();
                List<setColorEffect> items2 = subtree2.get(i2).onMinimized();
                // For each paired subtree entry, the item count decides before any item content. A
                // shorter item list sorts first whatever its items are.
                ordinal = items.size() - items2.size();
                if (ordinal != 0) {
                    return ordinal;
                }
                int size = items.size();
                for (int i3 = 0; i3 < size; i3++) {
                    compareTo = renderer.ICustomTabsCallback(items.get(i3)).compareTo(renderer.ICustomTabsCallback(items2.get(i3)));
                    if (compareTo != 0) {
                        return compareTo;
                    }
                }
            }
            // The subtree count is checked only after every shared position has tied.
            ordinal = subtree.size() - subtree2.size();
            if (ordinal != 0) {
                return ordinal;
            }
            // The enum order of asInterface is the last tie-break for this kind, and it applies
            // only when both sides are setStartPosition.
            if ((first instanceof setStartPosition) && (second instanceof setStartPosition)) {
                ordinal = ((setStartPosition) first).asInterface().ordinal() - ((setStartPosition) second).asInterface().ordinal();
                if (ordinal != 0) {
                    return ordinal;
                }
            }
        } else if ((descriptor instanceof getNumRows) && (other instanceof getNumRows)) {
            getNumRows first = (getNumRows) descriptor;
            getNumRows second = (getNumRows) other;
            // Orders by the ordinal of onMinimized first, then puts a false asInterface before a
            // true one.
            if (first.onMinimized().ordinal() != second.onMinimized().ordinal()) {
                return first.onMinimized().ordinal() - second.onMinimized().ordinal();
            }
            if (first.asInterface() != second.asInterface()) {
                return first.asInterface() ? 1 : -1;
            }
        } else {
            throw new AssertionError(String.format("Unsupported pair of descriptors:\n'%s' Class: %s\n%s' Class: %s", new Object[]{descriptor, descriptor.getClass(), other, other.getClass()}));
        }
        // Reached only when the step for the specific kind tied. It compares the rendered
        // descriptors first, then the onActivityLayout names of what
        // getNumberOfFrames.onActivityLayout resolves each one to.
        compareTo = renderer.ICustomTabsCallback(descriptor).compareTo(renderer.ICustomTabsCallback(other));
        if (compareTo != 0) {
            return compareTo;
        }
        return getNumberOfFrames.onActivityLayout(descriptor).getName().onActivityLayout.compareTo(getNumberOfFrames.onActivityLayout(other).getName().onActivityLayout);
    }
}
