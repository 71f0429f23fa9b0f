/*
 * Empty sealed base type, generic over option group and option types.
 */
package o

sealed class OptionBase<OptionGroupType, OptionType>
