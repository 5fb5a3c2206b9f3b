/*
 * Adapts a callback that needs a non-null client config list to nullable input. It calls the
 * callback only when the list is present and ignores null.
 */
package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.home.ClientConfigBean

internal class ClientConfigSuccessHandler(
    private val onSuccess: (MutableList<ClientConfigBean>) -> Unit,
) : (MutableList<ClientConfigBean>?) -> Unit {
    override fun invoke(list: MutableList<ClientConfigBean>?) {
        if (list != null) {
            onSuccess(list)
        }

    }
}
