/*
 * Cubic Bezier easing curve from (0, 0) to (1, 1) with control points (x1, y1) and (x2, y2). The
 * constructor rejects NaN parameters and precomputes the lowest and highest y the curve reaches
 * for t in [0, 1], by evaluating y at roots of its first and second derivatives. get finds the t
 * where x(t) equals the fraction with closed-form linear, quadratic or cubic solutions, then
 * evaluates y(t) and clamps it to that range. Equality and hashing use the four control values.
 */
package o;

public final class ActionBarContainer implements EasingFunction {
    private final float x1;
    private final float y1;
    private final float x2;
    private final float y2;
    /**
     * Lowest and highest y(t) over t in [0, 1]; they always include the endpoint values 0 and 1
     * and bound every result of get.
     */
    private final float minValue;
    private final float maxValue;

    public ActionBarContainer(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        if (!Float.isNaN(x1) && !Float.isNaN(y1) && !Float.isNaN(x2) && !Float.isNaN(y2)) {
            float[] roots = new float[5];
            // c0, c1, c2 are the control points of the derivative as a quadratic Bezier: y'(t) =
            // (1-t)^2 c0 + 2(1-t)t c1 + t^2 c2, from 3(y1-0), 3(y2-y1) and 3(1-y2).
            float c0 = y1 * 3.0F;
            float c1 = (y2 - y1) * 3.0F;
            float c2 = (1.0F - y2) * 3.0F;
            double a = c0;
            double b = c1;
            double c = c2;
            double twoB = b * 2.0;
            // Coefficient of t^2 in y'(t) = a + 2(b-a)t + (a-2b+c)t^2; zero means the derivative
            // is at most linear.
            double denominator = a - twoB + c;
            int rootCount;
            // Roots of the derivative of y(t) give the extrema of the curve in [0, 1]
            if (denominator == 0.0) {
                // With a-2b+c = 0, b == c forces a == b, so y' is constant and has no root;
                // otherwise its single root is a / (2(a-b)), which equals the expression below
                // once a = 2b-c.
                if (b == c) {
                    rootCount = 0;
                } else {
                    rootCount = BezierSolver.solve((float) ((twoB - c) / (twoB - c * 2.0)), roots, 0);
                }
            } else {
                // Quadratic formula for the roots (a-b ± sqrt(b^2-ac)) / (a-2b+c); a negative
                // b^2-ac makes both candidates NaN before they reach BezierSolver.solve. Worked
                // case (0.4, 0, 0.2, 1): a=0, b=3, c=0, denominator -6, root -3, offset 3, giving
                // candidates t = 0 and t = 1.
                double root = -Math.sqrt(b * b - c * a);
                double offset = -a + b;
                int firstCount = BezierSolver.solve((float) (-(root + offset) / denominator), roots, 0);
                // solve is used here as storing an accepted candidate at the given index and
                // returning how many it stored, so rootCount counts the filled slots.
                rootCount = BezierSolver.solve((float) ((root - offset) / denominator), roots, firstCount) + firstCount;
                // Keeps the two roots ascending and drops an exact duplicate.
                if (rootCount > 1) {
                    float first = roots[0];
                    float second = roots[1];
                    if (first > second) {
                        roots[0] = second;
                        roots[1] = first;
                    } else if (first == second) {
                        rootCount--;
                    }
                }
            }

            // Also adds the root of y''(t), (c0-c1)/(c0-2c1+c2), after the derivative roots; the
            // five-slot array holds all three.
            float slopeDelta = (c1 - c0) * 2.0F;
            int extraCount = BezierSolver.solve(-slopeDelta / ((c2 - c1) * 2.0F - slopeDelta), roots, rootCount);
            // Starting at 0 and 1 covers the endpoints y(0)=0 and y(1)=1, so in the worked case
            // minValue and maxValue end as 0 and 1 whichever candidates are stored.
            float min = Math.min(0.0F, 1.0F);
            float max = Math.max(0.0F, 1.0F);

            for (int index = 0; index < rootCount + extraCount; index++) {
                float t = roots[index];
                // Horner form of y(t) = (1+3y1-3y2)t^3 + 3(y2-2y1)t^2 + 3y1 t.
                float value = ((((y1 - y2) * 3.0F + 1.0F) * t + (y2 - y1 * 2.0F + 0.0F) * 3.0F) * t + c0) * t + 0.0F;
                min = Math.min(min, value);
                max = Math.max(max, value);
            }

            // Packing into a long and unpacking gives back the same two floats bit for bit.
            long packed = (long) Float.floatToRawIntBits(min) << 32 | Float.floatToRawIntBits(max) & 0xffffffffL;
            this.minValue = Float.intBitsToFloat((int) (packed >> 32));
            this.maxValue = Float.intBitsToFloat((int) packed);
        } else {
            throw new IllegalArgumentException("Parameters to CubicBezierEasing cannot be NaN. Actual parameters are: " + x1 + ", " + y1 + ", " + x2 + ", " + y2 + '.');
        }
    }

