package o;

/**
 * Value object for a single suspensionDate. toString labels it CancelSuspensionGraphQL.
 */
public final class DesugarCollectionsSynchronizedCollection {
    public final j$.time.ZonedDateTime suspensionDate;

    public DesugarCollectionsSynchronizedCollection(j$.time.ZonedDateTime zonedDateTime) {
        super();
        getGroupOfPlatformPermission.extraCallback(zonedDateTime, "");
        this.suspensionDate = zonedDateTime;
    }

    @Override
    public final String toString() {
        return "CancelSuspensionGraphQL(suspensionDate=" + this.suspensionDate + ")";
    }

    @Override
    public final int hashCode() {
        // Hash and equality both depend on suspensionDate alone, so equal objects always share a
        // hash.
        return this.suspensionDate.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DesugarCollectionsSynchronizedCollection)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.suspensionDate, ((DesugarCollectionsSynchronizedCollection)object).suspensionDate)) {
            return false;
        }

        return true;
    }
}
