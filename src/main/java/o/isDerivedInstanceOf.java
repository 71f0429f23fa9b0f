/*
 * Places a helper widget on one side of a group of referenced widgets by means of a dependency
 * graph. ICustomTabsCallback wires the helper's node (onUnminimized) so that it reads the
 * chosen-side node of each referenced widget. The same call makes both nodes of the helper's own
 * widget on that axis depend on the helper node. onNavigationEvent derives the helper node's value
 * from the values it reads plus the helper's offset. onActivityResized then copies that value back
 * onto the helper widget, and onActivityLayout resets the state before the graph is rewired.
 */
package o;

class isDerivedInstanceOf extends reversedList {
    public isDerivedInstanceOf(putString widget) {
        super(widget);
    }

    @Override // o.reversedList
    final void onActivityLayout() {
        this.onMessageChannelReady = null;
        this.onUnminimized.onActivityLayout();
    }

    // Links the helper's node with the matching side of each referenced widget;
    // widgets with visibility 8 are skipped unless the helper allows them.
    @Override // o.reversedList
    final void ICustomTabsCallback() {
        DebouncerdebounceRun1 node;
        // Only putInt helpers are wired; for any other widget the helper node gets no links at
        // all.
        if (this.ICustomTabsCallbackStub instanceof putInt) {
            this.onUnminimized.extraCallbackWithResult = true;
            putInt helper = (putInt) this.ICustomTabsCallbackStub;
            // Side values 0–3 map to LEFT, RIGHT, TOP and BOTTOM below; any other value records no
            // side and adds no links.
            int side = helper.onActivityLayout;
            boolean allowGone = helper.ICustomTabsCallback_6;
            int index = 0;
            // Horizontal sides use each widget's onRelationshipValidationResult nodes and vertical
            // sides its ITrustedWebActivityCallback_Parcel nodes. LEFT and TOP take the
            // onUnminimized node, while RIGHT and BOTTOM take onActivityResized_4.
            if (side == 0) {
                this.onUnminimized.onMessageChannelReady = DebouncerdebounceRun1.onActivityLayout.LEFT;
                while (index < helper.read) {
                    putString widget = helper.INotificationSideChannel_Parcel[index];
                    if (allowGone || widget.IEngagementSignalsCallbackStubProxy != 8) {
                        node = widget.onRelationshipValidationResult.onUnminimized;
                        // Links are kept in both directions: the referenced node lists the helper
                        // node in onActivityResized, and the helper node lists it in
                        // onPostMessage, which onNavigationEvent reads.
                        node.onActivityResized.add(this.onUnminimized);
                        this.onUnminimized.onPostMessage.add(node);
                    }
                    index++;
                }
                // The direction is reversed here. Both horizontal nodes of the helper's own widget
                // are placed in onActivityResized and list the helper node in their onPostMessage,
                // so they take their input from it instead of feeding it.
                DebouncerdebounceRun1 startNode = this.ICustomTabsCallbackStub.onRelationshipValidationResult.onUnminimized;
                this.onUnminimized.onActivityResized.add(startNode);
                startNode.onPostMessage.add(this.onUnminimized);
                DebouncerdebounceRun1 endNode = this.ICustomTabsCallbackStub.onRelationshipValidationResult.onActivityResized_4;
                this.onUnminimized.onActivityResized.add(endNode);
                endNode.onPostMessage.add(this.onUnminimized);
            } else if (side == 1) {
                this.onUnminimized.onMessageChannelReady = DebouncerdebounceRun1.onActivityLayout.RIGHT;
                while (index < helper.read) {
                    putString widget = helper.INotificationSideChannel_Parcel[index];
                    if (allowGone || widget.IEngagementSignalsCallbackStubProxy != 8) {
                        node = widget.onRelationshipValidationResult.onActivityResized_4;
                        node.onActivityResized.add(this.onUnminimized);
                        this.onUnminimized.onPostMessage.add(node);
                    }
                    index++;
                }
                DebouncerdebounceRun1 startNode = this.ICustomTabsCallbackStub.onRelationshipValidationResult.onUnminimized;
                this.onUnminimized.onActivityResized.add(startNode);
                startNode.onPostMessage.add(this.onUnminimized);
                DebouncerdebounceRun1 endNode = this.ICustomTabsCallbackStub.onRelationshipValidationResult.onActivityResized_4;
                this.onUnminimized.onActivityResized.add(endNode);
                endNode.onPostMessage.add(this.onUnminimized);
            } else if (side == 2) {
                this.onUnminimized.onMessageChannelReady = DebouncerdebounceRun1.onActivityLayout.TOP;
                while (index < helper.read) {
                    putString widget = helper.INotificationSideChannel_Parcel[index];
                    if (allowGone || widget.IEngagementSignalsCallbackStubProxy != 8) {
                        node = widget.ITrustedWebActivityCallback_Parcel.onUnminimized;
                        node.onActivityResized.add(this.onUnminimized);
                        this.onUnminimized.onPostMessage.add(node);
                    }
                    index++;
                }
                // Same reversed wiring as the horizontal cases, applied to the helper widget's
                // vertical nodes.
                DebouncerdebounceRun1 startNode = this.ICustomTabsCallbackStub.ITrustedWebActivityCallback_Parcel.onUnminimized;
                this.onUnminimized.onActivityResized.add(startNode);
                startNode.onPostMessage.add(this.onUnminimized);
                DebouncerdebounceRun1 endNode = this.ICustomTabsCallbackStub.ITrustedWebActivityCallback_Parcel.onActivityResized_4;
                this.onUnminimized.onActivityResized.add(endNode);
                endNode.onPostMessage.add(this.onUnminimized);
            } else if (side == 3) {
                this.onUnminimized.onMessageChannelReady = DebouncerdebounceRun1.onActivityLayout.BOTTOM;
                while (index < helper.read) {
                    putString widget = helper.INotificationSideChannel_Parcel[index];
                    if (allowGone || widget.IEngagementSignalsCallbackStubProxy != 8) {
                        node = widget.ITrustedWebActivityCallback_Parcel.onActivityResized_4;
                        node.onActivityResized.add(this.onUnminimized);
                        this.onUnminimized.onPostMessage.add(node);
                    }
                    index++;
                }
                DebouncerdebounceRun1 startNode = this.ICustomTabsCallbackStub.ITrustedWebActivityCallback_Parcel.onUnminimized;
                this.onUnminimized.onActivityResized.add(startNode);
                startNode.onPostMessage.add(this.onUnminimized);
                DebouncerdebounceRun1 endNode = this.ICustomTabsCallbackStub.ITrustedWebActivityCallback_Parcel.onActivityResized_4;
                this.onUnminimized.onActivityResized.add(endNode);
                endNode.onPostMessage.add(this.onUnminimized);
            }
        }
    }

