/*
 * Enum with two constants, DEFAULT and STRING, each with an empty body.
 */
package o;

public enum CymeLioStepDataWrapperCompanion {
DEFAULT {
},
STRING {
};

    CymeLioStepDataWrapperCompanion() {
    }
}
