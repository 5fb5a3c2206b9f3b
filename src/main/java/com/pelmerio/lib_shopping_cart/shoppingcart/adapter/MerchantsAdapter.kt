/*
 * Binds one cart row per merchant group, and gives each row its own swipeable nested list of that
 * merchant's goods, rebuilt on every bind. Taps, long presses and swipe-menu actions on the inner
 * list change the group's beans in place. They then report outward through four lambdas the host
 * installs with the set…Click methods: editGoodNumber and operationGood do the work and run a
 * completion, refreshData receives the whole group, and commit runs last. Until the host installs
 * them, all four are no-ops, so local state still changes but nothing outside the adapter reacts.
 */
package com.pelmerio.lib_shopping_cart.shoppingcart.adapter

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.app.Constant
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.http.bean.shopping_cart.CartGoodsDataBean
import com.pelmerio.app_base.http.bean.shopping_cart.SellerProductBean
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.lib_shopping_cart.JumpRoutingUtils
import com.pelmerio.lib_shopping_cart.R
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class MerchantsAdapter :
    BaseQuickAdapter<CartGoodsDataBean, BaseViewHolder>(R.layout.item_shopping_merchants) {
    /**
     * Called after every selection toggle, confirmed quantity change and confirmed removal.
     */
    private var commit: () -> Unit = {}
    /**
     * Receives an action index, the item's cart_mall_id and a completion; the item is removed from
     * the group only when that completion runs.
     */
    private var operationGood: (Int, String, () -> Unit) -> Unit = { i, s, function ->

    }
    /**
     * Receives the product, the merchant id as text and the requested amount; the callback's bean
     * supplies the amount actually shown.
     */
    private var editGoodNumber: (SellerProductBean, String, Int, (SellerProductBean) -> Unit) -> Unit =
        { b, s, i, b1 ->

        }
    /**
     * Handed the whole group when a change touches more than one row, such as the all-selected
     * flag flipping or an item being removed.
     */
    private var refreshData: (CartGoodsDataBean) -> Unit = {

    }

    // 单个商家商品的确认按钮被点击事件
    fun setCommitClick(commit: () -> Unit) {
        this.commit = commit
    }

    // 商品操作事件
    fun setOperationGoodClick(operationGood: (Int, String, () -> Unit) -> Unit) {
        this.operationGood = operationGood
    }

    // 修改商品数量
    fun setEditGoodNumberClick(editGoodNumber: (SellerProductBean, String, Int, (SellerProductBean) -> Unit) -> Unit) {
        this.editGoodNumber = editGoodNumber
    }

    /**
     * 刷新列表数据
     */
    fun setRefreshDataClick(refreshData: (CartGoodsDataBean) -> Unit) {
        this.refreshData = refreshData
    }

    /**
     * Each bind builds a new inner adapter, layout manager and listeners, and every listener
     * closes over this item, so nothing from a previous bind of the holder stays attached.
     */
    override fun convert(holder: BaseViewHolder, item: CartGoodsDataBean) {

        // 是否是审核模式
        when (Constant.isShowAudit) {
            // Only the value 1 shows the site logo and name; 0 and any other value hide both.
            0 -> {
                holder.setGone(R.id.img_site_logo, true)
                holder.setGone(R.id.tv_site_name, true)
            }
            1 -> {
                holder.setGone(R.id.img_site_logo, false)
                holder.setGone(R.id.tv_site_name, false)

                // 站点logo显示
                Glide.with(context)
                    .load(item.header?.site_log)
                    .into(holder.getView<ImageView>(R.id.img_site_logo))
                holder.setText(R.id.tv_site_name, item.header?.site_name)
            }
            else -> {
                holder.setGone(R.id.img_site_logo, true)
                holder.setGone(R.id.tv_site_name, true)
            }
        }

        // 商家名称
        holder.setText(R.id.tv_merchants_name, item.header?.merchant_name)

        // The separator is hidden only when the merchant name is null or empty.
        if (item.header?.merchant_name.isNullOrEmpty()) {
            holder.setGone(R.id.rf_segmentation, true)

        }

        // 全选按钮状态判断
        holder.setImageResource(
            R.id.img_selected_state,
            if (!item.isAllSelectedState) R.drawable.icon_cb_uncheck else R.drawable.icon_cb_selected
        )

        val recyclerView = holder.getView<SwipeRecyclerView>(R.id.srv_goods)
        // Detaches the previous inner adapter before the new one is built and configured.
        recyclerView.adapter = null
        val goodsAdapter = GoodsAdapter()
        // Turns off vertical scrolling so the inner list does not scroll on its own inside the
        // outer list.
        recyclerView.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        //adapter给RecyclerView绑定菜单Item创建器
        setGoodsMenu(item, recyclerView, goodsAdapter)
        // Only these three child views reach the child-click listener below.
        goodsAdapter.addChildClickViewIds(
            R.id.img_good_select_state,
            R.id.img_add_number,
            R.id.img_reduction_number
        )
        goodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as SellerProductBean
            val dataList = adapter.data
            var isAllSelected: Boolean

            // Taps on the selection and quantity views are acted on only when is_invalid equals
            // "1"; otherwise they do nothing.
            if (bean.is_invalid == "1") {
                if (view.id == R.id.img_good_select_state) { // 选中状态按钮点击

                    // 判断是否是取消选中
                    if (bean.isSelectedState) {
                        // 是否是处于全选配
                        isAllSelected = dataList.all { (it as SellerProductBean).isSelectedState }
                        bean.isSelectedState = !bean.isSelectedState

                        if (isAllSelected) { // 全取消商品

                            // 取消全选，单独选择商品
                            item.isAllSelectedState = false

                            refreshData(item)

                        } else { // 单独选择

                            adapter.notifyItemChanged(position)

                        }
                    } else { // 选中商品

                        bean.isSelectedState = !bean.isSelectedState

                        // 是否是处于全选配
                        isAllSelected = dataList.all { (it as SellerProductBean).isSelectedState }

                        if (isAllSelected) { // 全选商品

                            item.isAllSelectedState = true

                            refreshData(item)
                        } else { // 单独选择

                            adapter.notifyItemChanged(position)

                        }

                    }
                    // Runs after either branch of a selection toggle.
                    commit()
                } else if (view.id == R.id.img_add_number) { // 添加商品数量
                    // Requests the current amount plus one, for example 3 → 4. The bean, row and
                    // commit update only when the callback reports back, using the amount it
                    // returns.
                    editGoodNumber(
                        bean,
                        item.header?.merchant_id.toString(),
                        bean.amount + 1
                    ) {

                        bean.amount = it.amount
                        adapter.notifyItemChanged(position)
                        commit()

                    }


                } else if (view.id == R.id.img_reduction_number) { // 减少商品数量
                    // Same flow as adding, but requests the amount minus one.
                    editGoodNumber(
                        bean,
                        item.header?.merchant_id.toString(),
                        bean.amount - 1
                    ) {
                        bean.amount = it.amount
                        adapter.notifyItemChanged(position)
                        commit()
                    }
                }
            }


        }
        // A long press opens a dialog whose chosen index goes to operationGood. Returning true
        // consumes the press, so the item click does not fire as well.
        goodsAdapter.setOnItemLongClickListener { a, v, p ->

            val bean = a.data[p] as SellerProductBean
            // 调用底部弹窗，移入收藏、删除
            DialogProvider.getInstance().showDeteleOrCollectionGoodDialog(context) {

                // 执行子项操作
                operationGood(it, bean.cart_mall_id) {

                    // item.body is the same list passed to setNewInstance, so removing the bean
                    // here also drops it from the inner adapter's data.
                    item.body.remove(bean)
                    refreshData(item)
                    commit()
                }
            }
            true
        }

        // 商品的点击跳转到的商品详情
        goodsAdapter.setOnItemClickListener { adapter, view, position ->

            view.isClickable = false
            // Makes the row unclickable for 500 ms so a quick double tap does not open the details
            // screen twice.
            view.postDelayed({ view.isClickable = true }, 500)
            val bean = adapter.data[position] as SellerProductBean
            val bundle = Bundle()
            // The details screen receives the source id, source site name and the tag "cart_list".
            bundle.putString("goods_id", bean.product_source_id)
            bundle.putString("goods_site", bean.product_source_site_name)
            bundle.putString("tag", "cart_list")
            // 跳转到商品详情
            JumpRoutingUtils.jump(
                context,
                RoutingConfig.MODEL_HOME,
                RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS,
                bundle
            )
        }

        recyclerView.adapter = goodsAdapter

        // Only the first item is flagged; the others keep whatever isShowLine value they already
        // had.
        if (item.body.size > 0) {
            (item.body[0] as SellerProductBean).isShowLine = true
        }

        goodsAdapter.setNewInstance(item.body)
    }

    /**
     * 设置商品菜单
     */
    private fun setGoodsMenu(
        data: CartGoodsDataBean,
        list: SwipeRecyclerView,
        adapter: GoodsAdapter,
    ) {

        // Menu items are added only when the adapter has data. Delete is added first and
        // move-to-favorites second, giving menu positions 0 and 1, which the click handler relies
        // on.
        val mSwipeMenuCreator = SwipeMenuCreator { _, swipeRightMenu, _ ->

            if (adapter.data != null) {
                if (adapter.data.size > 0) {
                    // 操作高度
                    val height = ViewGroup.LayoutParams.MATCH_PARENT
                    // 操作按钮
                    val deleteItem = SwipeMenuItem(context)
                    deleteItem.setBackgroundColorResource(R.color.color_f14f46)
                    deleteItem.width = context.resources.getDimensionPixelSize(R.dimen.dp_60)
                    deleteItem.height = height
                    deleteItem.text = context.getString(R.string.shopping_cart_delete)
                    deleteItem.setTextColorResource(R.color.color_ffffff)
                    val moveCollectItem = SwipeMenuItem(context)
                    moveCollectItem.setBackgroundColorResource(R.color.color_ffb43b)
                    moveCollectItem.width =
                        context.resources.getDimensionPixelSize(R.dimen.dp_60)
                    moveCollectItem.height = height
                    moveCollectItem.text = context.getString(R.string.shopping_cart_move_favorites)
                    moveCollectItem.setTextColorResource(R.color.color_ffffff)

                    // 添加到当前控件
                    swipeRightMenu.addMenuItem(deleteItem)
                    swipeRightMenu.addMenuItem(moveCollectItem)
                }
            }
        }

        // 注册菜单创建器
        list.setSwipeMenuCreator(mSwipeMenuCreator)

        // 菜单点击监听
        list.setOnItemMenuClickListener { menuBridge, position ->

            // 拿当前点击的商品
            val bean = adapter.data[position] as SellerProductBean
            // Positions 0 and 1 go to operationGood with the position as the action index, and the
            // menu closes only once the completion runs. Any other position just closes the menu.
            when (menuBridge.position) {
                0, 1 -> {// 删除、移到收藏
                    operationGood(menuBridge.position, bean.cart_mall_id) {
                        data.body.remove(bean)
                        refreshData(data)
                        commit()
                        //  关闭菜单
                        menuBridge.closeMenu()
                    }

                }
                else -> {
                    //  关闭菜单
                    menuBridge.closeMenu()
                }
            }
        }
    }
}
