/*
 * Stores and loads StartThreshold lists for a StereoVolume; the companion default ignores writes
 * and always reads an empty list.
 */
package o

interface VolumeMapper {

    fun write(volume: StereoVolume, list: List<StartThreshold>)

    fun read(volume: StereoVolume): List<StartThreshold>

    companion object {
        // Exposed to Java as a static field.
        @JvmField
        val default: VolumeMapper = DefaultVolumeMapper()

        private class DefaultVolumeMapper : VolumeMapper {
            override fun write(volume: StereoVolume, list: List<StartThreshold>) = Unit
            override fun read(volume: StereoVolume) = emptyList<StartThreshold>()
        }
    }
}
