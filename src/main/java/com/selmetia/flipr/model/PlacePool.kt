package com.selmetia.flipr.model

/**
 * Not a data class, so equality is by reference, and Place can be reassigned.
 */
class PlacePool(var Place: Pool, val AnalysRAssociated: Boolean)
