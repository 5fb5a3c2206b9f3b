package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.home.ClientConfigBean

/**
 * A null list never reaches onSuccess; an empty list is still passed through.
 */
internal class ClientConfigSuccessHandler(
    private val onSuccess: (List<ClientConfigBean>) -> Unit,
) : (List<ClientConfigBean>?) -> Unit {
    override fun invoke(list: List<ClientConfigBean>?) {
        if (list != null) {
            onSuccess(list)
        }

    }
}
