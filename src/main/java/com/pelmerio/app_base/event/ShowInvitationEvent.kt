/*
 * Declares an empty class, so an instance carries meaning only through its type.
 */
package com.pelmerio.app_base.event

class ShowInvitationEvent
