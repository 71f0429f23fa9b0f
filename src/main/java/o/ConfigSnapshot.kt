/*
 * Mutable holder for a group of optional settings. Every field starts unset, either as an
 * Unspecified value or as null, and can be assigned one at a time after construction.
 */
package o

private class ConfigSnapshot(
  var startTime: ColorValue = ColorValue.Unspecified,
  var endTime: PackedValue = PackedValue.Unspecified,
  var data: CancelPayload? = null,
  var url: LikeUrl? = null,
  var error: ButtonConfigData? = null,
  var errorPath: DisableConfig? = null,
  var label: String? = null,
  var duration: PackedValue = PackedValue.Unspecified,
  var position: Nudge? = null,
  var changed: CurrentTimeChange? = null,
  var millis: Count? = null,
  var elapsed: ColorValue = ColorValue.Unspecified,
  var transparent: Translucent? = null,
  var pager: ViewSsd? = null
)
