package com.pelmerio.data_base

/**
 * The timeouts are read only when HttpService.init builds a client; changing them later needs
 * another init.
 */
object BaseConfig {

    /**
     * debug模式和线上模式 默认是debug模式
     */
    var isDebugMode = true

    /**
     * 是否打印日志
     */
    var isLoger = true

    //链接超时（s）
    var CONNECTTIMEOUT = 30L
    //读取超时（s）
    var READTIMEOUT = 30L
    //写入超时（s）
    var WRITETIMEOUT = 30L
}
