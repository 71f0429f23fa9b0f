/*
 * Gathers the fields of a challenge request as char arrays. The constructor copies text from
 * ChallengeParameters, tags the request "CReq", and stores at most one of four ID inputs from
 * ChallengeInput, tried in a fixed order. Getters and setters expose single fields. run(), started
 * on another thread by start(), wipes some buffers with CharArrays.wipe, and
 * ChallengeRequestWorker wipes the rest. Every member also steps the static counters state and
 * savedState, which all instances and the worker share, and many steps throw depending on their
 * parity, so the order of calls across the program decides which paths complete.
 */
package o;

import java.io.Serializable;
import java.util.concurrent.Executors;

public final class ChallengeRequestBuilder implements Serializable, Runnable {
    /**
     * Created fresh per instance in the constructor; gets a failed record when an oversized
     * secondary or tertiary ID is rejected.
     */
    private ValidationReport reporter;

    /**
     * Read by the constructor for navigation, stub, post-message and version text and for the type
     * code used on the version 2.2.0 path.
     */
    private ChallengeParameters source;

    char[] navigationData;

    char[] stubData;

    char[] unminimizedData;

    char[] activityLayoutData;

    char[] minimizedData;

    char[] defaultToken;

    char[] postMessageData;

    char[] validationResult;

    private char[] serviceToken;

    char[] requestTag;

    char[] versionData;

    /**
     * True only when the input was flagged validated; otherwise it keeps the default false.
     */
    boolean validationFlag;

    /**
     * Assigned only on the version 2.2.0 path with no ID input, and then it holds the same array
     * object as SharedChallengeData.value.
     */
    char[] threadReportData;

    char[] primaryIdData;

    char[] secondaryIdData;

    char[] tertiaryIdData;

    char[] quaternaryIdData;

    private char[] transactData;

    // Counters shared with ChallengeRequestWorker; some parities lead to branches that throw.
    static int state = 1;
    /**
     * Starts at 0; members read one counter and write the other, so the two alternate as calls go
     * on.
     */
    static int savedState;

    /**
     * (i & k) + (i | k) always equals i + k, so each step is a sum mod 128; with state 1 this sets
     * savedState to 110 and state to 153 % 128 = 25.
     */
    public final ValidationReport getReporter() {
        int i = state;
        int i2 = ((i & 109) + (i | 109)) % 128;
        savedState = i2;
        ValidationReport report = this.reporter;
        state = ((i2 & 43) + (i2 | 43)) % 128;
        return report;
    }

    /**
     * Throws NullPointerException whenever state + 85 is odd, that is when state is even; with
     * state 1 the sum is 86 and the array is returned.
     */
    public final char[] getUnminimizedData() {
        int i = state;
        savedState = ((i & 121) + (i | 121)) % 128;
        char[] cArr = this.unminimizedData;
        int i2 = (i & 85) + (i | 85);
        savedState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return cArr;
    }

    public final char[] getNavigationData() {
        int i = savedState;
        state = ((i & 31) + (i | 31)) % 128;
        char[] cArr = this.navigationData;
        int i2 = (i & 61) + (i | 61);
        state = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return cArr;
    }

    /**
     * Returns only when state is odd: then state + 51 is even, the reduced value i3 is even, and
     * i3 + 63 is odd; e.g. state 1 gives i3 = 52 and 115, leaving state 115.
     */
    public final char[] getPostMessageData() {
        int i = state;
        int i2 = (i & 51) + (i | 51);
        int i3 = i2 % 128;
        savedState = i3;
        if (i2 % 2 != 0) {
            throw null;
        }
        char[] cArr = this.postMessageData;
        int i4 = (i3 & 63) + (i3 | 63);
        state = i4 % 128;
        if (i4 % 2 == 0) {
            throw new ArithmeticException();
        }
        return cArr;
    }

    /**
     * Both counter updates start from the same savedState read, so the second write to state
     * replaces the first.
     */
    public final void setMinimizedData(char[] cArr) {
        int i = savedState;
        state = ((i & 27) + (i | 27)) % 128;
        this.minimizedData = cArr;
        state = ((i & 13) + (i | 13)) % 128;
    }

    /**
     * Throws NullPointerException when state is even, because state + 93 is then odd.
     */
    public final char[] getPrimaryIdData() {
        int i = state;
        int i2 = (i & 93) + (i | 93);
        savedState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return this.primaryIdData;
    }

    /**
     * Returns only when savedState is even; e.g. 0 gives state 31, then 31 + 77 = 108 is even, so
     * no throw and savedState becomes 108.
     */
    public final char[] getStubData() {
        int i = savedState;
        int i2 = (i & 31) + (i | 31);
        int i3 = i2 % 128;
        state = i3;
        if (i2 % 2 == 0) {
            throw null;
        }
        char[] cArr = this.stubData;
        int i4 = (i3 & 77) + (i3 | 77);
        savedState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return cArr;
    }