    @Override
    public float get(float fraction) {
        // Fractions at or beyond 0 and 1, and NaN, skip the curve and are returned as given.
        if (fraction > 0.0F && fraction < 1.0F) {
            // Solve x(t) = fraction for t, then evaluate y(t)
            float x1 = this.x1;
            float x2 = this.x2;
            // Shifts the x control points by fraction so the root of the shifted curve is the t
            // with x(t) = fraction; the last point, 1 - fraction, is written inline below.
            float p0 = 0.0F - fraction;
            float p1 = x1 - fraction;
            float p2 = x2 - fraction;
            // Power-basis coefficients of x(t) - fraction = cubic t^3 + quadratic t^2 + linear t +
            // constant. Example: x1 = 1/3, x2 = 2/3 give cubic and quadratic of zero up to
            // rounding and linear 1, so t = fraction.
            double constant = p0;
            double quadratic = (constant - p1 * 2.0 + p2) * 3.0;
            double linear = (p1 - p0) * 3.0;
            double cubic = -p0 + (p1 - p2) * 3.0 + (1.0F - fraction);
            float t = Float.NaN;
            // Coefficients below 1e-7 in magnitude count as zero, dropping to the quadratic or
            // linear formula; if all three are that small, t stays NaN.
            if (Math.abs(cubic) < 1e-07) {
                if (Math.abs(quadratic) < 1e-07) {
                    if (!(Math.abs(linear) < 1e-07)) {
                        t = (float) (-constant / linear);
                        if (t < 0.0F) {
                            // Roots in [0, 1] are accepted; those just outside, down to
                            // -8.34465e-7 or up to 1.0000008, snap to the nearer end to absorb
                            // rounding, and others become NaN so the next candidate is tried.
                            // Every later candidate goes through the same check.
                            if (t >= -8.34465e-07F) {
                                t = 0.0F;
                            } else {
                                t = Float.NaN;
                            }
                        } else if (t > 1.0F) {
                            if (t <= 1.0000008F) {
                                t = 1.0F;
                            } else {
                                t = Float.NaN;
                            }
                        }
                    }
                } else {
                    // The +sqrt root is tried first and the -sqrt root only if the first is
                    // rejected.
                    double sqrt = Math.sqrt(linear * linear - 4.0 * quadratic * constant);
                    double twoQuadratic = quadratic * 2.0;
                    t = (float) ((sqrt - linear) / twoQuadratic);
                    if (t < 0.0F) {
                        if (t >= -8.34465e-07F) {
                            t = 0.0F;
                        } else {
                            t = Float.NaN;
                        }
                    } else if (t > 1.0F) {
                        if (t <= 1.0000008F) {
                            t = 1.0F;
                        } else {
                            t = Float.NaN;
                        }
                    }

                    if (Float.isNaN(t)) {
                        t = (float) ((-linear - sqrt) / twoQuadratic);
                        if (t < 0.0F) {
                            if (t >= -8.34465e-07F) {
                                t = 0.0F;
                            } else {
                                t = Float.NaN;
                            }
                        } else if (t > 1.0F) {
                            if (t <= 1.0000008F) {
                                t = 1.0F;
                            } else {
                                t = Float.NaN;
                            }
                        }
                    }
                }
            } else {
                // Divides through by the cubic coefficient and substitutes t = s - a/3, giving the
                // depressed cubic with Cardano's p and q; the sign of q^2 + p^3 picks the branch.
                double a = quadratic / cubic;
                double b = linear / cubic;
                double p = (b * 3.0 - a * a) / 9.0;
                double q = (2.0 * a * a * a - 9.0 * a * b + constant / cubic * 27.0) / 54.0;
                double pCubed = p * p * p;
                double discriminant = q * q + pCubed;
                double shift = a / 3.0;
                // Negative discriminant: three real roots in the trigonometric form 2 cbrt(r)
                // cos((phi + 2 pi k)/3) - a/3 for k = 0, 1, 2, keeping the first in range.
                if (discriminant < 0.0) {
                    double r = Math.sqrt(-pCubed);
                    double cosPhi = -q / r;
                    // Clamps cos(phi) to [-1, 1] so rounding cannot push acos out of its domain.
                    if (cosPhi < -1.0) {
                        cosPhi = -1.0;
                    }
                    double phi = Math.acos(cosPhi > 1.0 ? 1.0 : cosPhi);
                    double radius = HttpConnection.cbrt((float) r) * 2.0F;
                    t = (float) (Math.cos(phi / 3.0) * radius - shift);
                    if (t < 0.0F) {
                        if (t >= -8.34465e-07F) {
                            t = 0.0F;
                        } else {
                            t = Float.NaN;
                        }
                    } else if (t > 1.0F) {
                        if (t <= 1.0000008F) {
                            t = 1.0F;
                        } else {
                            t = Float.NaN;
                        }
                    }

                    if (Float.isNaN(t)) {
                        t = (float) (Math.cos((6.283185307179586 + phi) / 3.0) * radius - shift);
                        if (t < 0.0F) {
                            if (t >= -8.34465e-07F) {
                                t = 0.0F;
                            } else {
                                t = Float.NaN;
                            }
                        } else if (t > 1.0F) {
                            if (t <= 1.0000008F) {
                                t = 1.0F;
                            } else {
                                t = Float.NaN;
                            }
                        }

                        if (Float.isNaN(t)) {
                            t = (float) (radius * Math.cos((phi + 12.566370614359172) / 3.0) - shift);
                            if (t < 0.0F) {
                                if (t >= -8.34465e-07F) {
                                    t = 0.0F;
                                } else {
                                    t = Float.NaN;
                                }
                            } else if (t > 1.0F) {
                                if (t <= 1.0000008F) {
                                    t = 1.0F;
                                } else {
                                    t = Float.NaN;
                                }
                            }
                        }
                    }
                } else if (discriminant != 0.0) {
                    // Positive discriminant: one real root, cbrt(-q + sqrt D) - cbrt(q + sqrt D) -
                    // a/3.
                    double sqrt = Math.sqrt(discriminant);
                    t = (float) (HttpConnection.cbrt((float) (-q + sqrt)) - HttpConnection.cbrt((float) (q + sqrt)) - shift);
                    if (t < 0.0F) {
                        if (t >= -8.34465e-07F) {
                            t = 0.0F;
                        } else {
                            t = Float.NaN;
                        }
                    } else if (t > 1.0F) {
                        if (t <= 1.0000008F) {
                            t = 1.0F;
                        } else {
                            t = Float.NaN;
                        }
                    }
                } else {
                    // Zero discriminant: repeated roots 2u - a/3 and -u - a/3 with u = cbrt(-q),
                    // tried in that order.
                    float u = -HttpConnection.cbrt((float) q);
                    float s = (float) shift;
                    t = u * 2.0F - s;
                    if (t < 0.0F) {
                        if (t >= -8.34465e-07F) {
                            t = 0.0F;
                        } else {
                            t = Float.NaN;
                        }
                    } else if (t > 1.0F) {
                        if (t <= 1.0000008F) {
                            t = 1.0F;
                        } else {
                            t = Float.NaN;
                        }
                    }

                    if (Float.isNaN(t)) {
                        t = -u - s;
                        if (t < 0.0F) {
                            if (t >= -8.34465e-07F) {
                                t = 0.0F;
                            } else {
                                t = Float.NaN;
                            }
                        } else if (t > 1.0F) {
                            if (t <= 1.0000008F) {
                                t = 1.0F;
                            } else {
                                t = Float.NaN;
                            }
                        }
                    }
                }
            }

            // Reached when every candidate was rejected or all three coefficients were near zero.
            if (Float.isNaN(t)) {
                throw new IllegalArgumentException("The cubic curve with parameters (" + this.x1 + ", " + this.y1 + ", " + this.x2 + ", " + this.y2 + ") has no solution at " + fraction);
            }

            float y1 = this.y1;
            float y2 = this.y2;
            // Same y(t) as in the constructor, factored as 3t((y1-y2+1/3)t^2 + (y2-2y1)t + y1).
            float value = (((y1 - y2 + 0.33333334F) * t + (y2 - 2.0F * y1)) * t + y1) * 3.0F * t;
            // Clamps y to [minValue, maxValue], reusing fraction as the result; a NaN value fails
            // both tests and is returned unchanged.
            fraction = this.minValue;
            float maxValue = this.maxValue;
            if (!(value < fraction)) {
                fraction = value;
            }
            if (fraction > maxValue) {
                fraction = maxValue;
            }
        }

        return fraction;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ActionBarContainer && this.x1 == ((ActionBarContainer)other).x1 && this.y1 == ((ActionBarContainer)other).y1 && this.x2 == ((ActionBarContainer)other).x2 && this.y2 == ((ActionBarContainer)other).y2;
    }

    @Override
    public int hashCode() {
        // Combines the raw bit patterns of the four control values with multiplier 31, in the
        // order equals compares them.
        return (((Float.floatToIntBits(this.x1) * 31 + Float.floatToIntBits(this.y1)) * 31 + Float.floatToIntBits(this.x2)) * 31 + Float.floatToIntBits(this.y2));
    }

    @Override
    public String toString() {
        return "CubicBezierEasing(a=" + this.x1 + ", b=" + this.y1 + ", c=" + this.x2 + ", d=" + this.y2 + ')';
    }
}
