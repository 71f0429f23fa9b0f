/*
 * Deletes DocumentEntity rows whose rawDocumentType equals the name of any DocumentToUploadImages
 * entry flagged isObsolete. The deletes run between two database calls, and the closing call sits
 * in finally so it runs even when a delete throws.
 */
package app

import o.B6
import o.C5a

public object DocumentPickerImplRelease : B6(2,3){

  override public fun onActivityResized(database: C5a){
    database.onActivityResized()
    try{
      // Drops stored documents of the flagged document types.
      DocumentToUploadImages.entries.forEach{
        if(it.isObsolete){
          database.ICustomTabsCallback("DocumentEntity", "rawDocumentType = ?", arrayOf(it.name))
        }
      }
      database.onMessageChannelReady()
    }finally{
      database.extraCallbackWithResult()
    }
  }
}
