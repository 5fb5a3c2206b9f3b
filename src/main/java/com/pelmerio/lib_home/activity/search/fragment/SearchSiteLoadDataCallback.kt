/*
 * Handles one successful search response for a SearchSiteFragment. It first moves the response
 * keyword to the front of the parent activity's search history, caps it at ten, refreshes the
 * history tags and saves the list as JSON under "search_history". Then dataType decides: three
 * types open another screen and stop there, and any other value updates the parent's current site.
 * For ordinary results it then requests audit state and, on page 1, rebuilds filters, the
 * screening label and the adapter contents, while later pages append to the adapter. Every step
 * reads or writes state shared with the fragment and its parent activity, and each view lookup
 * uses view!!, so the fragment's view must exist.
 */
package com.pelmerio.lib_home.activity.search.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pelmerio.app_base.http.bean.home.SearchContentBean
import com.pelmerio.app_base.http.bean.home.SearchGoodBean
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.empty.EmptyGoodsView
import com.pelmerio.app_base.view.flowlayout.TagFlowLayout
import com.pelmerio.data_base.utils.SPUtils
import com.pelmerio.lib_home.JumpRoutingUtils
import com.pelmerio.lib_home.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.Serializable
import java.util.stream.Collectors

/**
 * A function object used as the result callback. hideOption and page are fixed when it is built,
 * so each request needs its own instance, and page decides whether the adapter is replaced (1) or
 * appended to (any other value).
 */
