/*
 * Declares a class with no fields, so an instance conveys nothing beyond its type.
 */
package com.pelmerio.app_base.event

class LogOutEvent
