/*
 * Value holding a required __typename string and three optional vehicle variants, car, motorcycle
 * and van, any of which may be null. equals, hashCode and toString use all four fields, and two
 * instances with equal contents compare equal.
 */
package o;

public final class VehicleGraphQL {
    public final CarGraphQL carGraphQL;
    final String typename;
    public final VanGraphQL vanGraphQL;
    public final MotorcycleGraphQL motorcycleGraphQL;

    @Override
    public final String toString() {
        String str = this.typename;
        CarGraphQL car = this.carGraphQL;
        MotorcycleGraphQL motorcycle = this.motorcycleGraphQL;
        VanGraphQL van = this.vanGraphQL;
        return "VehicleGraphQL(__typename=" + str + ", carGraphQL=" + car + ", motorcycleGraphQL=" + motorcycle + ", vanGraphQL=" + van + ")";
    }

    @Override
    public final int hashCode() {
        int hashCode = this.typename.hashCode();
        CarGraphQL car = this.carGraphQL;
        int hashCode2 = car == null ? 0 : car.hashCode();
        MotorcycleGraphQL motorcycle = this.motorcycleGraphQL;
        int hashCode3 = motorcycle == null ? 0 : motorcycle.hashCode();
        VanGraphQL van = this.vanGraphQL;
        // The fold order is typename, car, motorcycle, van, which matches the constructor's
        // parameter order rather than the order the fields are declared. Null variants count as 0.
        return ((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + (van != null ? van.hashCode() : 0));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VehicleGraphQL)) {
            return false;
        }
        VehicleGraphQL vehicle = (VehicleGraphQL) other;
        return Checks.areEqual((Object) this.typename, (Object) vehicle.typename) && Checks.areEqual(this.carGraphQL, vehicle.carGraphQL) && Checks.areEqual(this.motorcycleGraphQL, vehicle.motorcycleGraphQL) && Checks.areEqual(this.vanGraphQL, vehicle.vanGraphQL);
    }

    public VehicleGraphQL(String str, CarGraphQL car, MotorcycleGraphQL motorcycle, VanGraphQL van) {
        // Only the typename is checked for null here; hashCode depends on it being non-null.
        Checks.checkNotNullParameter(str, "");
        this.typename = str;
        this.carGraphQL = car;
        this.motorcycleGraphQL = motorcycle;
        this.vanGraphQL = van;
    }
}
