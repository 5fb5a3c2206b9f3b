/*
 * Singleton wrapper over Android SharedPreferences for Int, String, Long, Float and Boolean
 * values. Setup takes two steps: init with a Context stores the context, then init with a table
 * name opens that preferences file and returns the same instance for chaining. getValue picks the
 * typed getter from the runtime type of the default value, and the typed getters cast its result.
 * saveValue picks the typed putter the same way and writes asynchronously with apply. Only one
 * table is open at a time, and every caller shares it.
 */
package com.pelmerio.data_base.utils

import android.content.Context
import android.content.SharedPreferences

class SPUtils {

    /**
     * 单例
     */
    companion object {
        @get:JvmName("instance")
        val instance: SPUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SPUtils()
        }
        fun getInstance() = instance
    }

    var context : Context? = null
    var prefs: SharedPreferences? = null

    fun init(context: Context){
        this.context = context
    }

    /**
     * 初始化table
     */
    fun init(table: String) : SPUtils{
        // If no context has been set, prefs becomes null and getValue then returns null.
        prefs = context?.getSharedPreferences(table, Context.MODE_PRIVATE)
        return this
    }

    /***
     * 取值
     */
    fun getValue(key: String, default: Any): Any? {
        return if (prefs != null) {
            // The default's type selects the getter; for example, getValue("n", 0) reads with
            // getInt. Any other type, such as a Double, throws IllegalArgumentException.
            when (default) {
                is Int -> {
                    prefs!!.getInt(key, default)
                }
                is String -> {
                    prefs!!.getString(key, default)
                }
                is Long -> {
                    prefs!!.getLong(key, default)
                }
                is Float -> {
                    prefs!!.getFloat(key, default)
                }
                is Boolean -> {
                    prefs!!.getBoolean(key, default)
                }
                else -> {
                    throw IllegalArgumentException("SharedPreferences 类型错误")
                }
            }!!
        } else {
            null
        }
    }

    /**
     * String 取值
     */
    fun getString(key: String, default: String = ""): String {
        return getValue(key, default) as String
    }

    /**
     * Int 取值
     */
    fun getInt(key: String, defValue: Int = 0): Int {
        return getValue(key, defValue) as Int
    }

    /**
     * Long 取值
     */
    fun getLong(key: String, defValue: Long = 0): Long {
        return getValue(key, defValue) as Long
    }

    /**
     * Boolean 取值
     */
    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        return getValue(key, defValue) as Boolean
    }

    /**
     * Float 取值
     */
    fun getFloat(key: String, defValue: Float = 0f): Float {
        return getValue(key, defValue) as Float
    }

    /***
     * 储存
     */
    fun saveValue(key: String, value: Any) {
        // This requires init(table) to have been called first. With no table open, the editor is
        // null, and an unsupported value type throws IllegalArgumentException.
        val editor = prefs?.edit()
        when (value) {
            is Int -> {
                editor!!.putInt(key, value).apply()
            }
            is String -> {
                editor!!.putString(key, value).apply()
            }
            is Long -> {
                editor!!.putLong(key, value).apply()
            }
            is Float -> {
                editor!!.putFloat(key, value).apply()
            }
            is Boolean -> {
                editor!!.putBoolean(key, value).apply()
            }
            else -> {
                throw IllegalArgumentException("SharedPreferences 类型错误")
            }
        }
    }
    /**
     * 清空table中的数据
     */
    fun clear(){
        // Unlike saveValue, clear and remove do nothing when no table is open.
        prefs?.edit()?.clear()?.apply()
    }

    /**
     * 清除指定的字段
     */
    fun remove(key: String){
        prefs?.edit()?.remove(key)?.apply()
    }
}
