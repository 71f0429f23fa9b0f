/*
 * Clears the char buffers of one ChallengeRequestBuilder that the builder's own run() does not
 * touch, reading its package-private fields directly. Each step advances the builder's static
 * counters, not this class's own, so running it changes which branches later builder calls take. A
 * failed parity check throws and leaves every later buffer unwiped.
 */
package o;

final class ChallengeRequestWorker implements Runnable {
    /**
     * Set once in the constructor; all wiped fields are read through this reference.
     */
    private ChallengeRequestBuilder owner;

    /**
     * This class's own counters change only at the start and end of run().
     */
    private static int state = 1;
    private static int savedState;

    ChallengeRequestWorker(ChallengeRequestBuilder challengeRequestBuilder) {
        this.owner = challengeRequestBuilder;
    }

    // Wipes the remaining buffers of the owning builder.
    @Override
    public final void run() {
        // Wipe order: activityLayoutData, threadReportData, secondaryIdData, primaryIdData,
        // navigationData, defaultToken, stubData, postMessageData, requestTag, versionData.
        state = (savedState + 35) % 128;
        int i = ChallengeRequestBuilder.state;
        int i2 = (i & 121) + (i | 121);
        ChallengeRequestBuilder.savedState = i2 % 128;
        char[] cArr = this.owner.activityLayoutData;
        if (i2 % 2 != 0) {
            throw null;
        }
        CharArrays.wipe(cArr);
        int i3 = ChallengeRequestBuilder.state;
        int i4 = ((i3 & 79) + (i3 | 79)) % 128;
        ChallengeRequestBuilder.savedState = i4;
        // This may be the same array object as SharedChallengeData.value, so any in-place change
        // made by wipe is visible there too.
        char[] cArr2 = this.owner.threadReportData;
        ChallengeRequestBuilder.state = ((i4 & 67) + (i4 | 67)) % 128;
        CharArrays.wipe(cArr2);
        int i5 = ChallengeRequestBuilder.state + 57;
        ChallengeRequestBuilder.savedState = i5 % 128;
        char[] cArr3 = this.owner.secondaryIdData;
        if (i5 % 2 != 0) {
            throw null;
        }
        CharArrays.wipe(cArr3);
        int i6 = ChallengeRequestBuilder.state;
        int i7 = ((i6 & 73) + (i6 | 73)) % 128;
        ChallengeRequestBuilder.savedState = i7;
        char[] cArr4 = this.owner.primaryIdData;
        // (i7 & 104) + (i7 | 104) - 1 equals i7 + 103; e.g. i7 = 10 gives 113, which is odd, so
        // the primary ID is wiped.
        int i8 = (i7 & 104) + (i7 | 104) - 1;
        ChallengeRequestBuilder.state = i8 % 128;
        if (i8 % 2 == 0) {
            throw null;
        }
        CharArrays.wipe(cArr4);
        int i9 = ChallengeRequestBuilder.savedState;
        int i10 = (i9 & 11) + (i9 | 11);
        ChallengeRequestBuilder.state = i10 % 128;
        char[] cArr5 = this.owner.navigationData;
        if (i10 % 2 == 0) {
            throw null;
        }
        CharArrays.wipe(cArr5);
        int i11 = ChallengeRequestBuilder.savedState;
        ChallengeRequestBuilder.state = ((i11 & 117) + (i11 | 117)) % 128;
        // Both counter writes here start from the same savedState read, so the second write
        // replaces the first.
        char[] cArr6 = this.owner.defaultToken;
        ChallengeRequestBuilder.state = ((i11 & 37) + (i11 | 37)) % 128;
        CharArrays.wipe(cArr6);
        int i12 = ChallengeRequestBuilder.savedState;
        int i13 = ((i12 & 71) + (i12 | 71)) % 128;
        ChallengeRequestBuilder.state = i13;
        char[] cArr7 = this.owner.stubData;
        ChallengeRequestBuilder.savedState = ((i13 & 97) + (i13 | 97)) % 128;
        CharArrays.wipe(cArr7);
        int i14 = ChallengeRequestBuilder.savedState;
        int i15 = (i14 & 67) + (i14 | 67);
        ChallengeRequestBuilder.state = i15 % 128;
        char[] cArr8 = this.owner.postMessageData;
        if (i15 % 2 == 0) {
            throw null;
        }
        CharArrays.wipe(cArr8);
        int i16 = ChallengeRequestBuilder.state;
        ChallengeRequestBuilder.savedState = ((i16 & 47) + (i16 | 47)) % 128;
        char[] cArr9 = this.owner.requestTag;
        int i17 = (i16 & 75) + (i16 | 75);
        ChallengeRequestBuilder.savedState = i17 % 128;
        if (i17 % 2 != 0) {
            throw null;
        }
        CharArrays.wipe(cArr9);
        int i18 = ChallengeRequestBuilder.savedState;
        ChallengeRequestBuilder.state = (i18 + 113) % 128;
        char[] cArr10 = this.owner.versionData;
        int i19 = (i18 & 19) + (i18 | 19);
        ChallengeRequestBuilder.state = i19 % 128;
        if (i19 % 2 == 0) {
            throw new ArithmeticException();
        }
        CharArrays.wipe(cArr10);
        // The worker's own counters are updated only after all ten wipes have run.
        int i20 = state;
        savedState = ((i20 & 87) + (i20 | 87)) % 128;
    }
}
