/*
 * Holds three flags: calibration, stock and strip-test alerts.
 */
package com.selmetia.flipr.model

data class AdditionalAlertCheck(
        val CalibrationAlert: Boolean,
        val StockAlert: Boolean,
        val StripTestAlert: Boolean)
