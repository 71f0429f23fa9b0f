/*
 * Binds an Item's text to a holder and parses an Item from a JSON string.
 */
package o

object ItemAdapter : Adapter<Item> {

  override fun bind(holder: ItemHolder, context: AdapterContext, value: Item) {
    holder.setText(value.text())
  }

  override fun read(reader: JsonReader3, context: AdapterContext): Item {
    return Item.parse(reader.nextString()!!)
  }
}
