/*
 * Turns the serialized data in a kotlinClass (rCubicTo) header into either a class result
 * (readClass) or a file-scope result (readFile). Both paths pick the header's data array and check
 * its kind against CLASS_KINDS or FILE_KINDS, then require the header's strings and parse the pair
 * through setRotationZ. On success they attach a version padding object, a compatibility flag and
 * a stability style, all derived from the same header. A parse failure is rethrown unless both the
 * configuration check and the header version check allow it, in which case null is returned.
 */
package o;

import java.util.Collections;
import java.util.Set;

public final class MetadataParser {
    /**
     * Must be assigned before any read method runs. Every helper except dataIfKind dereferences
     * it, and when it is null each first passes an empty string to
     * getGroupOfPlatformPermission.onActivityResized.
     */
    public getLayerInsetEnd context;

    /**
     * Version that hasCompatibleData passes, together with the header version, to
     * getGroupOfPlatformPermission.onActivityResized.
     */
    private static final hasOverlappingRendering KOTLIN_1_1_11;

    /**
     * Returned by getLatestVersion and built from the components 1, 1, 13.
     */
    private static final hasOverlappingRendering KOTLIN_1_1_13;
    /**
     * readClass accepts only headers of kind CLASS; an immutable one-element set from
     * Collections.singleton.
     */
    private static final Set<getSegment.onActivityLayout> CLASS_KINDS;
    /**
     * readFile accepts FILE_FACADE and MULTIFILE_CLASS_PART headers, so a class header given to
     * readFile yields null, and a file header given to readClass does too.
     */
    private static final Set<getSegment.onActivityLayout> FILE_KINDS;

    public static final Companion Companion;

    static {
        Companion = new Companion((byte) 0);
        Set<getSegment.onActivityLayout> set = Collections.singleton(getSegment.onActivityLayout.CLASS);
        getGroupOfPlatformPermission.onActivityResized(set, "");
        CLASS_KINDS = set;
        final getSegment.onActivityLayout[] fileKinds = { getSegment.onActivityLayout.FILE_FACADE, getSegment.onActivityLayout.MULTIFILE_CLASS_PART };
        getGroupOfPlatformPermission.extraCallback(fileKinds, "");
        FILE_KINDS = startAppDetailsActivity.onRelationshipValidationResult(fileKinds);
        new hasOverlappingRendering(new int[] { 1, 1, 2 });
        KOTLIN_1_1_11 = new hasOverlappingRendering(new int[] { 1, 1, 11 });
        KOTLIN_1_1_13 = new hasOverlappingRendering(new int[] { 1, 1, 13 });
    }

    public static final hasOverlappingRendering getLatestVersion() {
        return KOTLIN_1_1_13;
    }

    /**
     * Returns null when the header has no data, its kind is not CLASS, its strings are missing, or
     * a parse failure is allowed through. Otherwise it builds a setLayerInsetBottom from the name
     * resolver, the class proto, the header version and a setLastPoint source.
     */
    public final setLayerInsetBottom readClass(final rCubicTo kotlinClass) {
        getGroupOfPlatformPermission.extraCallback(kotlinClass, "");
        final String[] dataIfKind = dataIfKind(kotlinClass, MetadataParser.CLASS_KINDS);
        if (dataIfKind == null) {
            return null;
        }
        // Parsing needs both the data and the strings arrays, so a missing strings array ends the
        // read before the parser is reached.
        final String[] strings = kotlinClass.extraCallback().onMessageChannelReady;
        if (strings == null) {
            return null;
        }
        isResourceOverlay parsed;
        try {
            try {
                // The returned pair holds the name resolver in extraCallback and the class proto
                // in onActivityLayout, as the casts further down read them.
                parsed = setRotationZ.onActivityResized(dataIfKind, strings);
            } catch (final Exception e) {
                // updateTexImage is a checked exception that the parser throws undeclared
                if (e instanceof updateTexImage) {
                    // The wrapper adds kotlinClass.onActivityLayout() to the message and keeps the
                    // original exception as its cause.
                    throw new IllegalStateException("Could not read data from " + kotlinClass.onActivityLayout(), e);
                }
                throw e;
            }
        } catch (final Throwable e) {
            // a failed read is rethrown unless both checks below allow going on without data
            getLayerInsetEnd context = this.context;
            if (context == null) {
                getGroupOfPlatformPermission.onActivityResized("");
                context = null;
            }
            // First check: when the configuration's ICustomTabsCallback() returns true, every
            // failure propagates.
            if (context.onActivityResized_4.ICustomTabsCallback()) {
                throw e;
            }
            final hasOverlappingRendering metadataVersion = kotlinClass.extraCallback().onRelationshipValidationResult;
            getLayerInsetEnd context2 = this.context;
            if (context2 == null) {
                getGroupOfPlatformPermission.onActivityResized("");
                context2 = null;
            }
            getGroupOfPlatformPermission.extraCallback(context2.onActivityResized_4, "");
            // Second check: a header version that passes extraCallbackWithResult against
            // hasOverlappingRendering.extraCallback also propagates the failure. Only when both
            // checks return false does the read return null instead.
            if (metadataVersion.extraCallbackWithResult(hasOverlappingRendering.extraCallback)) {
                throw e;
            }
            parsed = null;
        }
        if (parsed == null) {
            return null;
        }

        final getTranslationX nameResolver = (getTranslationX)parsed.extraCallback;
        final nextContour.onActivityResized classProto = (nextContour.onActivityResized)parsed.onActivityLayout;
        // Padding, compatibility and style are each computed from the same header, so all three
        // reflect the version and flags used for parsing.
        final getBottomPadding<hasOverlappingRendering> padding = this.createPadding(kotlinClass);
        final boolean compatible = this.hasCompatibleData(kotlinClass);
        final setLineBreakWordStyle style = this.readStyle(kotlinClass);
        final setLastPoint source = new setLastPoint(kotlinClass, padding, compatible, style);
        // The header version is cast to setUseCompositingLayer, so at run time it must be that
        // subtype or a ClassCastException follows.
        return new setLayerInsetBottom((NameResolver)nameResolver, classProto, (setUseCompositingLayer)kotlinClass.extraCallback().onRelationshipValidationResult, (replaceOrThrow)source);
    }

