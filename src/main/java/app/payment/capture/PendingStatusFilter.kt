package app.payment.capture

/**
 * Returns true for every payment status except "pending".
 */
internal val PendingStatusFilter: (String) -> Boolean = { it != "pending" }
