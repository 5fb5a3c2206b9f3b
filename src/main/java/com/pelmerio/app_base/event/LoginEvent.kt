/*
 * Declares an empty class, so an instance carries no data and only its type matters.
 */
package com.pelmerio.app_base.event

class LoginEvent
