/*
 * Pairs two dimensions, each a float value with a unit string, and prints them in a readable
 * "ImageSize{width=..., height=...}" form. There is no validation or equality logic, so null
 * dimensions or units are stored as given and print as "null".
 */
package o;

public class HomeInsurancesDatabaseModuleProvides {
    private Dimension width;
    private Dimension height;

    public HomeInsurancesDatabaseModuleProvides(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "ImageSize{" +
                "width=" + width +
                ", height=" + height +
                '}';
    }

    /**
     * Nested static class, so it can be built without an outer instance, as in new
     * HomeInsurancesDatabaseModuleProvides.Dimension(12.5f, "dp").
     */
    public static class Dimension {
        private float value;
        private String unit;

        public Dimension(float value, String unit) {
            this.value = value;
            this.unit = unit;
        }

        @Override
        public String toString() {
            return "Dimension{" +
                    "value=" + value +
                    ", unit='" + unit + '\'' +
                    '}';
        }
    }
}
