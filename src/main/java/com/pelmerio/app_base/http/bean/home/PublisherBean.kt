/*
 * Holds a publisher name as a mutable string, empty until assigned.
 */
package com.pelmerio.app_base.http.bean.home

data class PublisherBean(var name:String="")
