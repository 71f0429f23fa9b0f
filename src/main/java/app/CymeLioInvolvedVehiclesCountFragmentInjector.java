/*
 * Injection entry point for the involved-vehicles-count fragment; the fragment base casts its
 * component to this type on first attach.
 */
package app;

import it.prima.feature.claims.form.ui.steps.involvedvehiclescount.CymeLioInvolvedVehiclesCountFragment;

/**
 * Injects dependencies into a CymeLioInvolvedVehiclesCountFragment instance.
 */
public interface CymeLioInvolvedVehiclesCountFragmentInjector {
    void injectCymeLioInvolvedVehiclesCountFragment(CymeLioInvolvedVehiclesCountFragment cymeLioInvolvedVehiclesCountFragment);
}
