/*
 * Two helpers that work against a restoreChildFragmentState passed in by the caller. obtain keeps
 * one getPathPermissions in the state's stored slot, creating it on the first call, and builds an
 * openAssetFile from it. render packs per-argument flags into i4 and skips the work when the flags
 * and the state allow it; otherwise it calls openTypedAssetFile. Afterwards it hands a refresh
 * holding the same arguments to the getCloseable the state returns, if there is one.
 */
package o;

public final class PipeHelper {
    public static final openAssetFile obtain(restoreChildFragmentState restorechildfragmentstate) {
        restorechildfragmentstate.ICustomTabsCallback(-2103741509);
        restorechildfragmentstate.ICustomTabsCallback(655722844);
        Object remembered = restorechildfragmentstate.ICustomTabsService();
        // The stored value is compared with the sentinel from
        // restoreChildFragmentState.ICustomTabsCallback. Only on a match is a new
        // getPathPermissions created and stored, so later calls reuse the same object.
        if (remembered == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            remembered = new getPathPermissions();
            restorechildfragmentstate.onActivityLayout(remembered);
        }
        getCreatedMillis getcreatedmillis = (getCreatedMillis) remembered;
        // Two onPostMessage calls follow the two constant-argument ICustomTabsCallback calls at
        // the start, one before the result is built and one after.
        restorechildfragmentstate.onPostMessage();
        writeDataToPipe writedatatopipe = shutdown.onActivityResized(true, false, getcreatedmillis, restorechildfragmentstate, 0);
        restorechildfragmentstate.onPostMessage();
        return (openAssetFile) writedatatopipe;
    }

    public static final void render(final openAssetFile openassetfile, final setWhitelistedRestrictedPermissions<? super setLayoutInflater, ? super restoreChildFragmentState, ? super Integer, getGlEsVersion> setwhitelistedrestrictedpermissions, offsetPositionRecordsForMove offsetpositionrecordsformove, setWhitelistedRestrictedPermissions<? super setLayoutInflater, ? super restoreChildFragmentState, ? super Integer, getGlEsVersion> setwhitelistedrestrictedpermissions2, restoreChildFragmentState restorechildfragmentstate, final int i, final int i2) {
        Utility.extraCallback(openassetfile, "");
        Utility.extraCallback(setwhitelistedrestrictedpermissions, "");
        offsetPositionRecordsForMove offsetpositionrecordsformove2 = offsetpositionrecordsformove;
        setWhitelistedRestrictedPermissions<? super setLayoutInflater, ? super restoreChildFragmentState, ? super Integer, getGlEsVersion> setwhitelistedrestrictedpermissions3 = setwhitelistedrestrictedpermissions2;
        // From here on, every check and write goes to the childState returned by this call, not to
        // the passed-in state.
        restoreChildFragmentState childState = restorechildfragmentstate.onActivityLayout(-320394422);
        // Each argument owns a bit field in i4. A set i2 bit fills the field (6, 48, 384, 3072).
        // Otherwise, if i leaves the field zero, a childState check picks the high or low value,
        // such as 4 or 2 for openassetfile; if not, i's bits are kept.
        int i4 = (i2 & 1) != 0 ? i | 6 : (i & 6) == 0 ? i | (childState.extraCallback(openassetfile) ? 4 : 2) : i;
        if ((i2 & 2) != 0) {
            i4 |= 48;
        } else if ((i & 48) == 0) {
            i4 |= childState.extraCallbackWithResult(setwhitelistedrestrictedpermissions) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i4 |= 384;
            offsetpositionrecordsformove2 = offsetpositionrecordsformove;
        } else {
            offsetpositionrecordsformove2 = offsetpositionrecordsformove;
            if ((i & 384) == 0) {
                i4 |= childState.extraCallback(offsetpositionrecordsformove) ? 256 : 128;
            }
        }
        if ((i2 & 8) != 0) {
            i4 |= 3072;
        } else {
            setwhitelistedrestrictedpermissions3 = setwhitelistedrestrictedpermissions2;
            if ((i & 3072) == 0) {
                i4 |= childState.extraCallbackWithResult(setwhitelistedrestrictedpermissions3) ? 2048 : 1024;
            }
        }
        // With i2 = 0, i = 0 and all four checks false, i4 is 2|16|128|1024 = 1170, so (i4 & 1171)
        // == 1170. In that case the work is skipped only when
        // childState.ICustomTabsCallbackStubProxy() returns true, and readTypedObject runs
        // instead.
        if ((i4 & 1171) != 1170 || !childState.ICustomTabsCallbackStubProxy()) {
            // Arguments flagged in i2 are replaced by defaults only on this path: the static
            // extraCallback_4 and null.
            if ((i2 & 4) != 0) {
                offsetpositionrecordsformove2 = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            }
            if ((i2 & 8) != 0) {
                setwhitelistedrestrictedpermissions3 = null;
            }
            // i4 & 8176 clears the four lowest bits, so the openassetfile field is not passed on.
            openTypedAssetFile.onActivityLayout((writeDataToPipe) openassetfile, setwhitelistedrestrictedpermissions, offsetpositionrecordsformove2, setwhitelistedrestrictedpermissions3, childState, i4 & 8176, 0);
        } else {
            childState.readTypedObject();
        }
        // The refresh receives the original i and i2, not i4, together with the arguments that may
        // have been defaulted.
        getCloseable onMinimized = childState.onMinimized();
        if (onMinimized != null) {
            onMinimized.extraCallback(new refresh(openassetfile, setwhitelistedrestrictedpermissions, offsetpositionrecordsformove2, setwhitelistedrestrictedpermissions3, i, i2));
        }
    }
}
