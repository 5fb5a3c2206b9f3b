/*
 * Exposes shopping cart operations (loading a page, changing an item amount, removing, collecting
 * and fee calculation) as view model calls. Each call hands the inherited requestData a lambda
 * that calls the matching ShoppingCartRepository method, along with the caller's success and
 * failure callbacks. Callers that pass no failure callback get the view model's own onFail.
 */
package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.shopping_cart.CalFeeInfoBean
import com.pelmerio.app_base.http.bean.shopping_cart.ShoppingDataBean
import com.pelmerio.app_base.http.repository.ShoppingCartRepository
import com.pelmerio.app_base.model.base.BaseMvvmViewModel

class ShoppingCartModel : BaseMvvmViewModel() {

    /**
     * Set in init from getInstance(), so it is assigned before any method below can run.
     */
    private lateinit var repository: ShoppingCartRepository

    init {
        repository = ShoppingCartRepository.getInstance()
    }

    /**
     * page and per_page select the slice of cart items; page_last_updated_at is passed to the
     * repository unchanged.
     */
    fun index(
        page: Int,
        per_page: Int,
        page_last_updated_at: String,
        onSuccess: (data: ShoppingDataBean) -> Unit,
        onFail: (code: Int, msg: String) -> Unit = this.onFail
    ) {
        requestData(
            { repository.index(page, per_page, page_last_updated_at) },
            onSuccess,
            onFail
        )
    }

    /**
     * onSuccess receives no result data, unlike the callbacks of index and calFee.
     */
    fun changeAmount(
        amount: Int,
        cart_mall_id: String,
        merchant_id: String,
        onSuccess: () -> Unit,
        onFail: (code: Int, msg: String) -> Unit = this.onFail
    ) {
        requestData(
            { repository.changeAmount(amount, cart_mall_id, merchant_id) },
            onSuccess,
            onFail
        )
    }

    /**
     * The whole id list goes to the repository in one call, and empty or duplicate ids are not
     * filtered here.
     */
    fun remove(
        cart_mall_id: ArrayList<String>,
        onSuccess: () -> Unit,
        onFail: (code: Int, msg: String) -> Unit = this.onFail
    ) {
        requestData(
            { repository.remove(cart_mall_id) },
            onSuccess,
            onFail
        )
    }

    fun collect(
        cart_mall_id: ArrayList<String>,
        onSuccess: () -> Unit,
        onFail: (code: Int, msg: String) -> Unit = this.onFail
    ) {
        requestData(
            { repository.collect(cart_mall_id) },
            onSuccess,
            onFail
        )
    }

    fun calFee(
        cart_mall_id: ArrayList<String>,
        onSuccess: (data: CalFeeInfoBean) -> Unit,
        onFail: (code: Int, msg: String) -> Unit = this.onFail
    ) {
        requestData(
            { repository.calFee(cart_mall_id) },
            onSuccess,
            onFail
        )
    }
}
