/*
 * Renders the personal-center screen: the user's avatar and name, three summary counts and five
 * order badges, plus handlers that open other screens. The layout is bound through FragmentBinding
 * with this fragment as a variable, so the public handlers below take the tapped view as their
 * argument. setUserInfo fills the header from getUserInfo, or resets it to sign-in prompts.
 * getCount asks HomeModel and UserModel for fresh counts and writes them into the same views
 * asynchronously. getCount runs on resume, when the page becomes visible, and when collection or
 * footprint events arrive, so counts follow changes made on other screens.
 */
package com.pelmerio.me

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.event.CollectionEvent
import com.pelmerio.app_base.event.FootprintEvent
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.provider.UserProvider
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.app_base.view.radiu.RadiusImageView
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.me.databinding.FragmentBinding

import org.greenrobot.eventbus.Subscribe

class MeFragment : BaseMvvmFragment() {
    /**
     * Set in bindingLayout; because it is lateinit, reading it earlier throws.
     */
    private lateinit var dataBind:FragmentBinding


    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false, so the returned root is attached by the fragment
        // host rather than here.
        dataBind = FragmentBinding.inflate(inflater, container, false)
        // Exposes this fragment to the layout's binding expressions, which lets the layout reach
        // the handler methods below.
        dataBind.fragment = this
        return dataBind.root
    }

    override fun bindingViewModel(){
        super.bindingViewModel()
        // Creates the two models that getCount and showInvitation use; both are read with safe
        // calls, so those calls do nothing while the fields are null.
        homeModel = HomeModel()
        userModel = UserModel()
    }

    override fun initView() {
        super.initView()
    }

    override fun setUserInfo() {
        super.setUserInfo()
        // Three outcomes: logged in with a user object fills the header from it; logged in with no
        // user object, and logged out, both reset the header to sign-in prompts with zero counts
        // and hidden badges.
        if (UserProvider.getInstance().isLogin()){
            getUserInfo()?.let {
                // A null or empty head_url falls back to the bundled default avatar; either image
                // is cropped to a circle.
                if (!it.head_url.isNullOrEmpty()){
                    Glide.with(this)
                        .load(it.head_url)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(requireView().findViewById<RadiusImageView>(R.id.rimg_avatar))
                } else {
                    Glide.with(this)
                        .load(R.drawable.icon_default_avatar)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(requireView().findViewById<RadiusImageView>(R.id.rimg_avatar))
                }
                // The name and the edit hint are replaced only when a name exists; otherwise the
                // views keep whatever text they already hold.
                if (!it.name.isNullOrEmpty()){
                    requireView().findViewById<TextView>(R.id.tv_name).text = it.name
                    requireView().findViewById<TextView>(R.id.tv_name_tip).text = getString(R.string.personal_info_click_edit)
                }
            } ?: let {
                Glide.with(this)
                    .load(R.drawable.icon_default_avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(requireView().findViewById<RadiusImageView>(R.id.rimg_avatar))
                requireView().findViewById<TextView>(R.id.tv_name).text = getString(R.string.personal_info_login_register)
                requireView().findViewById<TextView>(R.id.tv_name_tip).text = getString(R.string.personal_info_welcomepoi)

                // Zero counts go through setNumber as the string "0", so they get the same
                // two-line styling as real counts.
                setNumber(requireView().findViewById(R.id.tv_collection), "0", getString(R.string.favorites))
                setNumber(requireView().findViewById(R.id.tv_coupons), "0", getString(R.string.coupons))
                setNumber(requireView().findViewById(R.id.tv_footprint), "0", getString(R.string.history))
                requireView().findViewById<RadiusTextView>(R.id.rtv_tab_1_number).visibility = View.GONE
                requireView().findViewById<RadiusTextView>(R.id.rtv_tab_2_number).visibility = View.GONE
                requireView().findViewById<RadiusTextView>(R.id.rtv_tab_3_number).visibility = View.GONE
                requireView().findViewById<RadiusTextView>(R.id.rtv_tab_4_number).visibility = View.GONE
                requireView().findViewById<RadiusTextView>(R.id.rtv_tab_5_number).visibility = View.GONE
                // Badge texts are cleared as well as hidden, so no earlier number remains in the
                // views.
                requireView().findViewById<RadiusTextView>(R.id.rtv_tab_1_number).text = ""
                requireView().findViewById<RadiusTextView>(R.id.rtv_tab_2_number).text = ""
                requireView().findViewById<RadiusTextView>(R.id.rtv_tab_3_number).text = ""
                requireView().findViewById<RadiusTextView>(R.id.rtv_tab_4_number).text = ""
                requireView().findViewById<RadiusTextView>(R.id.rtv_tab_5_number).text = ""
            }
        } else {
            Glide.with(this)
                .load(R.drawable.icon_default_avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(requireView().findViewById<RadiusImageView>(R.id.rimg_avatar))
            requireView().findViewById<TextView>(R.id.tv_name).text = getString(R.string.personal_info_login_register)
            requireView().findViewById<TextView>(R.id.tv_name_tip).text = getString(R.string.personal_info_welcomepoi)

            setNumber(requireView().findViewById(R.id.tv_collection), "0", getString(R.string.favorites))
            setNumber(requireView().findViewById(R.id.tv_coupons), "0", getString(R.string.coupons))
            setNumber(requireView().findViewById(R.id.tv_footprint), "0", getString(R.string.history))
            requireView().findViewById<RadiusTextView>(R.id.rtv_tab_1_number).visibility = View.GONE
            requireView().findViewById<RadiusTextView>(R.id.rtv_tab_2_number).visibility = View.GONE
            requireView().findViewById<RadiusTextView>(R.id.rtv_tab_3_number).visibility = View.GONE
            requireView().findViewById<RadiusTextView>(R.id.rtv_tab_4_number).visibility = View.GONE
            requireView().findViewById<RadiusTextView>(R.id.rtv_tab_5_number).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.img_new_user_tip).visibility = View.GONE
            requireView().findViewById<RadiusTextView>(R.id.rtv_tab_1_number).text = ""
            requireView().findViewById<RadiusTextView>(R.id.rtv_tab_2_number).text = ""
            requireView().findViewById<RadiusTextView>(R.id.rtv_tab_3_number).text = ""
            requireView().findViewById<RadiusTextView>(R.id.rtv_tab_4_number).text = ""
            requireView().findViewById<RadiusTextView>(R.id.rtv_tab_5_number).text = ""
        }
    }

    /**
     * Does nothing when logged out, which leaves the zeros set by setUserInfo. Otherwise it starts
     * two independent requests; each callback ignores a null result and writes only its own views,
     * so the two may finish in either order.
     */
    private fun getCount(){
        if (UserProvider.getInstance().isLogin()){
            homeModel?.gatherCount({ data ->
                data?.let { data ->
                    setNumber(requireView().findViewById(R.id.tv_collection), data.collect_count, getString(R.string.favorites))
                    setNumber(requireView().findViewById(R.id.tv_coupons), data.coupon_count, getString(R.string.coupons))
                    setNumber(requireView().findViewById(R.id.tv_footprint), data.histories_count, getString(R.string.history))
                }
            })
            // Each badge is shown only when its counter is above zero; for example, a counter of 0
            // hides the badge while its text is still set to "0".
            userModel?.userCenterCounter({ data ->
                data?.let { data ->
                    requireView().findViewById<RadiusTextView>(R.id.rtv_tab_1_number).visibility = if (data.od_upd_upd_ctr > 0){ View.VISIBLE
                    } else { View.GONE }
                    requireView().findViewById<RadiusTextView>(R.id.rtv_tab_2_number).visibility = if (data.od_upd_prh_ctr > 0){ View.VISIBLE
                    } else { View.GONE }
                    requireView().findViewById<RadiusTextView>(R.id.rtv_tab_3_number).visibility = if (data.uc_udv_ctr > 0){ View.VISIBLE
                    } else { View.GONE }
                    requireView().findViewById<RadiusTextView>(R.id.rtv_tab_4_number).visibility = if (data.uc_utd_ctr > 0){ View.VISIBLE
                    } else { View.GONE }
                    requireView().findViewById<RadiusTextView>(R.id.rtv_tab_5_number).visibility = if (data.uc_rfd_ctr > 0){ View.VISIBLE
                    } else { View.GONE }

                    // Texts are written for all five badges, hidden or not, after their visibility
                    // is decided.
                    requireView().findViewById<RadiusTextView>(R.id.rtv_tab_1_number).text = data.od_upd_upd_ctr.toString()
                    requireView().findViewById<RadiusTextView>(R.id.rtv_tab_2_number).text = data.od_upd_prh_ctr.toString()
                    requireView().findViewById<RadiusTextView>(R.id.rtv_tab_3_number).text = data.uc_udv_ctr.toString()
                    requireView().findViewById<RadiusTextView>(R.id.rtv_tab_4_number).text = data.uc_utd_ctr.toString()
                    requireView().findViewById<RadiusTextView>(R.id.rtv_tab_5_number).text = data.uc_rfd_ctr.toString()
                }
            })
        }
    }

    /**
     * Pagers call this when the page is shown or hidden; refreshing here covers switching back to
     * this page, where onResume may not run again.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser){
            getCount()
        }
    }

    /**
     * Refreshes after returning from screens opened from here; together with setUserVisibleHint
     * this can request the counts twice in a row.
     */
    override fun onResume() {
        super.onResume()
        getCount()
    }

    /**
     * Builds one two-line styled label. For example, "12" and "Favorites" give "12\nFavorites", 12
     * characters long: range 0 to 2 is the number and range 2 to 12 is the newline plus the
     * description.
     */
    private fun setNumber(tvItem: TextView, number: String, describe: String) {
        val spBuilder1 = number + "\n" + describe
        val spanString = SpannableString(spBuilder1)
        // All spans use exclusive bounds. The first three cover only the number, enlarging it by
        // 5/3 (about 1.67 times), coloring it color_333333 and making it bold.
        spanString.setSpan(RelativeSizeSpan(5/3f), 0, number.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireActivity(), com.pelmerio.app_base.R.color.color_333333)),
            0, number.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanString.setSpan(StyleSpan(Typeface.BOLD), 0, number.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Starting at number.length, this range covers the newline and the description, which are
        // colored color_999999 and made bold as well.
        spanString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireActivity(), com.pelmerio.app_base.R.color.color_999999)),
            number.length, spBuilder1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanString.setSpan(StyleSpan(Typeface.BOLD), number.length, spBuilder1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvItem.movementMethod = LinkMovementMethod.getInstance()
        tvItem.text = spanString
    }

    /**
     * Every handler below calls fastClickChecked from the base class before acting. Logged-out
     * users are sent to email login instead of the user-info screen.
     */
    fun toUserInfo(view:View) {
        fastClickChecked(view)
        if (UserProvider.getInstance().isLogin()){
            JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_USER_INFO)
        } else {
            JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_EMAIL_LOGIN)
        }
    }

    fun toCollection(view:View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_MY_COLLECTION)
    }

    fun showInvitation(view:View) {
        fastClickChecked(view)
        // Requests the invite data on each tap; the dialog opens only when a non-null, non-empty
        // qr_code_url comes back, so a null result or an empty URL shows nothing.
        userModel?.myInviteCodeBinding({ data ->
            data?.let { data ->
                if (!data.qr_code_url.isNullOrEmpty()) {
                    // The !! follows the emptiness check above, which already excluded null for
                    // this value.
                    DialogProvider.getInstance().showInvitationDialog(requireActivity(), data.qr_code_url!!) { }
                }
            }
        })
    }

    fun toFootprint(view:View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_MY_FOOTPRINT)
    }

    fun toCoupons(view:View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_COUPONS)
    }

    fun toSetting(view:View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_SETTING)
    }

    fun toAbout(view:View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_ABOUT)
    }

    fun toContactUs(view:View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_CONTACT_US)
    }

    fun toHelp(view:View) {
        fastClickChecked(view)
        // The keys show_title and show_url carry the page title and address to the web screen, so
        // they must match the names that screen reads.
        val bundle = Bundle()
        bundle.putString("show_title", getString(R.string.settings_help_and_support))
        bundle.putString("show_url", "https://support.example/mobileHelps")
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
    }

    /**
     * type is forwarded unchanged as the "index" extra of the order screen.
     */
    fun toMyOrder(view:View, type:Int) {
        fastClickChecked(view)
        val bundle = Bundle()
        bundle.putInt("index", type)
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_MY_ORDER, bundle)
    }

    /**
     * Works like toMyOrder but opens a different order screen, using the same "index" key.
     */
    fun toYahooOrder(view:View, type:Int) {
        fastClickChecked(view)
        val bundle = Bundle()
        bundle.putInt("index", type)
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_YAHOO_ORDER, bundle)
    }

    fun toCreditRating(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_CREDIT_RATING)
    }

    fun toCancelOrder(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_CANCEL_ORDER)
    }

    fun toExpressMail(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_EXPRESS_MAIL)
    }

    fun toLadingBuyOrder(view:View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_LADING_BUY_ORDER)
    }

    /**
     * Opens the web screen with an empty bundle, so neither show_title nor show_url is set here.
     */
    fun toInviteNew(view:View) {
        fastClickChecked(view)
        val bundle = Bundle()
        JumpRoutingUtils.jump(requireActivity(), RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
    }

    /**
     * EventBus subscriber. Any delivered CollectionEvent triggers a count refresh, and the event's
     * contents are not read. With no threadMode given, EventBus calls it on the posting thread.
     */
    @Subscribe
    fun onCollectionEvent(event: CollectionEvent) {
        getCount()
    }

    /**
     * Same as onCollectionEvent, but for FootprintEvent: the refresh does not depend on the
     * event's contents.
     */
    @Subscribe
    fun onFootprintEvent(event: FootprintEvent) {
        getCount()
    }
}
