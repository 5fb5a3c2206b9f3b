/*
 * Declares a class with no fields, so its type alone conveys what it means.
 */
package com.pelmerio.app_base.event

class SetLanaugeEvent
