/*
 * Declares an empty event class whose type is its whole payload.
 */
package com.pelmerio.me.event

class ApplyRefundEvent
