/*
 * Marker interface that adds no members to BaseRulesBuilder.
 */
package o;

public interface AggregatedRulesBuilder extends BaseRulesBuilder {
}
