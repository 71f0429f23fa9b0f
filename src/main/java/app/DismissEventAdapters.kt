/*
 * Converts NotificationTrackingData.Data and its nested document entries to and from a keyed
 * reader and writer. DocumentsAdapter handles the outer object and hands each list element to
 * ObjectTypenameAdapter or ResizedTypenameAdapter through the o4d wrappers. Each element adapter
 * reads or writes __typename itself, then passes the rest of the same object to a companion or
 * tracking-value adapter. For that hand-off, the reader has to be rewound after the typename loop.
 */
package app

import o.dismiss
import o.o4d
import o.o7
import o.p6c
import o.raa

object DismissEventAdapters {

  object DocumentsAdapter : o7<NotificationTrackingData.Data> {

    /**
     * Order matters here: the reader's match on this list yields 0 for documents and 1 for
     * homeDocuments, and the read loop switches on those indexes.
     */
    val fields = listOf("documents", "homeDocuments")

    override fun ICustomTabsCallback(writer: dismiss, ctx: p6c, value: NotificationTrackingData.Data) {

      writer.onActivityResized("documents")
      // Each key is written before its value, and documents goes through the same wrapper chain as
      // the read branch for index 0, so writing and reading stay in step.
      o4d.extraCallbackWithResult(o4d.onActivityLayout(o4d.extraCallbackWithResult(o4d.extraCallback(ObjectTypenameAdapter, true)))).ICustomTabsCallback(writer, ctx, value.documents)
      writer.onActivityResized("homeDocuments")
      o4d.onActivityLayout(o4d.extraCallback(ResizedTypenameAdapter, true)).onActivityLayout(writer, ctx, value.homeDocuments)
    }

    override fun extraCallback(reader: raa,ctx:p6c): NotificationTrackingData.Data {
      var documents: List<NotificationTrackingData.Document?>? = null
      var homeDocuments: List<NotificationTrackingData.HomeDocument>? = null

      // Keys may arrive in any order, and a repeated key overwrites the earlier value. The loop
      // ends at the first index other than 0 or 1.
      loop@ while(true){
        when(reader.ICustomTabsCallback(fields)){
          0 -> documents = o4d.extraCallbackWithResult(o4d.onActivityLayout(o4d.extraCallbackWithResult( o4d.extraCallback(ObjectTypenameAdapter, true)))).extraCallback(reader,ctx)
          1 -> homeDocuments = o4d.onActivityLayout(o4d.extraCallback(ResizedTypenameAdapter, true)).extraCallbackWithResult(reader,ctx)
          else -> break@loop
        }
      }

      // documents may stay null, but homeDocuments must have been read, or the !! throws a
      // NullPointerException.
      return NotificationTrackingData.Data(documents,homeDocuments!!)
    }
  }

  object ObjectTypenameAdapter : o7<NotificationTrackingData.Document> {

    val fields = listOf("__typename")

    override fun ICustomTabsCallback(writer: dismiss, ctx: p6c, value: NotificationTrackingData.Document) {

      writer.onActivityResized("__typename")
      o4d.onMessageChannelReady.ICustomTabsCallback(writer,ctx,value.__typename)
      // The companion's fields are written into the same object right after __typename, with no
      // key of their own.
      NotificationTrackingDataCompanionAdapters.CompanionAdapter.write(writer,ctx,value.notificationTrackingDataCompanion)
    }

    override fun extraCallback(reader: raa,ctx:p6c): NotificationTrackingData.Document {
      var typename: String?=null

      loop@ while(true){
        when(reader.ICustomTabsCallback(fields)){
          0 -> typename = o4d.onMessageChannelReady.extraCallback(reader,ctx)
          else -> break@loop
        }
      }

      // The fragment is read from the start of the object again.
      reader.ICustomTabsCallbackStubProxy()
      val companion = NotificationTrackingDataCompanionAdapters.CompanionAdapter.read(reader,ctx)
      return NotificationTrackingData.Document(typename!!,companion)
    }
  }

  object ResizedTypenameAdapter : o7<NotificationTrackingData.HomeDocument> {

    val fields = listOf("__typename")

    override fun ICustomTabsCallback(writer: dismiss, ctx: p6c, value: NotificationTrackingData.HomeDocument) {

      writer.onActivityResized("__typename")
      o4d.onMessageChannelReady.ICustomTabsCallback(writer,ctx,value.__typename)
      NotificationTrackingDataTrackingValueAdapters.TrackingValueAdapter.write(writer,ctx,value.notificationTrackingDataTrackingValue)
    }

    override fun extraCallback(reader: raa,ctx:p6c): NotificationTrackingData.HomeDocument {
      var typename: String?=null

      loop@ while(true){
        when(reader.ICustomTabsCallback(fields)){
          0 -> typename = o4d.onMessageChannelReady.extraCallback(reader,ctx)
          else -> break@loop
        }
      }

      // The fragment is read from the start of the object again.
      reader.ICustomTabsCallbackStubProxy()
      val trackingValue = NotificationTrackingDataTrackingValueAdapters.TrackingValueAdapter.read(reader,ctx)
      return NotificationTrackingData.HomeDocument(typename!!,trackingValue)
    }
  }
}