    public final char[] getServiceToken() {
        int i = savedState;
        state = ((i & 73) + (i | 73)) % 128;
        char[] cArr = this.serviceToken;
        state = ((i & 47) + (i | 47)) % 128;
        return cArr;
    }

    /**
     * The token is stored before the parity check, so it stays set even when the
     * ArithmeticException for an even state is thrown.
     */
    public final void setServiceToken(char[] cArr) {
        int i = state;
        int i2 = (i & 125) + (i | 125);
        savedState = i2 % 128;
        this.serviceToken = cArr;
        if (i2 % 2 != 0) {
            throw new ArithmeticException();
        }
    }

    public ChallengeRequestBuilder(ChallengeParameters parameters, ChallengeInput input) {
        this.source = parameters;
        this.reporter = new ValidationReport();
        this.navigationData = CharArrays.toChars(this.source.navigationData());
        this.stubData = CharArrays.toChars(this.source.stubData());
        this.postMessageData = CharArrays.toChars(this.source.postMessageData());
        // The request tag is always the fixed text CReq, whatever the parameters hold.
        char[] tag = CharArrays.toChars("CReq");
        int i = state;
        int i2 = (i & 87) + (i | 87);
        savedState = i2 % 128;
        // Assigned before the parity check, so a throw here leaves the tag set but the version and
        // ID fields unset.
        this.requestTag = tag;
        if (i2 % 2 != 0) {
            throw null;
        }
        savedState = ((i & 107) + (i | 107)) % 128;
        char[] version = CharArrays.toChars(this.source.version());
        int i3 = state;
        int i4 = (i3 & 61) + (i3 | 61);
        savedState = i4 % 128;
        this.versionData = version;
        if (i4 % 2 != 0) {
            throw null;
        }
        // Only the first non-empty of primary, secondary, tertiary and quaternary ID is
        // considered; later ones are ignored even when present.
        if (!CharArrays.isEmpty(input.primaryId)) {
            char[] cArr = input.primaryId;
            int i5 = state;
            int i6 = ((i5 & 115) + (i5 | 115)) % 128;
            savedState = i6;
            this.primaryIdData = cArr;
            int i7 = (i6 & 61) + (i6 | 61);
            state = i7 % 128;
            if (i7 % 2 == 0) {
                throw new ArithmeticException();
            }
        } else if (!CharArrays.isEmpty(input.secondaryId)) {
            char[] cArr = input.secondaryId;
            int i5 = state;
            savedState = ((i5 & 91) + (i5 | 91)) % 128;
            // A secondary ID longer than 45 chars is not stored; a failed challengeDataEntry
            // record goes to the reporter and construction continues.
            if (cArr.length <= 45) {
                savedState = ((i5 & 23) + (i5 | 23)) % 128;
                this.secondaryIdData = cArr;
                int i6 = (i5 & 33) + (i5 | 33);
                savedState = i6 % 128;
                if (i6 % 2 != 0) {
                    throw null;
                }
            } else {
                this.reporter.record(false, "challengeDataEntry");
                savedState = (state + 67) % 128;
            }
        } else if (!CharArrays.isEmpty(input.tertiaryId)) {
            char[] cArr = input.tertiaryId;
            int i5 = savedState;
            int i6 = (i5 & 121) + (i5 | 121);
            state = i6 % 128;
            // The tertiary length limit depends on parity: 20792 when savedState + 121 is even,
            // 256 when odd; over the limit the ID is dropped and challengeHTMLDataEntry is
            // recorded as failed.
            if (i6 % 2 == 0 ? cArr.length <= 20792 : cArr.length <= 256) {
                this.tertiaryIdData = cArr;
                state = ((i5 & 111) + (i5 | 111)) % 128;
            } else {
                this.reporter.record(false, "challengeHTMLDataEntry");
                int i7 = state;
                int i8 = (i7 & 69) + (i7 | 69);
                savedState = i8 % 128;
                if (i8 % 2 != 0) {
                    throw null;
                }
            }
        } else if (!CharArrays.isEmpty(input.quaternaryId)) {
            char[] cArr = input.quaternaryId;
            int i5 = state;
            savedState = ((i5 & 121) + (i5 | 121)) % 128;
            this.quaternaryIdData = cArr;
            int i6 = (i5 & 93) + (i5 | 93);
            savedState = i6 % 128;
            if (i6 % 2 != 0) {
                throw new ArithmeticException();
            }
        } else if (parameters.version().equalsIgnoreCase("2.2.0")) {
            savedState = (state + 51) % 128;
            if (!this.source.typeCode().equals("05")) {
                int i5 = savedState;
                int i6 = (i5 & 75) + (i5 | 75);
                state = i6 % 128;
                if (i6 % 2 == 0) {
                    this.source.typeCode().equals("04");
                    throw null;
                }
                if (!this.source.typeCode().equals("04")) {
                    int i7 = savedState;
                    int i8 = (i7 & 45) + (i7 | 45);
                    state = i8 % 128;
                    if (i8 % 2 == 0) {
                        throw null;
                    }
                    char[] cArr = SharedChallengeData.value;
                    int i9 = state;
                    int i10 = ((i9 & 87) + (i9 | 87)) % 128;
                    savedState = i10;
                    this.threadReportData = cArr;
                    int i11 = i10 + 121;
                    state = i11 % 128;
                    if (i11 % 2 == 0) {
                        throw new ArithmeticException();
                    }
                } else {
                    int i7 = state;
                    savedState = ((i7 & 115) + (i7 | 115)) % 128;
                }
            } else {
                int i5 = state;
                savedState = ((i5 & 115) + (i5 | 115)) % 128;
            }
        }
        // Layout data is independent of the ID chain; null or empty input leaves
        // activityLayoutData null.
        if (input.layoutData() != null && !CharArrays.isEmpty(input.layoutData())) {
            char[] cArr = input.layoutData();
            int i5 = savedState;
            int i6 = i5 + 41;
            state = i6 % 128;
            this.activityLayoutData = cArr;
            if (i6 % 2 == 0) {
                throw null;
            }
            state = ((i5 & 93) + (i5 | 93)) % 128;
        }
        if (input.validated) {
            int i5 = savedState;
            state = ((i5 & 111) + (i5 | 111)) % 128;
            this.validationFlag = true;
            int i6 = (i5 & 57) + (i5 | 57);
            state = i6 % 128;
            if (i6 % 2 == 0) {
                throw null;
            }
        }
    }

