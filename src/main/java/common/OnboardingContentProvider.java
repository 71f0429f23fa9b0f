/*
 * Supplies onboarding content; InsuranceCtaOnboardingProvider builds a two-page set from string
 * resources.
 */
package common;

public interface OnboardingContentProvider {
   OnboardingContent getContent();
}
