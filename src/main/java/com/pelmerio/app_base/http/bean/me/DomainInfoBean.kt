/*
 * Holds one domain record as mutable strings, all empty by default, so it can be built without
 * arguments.
 */
package com.pelmerio.app_base.http.bean.me

data class DomainInfoBean(
	var id: String = "",
	var domain_name: String = "",
	var domain1: String = "",
	var domain2: String = "",
	var toroku_tsuki: String = "",
	var priority_domain: String = "",
	var status: String = "",
	var type: String = "",
	var created_at: String = "",
	var updated_at: String = ""
)
