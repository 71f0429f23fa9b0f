/*
 * Holds two top-level checks on getOnTooLong nodes. The first looks up to two keys in a node's
 * configuration, refreshing that configuration on the node when both flags are set, and uses a
 * default supplier when a key has no entry. The second takes the distances between neighbouring
 * nodes in a list, adds them up, and compares the two summed axes.
 */
@file:JvmName("notifyCsInAppEnabled")

package o

// True when the node's configuration, merged if needed, holds either of the two properties.
fun ICustomTabsCallback(node: getOnTooLong): Boolean {
    val config: getLoggerannotations
    // When both flags are true, onActivityLayout() produces a new configuration, which is written
    // back to the node before it is read; otherwise the stored one is used unchanged.
    if (node.onActivityLayout && node.onActivityResized_4.extraCallback) {
        config = node.onActivityResized_4.onActivityLayout()
        node.onActivityResized(config)
    } else {
        config = node.onActivityResized_4
    }
    val key = CustomVarValidatorCompanionnameValidation1a.extraCallbackWithResult()
    val defaultValue = `getOnEmpty$2`.extraCallbackWithResult as getCreatedMillis<*>
    val value = config.onActivityLayout[key]
    // A missing entry falls back to the default supplier, and the second key is checked only when
    // that also gives null.
    if ((value ?: defaultValue.invoke()) == null) {
        val secondConfig: getLoggerannotations
        if (node.onActivityLayout && node.onActivityResized_4.extraCallback) {
            secondConfig = node.onActivityResized_4.onActivityLayout()
            node.onActivityResized(secondConfig)
        } else {
            secondConfig = node.onActivityResized_4
        }
        val secondKey = CustomVarValidatorCompanionnameValidation1a.access100()
        val secondDefaultValue = `getOnEmpty$2`.extraCallbackWithResult as getCreatedMillis<*>
        val secondValue = secondConfig.onActivityLayout[secondKey]
        if ((secondValue ?: secondDefaultValue.invoke()) == null) {
            return false
        }
    }
    return true
}

// Sums the distances between neighbouring nodes and reports whether the horizontal total exceeds the vertical one.
fun ICustomTabsCallback(list: List<getOnTooLong>): Boolean {
    // Fewer than two nodes give no distance to measure, so the answer is true.
    if (list.size < 2) {
        return true
    }
    val deltas: List<getProgressCircleDiameter>
    if (list.size != 0 && list.size != 1) {
        val result = ArrayList<getProgressCircleDiameter>()
        var previous = list[0]
        val lastIndex = list.size - 1
        var index = 0
        // The index is advanced before use, so the pairs (0,1), (1,2) and so on are visited; three
        // nodes give two deltas.
        while (index < lastIndex) {
            index++
            val current = list[index]
            val dx = Math.abs(
                getProgressCircleDiameter.onActivityResized(previous.ICustomTabsCallback().onActivityResized())
                    - getProgressCircleDiameter.onActivityResized(current.ICustomTabsCallback().onActivityResized())
            )
            val dy = Math.abs(
                getProgressCircleDiameter.onPostMessage(previous.ICustomTabsCallback().onActivityResized())
                    - getProgressCircleDiameter.onPostMessage(current.ICustomTabsCallback().onActivityResized())
            )
            // The packed long holds dx's raw float bits in the high 32 bits and dy's in the low 32
            // bits.
            result.add(
                getProgressCircleDiameter.extraCallbackWithResult(
                    getProgressCircleDiameter.ICustomTabsCallback(
                        (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
                    )
                )
            )
            previous = current
        }
        deltas = result
    } else {
        deltas = getPinItemRequest.ICustomTabsCallback
    }
    val sum: Long
    if (deltas.size == 1) {
        sum = (isActivityEnabled.onActivityResized(deltas) as getProgressCircleDiameter).onActivityLayout
    } else {
        if (deltas.isEmpty()) {
            throw UnsupportedOperationException("Empty collection can't be reduced.")
        }
        // Starts from the first delta and folds in each later one; four nodes give three deltas,
        // so indexes 1 and 2 are added.
        var accumulator = isActivityEnabled.onActivityResized(deltas) as getProgressCircleDiameter
        val lastIndex = deltas.size - 1
        if (lastIndex > 0) {
            var index = 1
            while (true) {
                val element = deltas[index].onActivityLayout
                accumulator = getProgressCircleDiameter.extraCallbackWithResult(
                    getProgressCircleDiameter.onActivityResized(accumulator.onActivityLayout, element)
                )
                if (index == lastIndex) {
                    break
                }
                index++
            }
        }
        sum = accumulator.onActivityLayout
    }
    val x = getProgressCircleDiameter.onActivityResized(sum)
    // Both halves of the total are read with the same accessors used for each pair's distances,
    // and a tie gives false.
    return getProgressCircleDiameter.onPostMessage(sum) < x
}
