/*
 * Collects named Long constants for keys. Each one is produced from a literal by
 * PostalCodeEditText.onActivityLayout, once, when the object is first accessed.
 */
package o

// Key values with the Android key code in the upper 32 bits.
internal object VerticalBias {
  /**
   * Every field is a read-only val, so each holds one fixed value for the life of the process.
   */
  val keyA: Long = PostalCodeEditText.onActivityLayout(124554051584L)

  val keyC: Long = PostalCodeEditText.onActivityLayout(133143986176L)

  val keyH: Long = PostalCodeEditText.onActivityLayout(154618822656L)

  val keyV: Long = PostalCodeEditText.onActivityLayout(214748364800L)

  val keyY: Long = PostalCodeEditText.onActivityLayout(227633266688L)

  val keyX: Long = PostalCodeEditText.onActivityLayout(223338299392L)

  val keyZ: Long = PostalCodeEditText.onActivityLayout(231928233984L)

  val backslash: Long = PostalCodeEditText.onActivityLayout(313532612608L)

  /**
   * The direction, paging and editing keys below follow the same pattern. Adding a key takes only
   * another val of this form.
   */
  val dpadLeft: Long = PostalCodeEditText.onActivityLayout(90194313216L)

  val dpadRight: Long = PostalCodeEditText.onActivityLayout(94489280512L)

  val dpadUp: Long = PostalCodeEditText.onActivityLayout(81604378624L)

  val dpadDown: Long = PostalCodeEditText.onActivityLayout(85899345920L)

  val pageUp: Long = PostalCodeEditText.onActivityLayout(395136991232L)

  val pageDown: Long = PostalCodeEditText.onActivityLayout(399431958528L)

  val moveHome: Long = PostalCodeEditText.onActivityLayout(523986010112L)

  val moveEnd: Long = PostalCodeEditText.onActivityLayout(528280977408L)

  val insert: Long = PostalCodeEditText.onActivityLayout(532575944704L)

  val enter: Long = PostalCodeEditText.onActivityLayout(283467841536L)

  val del: Long = PostalCodeEditText.onActivityLayout(287762808832L)

  val forwardDel: Long = PostalCodeEditText.onActivityLayout(481036337152L)

  /**
   * The clipboard keys paste, cut and copy use larger literals but pass through the same
   * conversion as the rest.
   */
  val paste: Long = PostalCodeEditText.onActivityLayout(1198295875584L)

  val cut: Long = PostalCodeEditText.onActivityLayout(1189705940992L)

  val copy: Long = PostalCodeEditText.onActivityLayout(1194000908288L)

  val tab: Long = PostalCodeEditText.onActivityLayout(261993005056L)
}
