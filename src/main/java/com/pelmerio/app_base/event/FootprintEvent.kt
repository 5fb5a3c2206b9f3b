/*
 * Declares a class with no fields or behaviour, so only its type identifies it.
 */
package com.pelmerio.app_base.event

class FootprintEvent
