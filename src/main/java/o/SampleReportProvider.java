/*
 * Snapshot provider that returns fixed defaults rather than collected data. Every snapshot carries
 * the US1 region, empty strings, all-zero timings, NETWORK_OTHER connectivity with no details, an
 * OTHER device with blank fields, a user with null fields and no extra map entries, and consent
 * NOT_GRANTED. getAttributes ignores its argument and returns the shared empty map.
 */
package o;

public final class SampleReportProvider implements SnapshotProvider {
    @Override
    public final EnvironmentSnapshot getSnapshot() {
        SiteRegion reportBuilder = SiteRegion.US1;
        // All four timing values are zero.
        TimingInfo threadReport = new TimingInfo(0L, 0L, 0L,
                0L);
        ProcessDetails appInfo = new ProcessDetails(true);
        NetworkDetails.Connectivity summaryType = NetworkDetails.Connectivity.NETWORK_OTHER;
        NetworkDetails summary = new NetworkDetails(summaryType, null, null, null, null, null, null);
        DeviceKind category = DeviceKind.OTHER;
        // Every descriptive device string is empty; only the kind is set, to OTHER.
        DeviceDetails library = new DeviceDetails("", "", "", category, "", "", "", "", "");
        Object sharedValue = UserDetails.companion;
        NoEntriesMap headers = NoEntriesMap.INSTANCE;
        java.util.Map headersMap = (java.util.Map) headers;
        UserDetails libraryBytes = new UserDetails(null, null, null, headersMap);
        ConsentState nameType = ConsentState.NOT_GRANTED;
        NoEntriesMap emptyHeaders = NoEntriesMap.INSTANCE;
        java.util.Map emptyHeadersMap = (java.util.Map) emptyHeaders;
        // Seven string fields are empty, and the argument after the consent state is null.
        return new EnvironmentSnapshot(reportBuilder, "", "", "", "", "", "", "", threadReport, appInfo,
                summary, library, libraryBytes, nameType, null, emptyHeadersMap);
    }

    @Override
    public final java.util.Map<String, Object> getAttributes(String name) {
        NoEntriesMap headers = NoEntriesMap.INSTANCE;
        // Every name gets the same shared NoEntriesMap instance.
        return (java.util.Map) headers;
    }
}
