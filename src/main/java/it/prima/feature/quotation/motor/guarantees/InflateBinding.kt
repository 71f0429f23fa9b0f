/*
 * Singleton function that inflates the guarantees selection binding by delegating to the binding
 * class's inflate function reference.
 */
package it.prima.feature.quotation.motor.guarantees

import android.view.LayoutInflater
import o.ActivityGuaranteesSelectionBinding

private object InflateBinding : (LayoutInflater) -> ActivityGuaranteesSelectionBinding by
    ActivityGuaranteesSelectionBinding::inflate
