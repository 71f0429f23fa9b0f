package o;

/**
 * Thrown by TotalPricesHelper for a TotalPrices subtype it has no mapping for.
 */
public class UnknownTotalPricesException extends RuntimeException {}
