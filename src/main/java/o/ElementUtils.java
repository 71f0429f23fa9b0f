/*
 * Builds and caches, through slots read and written on a restoreChildFragmentState, a
 * DeferredDispatcher and a pair made of a MeasureBlockWrapper and a callback that flips a boolean
 * state. It also links a list of measurables to references held by a CsLogPrinterPrinter and
 * groups their string ids by tag. In rememberState the dispatcher slot is filled once and then
 * reused. The pair is rebuilt when the state reports a change for 257 or when its slot still holds
 * the unset value.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class ElementUtils {
    /**
     * Each of the three onActivityResized calls is followed later by one
     * onRelationshipValidationResult, and they nest: the third call is matched after the pair
     * slot, the second after the dispatcher slot, and the first just before returning.
     */
    public static final isResourceOverlay<Rdrawable, getCreatedMillis<getGlEsVersion>> rememberState(createPrinter printer, internalPathIteratorSize<Boolean> size, CsLogPrinterPublicPrinter csLogPrinterPublicPrinter, restoreChildFragmentState state) {
        getGroupOfPlatformPermission.extraCallback(printer, "");
        getGroupOfPlatformPermission.extraCallback(size, "");
        getGroupOfPlatformPermission.extraCallback(csLogPrinterPublicPrinter, "");
        state.onActivityResized(-441911751);
        state.onActivityResized(-3687241);
        // When the slot read equals
        // restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback(), a new
        // DeferredDispatcher is built for the printer and written into the slot; otherwise the
        // stored object is reused.
        Object nextSlot = state.ICustomTabsService();
        if (nextSlot == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            nextSlot = new DeferredDispatcher(printer);
            state.onActivityLayout(nextSlot);
        }
        state.onRelationshipValidationResult();
        // The cast throws ClassCastException if the slot held any other type.
        DeferredDispatcher deferredDispatcher = (DeferredDispatcher) nextSlot;
        state.onActivityResized(-3686930);
        // extraCallback gets the same 257 that the wrapper receives; a true result forces a new
        // pair even when one is already stored.
        boolean changed = state.extraCallback(Integer.valueOf(257));
        Object nextSlot2 = state.ICustomTabsService();
        if (changed || nextSlot2 == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            Rdrawable wrapper = new MeasureBlockWrapper(csLogPrinterPublicPrinter, deferredDispatcher, 257, size);
            // Flips the boolean state and marks the dispatcher
            final class ToggleAndMark extends getPermissionGroupInfo implements getCreatedMillis {
                ToggleAndMark() {
                    super(0);
                }

                @Override // o.getCreatedMillis
                public final Object invoke() {
                    // The current value is read and its negation written, so each invocation flips
                    // it once; the dispatcher flag is only ever set to true here.
                    size.extraCallbackWithResult(!size.ICustomTabsCallback().booleanValue());
                    deferredDispatcher.onActivityLayout = true;
                    return getGlEsVersion.INSTANCE;
                }
            }
            // The wrapper comes first and the toggle second, matching the declared return type,
            // and both capture the dispatcher and size from this call.
            nextSlot2 = new isResourceOverlay(wrapper, new ToggleAndMark());
            state.onActivityLayout(nextSlot2);
        }
        state.onRelationshipValidationResult();
        isResourceOverlay<Rdrawable, getCreatedMillis<getGlEsVersion>> isresourceoverlay = (isResourceOverlay) nextSlot2;
        state.onRelationshipValidationResult();
        return isresourceoverlay;
    }

    // Maps each measurable to its id and records string tags against that id
    public static final void groupItems(CsLogPrinterPrinter csLogPrinterPrinter, List<? extends AxisMeasurable> list) {
        getGroupOfPlatformPermission.extraCallback(csLogPrinterPrinter, "");
        getGroupOfPlatformPermission.extraCallback(list, "");
        // size is the last index, so an empty list gives -1 and nothing runs; with three items the
        // loop visits 0, 1 and 2 and returns once i equals 2.
        int size = list.size() - 1;
        if (size >= 0) {
            int i = 0;
            while (true) {
                AxisMeasurable axisMeasurable = list.get(i);
                // If sendReactNativeError.onActivityLayout gives null,
                // CsLogPrinter.ICustomTabsCallback is tried next; when both give null, a new
                // Placeholder is used, which, having no equals override, matches only itself.
                Object id = sendReactNativeError.onActivityLayout(axisMeasurable);
                if (id == null && (id = CsLogPrinter.ICustomTabsCallback(axisMeasurable)) == null) {
                    id = new Placeholder();
                }
                getInt reference = csLogPrinterPrinter.extraCallback(id);
                // instanceof is also false for null, so an id with no reference leaves nothing to
                // update.
                if (reference instanceof getInt) {
                    reference.ICustomTabsService = axisMeasurable;
                    putString widget = reference.onActivityResized_4;
                    if (widget != null) {
                        widget.asInterface = axisMeasurable;
                    }
                }
                getGroupOfPlatformPermission.extraCallback(axisMeasurable, "");
                Object parentData = axisMeasurable.j_();
                String tag = null;
                // Parent data of any other type is treated as having no tag.
                if (!(parentData instanceof CsLogPrinterAndroidLog)) {
                    parentData = null;
                }
                CsLogPrinterAndroidLog csLogPrinterAndroidLog = (CsLogPrinterAndroidLog) parentData;
                if (csLogPrinterAndroidLog != null) {
                    tag = csLogPrinterAndroidLog.extraCallbackWithResult();
                }
                // Only string ids are grouped, so Placeholder or other non-string ids are skipped
                // even when a tag exists.
                if (tag != null && (tag instanceof String) && (id instanceof String)) {
                    String idString = (String) id;
                    String tagString = (String) tag;
                    getInt taggedReference = csLogPrinterPrinter.extraCallback(idString);
                    if (taggedReference instanceof getInt) {
                        ArrayList list2;
                        // A tag's list is created on first use; ids are appended in list order,
                        // and a repeated id is appended again.
                        if (!csLogPrinterPrinter.onPostMessage.containsKey(tag)) {
                            list2 = new ArrayList();
                            csLogPrinterPrinter.onPostMessage.put(tag, list2);
                        } else {
                            list2 = (ArrayList) csLogPrinterPrinter.onPostMessage.get(tag);
                        }
                        list2.add(idString);
                    }
                }
                if (i != size) {
                    i++;
                } else {
                    return;
                }
            }
        }
    }
}
