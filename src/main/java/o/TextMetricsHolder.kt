/*
 * A local value that defaults to a new TextMetricsParamsCompat and compares changes by equality.
 */
package o

val textMetrics: LocalValue<TextMetricsParamsCompat> = DynamicLocalValue(
    EqualityPolicy as MutationPolicy<TextMetricsParamsCompat>
) {
    TextMetricsParamsCompat()
}
