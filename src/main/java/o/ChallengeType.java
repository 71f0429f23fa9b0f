/*
 * Lists the five challenge types callers can switch on.
 */
package o;

public enum ChallengeType {

    OTP, SINGLE_SELECT, MULTI_SELECT, OOB, HTML
}
