/*
 * Two singleton events, one for picking each product card.
 */
package cymelio

sealed class ProductTypeEvent {
    object MotorEvent : ProductTypeEvent()
    object HomeEvent : ProductTypeEvent()
}