    // Left and top sides use the smallest dependency value, the others the largest.
    @Override // o.reversedList
    public final void onNavigationEvent() {
        int position;
        // Cast with no instanceof check, so this must only run for putInt helpers, the only kind
        // ICustomTabsCallback wires.
        putInt helper = (putInt) this.ICustomTabsCallbackStub;
        int side = helper.onActivityLayout;
        // min starts at -1 as a nothing-seen marker and max at 0. With no dependencies the result
        // is offset − 1 for left/top and the offset alone otherwise, and a real value of -1 cannot
        // be told apart from the marker.
        int min = -1;
        int max = 0;
        for (DebouncerdebounceRun1 node : this.onUnminimized.onPostMessage) {
            int value = node.ICustomTabsCallbackStub;
            if (min == -1 || value < min) {
                min = value;
            }
            if (max < value) {
                max = value;
            }
        }
        // Example: dependency values 10, 40 and 25 with offset 5 give 10 + 5 = 15 for sides 0 and
        // 2, and 40 + 5 = 45 for sides 1 and 3.
        if (side == 0 || side == 2) {
            position = min + helper.extraCallback;
        } else {
            position = helper.extraCallback + max;
        }
        this.onUnminimized.onActivityLayout(position);
    }

    @Override // o.reversedList
    public final void onActivityResized() {
        int value;
        if (this.ICustomTabsCallbackStub instanceof putInt) {
            int side = ((putInt) this.ICustomTabsCallbackStub).onActivityLayout;
            // Sides 0 and 1 write the solved value through onRelationshipValidationResult, while
            // sides 2 and 3 use onMinimized. Non-putInt widgets are left unchanged.
            if (side == 0 || side == 1) {
                value = this.onUnminimized.ICustomTabsCallbackStub;
                this.ICustomTabsCallbackStub.onRelationshipValidationResult(value);
                return;
            }
            value = this.onUnminimized.ICustomTabsCallbackStub;
            this.ICustomTabsCallbackStub.onMinimized(value);
        }
    }

    @Override // o.reversedList
    final boolean extraCallbackWithResult() {
        return false;
    }
}
