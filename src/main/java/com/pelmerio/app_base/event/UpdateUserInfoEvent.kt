/*
 * Declares a class with no fields or methods, so only its type distinguishes it.
 */
package com.pelmerio.app_base.event

class UpdateUserInfoEvent
