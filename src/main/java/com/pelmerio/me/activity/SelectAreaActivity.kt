/*
 * Loads area codes through the user model and shows them in a CountriesSelectView. Entries with
 * frequently equal to 1 go into the hot list, and all others go into the main list. Each entry
 * shows its name together with its code formatted as "+ <code> ". Tapping one returns the picked
 * model as the "area" extra with result code 102 and closes the screen.
 */
package com.pelmerio.me.activity

import android.content.Intent

import androidx.databinding.DataBindingUtil

import com.cretin.tools.cityselect.model.CityModel
import com.cretin.tools.cityselect.view.CountriesSelectView
import com.gyf.immersionbar.ImmersionBar
import com.pelmerio.app_base.http.bean.me.AreaCodeBean
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.me.R
import com.pelmerio.me.databinding.ActivitySelectAreaBinding

import java.io.Serializable
import java.util.ArrayList

class SelectAreaActivity : BaseMvvmActivity() {
    private val areaList = ArrayList<AreaCodeBean>()

    private lateinit var binding: ActivitySelectAreaBinding

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_area)
        // The user model must exist before initData, or areaCode is never called and the list
        // stays empty.
        userModel = UserModel()
        binding.activity = this
    }

    override fun initView() {

    }

    override fun setBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_ffffff).fitsSystemWindows(true).statusBarDarkFont(true).init()
    }

    override fun initData() {
        super.initData()
        userModel?.run {
            areaCode({
                // The list is cleared first so a repeated load replaces the entries instead of
                // adding them twice; the cast expects the callback to deliver AreaCodeBean items.
                areaList.clear()
                areaList.addAll(it as List<AreaCodeBean>)

                setArea()
            })
        }
    }

    /**
     * Example: an item with area_code 44 and frequently 1 becomes a hot entry whose code text is
     * "+ 44 ", while frequently 0 or 2 puts it in the main list.
     */
    private fun setArea() {
        val hotCities = ArrayList<CityModel>()
        val mCityNames = ArrayList<CityModel>()

        for (item in areaList) {
            if (item.frequently == 1) {
                hotCities.add(
                    CityModel(
                        item.name, "+ ${item.area_code} "
                    )
                )
            } else {
                mCityNames.add(
                    CityModel(
                        item.name, "+ ${item.area_code} "
                    )
                )
            }
        }

        findViewById<CountriesSelectView>(R.id.csv_area).bindData(mCityNames, hotCities, null)

        // The picked item is cast to Serializable for the extra, and setResult runs before finish
        // so the caller gets it.
        findViewById<CountriesSelectView>(R.id.csv_area).setOnCitySelectListener {
            Intent().apply {
                putExtra("area", it as Serializable)
                setResult(102, this)
            }
            finish()
        }
    }
}
