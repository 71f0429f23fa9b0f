/*
 * A two-argument function that captures its constructor arguments. When invoked, it renders
 * SecretFieldContent with them into the ComposerHandle passed as the first argument, ignores the
 * second argument and returns UnitResult.INSTANCE. The second flag word is forwarded unchanged.
 * The first is remapped in groups of three bits.
 */
package core;

import it.prima.secret.SecretString;

public final class SessionProbe implements TwoArgFunction {

    private SecretString secret;
    private InitOptions init;
    private InputCode code;
    private ZeroArgFunction first;
    private ZeroArgFunction second;
    private SizeSpec size;
    private OffsetSpec offsets;
    private int flagsA;
    private int flagsB;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SecretString probeJSON = this.secret;
        InitOptions type = this.init;
        InputCode probeInput = this.code;
        ZeroArgFunction probeMap = this.first;
        ZeroArgFunction probeInfo = this.second;
        SizeSpec probeJSONValidation = this.size;
        OffsetSpec probeStateActionJSON = this.offsets;
        int flags0 = this.flagsA;
        int flags1 = this.flagsB;
        // Bit 0 is always set before the remapping, so the lowest group's low bit is forced on.
        int flags0To1 = flags0 | 1;
        // The masks split each three-bit group into low, middle and high bits. In each group, low
        // is kept, the new middle is middle OR high, and the new high is middle AND high. For
        // example, flags 4 become 5 (high and low set) and then 3 (middle and low set).
        int _0100 = flags0To1 & 0x12492492;
        int _0010 = flags0To1 & 0x24924924;
        // Remaps the caller's change flags before forwarding them.
        SecretFieldContent.render(probeJSON, type, probeInput, probeMap, probeInfo, probeJSONValidation, probeStateActionJSON, (ComposerHandle) obj, (flags0To1 & 0xc9249249) | ((_0010 >> 1) | _0100) | ((_0100 << 1) & _0010), flags1);
        return UnitResult.INSTANCE;
    }

    public SessionProbe(SecretString probeJSON, InitOptions type, InputCode probeInput, ZeroArgFunction probeMap, ZeroArgFunction probeInfo, SizeSpec probeJSONValidation, OffsetSpec probeStateActionJSON, int flags0, int flags1) {
        this.secret = probeJSON;
        this.init = type;
        this.code = probeInput;
        this.first = probeMap;
        this.second = probeInfo;
        this.size = probeJSONValidation;
        this.offsets = probeStateActionJSON;
        this.flagsA = flags0;
        this.flagsB = flags1;
    }
}