    /**
     * Follows readClass for FILE_KINDS headers, but parses with setRotationZ.extraCallback and
     * wraps the package proto in an rConicTo part source. That source, the context and the
     * descriptor then go into a setPreviewTexture.
     */
    public final setThickness readFile(final inTransaction descriptor, final rCubicTo kotlinClass) {
        getGroupOfPlatformPermission.extraCallback(descriptor, "");
        getGroupOfPlatformPermission.extraCallback(kotlinClass, "");
        final String[] dataIfKind = dataIfKind(kotlinClass, MetadataParser.FILE_KINDS);
        if (dataIfKind == null) {
            return null;
        }
        final String[] strings = kotlinClass.extraCallback().onMessageChannelReady;
        if (strings == null) {
            return null;
        }
        isResourceOverlay parsed;
        try {
            try {
                parsed = setRotationZ.extraCallback(dataIfKind, strings);
            } catch (final Exception e) {
                // updateTexImage is a checked exception that the parser throws undeclared
                if (e instanceof updateTexImage) {
                    throw new IllegalStateException("Could not read data from " + kotlinClass.onActivityLayout(), e);
                }
                throw e;
            }
        } catch (final Throwable e) {
            // a failed read is rethrown unless both checks below allow going on without data
            getLayerInsetEnd context = this.context;
            if (context == null) {
                getGroupOfPlatformPermission.onActivityResized("");
                context = null;
            }
            if (context.onActivityResized_4.ICustomTabsCallback()) {
                throw e;
            }
            final hasOverlappingRendering metadataVersion = kotlinClass.extraCallback().onRelationshipValidationResult;
            getLayerInsetEnd context2 = this.context;
            if (context2 == null) {
                getGroupOfPlatformPermission.onActivityResized("");
                context2 = null;
            }
            getGroupOfPlatformPermission.extraCallback(context2.onActivityResized_4, "");
            if (metadataVersion.extraCallbackWithResult(hasOverlappingRendering.extraCallback)) {
                throw e;
            }
            parsed = null;
        }
        if (parsed == null) {
            return null;
        }
        final getTranslationX nameResolver = (getTranslationX)parsed.extraCallback;
        final nextContour.asBinder packageProto = (nextContour.asBinder)parsed.onActivityLayout;
        // The helpers run in the same order as in readClass: padding, compatibility, then style.
        final rConicTo packagePartSource = new rConicTo(kotlinClass, packageProto, (NameResolver)nameResolver, this.createPadding(kotlinClass), this.hasCompatibleData(kotlinClass), this.readStyle(kotlinClass));
        final setUseCompositingLayer metadataVersion = (setUseCompositingLayer)kotlinClass.extraCallback().onRelationshipValidationResult;
        final getCapacity containerSource = (getCapacity)packagePartSource;
        getLayerInsetEnd context = this.context;
        if (context == null) {
            getGroupOfPlatformPermission.onActivityResized("");
            context = null;
        }
        // The label string is built by concatenation, so the toString of the part source and of
        // the descriptor runs on every successful read.
        return (setThickness)new setPreviewTexture(descriptor, packageProto, (NameResolver)nameResolver, metadataVersion, containerSource, context, "scope for " + packagePartSource + " in " + descriptor, moveTo.ICustomTabsCallback);
    }

