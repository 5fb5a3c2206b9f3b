/*
 * Callback pair: onSuccess receives a URL string, onFailure receives no details.
 */
package com.pelmerio.app_base.oss

interface OSSRequest {
    fun onSuccess(url:String)
    fun onFailure()
}
