/*
 * Callback that captures twelve values plus two bit fields at construction and, on each invoke,
 * forwards all of them with the composer from the first argument to
 * SpliteratorVivifiedWrapper.extraCallback. No code here assigns the fields after the constructor,
 * so repeated calls forward the same values. Only the two bit fields are transformed on the way.
 */
package o;

public final class StateUpdateFunction implements setOriginatingUid {
    private getMessagesFromBundleArray owner;
    private it.prima.secret.SecretString primarySecret;
    private symbols symbolTable;
    private it.prima.secret.SecretString secondarySecret;
    private boolean flag;
    private getSound soundSource;
    private getCreatedMillis createdOne;
    private getStagedSessionErrorCode errorCodeA;
    private getStagedSessionErrorCode errorCodeB;
    private getCreatedMillis createdTwo;
    private getCreatedMillis createdThree;
    private getCreatedMillis createdFour;
    private int bitsA;
    private int bitsB;

    @Override
    public final Object invoke(Object first, Object second) {
        restoreChildFragmentState composer = (restoreChildFragmentState) first;
        // Rearranges the packed flag bits before passing them on
        int flagsA = bitsA | 1;
        int lowA = flagsA & 0x12492492;
        int highA = flagsA & 0x24924924;
        // The same masks are applied to bitsB: each high-mask bit is copied one place down and
        // stays put only where the bit below was set, so 4 becomes 2 while 6 stays 6.
        int lowB = bitsB & 0x12492492;
        int highB = bitsB & 0x24924924;
        // Argument order follows the constructor order, except that the composer sits between
        // createdFour and the two transformed bit fields.
        SpliteratorVivifiedWrapper.extraCallback(owner, primarySecret, symbolTable, secondarySecret, flag,
                soundSource, createdOne, errorCodeA, errorCodeB, createdTwo, createdThree, createdFour, composer,
                flagsA & 0xc9249249 | (highA >> 1 | lowA) | lowA << 1 & highA,
                bitsB & 0xc9249249 | (highB >> 1 | lowB) | lowB << 1 & highB);
        return getGlEsVersion.INSTANCE;
    }

    public StateUpdateFunction(getMessagesFromBundleArray owner, it.prima.secret.SecretString primarySecret,
            symbols symbolTable, it.prima.secret.SecretString secondarySecret, boolean flag, getSound soundSource,
            getCreatedMillis createdOne, getStagedSessionErrorCode errorCodeA, getStagedSessionErrorCode errorCodeB,
            getCreatedMillis createdTwo, getCreatedMillis createdThree, getCreatedMillis createdFour, int bitsA,
            int bitsB) {
        this.owner = owner;
        this.primarySecret = primarySecret;
        this.symbolTable = symbolTable;
        this.secondarySecret = secondarySecret;
        this.flag = flag;
        this.soundSource = soundSource;
        this.createdOne = createdOne;
        this.errorCodeA = errorCodeA;
        this.errorCodeB = errorCodeB;
        this.createdTwo = createdTwo;
        this.createdThree = createdThree;
        this.createdFour = createdFour;
        this.bitsA = bitsA;
        this.bitsB = bitsB;
    }
}
