/*
 * Converts an int blend-mode code into Android's PorterDuff.Mode or BlendMode by testing it
 * against each value held by ModeTests.CHECKER in a fixed order and returning the first match.
 * Both methods have the same shape: clear, src and dst are tested first, then srcOver, then the
 * remaining modes, and a code that matches none of them falls back to SRC_OVER. toPorterDuffMode
 * tests a smaller set because PorterDuff.Mode has fewer members, so the codes it does not test
 * also end at SRC_OVER.
 */
package o;

import android.graphics.BlendMode;
import android.graphics.PorterDuff;

public final class ModeMapper {
    /**
     * Checks run top to bottom, so a code that matches two checker values gets the earlier one.
     * The codes for colorDodge through luminosity, and the multiply code, are never tested here,
     * so they reach the SRC_OVER fallback.
     */
    public static final PorterDuff.Mode toPorterDuffMode(final int blendMode) {
        final ModeTests.Checker checkers = ModeTests.CHECKER;
        // The checker is read once into a local, so every comparison uses the same instance.
        if (ModeTests.matches(blendMode, checkers.clear())) {
            return PorterDuff.Mode.CLEAR;
        }
        if (ModeTests.matches(blendMode, checkers.src())) {
            return PorterDuff.Mode.SRC;
        }
        if (ModeTests.matches(blendMode, checkers.dst())) {
            return PorterDuff.Mode.DST;
        }
        // A srcOver match returns at the end of this block, while a code that matches nothing
        // breaks out of it; both paths yield SRC_OVER.
        remainingModes:
        {
            if (!ModeTests.matches(blendMode, checkers.srcOver())) {
                if (ModeTests.matches(blendMode, checkers.dstOver())) {
                    return PorterDuff.Mode.DST_OVER;
                }
                if (ModeTests.matches(blendMode, checkers.srcIn())) {
                    return PorterDuff.Mode.SRC_IN;
                }
                if (ModeTests.matches(blendMode, checkers.dstIn())) {
                    return PorterDuff.Mode.DST_IN;
                }
                if (ModeTests.matches(blendMode, checkers.srcOut())) {
                    return PorterDuff.Mode.SRC_OUT;
                }
                if (ModeTests.matches(blendMode, checkers.dstOut())) {
                    return PorterDuff.Mode.DST_OUT;
                }
                if (ModeTests.matches(blendMode, checkers.srcAtop())) {
                    return PorterDuff.Mode.SRC_ATOP;
                }
                if (ModeTests.matches(blendMode, checkers.dstAtop())) {
                    return PorterDuff.Mode.DST_ATOP;
                }
                if (ModeTests.matches(blendMode, checkers.xor())) {
                    return PorterDuff.Mode.XOR;
                }
                if (ModeTests.matches(blendMode, checkers.plus())) {
                    // plus maps to ADD here but to BlendMode.PLUS in toBlendMode.
                    return PorterDuff.Mode.ADD;
                }
                if (ModeTests.matches(blendMode, checkers.screen())) {
                    return PorterDuff.Mode.SCREEN;
                }
                if (ModeTests.matches(blendMode, checkers.overlay())) {
                    return PorterDuff.Mode.OVERLAY;
                }
                if (ModeTests.matches(blendMode, checkers.darken())) {
                    return PorterDuff.Mode.DARKEN;
                }
                if (ModeTests.matches(blendMode, checkers.lighten())) {
                    return PorterDuff.Mode.LIGHTEN;
                }
                if (ModeTests.matches(blendMode, checkers.modulate())) {
                    // modulate maps to MULTIPLY because PorterDuff.Mode has no MODULATE member. In
                    // toBlendMode the modulate and multiply codes map to the separate MODULATE and
                    // MULTIPLY members.
                    return PorterDuff.Mode.MULTIPLY;
                }
                // Reached when the code matched none of the tested modes, for example a colorDodge
                // code, which this method has no branch for.
                break remainingModes;
            }
            return PorterDuff.Mode.SRC_OVER;
        }
        return PorterDuff.Mode.SRC_OVER;
    }

