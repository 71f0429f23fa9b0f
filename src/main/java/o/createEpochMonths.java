/*
 * Maps a motor Insurance model to a yearToEpochMonth value.
 */
package o;

public interface createEpochMonths {
    yearToEpochMonth onActivityLayout(it.prima.feature.insurance.motor.model.Insurance insurance);
}
