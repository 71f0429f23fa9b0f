package o;

/**
 * Source of DeprecationStatus values, delivered as a ValueStream.
 */
public interface DeprecationStatusSource {
    ValueStream<DeprecationStatus> provideIssueTypeSerializer();
}