    // Runs run() on a fresh single-thread executor.
    public final void start() {
        int i = savedState;
        state = ((i & 17) + (i | 17)) % 128;
        // start() returns once the task is queued, so fields read after it may already be wiped on
        // the executor thread.
        Executors.newSingleThreadExecutor().execute(this);
        int i2 = savedState;
        int i3 = (i2 & 91) + (i2 | 91);
        state = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    // Wipes the input buffers held by this builder.
    @Override
    public final void run() {
        // Wipes tertiaryIdData, quaternaryIdData, validationResult, minimizedData, serviceToken
        // and unminimizedData in that order; any of them the constructor or setters never set is
        // passed as null.
        int i = state;
        int i2 = ((i & 99) + (i | 99)) % 128;
        savedState = i2;
        int i3 = ((i2 & 35) + (i2 | 35)) % 128;
        state = i3;
        char[] cArr = this.tertiaryIdData;
        int i4 = i3 + 67;
        savedState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        CharArrays.wipe(cArr);
        int i5 = savedState;
        int i6 = (i5 & 25) + (i5 | 25);
        int i7 = i6 % 128;
        state = i7;
        if (i6 % 2 == 0) {
            throw null;
        }
        int i8 = (i7 & 61) + (i7 | 61);
        savedState = i8 % 128;
        if (i8 % 2 != 0) {
            throw null;
        }
        // A literal null is passed here, between the tertiary and quaternary wipes, rather than a
        // field.
        CharArrays.wipe(null);
        int i9 = state;
        int i10 = (i9 & 43) + (i9 | 43);
        savedState = i10 % 128;
        char[] cArr2 = this.quaternaryIdData;
        if (i10 % 2 != 0) {
            throw null;
        }
        CharArrays.wipe(cArr2);
        int i11 = state;
        int i12 = ((i11 & 41) + (i11 | 41)) % 128;
        savedState = i12;
        char[] cArr3 = this.validationResult;
        int i13 = (i12 & 61) + (i12 | 61);
        state = i13 % 128;
        if (i13 % 2 == 0) {
            throw new ArithmeticException();
        }
        CharArrays.wipe(cArr3);
        int i14 = state;
        int i15 = (i14 & 123) + (i14 | 123);
        savedState = i15 % 128;
        char[] cArr4 = this.minimizedData;
        if (i15 % 2 != 0) {
            throw new ArithmeticException();
        }
        CharArrays.wipe(cArr4);
        int i16 = state;
        int i17 = ((i16 & 77) + (i16 | 77)) % 128;
        savedState = i17;
        // No parity check sits between reading the service token and wiping it, so this step
        // cannot be skipped by a throw.
        char[] cArr5 = this.serviceToken;
        state = ((i17 & 3) + (i17 | 3)) % 128;
        CharArrays.wipe(cArr5);
        int i18 = (savedState + 7) % 128;
        state = i18;
        char[] cArr6 = this.unminimizedData;
        int i19 = (i18 & 77) + (i18 | 77);
        savedState = i19 % 128;
        // A throw here stops run() before unminimizedData is wiped, leaving that buffer intact.
        if (i19 % 2 != 0) {
            throw new ArithmeticException();
        }
        CharArrays.wipe(cArr6);
        int i20 = savedState;
        state = ((i20 & 9) + (i20 | 9)) % 128;
    }
}
