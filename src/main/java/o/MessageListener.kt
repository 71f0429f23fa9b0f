/*
 * Callback receiving a record batch with commit, acknowledgment and consumer handles.
 */
package o

interface MessageListener {
   fun onMessage(records: RecordBatch<out MessageRecord>, offsetCommitCallback: OffsetCommitHandler, acknowledgment: AcknowledgmentHandle, containerConsumer: ContainerConsumer, index: Int)
}
