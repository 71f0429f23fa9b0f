/*
 * Holds a start, end, kind and list of named values as one pipeline element, identified by its
 * companion Key.
 */
package o

class TimeRange(
	@JvmField var start: Long,
	@JvmField var end: Long,
	@JvmField var kind: Int,
	@JvmField var values:List<NamedValue>
) :PipelineElement {
	override val key: PipelineKey<*> get() = Key
	/**
	 * Removing its own Key leaves PassThroughChain; any other key leaves this element unchanged.
	 */
	override fun minusKey(key: PipelineKey<*>): Pipeline = if(this.key == key) PassThroughChain else this
	override fun <R> fold(initial: R, operation: (R, PipelineElement) -> R): R = operation(initial,this)
	@Suppress("UNCHECKED_CAST")
	override fun <E : PipelineElement> get(key: PipelineKey<E>): E? = if(this.key == key) this as E  else null
	/**
	 * Adding PassThroughChain returns this element; any other pipeline is folded onto this one
	 * with PlusOperation.
	 */
	override fun plus(context: Pipeline): Pipeline = if(context===PassThroughChain) this else context.fold(this as Pipeline,PlusOperation)
	companion object Key :PipelineKey<TimeRange>
}
