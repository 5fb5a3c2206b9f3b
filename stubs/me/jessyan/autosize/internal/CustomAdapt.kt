// Stand-in for AndroidAutoSize's CustomAdapt (me.jessyan.autosize.internal), not served by any registry: the
// interface a screen implements to give its design size.
package me.jessyan.autosize.internal

interface CustomAdapt {
    fun isBaseOnWidth(): Boolean
    fun getSizeInDp(): Float
}