    /**
     * Each code this method tests maps to a BlendMode member of its own, including the advanced
     * modes from colorDodge to luminosity. Only codes that match no checker value fall back to
     * SRC_OVER.
     */
    public static final BlendMode toBlendMode(final int blendMode) {
        final ModeTests.Checker checkers = ModeTests.CHECKER;
        if (ModeTests.matches(blendMode, checkers.clear())) {
            return BlendMode.CLEAR;
        }
        if (ModeTests.matches(blendMode, checkers.src())) {
            return BlendMode.SRC;
        }
        if (ModeTests.matches(blendMode, checkers.dst())) {
            return BlendMode.DST;
        }
        remainingModes:
        {
            if (!ModeTests.matches(blendMode, checkers.srcOver())) {
                if (ModeTests.matches(blendMode, checkers.dstOver())) {
                    return BlendMode.DST_OVER;
                }
                if (ModeTests.matches(blendMode, checkers.srcIn())) {
                    return BlendMode.SRC_IN;
                }
                if (ModeTests.matches(blendMode, checkers.dstIn())) {
                    return BlendMode.DST_IN;
                }
                if (ModeTests.matches(blendMode, checkers.srcOut())) {
                    return BlendMode.SRC_OUT;
                }
                if (ModeTests.matches(blendMode, checkers.dstOut())) {
                    return BlendMode.DST_OUT;
                }
                if (ModeTests.matches(blendMode, checkers.srcAtop())) {
                    return BlendMode.SRC_ATOP;
                }
                if (ModeTests.matches(blendMode, checkers.dstAtop())) {
                    return BlendMode.DST_ATOP;
                }
                if (ModeTests.matches(blendMode, checkers.xor())) {
                    return BlendMode.XOR;
                }
                if (ModeTests.matches(blendMode, checkers.plus())) {
                    // plus maps to PLUS here, unlike ADD in toPorterDuffMode.
                    return BlendMode.PLUS;
                }
                if (ModeTests.matches(blendMode, checkers.modulate())) {
                    // modulate and multiply are separate checks here, and each has its own
                    // BlendMode member.
                    return BlendMode.MODULATE;
                }
                if (ModeTests.matches(blendMode, checkers.screen())) {
                    return BlendMode.SCREEN;
                }
                if (ModeTests.matches(blendMode, checkers.overlay())) {
                    return BlendMode.OVERLAY;
                }
                if (ModeTests.matches(blendMode, checkers.darken())) {
                    return BlendMode.DARKEN;
                }
                if (ModeTests.matches(blendMode, checkers.lighten())) {
                    return BlendMode.LIGHTEN;
                }
                if (ModeTests.matches(blendMode, checkers.colorDodge())) {
                    return BlendMode.COLOR_DODGE;
                }
                if (ModeTests.matches(blendMode, checkers.colorBurn())) {
                    return BlendMode.COLOR_BURN;
                }
                if (ModeTests.matches(blendMode, checkers.hardLight())) {
                    return BlendMode.HARD_LIGHT;
                }
                if (ModeTests.matches(blendMode, checkers.softLight())) {
                    return BlendMode.SOFT_LIGHT;
                }
                if (ModeTests.matches(blendMode, checkers.difference())) {
                    return BlendMode.DIFFERENCE;
                }
                if (ModeTests.matches(blendMode, checkers.exclusion())) {
                    return BlendMode.EXCLUSION;
                }
                if (ModeTests.matches(blendMode, checkers.multiply())) {
                    return BlendMode.MULTIPLY;
                }
                if (ModeTests.matches(blendMode, checkers.hue())) {
                    return BlendMode.HUE;
                }
                if (ModeTests.matches(blendMode, checkers.saturation())) {
                    return BlendMode.SATURATION;
                }
                if (ModeTests.matches(blendMode, checkers.color())) {
                    return BlendMode.COLOR;
                }
                if (ModeTests.matches(blendMode, checkers.luminosity())) {
                    return BlendMode.LUMINOSITY;
                }
                // A code that matches none of the checker values above, nor srcOver, breaks out
                // here and falls back to SRC_OVER.
                break remainingModes;
            }
            return BlendMode.SRC_OVER;
        }
        return BlendMode.SRC_OVER;
    }
}
