/*
 * Encodes four float components and a color space into one long, and recombines such longs by
 * mixing, blending and luminance. There are two layouts: for sRGB, an 8-bit ARGB word in the upper
 * 32 bits; for other three-component spaces, three 16-bit half floats followed by a 10-bit alpha
 * and a 6-bit space id. pack clamps its inputs and validates the space. packFloats skips those
 * checks and serves mix and blendOver, which first convert both colors into a common space through
 * ColorLongs and then re-encode the result.
 */
package o;

public final class ColorPacker {
    /**
     * Clamps each component, then picks the layout from the space. sRGB gets 8-bit rounding; any
     * other space must have three components and a registered id, or an IllegalArgumentException
     * is thrown.
     */
    public static final long pack(float r, float g, float b, float a, ColorSpaceSpec colorSpace) {
        if (colorSpace.isSrgb()) {
            float alpha = a < 0.0F ? 0.0F : a;
            // Scaling by 255 and adding 0.5 before the int cast rounds to nearest: 0.5 gives 128
            // and 1.0 gives 255, and values outside [0,1] were clamped first, so the byte never
            // exceeds 255.
            int alphaByte = (int) ((alpha > 1.0F ? 1.0F : alpha) * 255.0F + 0.5F);
            float red = r < 0.0F ? 0.0F : r;
            int redByte = (int) ((red > 1.0F ? 1.0F : red) * 255.0F + 0.5F);
            float green = g < 0.0F ? 0.0F : g;
            int greenByte = (int) ((green > 1.0F ? 1.0F : green) * 255.0F + 0.5F);
            float blue = b < 0.0F ? 0.0F : b;
            int blueByte = (int) ((blue > 1.0F ? 1.0F : blue) * 255.0F + 0.5F);
            // For r=1, g=0.5, b=0, a=1 the word is 0xFFFF8000; the shift by 32 places it in the
            // upper half and leaves the low 32 bits zero.
            return ColorLongs.of(UnsignedValues.of(UnsignedValues.of(alphaByte << 24 | redByte << 16 | greenByte << 8 | blueByte) << 32));
        }
        // The half-float layout has exactly three channel slots, so spaces with any other
        // component count are refused.
        if (ColorModels.componentCount(colorSpace.model) != 3) {
            throw new IllegalArgumentException("Color only works with ColorSpaces with 3 components");
        }
        int id = colorSpace.getId();
        // An id of -1 marks a space with no registered id; only the low 6 bits of a valid id are
        // stored later.
        if (id == -1) {
            throw new IllegalArgumentException("Unknown color space, please use a color space in ColorSpaces");
        }

        // Each channel is clamped to the color space range and converted to a half-precision float
        float redMin = colorSpace.getMinValue(0);
        // Clamping to the space's own per-channel range rather than [0,1] keeps negative or
        // above-one components that the space allows.
        float redMax = colorSpace.getMaxValue(0);
        float red = r < redMin ? redMin : r;
        // Raw bits are read so a NaN passes both clamp comparisons and keeps its bits: the sign is
        // bit 31, the exponent bits 30 to 23, and the mantissa the low 23 bits.
        int redBits = Float.floatToRawIntBits(red > redMax ? redMax : red);
        int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        int redHalfMantissa;
        int redHalfHigh;
        // An exponent of 255 means infinity or NaN: it becomes half exponent 31, with mantissa 0
        // for infinity and 512 (the top half-mantissa bit) for any NaN, so a positive NaN maps to
        // 0x7E00.
        if (redExponent == 255) {
            redHalfMantissa = redMantissa != 0 ? 512 : 0;
            redHalfHigh = redSign << 15 | 31 << 10;
        } else {
            // Subtracting 112 rebiases from float bias 127 to half bias 15; 1.0f has exponent 127,
            // which becomes 15, and with mantissa 0 and bit 12 clear it yields half 0x3C00.
            redExponent -= 112;
            // A rebiased exponent of 31 or more lies beyond the half range, so the mantissa is
            // dropped and a fixed exponent pattern is stored with the sign.
            if (redExponent >= 31) {
                redHalfMantissa = 0;
                redHalfHigh = redSign << 15 | 49 << 10;
            } else if (redExponent <= 0) {
                if (redExponent >= -10) {
                    int shifted = (redMantissa | 0x800000) >> 1 - redExponent;
                    // Bit 12 is the highest bit lost in the final shift by 13, so adding 8192 when
                    // it is set rounds half up. For e = 0, shifted is 0x400000 with bit 12 clear,
                    // giving mantissa 512, which is 2^-15.
                    redHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                } else {
                    redHalfMantissa = 0;
                }
                redHalfHigh = redSign << 15;
            } else {
                redHalfMantissa = redMantissa >> 13;
                // In the normal range the top 10 of the 23 mantissa bits are kept and bit 12
                // decides rounding. When rounding up, the exponent is folded into the word before
                // adding 1, so a carry out of an all-ones mantissa bumps the exponent; that is why
                // the high part then holds only the sign.
                if ((redBits & 0x1000) != 0) {
                    redHalfMantissa = (redExponent << 10 | redHalfMantissa) + 1;
                    redHalfHigh = redSign << 15;
                } else {
                    redHalfHigh = redSign << 15 | redExponent << 10;
                }
            }
        }
        // The short holds the sign in bit 15, the exponent in bits 14 to 10 and the mantissa in
        // bits 9 to 0.
        short redHalf = (short) (redHalfMantissa | redHalfHigh);

        // Green repeats the red conversion using channel index 1 of the space's range.
        float greenMin = colorSpace.getMinValue(1);
        float greenMax = colorSpace.getMaxValue(1);
        float green = g < greenMin ? greenMin : g;
        int greenBits = Float.floatToRawIntBits(green > greenMax ? greenMax : green);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenHalfMantissa;
        int greenHalfHigh;
        if (greenExponent == 255) {
            greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
            greenHalfHigh = greenSign << 15 | 31 << 10;
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenHalfMantissa = 0;
                greenHalfHigh = greenSign << 15 | 49 << 10;
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int shifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                    greenHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                } else {
                    greenHalfMantissa = 0;
                }
                greenHalfHigh = greenSign << 15;
            } else {
                greenHalfMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalfMantissa = (greenExponent << 10 | greenHalfMantissa) + 1;
                    greenHalfHigh = greenSign << 15;
                } else {
                    greenHalfHigh = greenSign << 15 | greenExponent << 10;
                }
            }
        }
        short greenHalf = (short) (greenHalfMantissa | greenHalfHigh);

        // Blue repeats the same steps using channel index 2.
        float blueMin = colorSpace.getMinValue(2);
        float blueMax = colorSpace.getMaxValue(2);
        float blue = b < blueMin ? blueMin : b;
        int blueBits = Float.floatToRawIntBits(blue > blueMax ? blueMax : blue);
        int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = 0x7fffff & blueBits;
        int blueHalfMantissa;
        int blueHalfHigh;
        if (blueExponent == 255) {
            blueHalfMantissa = blueMantissa != 0 ? 512 : 0;
            blueHalfHigh = blueSign << 15 | 31 << 10;
        } else {
            blueExponent -= 112;
            if (blueExponent >= 31) {
                blueHalfMantissa = 0;
                blueHalfHigh = blueSign << 15 | 49 << 10;
            } else if (blueExponent <= 0) {
                if (blueExponent >= -10) {
                    int shifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
                    blueHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                } else {
                    blueHalfMantissa = 0;
                }
                blueHalfHigh = blueSign << 15;
            } else {
                blueHalfMantissa = blueMantissa >> 13;
                if ((blueBits & 0x1000) != 0) {
                    blueHalfMantissa = (blueExponent << 10 | blueHalfMantissa) + 1;
                    blueHalfHigh = blueSign << 15;
                } else {
                    blueHalfHigh = blueSign << 15 | blueExponent << 10;
                }
            }
        }
        short blueHalf = (short) (blueHalfMantissa | blueHalfHigh);

        // Alpha is clamped to [0,1] whatever the space's range and then scaled to 10 bits, so 0.5
        // stores 512 and 1.0 stores 1023.
        float alpha = a < 0.0F ? 0.0F : a;
        // Layout: three 16-bit half floats, a 10-bit alpha and a 6-bit color space id
        return ColorLongs.of(UnsignedValues.of(id & 0x3fL | ((redHalf & 0xffffL) << 48
                | (greenHalf & 0xffffL) << 32 | (blueHalf & 0xffffL) << 16
                | ((int) ((alpha > 1.0F ? 1.0F : alpha) * 1023.0F + 0.5F) & 0x3ffL) << 6)));
    }

    /**
     * Produces the same two layouts as pack but does no clamping to the space's range and no
     * component-count or id check. The sRGB branch clamps nothing, so sRGB components are expected
     * within [0,1] for each byte to stay in its own field.
     */
    private static long packFloats(float r, float g, float b, float a, ColorSpaceSpec colorSpace) {
        if (colorSpace.isSrgb()) {
            return ColorLongs.of(UnsignedValues.of(UnsignedValues.of((int) (a * 255.0F + 0.5F) << 24
                    | (int) (r * 255.0F + 0.5F) << 16 | (int) (g * 255.0F + 0.5F) << 8
                    | (int) (255.0F * b + 0.5F)) << 32));
        }

        // Each channel is converted to a half-precision float without clamping
        int redBits = Float.floatToRawIntBits(r);
        // Same half-float conversion as in pack, applied to the unclamped red value; a value
        // beyond half range takes the overflow branch instead of being clamped.
        int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        int redHalfMantissa;
        int redHalfHigh;
        if (redExponent == 255) {
            redHalfMantissa = redMantissa != 0 ? 512 : 0;
            redHalfHigh = redSign << 15 | 31 << 10;
        } else {
            redExponent -= 112;
            if (redExponent >= 31) {
                redHalfMantissa = 0;
                redHalfHigh = redSign << 15 | 49 << 10;
            } else if (redExponent <= 0) {
                if (redExponent >= -10) {
                    int shifted = (redMantissa | 0x800000) >> 1 - redExponent;
                    redHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                } else {
                    redHalfMantissa = 0;
                }
                redHalfHigh = redSign << 15;
            } else {
                redHalfMantissa = redMantissa >> 13;
                if ((redBits & 0x1000) != 0) {
                    redHalfMantissa = (redExponent << 10 | redHalfMantissa) + 1;
                    redHalfHigh = redSign << 15;
                } else {
                    redHalfHigh = redSign << 15 | redExponent << 10;
                }
            }
        }
        short redHalf = (short) (redHalfMantissa | redHalfHigh);

        // Green and then blue repeat the identical conversion on their raw inputs.
        int greenBits = Float.floatToRawIntBits(g);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenHalfMantissa;
        int greenHalfHigh;
        if (greenExponent == 255) {
            greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
            greenHalfHigh = greenSign << 15 | 31 << 10;
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenHalfMantissa = 0;
                greenHalfHigh = greenSign << 15 | 49 << 10;
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int shifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                    greenHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                } else {
                    greenHalfMantissa = 0;
                }
                greenHalfHigh = greenSign << 15;
            } else {
                greenHalfMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalfMantissa = (greenExponent << 10 | greenHalfMantissa) + 1;
                    greenHalfHigh = greenSign << 15;
                } else {
                    greenHalfHigh = greenSign << 15 | greenExponent << 10;
                }
            }
        }
        short greenHalf = (short) (greenHalfMantissa | greenHalfHigh);

        int blueBits = Float.floatToRawIntBits(b);
        int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = 0x7fffff & blueBits;
        int blueHalfMantissa;
        int blueHalfHigh;
        if (blueExponent == 255) {
            blueHalfMantissa = blueMantissa != 0 ? 512 : 0;
            blueHalfHigh = blueSign << 15 | 31 << 10;
        } else {
            blueExponent -= 112;
            if (blueExponent >= 31) {
                blueHalfMantissa = 0;
                blueHalfHigh = blueSign << 15 | 49 << 10;
            } else if (blueExponent <= 0) {
                if (blueExponent >= -10) {
                    int shifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
                    blueHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                } else {
                    blueHalfMantissa = 0;
                }
                blueHalfHigh = blueSign << 15;
            } else {
                blueHalfMantissa = blueMantissa >> 13;
                if ((blueBits & 0x1000) != 0) {
                    blueHalfMantissa = (blueExponent << 10 | blueHalfMantissa) + 1;
                    blueHalfHigh = blueSign << 15;
                } else {
                    blueHalfHigh = blueSign << 15 | blueExponent << 10;
                }
            }
        }
        short blueHalf = (short) (blueHalfMantissa | blueHalfHigh);

        // Only alpha is clamped here, with Math.min and Math.max, before the 10-bit scaling; each
        // field lands at the same bit position as in pack.
        return ColorLongs.of(UnsignedValues.of(((int) (Math.max(0.0F, Math.min(a, 1.0F)) * 1023.0F + 0.5F) & 0x3ffL) << 6
                | ((blueHalf & 0xffffL) << 16 | ((redHalf & 0xffffL) << 48 | (greenHalf & 0xffffL) << 32))
                | 0x3fL & colorSpace.getId()));
    }

    /**
     * Interpolates two colors in the registry's interpolation space. Both are converted there,
     * then each channel and alpha is blended as start * (1 - t) + stop * t with t clamped to
     * [0,1]. The result is converted into the original stop color's space.
     */
    public static final long mix(long j, long j2, float f) {
        ColorSpaceRegistry registry = ColorSpaceRegistry.INSTANCE;
        ColorSpaceSpec mixSpace = ColorSpaceRegistry.interpolationSpace();
        long start = ColorLongs.convert(j, mixSpace);
        long stop = ColorLongs.convert(j2, mixSpace);
        float startAlpha = ColorLongs.alpha(start);
        float startRed = ColorLongs.red(start);
        float startGreen = ColorLongs.green(start);
        float startBlue = ColorLongs.blue(start);
        float stopAlpha = ColorLongs.alpha(stop);
        float stopRed = ColorLongs.red(stop);
        float stopGreen = ColorLongs.green(stop);
        float stopBlue = ColorLongs.blue(stop);
        // A t outside [0,1] is pinned, so mix never extrapolates; for t = 0.25, startRed 0.2 and
        // stopRed 0.6 give 0.2 * 0.75 + 0.6 * 0.25 = 0.3.
        float clamp = f;
        if (clamp < 0.0f) {
            clamp = 0.0f;
        }
        if (clamp > 1.0f) {
            clamp = 1.0f;
        }
        // ColorLongs.colorSpace(j2) is evaluated as an argument before j2 is reassigned, so the
        // target space is that of the original stop color.
        j2 = ColorLongs.convert(packFloats((startRed * (1.0f - clamp)) + (stopRed * clamp), (startGreen * (1.0f - clamp)) + (stopGreen * clamp), (startBlue * (1.0f - clamp)) + (stopBlue * clamp), (clamp * stopAlpha) + ((1.0f - clamp) * startAlpha), mixSpace), ColorLongs.colorSpace(j2));
        return j2;
    }

    /**
     * Composites foreground over background with non-premultiplied components. The foreground is
     * first converted to the background's space, and the result alpha is ab * (1 - af) + af. Each
     * channel is the alpha-weighted sum of both colors divided by that alpha.
     */
    public static final long blendOver(long foreground, long background) {
        long converted = ColorLongs.convert(foreground, ColorLongs.colorSpace(background));
        float backgroundAlpha = ColorLongs.alpha(background);
        float foregroundAlpha = ColorLongs.alpha(converted);
        float remaining = 1.0F - foregroundAlpha;
        float alpha = backgroundAlpha * remaining + foregroundAlpha;
        float foregroundRed = ColorLongs.red(converted);
        float backgroundRed = ColorLongs.red(background);
        // A zero result alpha means both inputs are fully transparent, so channels become 0
        // instead of dividing by zero. Example: red 1 at alpha 0.5 over opaque red 0 gives alpha
        // 0.5 + 1 * 0.5 = 1 and red (0.5 + 0) / 1 = 0.5.
        float red = alpha == 0.0F ? 0.0F : (foregroundRed * foregroundAlpha + backgroundRed * backgroundAlpha * remaining) / alpha;
        float foregroundGreen = ColorLongs.green(converted);
        float backgroundGreen = ColorLongs.green(background);
        float green = alpha == 0.0F ? 0.0F
                : (foregroundGreen * foregroundAlpha + backgroundGreen * backgroundAlpha * remaining) / alpha;
        float foregroundBlue = ColorLongs.blue(converted);
        float backgroundBlue = ColorLongs.blue(background);
        // The blended color is encoded in the background's space.
        return packFloats(red, green,
                alpha != 0.0F
                ? (foregroundBlue * foregroundAlpha + backgroundBlue * backgroundAlpha * remaining) / alpha : 0.0F,
                alpha, ColorLongs.colorSpace(background));
    }

    /**
     * Computes luminance for a color in an RGB space. Each channel goes through the transfer
     * function from getLinearTransfer, and the results are weighted 0.2126, 0.7152 and 0.0722,
     * summed and clamped to [0,1]. Any non-RGB space throws, and the message names its model.
     */
    public static final float luminance(long colorLong) {
        ColorSpaceSpec colorSpace = ColorLongs.colorSpace(colorLong);
        long model = colorSpace.getModel();
        ColorModels.Companion rgbColorSpaces = ColorModels.Companion;
        if (ColorModels.sameModel(model, rgbColorSpaces.rgbModel())) {
            RgbColorSpaceSpec rgbSpace = (RgbColorSpaceSpec) colorSpace;
            TransferFunction transfer = rgbSpace.getLinearTransfer();
            // The weights sum to 1, so linear white (1, 1, 1) gives 1 and pure green gives 0.7152;
            // the clamp below catches extended-range channels.
            float luminance = (float) (transfer.apply(ColorLongs.red(colorLong)) * 0.2126d
                    + transfer.apply(ColorLongs.green(colorLong)) * 0.7152d
                    + transfer.apply(ColorLongs.blue(colorLong)) * 0.0722d);
            if (luminance < 0.0f) {
                luminance = 0.0f;
            }
            return luminance > 1.0f ? 1.0f : luminance;
        }
        throw new IllegalArgumentException("The specified color must be encoded in an RGB color space. The supplied color space is " + ColorModels.name(colorSpace.getModel()));
    }

    /**
     * Packs already-quantized channels into the sRGB layout; each argument is masked to its low 8
     * bits, so 256 becomes 0 and -1 becomes 255.
     */
    public static final long packSrgb(int r, int g, int b, int a) {
        // Alpha goes in the top byte
        return ColorLongs.of(UnsignedValues.of(UnsignedValues.of((r & 0xff) << 16 | (a & 0xff) << 24 | (g & 0xff) << 8 | b & 0xff) << 32));
    }
}
