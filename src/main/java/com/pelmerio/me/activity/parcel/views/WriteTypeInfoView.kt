/*
 * Provides one removable entry row where the user picks a category and enters a count and a total
 * amount. On the first tap, categories are fetched through UserModel and flattened into
 * second-level entries behind a default entry. They are then shown in ChooseCategoryDialog, and
 * the pick is kept in selectedCategory. The hosting screen calls getWriteContent to validate both
 * fields and receive the values through a callback.
 */
package com.pelmerio.me.activity.parcel.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelmerio.app_base.http.bean.me.CategoryBean
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.me.R
import com.pelmerio.me.activity.parcel.dialog.ChooseCategoryDialog

class WriteTypeInfoView(context: Context) : FrameLayout(context) {
    private val categoryList : ArrayList<CategoryBean> =  arrayListOf()
    /**
     * Default pick, already marked chosen. It becomes the first list entry once categories load,
     * and getWriteContent reports its value if the user never picks another.
     */
    private var selectedCategory = CategoryBean("系统默认", "系统默认", null, true)
    private val userModel = UserModel()
    init {
        LayoutInflater.from(context).inflate(R.layout.view_write_type_info, this)
        initView()
    }

    fun initView(){
        findViewById<RelativeLayout>(R.id.action_showCategory).setOnClickListener { showChooseCategory() }
        findViewById<TextView>(R.id.delete).setOnClickListener {removeSelf(this) }
    }

    private fun removeSelf(view: View?) {
        view ?: return

        val parent = view.parent
        val parentView = parent as? ViewGroup ?: return
        // 不能删除最后一个
        if (parentView.childCount == 1) return

        parentView.removeView(view)
    }

    private fun showChooseCategory() {
        if (categoryList.size>0){
            ChooseCategoryDialog(context).builder()!!
                .setTitle("请选择品类")!!
                .setCancelable(true)!!
                .setCanceledOnTouchOutside(true)!!
                .setListData(categoryList)!!
                .setEvent(object : ChooseCategoryDialog.SelectorListener {
                    override fun ok(bean: CategoryBean) {
                        // Clears the flag on the previous pick before switching, so only the
                        // current bean in categoryList is marked chosen when the dialog reopens.
                        selectedCategory.isChoose = false
                        selectedCategory = bean
                        selectedCategory.isChoose = true
                        findViewById<TextView>(R.id.tv_category).text = selectedCategory.name
                    }

                    override fun shutDown() {}

                })!!
                .show()
        }else{
            // Empty list: load the categories, fill categoryList, then call this method again to
            // reach the dialog branch. A null or empty response leaves the list empty, so the next
            // tap fetches again.
            userModel.getPackageCategories({ data ->
                data?.let {
                    if (it.isNotEmpty()){
                        categoryList.add(selectedCategory)
                        for (bean2 in it) {
                            val parent = bean2
                            val children = bean2.children
                            // Top-level items are never added; only children of parents other than
                            // the default go in. For example, parents A{a1,a2} and 系统默认{x} give
                            // [default, a1, a2].
                            if (parent.name != "系统默认" && children != null) {
                                // 有二级品类
                                if (children.isNotEmpty()) {
                                    for (bean3 in children) {
                                        categoryList.add(bean3)
                                    }
                                }
                            }
                        }
                        showChooseCategory()
                    }
                }
            })
        }
    }

    /**
     * 获取填写的内容
     * @param getContent Function3<String, String, String, Unit>
     */
    fun getWriteContent(getContent: (String,String,String) -> Unit) {
        val amount = findViewById<EditText>(R.id.edit_amount).text.toString()
        if (amount ==""){
            Toaster.showCenter("请输入品类总数")
            return
        }else{
            // Non-numeric or out-of-Int-range text, e.g. "1.5", counts as invalid.
            if ((amount.toIntOrNull() ?: 0)<=0){
                Toaster.showCenter("请输入正确品类总数")
                return
            }
        }
        val jpy = findViewById<EditText>(R.id.edit_jpy).text.toString()
        if (jpy == ""){
            Toaster.showCenter("请输入商品总金额")
            return
        }else{
            // Same rule as the count: "0", "-5" or "99.9" stop here with a toast.
            if ((jpy.toIntOrNull() ?: 0) <= 0 ){
                Toaster.showCenter("请输入正确商品总金额")
                return
            }
        }
        // Reached only when both fields are positive integers. The callback gets the raw texts and
        // the picked category's value, e.g. ("3", "1200", value).
        getContent(amount,jpy,selectedCategory.value)
    }
}
