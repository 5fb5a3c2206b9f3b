/*
 * Declares a class with no state, so an instance means something only through its type.
 */
package com.pelmerio.app_base.event

class RefreshCartEvent