class SearchSiteLoadDataCallback(
    private val hideOption: Boolean,
    private val fragment: SearchSiteFragment,
    private val page: Int,
) : (SearchContentBean) -> Unit {
    override fun invoke(bean: SearchContentBean) {
        //如果hideOption为true，则隐藏选项
        if (hideOption) {
            fragment.hiddenOptions()
        }
        //搜索成功时 将搜索关键字加入搜索历史
        if (!fragment.parentActivity.history!!.contains(bean.keyword)) {
            fragment.parentActivity.history!!.add(0, bean.keyword)
        } else {
            fragment.parentActivity.history!!.remove(bean.keyword)
            fragment.parentActivity.history!!.add(0, bean.keyword)
        }
        //只保存最新的十条
        if (fragment.parentActivity.history!!.size > 10) {
            // Removes from the end down to index 10. With 12 entries, indices 11 and 10 go and 10
            // entries remain. The loop trims a list of any length, not just one entry over the
            // limit.
            for (i in (fragment.parentActivity.history!!.size - 1) downTo 10) {
                fragment.parentActivity.history!!.removeAt(i)
            }
        }
        //刷新搜索历史
        fragment.parentActivity.initTag(
            fragment.parentActivity.getView(2) as TagFlowLayout,
            fragment.parentActivity.history
        )
        //与搜索历史标签保持相同的可见性
        fragment.parentActivity.getView(3).visibility =
            fragment.parentActivity.getView(2).visibility
        // The trimmed and reordered list is serialized with Gson on every call, including calls
        // that go on to redirect.
        SPUtils.getInstance().saveValue("search_history", Gson().toJson(fragment.parentActivity.history))

        // The three named types open another screen and return early, so they skip audit state,
        // filters, the list update and the page counter. Any other dataType, including null, is
        // treated as an ordinary result list.
        when (bean.dataType) {
            "productDetails" -> {
                val bundle = Bundle()
                // If productDetails is null, both extras are stored as null strings.
                bundle.putString("goods_id", bean.productDetails?.id)
                bundle.putString("goods_site", bean.productDetails?.site)
                JumpRoutingUtils.jump(
                    fragment.requireActivity(),
                    RoutingConfig.MODEL_HOME,
                    RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS,
                    bundle
                )
                // Focusability is set, including in touch mode, before requestFocus, because a
                // view that is not focusable does not take focus.
                fragment.parentActivity.getView(1).isFocusable = true
                fragment.parentActivity.getView(1).isFocusableInTouchMode = true
                fragment.parentActivity.getView(1).requestFocus()

                fragment.hiddenLoading()

                // Both finishRefresh and finishLoadMore are called because the same callback
                // serves a refresh (page 1) and a load-more, and here it cannot tell which
                // indicator is running.
                fragment.view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                fragment.view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                return
            }

            "requestProductDetails" -> {
                val bundle = Bundle()
                // Same as the productDetails branch, but the id and site come from
                // requestProductDetails.
                bundle.putString("goods_id", bean.requestProductDetails?.id)
                bundle.putString("goods_site", bean.requestProductDetails?.site)
                JumpRoutingUtils.jump(
                    fragment.requireActivity(),
                    RoutingConfig.MODEL_HOME,
                    RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS,
                    bundle
                )
                fragment.parentActivity.getView(1).isFocusable = true
                fragment.parentActivity.getView(1).isFocusableInTouchMode = true
                fragment.parentActivity.getView(1).requestFocus()

                fragment.hiddenLoading()

                fragment.view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                fragment.view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                return
            }

            "request" -> {
                val bundle = Bundle()
                // Passes the request object as a Serializable extra. search_link takes the parent
                // activity's keyword, not bean.keyword.
                bundle.putSerializable("request", bean.request as Serializable?)
                bundle.putString("activity_type", "search")
                bundle.putString("search_link", fragment.parentActivity.keyword)
                JumpRoutingUtils.jump(
                    fragment.requireActivity(),
                    RoutingConfig.MODEL_ME,
                    RoutingConfig.ME.ACTIVITY_LADING_BUY,
                    bundle
                )
                fragment.parentActivity.getView(1).isFocusable = true
                fragment.parentActivity.getView(1).isFocusableInTouchMode = true
                fragment.parentActivity.getView(1).requestFocus()

                fragment.hiddenLoading()

                fragment.view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                fragment.view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                return
            }

            else -> {
                // currentState takes the result site; setCurrentState() runs after loading is
                // hidden.
                fragment.parentActivity.currentState = bean.site
                fragment.hiddenLoading()

                fragment.view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
                fragment.view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                fragment.parentActivity.setCurrentState()
            }
        }


        // Runs for every response that did not redirect, on any page, before the list is updated.
        fragment.getAuditState(fragment.homeModel, ScreeningVisibilityUpdater(fragment))
        //是否第一页
        if (page == 1) {
            // Filters are rebuilt only on page 1, only for a site other than "all" and only when
            // the response carries filterItems. Otherwise the previous filter is kept. The old
            // filter's list is cleared before it is replaced, and preFilter groups are appended
            // after the server groups.
            if (fragment.mSite.paramsValue != "all" && bean.filterItems != null) {
                if (fragment.filter != null)
                    fragment.filter!!.list.clear()
                fragment.filter = bean.filterItems
                if (fragment.preFilter != null) {
                    for (group in fragment.preFilter!!.list) {
                        fragment.filter!!.list.add(group)
                    }
                }
                fragment.setScreeningLayout()
                // Only for rakutenbooks: the label is highlighted when a group other than website,
                // sort, multi_category, price or yahooAuctionPrice has an option whose
                // defaultStatus is true. For example, one default option in any other group
                // switches to icon_been_screening and color_ff6a5b.
                if (fragment.mSite.paramsValue == "rakutenbooks") {
                    var isScreening = false
                    for (group in fragment.filter!!.list) {
                        if (group.group == "website" || group.group == "sort" ||
                            group.group == "multi_category" || group.group == "price" ||
                            group.group == "yahooAuctionPrice"
                        )
                            continue
                        // This break only leaves the option loop. The isScreening check after it
                        // then leaves the group loop at the first match.
                        for (option in group.option) {
                            if (option.defaultStatus) {
                                isScreening = true
                                break
                            }
                        }
                        if (isScreening)
                            break
                    }
                    if (isScreening) {
                        val mDra = fragment.resources.getDrawable(R.drawable.icon_been_screening)
                        // setCompoundDrawables draws nothing without bounds, so the bounds are
                        // first set to the drawable's minimum size.
                        mDra.setBounds(0, 0, mDra.minimumWidth, mDra.minimumHeight)
                        fragment.view!!.findViewById<TextView>(R.id.tv_screening)
                            .setCompoundDrawables(null, null, mDra, null)

                        fragment.view!!.findViewById<TextView>(R.id.tv_screening)
                            .setTextColor(
                                ContextCompat.getColor(
                                    fragment.parentActivity,
                                    R.color.color_ff6a5b
                                )
                            )
                    } else {
                        val mDra = fragment.resources.getDrawable(R.drawable.icon_screening)
                        mDra.setBounds(0, 0, mDra.minimumWidth, mDra.minimumHeight)
                        fragment.view!!.findViewById<TextView>(R.id.tv_screening)
                            .setCompoundDrawables(null, null, mDra, null)

                        fragment.view!!.findViewById<TextView>(R.id.tv_screening)
                            .setTextColor(
                                ContextCompat.getColor(
                                    fragment.parentActivity,
                                    R.color.color_666666
                                )
                            )
                    }
                }
            }

            if (bean.list != null) {
                // distinct() relies on SearchGoodBean equality and keeps the first occurrence in
                // order, so [A, B, A] becomes [A, B]. It only runs when the list is an ArrayList.
                if (bean.list!!.isNotEmpty() && bean.list is ArrayList<*>) {
                    bean.list = bean.list!!.stream().distinct().collect(Collectors.toList())
                }

                if (bean.list!!.isNotEmpty()) {
                    // The list is scrolled to the top before the old data is cleared and replaced,
                    // so a new search starts at its first item.
                    fragment.view!!.findViewById<RecyclerView>(R.id.rv_goods_list)!!.scrollToPosition(0)
                    fragment.adapter!!.data.clear()
                    fragment.adapter!!.notifyDataSetChanged()
                    fragment.adapter!!.setNewInstance(bean.list!! as ArrayList<SearchGoodBean>)
                } else {
                    // An empty page 1 clears the adapter, shows the personal_info_confirm toast
                    // and sets EmptyGoodsView as the adapter's empty view.
                    fragment.adapter!!.data.clear()
                    fragment.adapter!!.notifyDataSetChanged()
                    Toaster.showCenter(fragment.getString(R.string.personal_info_confirm))
                    fragment.adapter!!.setEmptyView(EmptyGoodsView(fragment.parentActivity) as View)
                }

                // The refresh layout is made visible for any non-null list, even an empty one, so
                // the empty view can be seen.
                fragment.view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.VISIBLE
            } else {
                // A null list on page 1 only shows the toast; the adapter keeps whatever it held
                // before.
                Toaster.showCenter(fragment.getString(R.string.personal_info_confirm))
            }
        } else {
            // On later pages, a null bean.list adds nothing. Items already shown
            // in the adapter are removed before appending. For example, if the adapter holds A and
            // B and the page returns B, C, C, then only C is added.
            if (bean.list?.isNotEmpty() == true && bean.list is ArrayList<*>) {
                val list: ArrayList<SearchGoodBean> = bean.list as ArrayList<SearchGoodBean>
                list.removeAll(fragment.adapter!!.data)
                bean.list = bean.list!!.stream().distinct().collect(Collectors.toList())
            }

            bean.list?.let { fragment.adapter!!.addData(it) }
            // When hasNext is false, paging ends with the no-more-data footer; otherwise load-more
            // just finishes normally.
            if (!bean.hasNext) {
                fragment.view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
            } else {
                fragment.view!!.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
            }
        }
        // The page counter advances on every non-redirect response, even when the list was null or
        // empty. A page 1 response sets fragment.page to 2.
        fragment.page = page + 1
    }
}
