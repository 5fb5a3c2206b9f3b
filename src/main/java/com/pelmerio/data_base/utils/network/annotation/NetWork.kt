/*
 * Tags a property or function with an expected NetType, AUTO by default; runtime retention lets
 * reflection read the value while the app runs.
 */
package com.pelmerio.data_base.utils.network.annotation

import com.pelmerio.data_base.utils.network.NetType
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * @Description: 网络注解
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.PROPERTY,
    AnnotationTarget.FUNCTION
)
annotation class NetWork(val netType: NetType = NetType.AUTO)
