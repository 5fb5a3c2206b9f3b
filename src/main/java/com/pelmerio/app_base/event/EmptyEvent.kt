/*
 * Declares a class with no fields, so an instance carries meaning only through its type.
 */
package com.pelmerio.app_base.event

class EmptyEvent
