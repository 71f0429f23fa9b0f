/*
 * Single callback for choosing a plan by its string identifier.
 */
package o;

public interface HomePriceSelectionInputDataserializer {
    void selectPlan(String plan);
}
