/*
 * Holds tracing options in final fields: an optional custom endpoint URL, the event mapper, and
 * whether network information is enabled. Equality, hashing and the text form all use exactly
 * these three fields, so configurations with the same values compare equal and hash alike. The
 * nested Builder has the same three fields as public mutable slots and starts from a default
 * mapper with network info switched on.
 */
package o;

public final class TraceConfiguration {
   final String customEndpointUrl;
   final EventMapper eventMapper;
   final boolean networkInfoEnabled;

   public TraceConfiguration(String customEndpointUrl, EventMapper eventMapper, boolean networkInfoEnabled) {
      // Only the event mapper goes through this check; hashCode calls its hashCode without a null
      // guard.
      NullChecks.checkParameterNotNull(eventMapper, "");
      // The endpoint argument is stored as given and may be null
      this.customEndpointUrl = customEndpointUrl;
      this.eventMapper = eventMapper;
      this.networkInfoEnabled = networkInfoEnabled;
   }

   @Override
   public final String toString() {
      String url = this.customEndpointUrl;
      EventMapper mapper = this.eventMapper;
      boolean enabled = this.networkInfoEnabled;
      return "TraceConfiguration(customEndpointUrl=" + url + ", eventMapper=" + mapper + ", networkInfoEnabled=" + enabled + ")";
   }

   @Override
   public final int hashCode() {
      String url = this.customEndpointUrl;
      // A null URL counts as 0, so configurations without a custom endpoint still hash
      // consistently.
      int urlHash = url == null ? 0 : url.hashCode();
      int mapperHash = this.eventMapper.hashCode();
      int enabled = this.networkInfoEnabled ? 1 : 0;
      // For example, a null URL, a mapper hash of 5 and enabled gives (0*31+5)*31+1 = 156, or 155
      // when disabled.
      return (urlHash * 31 + mapperHash) * 31 + (enabled != 0 ? 1 : enabled);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TraceConfiguration)) {
         return false;
      } else {
         TraceConfiguration configuration = (TraceConfiguration)other;
         if (!NullChecks.areEqual((Object)this.customEndpointUrl, (Object)configuration.customEndpointUrl)) {
            return false;
         } else if (!NullChecks.areEqual(this.eventMapper, configuration.eventMapper)) {
            return false;
         } else {
            return this.networkInfoEnabled == configuration.networkInfoEnabled;
         }
      }
   }

   public static final class Builder {
      public String customEndpointUrl;
      public EventMapper eventMapper;
      public boolean networkInfoEnabled;

      public Builder() {
         // Each builder gets its own DefaultEventMapper, and the URL keeps Java's default of null.
         this.eventMapper = (EventMapper)(new DefaultEventMapper());
         this.networkInfoEnabled = true;
      }
   }
}
