/*
 * Wraps one mutable content string, empty unless supplied.
 */
package com.pelmerio.app_base.http.bean.home

data class VersionAuditBean(var content: String = "")
