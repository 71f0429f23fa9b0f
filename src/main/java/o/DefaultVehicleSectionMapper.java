/*
 * Builds the vehicle details section: a localized title plus nine label/value items (plate, type,
 * brand and model, finish, power source, purchase date, registration date, yearly mileage, market
 * value), together with loan items when the vehicle has a loan. Labels and fixed values come from
 * the context's string resources. The power source label and the mileage range come from the two
 * injected mappers, and dates and prices go through DateLabelFormatter and PriceFormatter. A
 * missing power source, mileage or market value becomes a null item value. Unknown vehicle types,
 * mileage ranges or loan types raise getKnownActivityEmbeddingCerts.
 */
package o;

import android.content.Context;

import it.prima.feature.quotation.motor.vehicle.Vehicle;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

import o.createLocalApprovalIntent;
import o.getGroupOfPlatformPermission;
import o.getKnownActivityEmbeddingCerts;
import o.getPinItemRequest;
import o.isActivityEnabled;
import o.startAppDetailsActivity;

public final class DefaultVehicleSectionMapper implements VehicleSectionMapper {
    private final Context context;
    private final PowerSourceLabelMapper powerSourceMapper;
    private final MileageRangeMapper mileageMapper;

    @createLocalApprovalIntent
    public DefaultVehicleSectionMapper(Context context, PowerSourceLabelMapper powerSourceMapper, MileageRangeMapper mileageMapper) {
        getGroupOfPlatformPermission.extraCallback(context, "");
        getGroupOfPlatformPermission.extraCallback(powerSourceMapper, "");
        getGroupOfPlatformPermission.extraCallback(mileageMapper, "");
        this.context = context;
        this.powerSourceMapper = powerSourceMapper;
        this.mileageMapper = mileageMapper;
    }