    /**
     * Returns null when the header version passes extraCallbackWithResult against
     * hasOverlappingRendering.extraCallback, the same test that lets parse failures propagate.
     * Otherwise it records the actual header version, hasOverlappingRendering.extraCallback as
     * both the expected and the language version, a chosen version, and two values taken from
     * kotlinClass.
     */
    private final getBottomPadding<hasOverlappingRendering> createPadding(final rCubicTo kotlinClass) {
        getLayerInsetEnd context = this.context;
        if (context == null) {
            getGroupOfPlatformPermission.onActivityResized("");
            context = null;
        }
        final setPaddingMode configuration = context.onActivityResized_4;
        final hasOverlappingRendering metadataVersion = kotlinClass.extraCallback().onRelationshipValidationResult;
        getLayerInsetEnd context2 = this.context;
        if (context2 == null) {
            getGroupOfPlatformPermission.onActivityResized("");
            context2 = null;
        }
        getGroupOfPlatformPermission.extraCallback(context2.onActivityResized_4, "");
        if (metadataVersion.extraCallbackWithResult(hasOverlappingRendering.extraCallback)) {
            return null;
        }
        final hasOverlappingRendering actualVersion = kotlinClass.extraCallback().onRelationshipValidationResult;
        final hasOverlappingRendering expectedVersion = hasOverlappingRendering.extraCallback;
        getLayerInsetEnd context3 = this.context;
        if (context3 == null) {
            getGroupOfPlatformPermission.onActivityResized("");
            context3 = null;
        }
        getGroupOfPlatformPermission.extraCallback(context3.onActivityResized_4, "");
        final hasOverlappingRendering languageVersion = hasOverlappingRendering.extraCallback;
        getLayerInsetEnd context4 = this.context;
        if (context4 == null) {
            getGroupOfPlatformPermission.onActivityResized("");
            context4 = null;
        }
        getGroupOfPlatformPermission.extraCallback(context4.onActivityResized_4, "");
        final hasOverlappingRendering currentVersion = hasOverlappingRendering.extraCallback;
        // The default is hasOverlappingRendering.extraCallback when the header version's
        // ICustomTabsCallback flag is set, else hasOverlappingRendering.onActivityLayout.
        final hasOverlappingRendering defaultVersion = kotlinClass.extraCallback().onRelationshipValidationResult.ICustomTabsCallback ? hasOverlappingRendering.extraCallback : hasOverlappingRendering.onActivityLayout;
        // When defaultVersion.extraCallback(currentVersion) returns false the current version is
        // chosen; otherwise the default is kept.
        final hasOverlappingRendering chosenVersion = !defaultVersion.extraCallback(currentVersion) ? currentVersion : defaultVersion;
        return new getBottomPadding<hasOverlappingRendering>(actualVersion, expectedVersion, languageVersion, chosenVersion, kotlinClass.onActivityLayout(), kotlinClass.onActivityResized());
    }

    private final setLineBreakWordStyle readStyle(final rCubicTo kotlinClass) {
        getLayerInsetEnd context = this.context;
        if (context == null) {
            getGroupOfPlatformPermission.onActivityResized("");
            context = null;
        }
        final setPaddingMode configuration = context.onActivityResized_4;
        final getSegment header = kotlinClass.extraCallback();
        setLineBreakWordStyle style;
        // UNSTABLE needs bit 0x10 set and bit 0x20 clear in the header flags. For example, flags
        // 16 give UNSTABLE, while 48 (0x30) or 0 give STABLE.
        if ((header.ICustomTabsCallback & 0x10) != 0x0 && (header.ICustomTabsCallback & 0x20) == 0x0) {
            style = setLineBreakWordStyle.UNSTABLE;
        }
        else {
            style = setLineBreakWordStyle.STABLE;
        }
        return style;
    }

    /**
     * Takes the header's extraCallback array, falling back to onActivityResized when it is null.
     * Returns null when both are null or when the header kind is not in the given set. It is
     * static and never touches context.
     */
    private static String[] dataIfKind(final rCubicTo kotlinClass, final Set<? extends getSegment.onActivityLayout> set) {
        final getSegment header = kotlinClass.extraCallback();
        String[] array;
        if ((array = header.extraCallback) == null) {
            array = header.onActivityResized;
        }
        if (array == null) {
            return null;
        }
        if (!set.contains(header.onActivityLayout)) {
            return null;
        }
        return array;
    }

    /**
     * True only when header flag bit 0x2 is set and getGroupOfPlatformPermission.onActivityResized
     * accepts the header version with KOTLIN_1_1_11. Flags 2 or 3 pass the bit test; with 0 or 4
     * it fails and the version call is skipped by short-circuit.
     */
    private final boolean hasCompatibleData(final rCubicTo kotlinClass) {
        getLayerInsetEnd context = this.context;
        if (context == null) {
            getGroupOfPlatformPermission.onActivityResized("");
            context = null;
        }
        final setPaddingMode configuration = context.onActivityResized_4;
        getLayerInsetEnd context2 = this.context;
        if (context2 == null) {
            getGroupOfPlatformPermission.onActivityResized("");
            context2 = null;
        }
        final setPaddingMode configuration2 = context2.onActivityResized_4;
        return (kotlinClass.extraCallback().ICustomTabsCallback & 0x2) != 0x0 && getGroupOfPlatformPermission.onActivityResized(kotlinClass.extraCallback().onRelationshipValidationResult, MetadataParser.KOTLIN_1_1_11);
    }

    public static final class Companion
    {
        private Companion() {
        }

        /**
         * The byte argument is ignored; this constructor only chains to the private one.
         */
        public Companion(final byte b) {
            this();
        }
    }
}
