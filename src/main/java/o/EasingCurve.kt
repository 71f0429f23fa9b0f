/*
 * Names two easing curve shapes, exponential and linear, with no attached behavior.
 */
package o

enum class EasingCurve {
    EXPONENTIAL, LINEAR;
}