    @Override
    public final DetailsSection toSection(Vehicle vehicle) {
        String marketValueText;
        String mileageText;
        java.util.List list;
        getGroupOfPlatformPermission.extraCallback(vehicle, "");
        Context ctx = this.context;
        String title = ctx.getString(it.prima.R.string.motor_insurance_vehicle_title);
        getGroupOfPlatformPermission.onActivityResized(title, "");
        // Fixed slots set the display order, index 0 plate through index 8 market value. Every
        // slot is filled before the filtering step.
        DetailsSection.Item[] items = new DetailsSection.Item[9];
        String plateNumber = vehicle.getPlateNumber().value;
        getGroupOfPlatformPermission.extraCallback(ctx, "");
        DetailsSection.Item.Companion companion = DetailsSection.Item.Companion;
        String plateNumberLabel = ctx.getString(it.prima.R.string.motor_insurance_vehicle_plate_number);
        getGroupOfPlatformPermission.onActivityResized(plateNumberLabel, "");
        items[0] = companion.create(plateNumberLabel, plateNumber);
        Vehicle.Type vehicleType = vehicle.getVehicleType();
        // The initial 0 is never used as a resource: each branch below either assigns a string id
        // or throws.
        int i = 0;
        // Car and Van are matched against their INSTANCE objects through onActivityResized.
        // Motorcycle is matched by class because it carries the moped flag.
        if (getGroupOfPlatformPermission.onActivityResized(vehicleType, Vehicle.Type.Car.INSTANCE)) {
            i = it.prima.R.string.motor_insurance_vehicle_type_car;
        } else if (vehicleType instanceof Vehicle.Type.Motorcycle) {
            Vehicle.Type.Motorcycle motorcycle = (Vehicle.Type.Motorcycle) vehicleType;
            // A moped gets its own label instead of the general motorcycle one.
            i = motorcycle.isMoped()
                    ? it.prima.R.string.motor_insurance_vehicle_type_moto_moped
                    : it.prima.R.string.motor_insurance_vehicle_type_moto;
        } else if (getGroupOfPlatformPermission.onActivityResized(vehicleType, Vehicle.Type.Van.INSTANCE)) {
            i = it.prima.R.string.motor_insurance_vehicle_type_van;
        } else {
            // Any vehicle type other than car, motorcycle or van stops the whole section from
            // being built.
            throw new getKnownActivityEmbeddingCerts();
        }
        String vehicleTypeText = ctx.getString(i);
        getGroupOfPlatformPermission.onActivityResized(vehicleTypeText, "");
        getGroupOfPlatformPermission.extraCallback(ctx, "");
        DetailsSection.Item.Companion companion2 = DetailsSection.Item.Companion;
        String vehicleTypeLabel = ctx.getString(it.prima.R.string.motor_insurance_vehicle_type);
        getGroupOfPlatformPermission.onActivityResized(vehicleTypeLabel, "");
        items[1] = companion2.create(vehicleTypeLabel, vehicleTypeText);
        String brandName = vehicle.getBrandName();
        String modelName = vehicle.getModelName();
        // Brand and model are joined by one space, for example brand "A" and model "B" give "A B".
        StringBuilder sb = new StringBuilder();
        sb.append(brandName);
        sb.append(" ");
        sb.append(modelName);
        String vehicleName = sb.toString();
        getGroupOfPlatformPermission.extraCallback(ctx, "");
        DetailsSection.Item.Companion companion3 = DetailsSection.Item.Companion;
        String vehicleNameLabel = ctx.getString(it.prima.R.string.motor_insurance_vehicle_name);
        getGroupOfPlatformPermission.onActivityResized(vehicleNameLabel, "");
        items[2] = companion3.create(vehicleNameLabel, vehicleName);
        String finiture = vehicle.getFiniture();
        getGroupOfPlatformPermission.extraCallback(ctx, "");
        DetailsSection.Item.Companion companion4 = DetailsSection.Item.Companion;
        String finitureLabel = ctx.getString(it.prima.R.string.motor_insurance_vehicle_finiture);
        getGroupOfPlatformPermission.onActivityResized(finitureLabel, "");
        items[3] = companion4.create(finitureLabel, finiture);
        PowerSource powerSource = vehicle.getPowerSource();
        // The mapper is called only for a present power source. Otherwise the item value is null.
        String powerSourceText = powerSource != null ? this.powerSourceMapper.toLabel(powerSource) : null;
        getGroupOfPlatformPermission.extraCallback(ctx, "");
        DetailsSection.Item.Companion companion5 = DetailsSection.Item.Companion;
        String powerSourceLabel = ctx.getString(it.prima.R.string.motor_insurance_vehicle_power_source);
        getGroupOfPlatformPermission.onActivityResized(powerSourceLabel, "");
        items[4] = companion5.create(powerSourceLabel, powerSourceText);
        String purchaseDate = DateLabelFormatter.format(vehicle.getPurchaseDate());
        getGroupOfPlatformPermission.extraCallback(ctx, "");
        DetailsSection.Item.Companion companion6 = DetailsSection.Item.Companion;
        String purchaseDateLabel = ctx.getString(it.prima.R.string.motor_insurance_vehicle_purchase_date);
        getGroupOfPlatformPermission.onActivityResized(purchaseDateLabel, "");
        items[5] = companion6.create(purchaseDateLabel, purchaseDate);
        String registrationDate = DateLabelFormatter.format(vehicle.getRegistrationDate());
        getGroupOfPlatformPermission.extraCallback(ctx, "");
        DetailsSection.Item.Companion companion7 = DetailsSection.Item.Companion;
        String registrationDateLabel = ctx.getString(it.prima.R.string.motor_insurance_vehicle_registration_date);
        getGroupOfPlatformPermission.onActivityResized(registrationDateLabel, "");
        items[6] = companion7.create(registrationDateLabel, registrationDate);
        // Yearly mileage is shown as a range, not the exact figure. The range is chosen from the
        // mileage and the vehicle type.
        Number yearMileage = vehicle.getYearMileage();
        if (yearMileage != null) {
            // intValue drops any fraction before the lookup, for example 12500.7 becomes 12500.
            MileageRange mileageRange = this.mileageMapper.toRange(yearMileage.intValue(), vehicle.getVehicleType());
            if (mileageRange instanceof MileageRange.Between) {
                MileageRange.Between between = (MileageRange.Between) mileageRange;
                // Italian integer formatting groups thousands with a dot. Between(10000, 15000)
                // yields "10.000" and "15.000" as the two arguments of the between string.
                String minText = NumberFormat.getIntegerInstance(Locale.ITALY).format(Integer.valueOf(between.min));
                getGroupOfPlatformPermission.onActivityResized(minText, "");
                String maxText = NumberFormat.getIntegerInstance(Locale.ITALY).format(Integer.valueOf(between.max));
                getGroupOfPlatformPermission.onActivityResized(maxText, "");
                mileageText = this.context.getString(it.prima.R.string.motor_insurance_vehicle_mileage_range_between, new Object[]{minText, maxText});
                getGroupOfPlatformPermission.onActivityResized(mileageText, "");
            } else if (mileageRange instanceof MileageRange.MoreThan) {
                // Only the lower bound is shown, for example a threshold of 20000 is passed as
                // "20.000" to the "more" string.
                String thresholdText = NumberFormat.getIntegerInstance(Locale.ITALY).format(Integer.valueOf(((MileageRange.MoreThan) mileageRange).threshold));
                getGroupOfPlatformPermission.onActivityResized(thresholdText, "");
                mileageText = this.context.getString(it.prima.R.string.motor_insurance_vehicle_mileage_more, new Object[]{thresholdText});
                getGroupOfPlatformPermission.onActivityResized(mileageText, "");
            } else {
                // A MileageRange of any other kind raises instead of producing a label.
                throw new getKnownActivityEmbeddingCerts();
            }
        } else {
            // Without a mileage the item value is null.
            mileageText = null;
        }
        getGroupOfPlatformPermission.extraCallback(ctx, "");
        DetailsSection.Item.Companion companion8 = DetailsSection.Item.Companion;
        String mileageLabel = ctx.getString(it.prima.R.string.motor_insurance_vehicle_details_label_mileage);
        getGroupOfPlatformPermission.onActivityResized(mileageLabel, "");
        items[7] = companion8.create(mileageLabel, mileageText);
        Number marketValue = vehicle.getMarketValue();
        // The market value is passed to PriceFormatter as a float. It is null when the vehicle has
        // none.
        marketValueText = marketValue != null ? PriceFormatter.format(marketValue.floatValue()) : null;
        getGroupOfPlatformPermission.extraCallback(ctx, "");
        DetailsSection.Item.Companion companion9 = DetailsSection.Item.Companion;
        String marketValueLabel = ctx.getString(it.prima.R.string.motor_insurance_vehicle_market_value);
        getGroupOfPlatformPermission.onActivityResized(marketValueLabel, "");
        items[8] = companion9.create(marketValueLabel, marketValueText);
        getGroupOfPlatformPermission.extraCallback(items, "");
        getGroupOfPlatformPermission.extraCallback(items, "");
        // Items without a value are dropped.
        Collection itemList = (Collection) (java.util.List) startAppDetailsActivity.onActivityLayout(items, (Collection) new ArrayList());
        it.prima.feature.quotation.motor.vehicle.Loan loan = vehicle.getLoan();
        // Without a loan, the loan part of the result is taken from
        // getPinItemRequest.ICustomTabsCallback instead of built items.
        if (loan == null) {
            list = (java.util.List) getPinItemRequest.ICustomTabsCallback;
        } else {
            // Three loan slots in display order: type, company, expiration date.
            DetailsSection.Item[] loanItems = new DetailsSection.Item[3];
            String loanTypeText = null;
            LoanType type = loan.getType();
            // A null loan type leaves loanTypeText null. FINANCING and LEASING map to their
            // labels, and any other constant throws.
            if (type != null) {
                int loanTypeRes;
                switch (type) {
                    case FINANCING:
                        loanTypeRes = it.prima.R.string.motor_insurance_vehicle_loan_type_financing;
                        break;
                    case LEASING:
                        loanTypeRes = it.prima.R.string.motor_insurance_vehicle_loan_type_leasing;
                        break;
                    default:
                        throw new getKnownActivityEmbeddingCerts();
                }
                loanTypeText = this.context.getString(loanTypeRes);
                getGroupOfPlatformPermission.onActivityResized(loanTypeText, "");
            }
            getGroupOfPlatformPermission.extraCallback(ctx, "");
            DetailsSection.Item.Companion companion10 = DetailsSection.Item.Companion;
            String loanTypeLabel = ctx.getString(it.prima.R.string.motor_insurance_vehicle_loan_type);
            getGroupOfPlatformPermission.onActivityResized(loanTypeLabel, "");
            loanItems[0] = companion10.create(loanTypeLabel, loanTypeText);
            String company = loan.getCompany();
            getGroupOfPlatformPermission.extraCallback(ctx, "");
            DetailsSection.Item.Companion companion11 = DetailsSection.Item.Companion;
            String companyLabel = ctx.getString(it.prima.R.string.motor_insurance_vehicle_loan_company);
            getGroupOfPlatformPermission.onActivityResized(companyLabel, "");
            loanItems[1] = companion11.create(companyLabel, company);
            String expirationDate = DateLabelFormatter.format(loan.getExpirationDate());
            getGroupOfPlatformPermission.extraCallback(ctx, "");
            DetailsSection.Item.Companion companion12 = DetailsSection.Item.Companion;
            String expirationDateLabel = ctx.getString(it.prima.R.string.motor_insurance_vehicle_loan_expiration_date);
            getGroupOfPlatformPermission.onActivityResized(expirationDateLabel, "");
            loanItems[2] = companion12.create(expirationDateLabel, expirationDate);
            getGroupOfPlatformPermission.extraCallback(loanItems, "");
            getGroupOfPlatformPermission.extraCallback(loanItems, "");
            // Arrays.asList gives a fixed-size list backed by loanItems. The loan items do not go
            // through the filtering step used for the vehicle items.
            list = Arrays.asList(loanItems);
            getGroupOfPlatformPermission.onActivityResized(list, "");
        }
        // The section's items come from passing the filtered vehicle items and the loan list to
        // isActivityEnabled.extraCallback.
        return new DetailsSection(title, isActivityEnabled.extraCallback(itemList, (Iterable) list));
    }
}
