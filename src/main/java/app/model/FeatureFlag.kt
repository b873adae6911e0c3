/*
 * Mutable on/off switch that starts enabled until enabled is set to false.
 */
package app.model

class FeatureFlag {

    var enabled = true

}
