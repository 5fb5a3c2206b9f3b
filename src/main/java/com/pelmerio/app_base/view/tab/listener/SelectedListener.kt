/*
 * Callback that receives a selected index and returns a Boolean.
 */
package com.pelmerio.app_base.view.tab.listener

interface SelectedListener{
    fun onSelected(index: Int):Boolean
}
