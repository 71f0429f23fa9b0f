/*
 * Draws one line of text, "Fake item " followed by its index, on a setLayoutInflater receiver;
 * notifyChange$Column creates one instance per loop pass, with indexes 0 through 19.
 */
package o;

final class notifyChange$Column$Item implements setWhitelistedRestrictedPermissions {
    /**
     * Set once by the constructor and read only to build the label.
     */
    private int index;

    @Override // o.setWhitelistedRestrictedPermissions
    public final Object invoke(Object receiverArg, Object stateArg, Object flagsArg) {
        setLayoutInflater layoutInflater = (setLayoutInflater) receiverArg;
        restoreChildFragmentState childState = (restoreChildFragmentState) stateArg;
        Number flags = (Number) flagsArg;
        int intValue = flags.intValue();
        getGroupOfPlatformPermission.extraCallback(layoutInflater, "");
        // If neither flag bit 2 nor bit 4 is set, bit 4 is added when
        // childState.extraCallback(layoutInflater) is true, else bit 2; e.g. flags 16 with false
        // become 18, which passes the 19-mask test below.
        if ((intValue & 6) == 0) {
            intValue |= childState.extraCallback(layoutInflater) ? 4 : 2;
        }
        if ((intValue & 19) != 18 || !childState.ICustomTabsCallbackStubProxy()) {
            StringBuilder sb = new StringBuilder();
            sb.append("Fake item ");
            sb.append(this.index);
            String label = sb.toString();
            // Built from 5.0f through setRecordingId.extraCallback, then merged with the
            // isAnimating companion result on the receiver to form the text call's second
            // argument.
            offsetPositionRecordsForMove paddedMove = sizeOf.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION, setRecordingId.extraCallback(5.0f));
            isAnimating.onActivityResized animatingCompanion = isAnimating.COMPANION;
            noteStateNotSaved.extraCallback(label, layoutInflater.extraCallbackWithResult(paddedMove, isAnimating.onActivityResized.onRelationshipValidationResult()), 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, childState, 0, 0, 131068);
        } else {
            childState.readTypedObject();
        }
        return getGlEsVersion.INSTANCE;
    }

    notifyChange$Column$Item(int i) {
        this.index = i;
    }
}
