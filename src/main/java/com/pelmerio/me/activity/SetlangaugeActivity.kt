/*
 * Lets the user pick the app's display language through the MultiLanguages library. The layout is
 * bound with this activity so it can reach changeLangauge. A successful change posts a
 * SetLanaugeEvent and then routes to the main screen so the interface reloads in the new language.
 */
package com.pelmerio.me.activity

import androidx.databinding.DataBindingUtil
import com.hjq.language.MultiLanguages
import com.pelmerio.app_base.event.SetLanaugeEvent
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.databinding.ActivitySetLangaugeBinding
import java.util.Locale

class SetlangaugeActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivitySetLangaugeBinding;

    override fun initView() {

    }

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_langauge)
        // Hands this activity to the data-binding layout as its activity variable.
        binding.activity = this;

    }

    /**
     *  0-> 跟随系统，1->简体中文,2->繁体中文,3->英语,4->日语
     */
    fun changeLangauge(index:Int){

        //切换成功后跳转回主页，重新加载界面
        var isChange = false;
        // An index outside 0..4 matches no branch, so isChange stays false and nothing else
        // happens.
        when(index){
            0->{
                isChange = MultiLanguages.clearAppLanguage(this)
            }
            1->{
                isChange = MultiLanguages.setAppLanguage(this, Locale.CHINA)
            }

            2->{
                isChange = MultiLanguages.setAppLanguage(this, Locale.TAIWAN)
            }
            3->{
                isChange = MultiLanguages.setAppLanguage(this, Locale.ENGLISH);
            }
            4->{
                isChange = MultiLanguages.setAppLanguage(this, Locale.JAPAN)
            }
        }

        // The event and the jump happen only when the library call returned true; a false result
        // leaves the user on this screen.
        if (isChange){
            postEvent(SetLanaugeEvent())
            JumpRoutingUtils.jump(this,RoutingConfig.MODEL_APP,RoutingConfig.APP.ACTIVITY_MAIN);
        }

    }


}
