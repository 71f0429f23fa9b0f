/*
 * Converts a response for the save-actions operation between a token stream and nested Data, Me,
 * Save and Action objects, with one adapter per level that calls the next level down. Each read
 * loops on selectName with a one-entry name list, keeps the matched field, and stops on any other
 * result. Each write emits the same field names that its read expects. ActionAdapter reads the
 * typename first and then may rewind to reread the same object as a fragment.
 */
package app

public object SaveActionsOperationResponseAdapter {

  public object ActionAdapter : ResponseAdapter<SaveActionsOperation.Action> {
    public override fun read(reader: TokenReader, context: AdapterContext): SaveActionsOperation.Action {
      var __typename: String? = null
      var changeEffectiveDateFragment: ChangeEffectiveDateFragment? = null
      while (true) {
        // selectName returns 0 for "__typename"; any other result ends the loop, so later fields
        // are left for the fragment pass.
        when (reader.selectName(typenameList)) {
          0 -> __typename = Adapters.StringAdapter.read(reader, context)
          else -> break
        }
      }

      // Without a typename the fragment condition below cannot be checked, so such an object is
      // rejected.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found".toString())
      }
      // The fragment is read again from the start only when the typename matches its type condition
      if (Conditions.evaluate(
          Condition.Leaf(PossibleTypes(setOf("ChangeEffectiveDate"))),
          context.settings.variables(),
          __typename,
          context.settings)) {
        // For example, typename "ChangeEffectiveDate" rewinds and fills the fragment from all of
        // the object's fields, while "Other" leaves it null.
        reader.rewind()
        changeEffectiveDateFragment = ChangeEffectiveDateFragmentAdapters.Fragment.readFragment(reader, context)
      }

      return SaveActionsOperation.Action(__typename = __typename, changeEffectiveDateFragment = changeEffectiveDateFragment)
    }

    public val typenameList: List<String> = listOf("__typename")
    public override fun write(
      writer: ResponseWriter,
      context: AdapterContext,
      `value`: SaveActionsOperation.Action,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.write(writer, context, value.__typename)
      // Fragment fields go into the same object after __typename, and nothing is written when the
      // fragment is null.
      value.changeEffectiveDateFragment?.also { ChangeEffectiveDateFragmentAdapters.Fragment.writeFragment(writer, context, it) }
    }
  }

  public object DataAdapter : ResponseAdapter<SaveActionsOperation.Data> {
    public override fun read(reader: TokenReader, context: AdapterContext): SaveActionsOperation.Data {
      var me: SaveActionsOperation.Me? = null
      while (true) {
        when (reader.selectName(meList)) {
          // me ends up null both when the value is null and when the name never appears.
          0 -> me = Adapters.nullable(Adapters.obj(MeAdapter)).read(reader, context)
          else -> break
        }
      }

      return SaveActionsOperation.Data(me = me)
    }

    public val meList: List<String> = listOf("me")
    public override fun write(
      writer: ResponseWriter,
      context: AdapterContext,
      `value`: SaveActionsOperation.Data,
    ) {
      writer.name("me")
      Adapters.nullable(Adapters.obj(MeAdapter)).write(writer, context, value.me)
    }
  }

  public object MeAdapter : ResponseAdapter<SaveActionsOperation.Me> {
    public override fun read(reader: TokenReader, context: AdapterContext): SaveActionsOperation.Me {
      var save: SaveActionsOperation.Save? = null
      while (true) {
        when (reader.selectName(saveList)) {
          0 -> save = Adapters.nullable(Adapters.obj(SaveAdapter)).read(reader, context)
          else -> break
        }
      }

      return SaveActionsOperation.Me(save = save)
    }

    public val saveList: List<String> = listOf("save")
    public override fun write(
      writer: ResponseWriter,
      context: AdapterContext,
      `value`: SaveActionsOperation.Me,
    ) {
      writer.name("save")
      Adapters.nullable(Adapters.obj(SaveAdapter)).write(writer, context, value.save)
    }
  }

  public object SaveAdapter : ResponseAdapter<SaveActionsOperation.Save> {
    public override fun read(reader: TokenReader, context: AdapterContext): SaveActionsOperation.Save {
      var actions: List<SaveActionsOperation.Action?>? = null
      while (true) {
        when (reader.selectName(actionsList)) {
          // Entries may be null individually, and their positions in the list are kept.
          0 -> actions = Adapters.list(Adapters.nullable(Adapters.obj(ActionAdapter, true))).readList(reader, context)
          else -> break
        }
      }

      // actions is required: if "actions" never appeared, the !! throws NullPointerException.
      return SaveActionsOperation.Save(actions = actions!!)
    }

    public val actionsList: List<String> = listOf("actions")
    public override fun write(
      writer: ResponseWriter,
      context: AdapterContext,
      `value`: SaveActionsOperation.Save,
    ) {
      writer.name("actions")
      // Uses the same adapter chain as read, so null entries are written in place.
      Adapters.list(Adapters.nullable(Adapters.obj(ActionAdapter, true))).writeList(writer, context, value.actions)
    }
  }
}
