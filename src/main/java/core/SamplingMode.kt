/*
 * Names two modes, All and Sampled, with no data attached.
 */
package core

internal enum class SamplingMode {

    All,

    Sampled
}
