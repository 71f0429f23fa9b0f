/*
 * Models a home property as plain value objects: a type name plus an apartment part and a house
 * part. Either part may be null. Each part holds its own address class, a construction period, an
 * optional area in square meters and a kind-specific type. All fields are final. Every class
 * derives equals, hashCode and toString from all of its fields, so objects built from the same
 * values compare equal and hash alike. The apartment and house parts use two separate address
 * classes of the same shape, and those classes never equal each other.
 */
package o;

public final class HomePropertyGraphQL {
    /**
     * The constructor rejects a null type name, so hashCode dereferences it without a null guard.
     */
    final String typename;

    /**
     * Both part fields may be null, because the constructor checks only the type name. hashCode
     * counts a null part as 0.
     */
    public final OnHomePropertyApartment onHomePropertyApartment;

    public final OnHomePropertyHouse onHomePropertyHouse;

    public HomePropertyGraphQL(String str, OnHomePropertyApartment onHomePropertyApartment2, OnHomePropertyHouse onHomePropertyHouse2) {
        Preconditions.checkNotNull(str, "");
        this.typename = str;
        this.onHomePropertyApartment = onHomePropertyApartment2;
        this.onHomePropertyHouse = onHomePropertyHouse2;
    }

    /**
     * Produces HomePropertyGraphQL(__typename=..., onHomePropertyApartment=...,
     * onHomePropertyHouse=...). A null part appears as the text null, because StringBuilder.append
     * writes it that way.
     */
    public final String toString() {
        String str = this.typename;
        OnHomePropertyApartment onHomePropertyApartment2 = this.onHomePropertyApartment;
        OnHomePropertyHouse onHomePropertyHouse2 = this.onHomePropertyHouse;
        StringBuilder sb = new StringBuilder("HomePropertyGraphQL(__typename=");
        sb.append(str);
        sb.append(", onHomePropertyApartment=");
        sb.append(onHomePropertyApartment2);
        sb.append(", onHomePropertyHouse=");
        sb.append(onHomePropertyHouse2);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Folds the type name and both parts with multiplier 31, and a null part adds 0. For example,
     * with both parts null the result is typename.hashCode() * 31 * 31, since (h * 31 + 0) * 31 +
     * 0 equals h * 961.
     */
    public final int hashCode() {
        int hashCode = this.typename.hashCode();
        OnHomePropertyApartment onHomePropertyApartment2 = this.onHomePropertyApartment;
        int i = 0;
        int hashCode2 = ((hashCode * 31) + (onHomePropertyApartment2 == null ? 0 : onHomePropertyApartment2.hashCode())) * 31;
        OnHomePropertyHouse onHomePropertyHouse2 = this.onHomePropertyHouse;
        if (onHomePropertyHouse2 != null) {
            i = onHomePropertyHouse2.hashCode();
        }
        return hashCode2 + i;
    }

    /**
     * Compares the same three fields that hashCode uses, all through Preconditions.areEqual, so
     * objects that compare equal also produce equal hash codes.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomePropertyGraphQL)) {
            return false;
        }
        HomePropertyGraphQL homePropertyGraphQL = (HomePropertyGraphQL) obj;
        if (!Preconditions.areEqual((Object) this.typename, (Object) homePropertyGraphQL.typename)) {
            return false;
        }
        if (!Preconditions.areEqual(this.onHomePropertyApartment, homePropertyGraphQL.onHomePropertyApartment)) {
            return false;
        }
        if (!Preconditions.areEqual(this.onHomePropertyHouse, homePropertyGraphQL.onHomePropertyHouse)) {
            return false;
        }
        return true;
    }

    /**
     * Apartment part: the address, construction period, condominium type and floor type are
     * checked as non-null, and only the area may be absent.
     */
    public static final class OnHomePropertyApartment {
        public final Address address;

        public final ConstructionPeriod constructionPeriod;

        public final CondominiumType condominiumType;

        public final FloorType floorType;

        /**
         * The area is boxed so that it can be null, and the constructor accepts null for it.
         */
        public final Integer totalSquareMeters;

        /**
         * The parameter order is address, period, area, condominium type, floor type, which
         * differs from the field declaration order. Callers must pass the area third.
         */
        public OnHomePropertyApartment(Address address2, ConstructionPeriod constructionPeriod2, Integer num, CondominiumType condominiumType2, FloorType floorType2) {
            Preconditions.checkNotNull(address2, "");
            Preconditions.checkNotNull(constructionPeriod2, "");
            Preconditions.checkNotNull(condominiumType2, "");
            Preconditions.checkNotNull(floorType2, "");
            this.address = address2;
            this.constructionPeriod = constructionPeriod2;
            this.totalSquareMeters = num;
            this.condominiumType = condominiumType2;
            this.floorType = floorType2;
        }

        /**
         * Lists the fields in constructor parameter order, and a null area prints as null.
         */
        public final String toString() {
            Address address2 = this.address;
            ConstructionPeriod constructionPeriod2 = this.constructionPeriod;
            Integer num = this.totalSquareMeters;
            CondominiumType condominiumType2 = this.condominiumType;
            FloorType floorType2 = this.floorType;
            StringBuilder sb = new StringBuilder("OnHomePropertyApartment(address=");
            sb.append(address2);
            sb.append(", constructionPeriod=");
            sb.append(constructionPeriod2);
            sb.append(", totalSquareMeters=");
            sb.append(num);
            sb.append(", condominiumType=");
            sb.append(condominiumType2);
            sb.append(", floorType=");
            sb.append(floorType2);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Folds address, period, area, condominium type and floor type in that order with
         * multiplier 31. Only the area is null-guarded and adds 0 when absent. The other fields
         * are dereferenced directly, which relies on the constructor's non-null checks.
         */
        public final int hashCode() {
            int hashCode = ((this.address.hashCode() * 31) + this.constructionPeriod.hashCode()) * 31;
            Integer num = this.totalSquareMeters;
            return ((((hashCode + (num == null ? 0 : num.hashCode())) * 31) + this.condominiumType.hashCode()) * 31) + this.floorType.hashCode();
        }

        /**
         * The address and area go through areEqual. The period, condominium type and floor type
         * are compared by identity with !=, so two parts match only if those three fields refer to
         * the same instances.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnHomePropertyApartment)) {
                return false;
            }
            OnHomePropertyApartment onHomePropertyApartment = (OnHomePropertyApartment) obj;
            if (!Preconditions.areEqual(this.address, onHomePropertyApartment.address)) {
                return false;
            }
            if (this.constructionPeriod != onHomePropertyApartment.constructionPeriod) {
                return false;
            }
            if (!Preconditions.areEqual(this.totalSquareMeters, onHomePropertyApartment.totalSquareMeters)) {
                return false;
            }
            if (this.condominiumType != onHomePropertyApartment.condominiumType) {
                return false;
            }
            if (this.floorType != onHomePropertyApartment.floorType) {
                return false;
            }
            return true;
        }
    }

    /**
     * House part: like the apartment part, but with a house type in place of the condominium and
     * floor types, and its own Address1 class for the address.
     */
    public static final class OnHomePropertyHouse {
        public final Address1 address;

        public final ConstructionPeriod constructionPeriod;

        public final HouseType houseType;

        public final Integer totalSquareMeters;

        /**
         * The area is the third parameter and the only one that is not checked for null.
         */
        public OnHomePropertyHouse(Address1 address1, ConstructionPeriod constructionPeriod2, Integer num, HouseType houseType2) {
            Preconditions.checkNotNull(address1, "");
            Preconditions.checkNotNull(constructionPeriod2, "");
            Preconditions.checkNotNull(houseType2, "");
            this.address = address1;
            this.constructionPeriod = constructionPeriod2;
            this.totalSquareMeters = num;
            this.houseType = houseType2;
        }

        public final String toString() {
            Address1 address1 = this.address;
            ConstructionPeriod constructionPeriod2 = this.constructionPeriod;
            Integer num = this.totalSquareMeters;
            HouseType houseType2 = this.houseType;
            StringBuilder sb = new StringBuilder("OnHomePropertyHouse(address=");
            sb.append(address1);
            sb.append(", constructionPeriod=");
            sb.append(constructionPeriod2);
            sb.append(", totalSquareMeters=");
            sb.append(num);
            sb.append(", houseType=");
            sb.append(houseType2);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Uses the same 31-based fold over address, period, area and house type. With a null area
         * that step adds 0 before the sum is multiplied by 31 and the house type hash is added.
         */
        public final int hashCode() {
            int hashCode = ((this.address.hashCode() * 31) + this.constructionPeriod.hashCode()) * 31;
            Integer num = this.totalSquareMeters;
            return (((hashCode + (num == null ? 0 : num.hashCode())) * 31) + this.houseType.hashCode());
        }

        /**
         * The period and house type are compared by identity. The address and area are compared
         * through areEqual.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnHomePropertyHouse)) {
                return false;
            }
            OnHomePropertyHouse onHomePropertyHouse = (OnHomePropertyHouse) obj;
            if (!Preconditions.areEqual(this.address, onHomePropertyHouse.address)) {
                return false;
            }
            if (this.constructionPeriod != onHomePropertyHouse.constructionPeriod) {
                return false;
            }
            if (!Preconditions.areEqual(this.totalSquareMeters, onHomePropertyHouse.totalSquareMeters)) {
                return false;
            }
            if (this.houseType != onHomePropertyHouse.houseType) {
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps a type name and an address payload, and the constructor checks both as non-null.
     */
    public static final class Address {
        final String typename;

        public final HomePropertyAddressGraphQL homePropertyAddressGraphQL;

        public Address(String str, HomePropertyAddressGraphQL homePropertyAddressGraphQL2) {
            Preconditions.checkNotNull(str, "");
            Preconditions.checkNotNull(homePropertyAddressGraphQL2, "");
            this.typename = str;
            this.homePropertyAddressGraphQL = homePropertyAddressGraphQL2;
        }

        public final String toString() {
            String str = this.typename;
            HomePropertyAddressGraphQL homePropertyAddressGraphQL2 = this.homePropertyAddressGraphQL;
            StringBuilder sb = new StringBuilder("Address(__typename=");
            sb.append(str);
            sb.append(", homePropertyAddressGraphQL=");
            sb.append(homePropertyAddressGraphQL2);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Both fields are non-null, so they are hashed directly. For example, field hashes 2 and 5
         * give 2 * 31 + 5 = 67.
         */
        public final int hashCode() {
            return (this.typename.hashCode() * 31) + this.homePropertyAddressGraphQL.hashCode();
        }

        /**
         * Matches only another Address whose type name and payload compare equal through areEqual.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Address)) {
                return false;
            }
            Address address = (Address) obj;
            if (!Preconditions.areEqual((Object) this.typename, (Object) address.typename)) {
                return false;
            }
            if (!Preconditions.areEqual(this.homePropertyAddressGraphQL, address.homePropertyAddressGraphQL)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Has the same shape and behaviour as Address, but it is a distinct class. Because equals
     * tests instanceof against its own class, an Address1 never equals an Address that holds the
     * same values.
     */
    public static final class Address1 {
        final String typename;

        public final HomePropertyAddressGraphQL homePropertyAddressGraphQL;

        public Address1(String str, HomePropertyAddressGraphQL homePropertyAddressGraphQL2) {
            Preconditions.checkNotNull(str, "");
            Preconditions.checkNotNull(homePropertyAddressGraphQL2, "");
            this.typename = str;
            this.homePropertyAddressGraphQL = homePropertyAddressGraphQL2;
        }

        public final String toString() {
            String str = this.typename;
            HomePropertyAddressGraphQL homePropertyAddressGraphQL2 = this.homePropertyAddressGraphQL;
            StringBuilder sb = new StringBuilder("Address1(__typename=");
            sb.append(str);
            sb.append(", homePropertyAddressGraphQL=");
            sb.append(homePropertyAddressGraphQL2);
            sb.append(")");
            return sb.toString();
        }

        public final int hashCode() {
            return (this.typename.hashCode() * 31) + this.homePropertyAddressGraphQL.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Address1)) {
                return false;
            }
            Address1 address1 = (Address1) obj;
            if (!Preconditions.areEqual((Object) this.typename, (Object) address1.typename)) {
                return false;
            }
            if (!Preconditions.areEqual(this.homePropertyAddressGraphQL, address1.homePropertyAddressGraphQL)) {
                return false;
            }
            return true;
        }
    }
}
