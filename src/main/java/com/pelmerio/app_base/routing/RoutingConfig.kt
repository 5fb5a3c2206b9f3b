package com.pelmerio.app_base.routing

/**
 * Activity 动态路由配置
 */
object RoutingConfig {
    //模块配置起始项_APP
    val MODEL_APP = 0
    //模块配置起始项_Authorization
    val MODEL_AUTHORIZATION = 1
    //模块配置起始项_ME
    val MODEL_ME = 2
    //模块配置起始项_HOME
    val MODEL_HOME = 3

    //app
    object APP {
        //主页面
        val ACTIVITY_MAIN = MODEL_APP + 0
        //网页页面
        val ACTIVITY_SHOW_WEB = MODEL_APP + 1
    }

    //authorization
    object AUTHORIZATION {
        //邮箱登录
        val ACTIVITY_EMAIL_LOGIN = 1
        //电话号码登录
        val ACTIVITY_PHONE_NUMBER_LOGIN = 2
        //电话号码忘记密码
        val ACTIVITY_RETRIEVE_PASSWORD = 3
        //重置登录密码
        val ACTIVITY_RESET_AUTH = 4
        //账号注册_第一步选择
        val ACTIVITY_TRACE_AUTH_TYPE = 5
        //账号注册_完善信息
        val ACTIVITY_PERFECT_INFORMATION = 6
        //注销账号成功
        val ACTIVITY_ACCOUNT_DESTROY_CANCEL = 7
        //邮箱注册
        val ACTIVITY_EMAIL_REGISTERED = 8
        //电话号码重置密码
        val ACTIVITY_RESET_PASSWORD = 9
    }

    //me
    object ME {
        //用户信息
        val ACTIVITY_USER_INFO = 0
        //修改名称
        val ACTIVITY_EDIT_NAME = 1
        //地址管理
        val ACTIVITY_ADDRESS_MANAGER = 2
        //实名认证
        val ACTIVITY_NAME_AUTH = 3
        //编辑和新增地址
        val ACTIVITY_ADD_AND_EDIT_ADDRESS = 4
        //绑定电话号码
        val ACTIVITY_BIND_PHONE_NUMBER = 5
        //绑定邮箱号码
        val ACTIVITY_BIND_EMAIL = 6
        //选择省
        val ACTIVITY_SELECT_AREA = 7
        //设置
        val ACTIVITY_SETTING = 9
        //反馈
        val ACTIVITY_FEEDBOCK = 10
        //关于
        val ACTIVITY_ABOUT = 11
        //我的订单
        val ACTIVITY_MY_ORDER  = 13
        //我的订单详情
        val ACTIVITY_ORDER_DETAIL = 14
        //包裹详情
        val ACTIVITY_PARCEL_INFO = 15
        //套餐结算
        val ACTIVITY_PACKAGE_SETTLEMENT = 16
        //优惠券
        val ACTIVITY_COUPONS = 17
        //兑换
        val ACTIVITY_EXCHANGE = 18
        //领取优惠券历史
        val ACTIVITY_COUPONS_HISTORY = 19
        //申请退货
        val ACTIVITY_REFUND_APPLICATION = 20
        //提交举报信息
        val ACTIVITY_REPORT = 21
        //取消订单
        val ACTIVITY_CANCEL_ORDER = 22
        //取消订单详情
        val ACTIVITY_CANCEL_ORDER_DETAIL = 23
        //我的足迹
        val ACTIVITY_MY_FOOTPRINT = 24
        //我的收藏
        val ACTIVITY_MY_COLLECTION = 25
        //重置密码
        val ACTIVITY_RESET_PASSWORD = 26
        //密码_重置密码
        val ACTIVITY_PASSWORD_RESET_AUTH = 27
        //ladingbuy
        val ACTIVITY_LADING_BUY = 28
        //ladingbuyweb_页面操作说明
        val ACTIVITY_LADING_BUY_WEB_INSTRUCTIONS = 29
        //ladingbuyweb_订单结算
        val ACTIVITY_LADING_BUY_ORDER_SETTLEMENT = 30
        //ladingbuy_我的订单_退货订单
        val ACTIVITY_LADING_BUY_ORDER_DETAIL = 31
        //ladingbuy_我的订单
        val ACTIVITY_LADING_BUY_ORDER = 32
        //ladingbuy_我的订单_失败订单
        val ACTIVITY_LADING_BUY_FAILURE_ORDER = 33
        //ladingbuy_我的订单_失败订单详情
        val ACTIVITY_LADING_BUY_FAILURE_ORDER_DETAIL = 34
        //ladingbuy_我的订单_退货订单_编辑
        val ACTIVITY_LADING_BUY_EDIT_ORDER = 35
        //ladingbuy_我的订单_退货订单_申请退货
        val ACTIVITY_LADING_BUY_APPLY_REFUND = 36
        //绑定邀请码
        val ACTIVITY_BIND_INVITE_CODE = 37
        //账号安全
        val ACTIVITY_ACCOUNT_SECURITY = 38
        //账号注销
        val ACTIVITY_ACCOUNT_CANCELLATION = 39
        //提交账号注销操作_说明
        val ACTIVITY_CANCELLATION_INSTRUCTIONS = 40
        //提交账号注销操作_审核结果
        val ACTIVITY_CANCELLATION_RESULTS = 41
        //Contact Us
        val ACTIVITY_CONTACT_US = 42
        //新增接口
        val ACTIVITY_EDIT_INTERFACE = 43
        //信用等级
        val ACTIVITY_CREDIT_RATING = 44
        //信用等级_结算
        val ACTIVITY_CREDIT_RATING_SETTLEMENT = 45
        //yahoo订单
        val ACTIVITY_YAHOO_ORDER = 46
        //yahoo订单编辑
        val ACTIVITY_YAHOO_ORDER_EDIT = 59
        //快递邮单
        val ACTIVITY_EXPRESS_MAIL = 60
        //多语言切换
        val ACTIVITY_SET_LANGAUGE = 61
    }

    //home
    object HOME {
        //搜索
        val ACTIVITY_SEARCH = 0
        //站点
        val ACTIVITY_SITE = 1
        //商品详情
        val ACTIVITY_GOODS_DETAILS = 2
        //图库详情
        val ACTIVITY_PICTURES_SHOW = 3
        //商品评论
        val ACTIVITY_GOODS_COMMENTS = 4
        //结算
        val ACTIVITY_SETTLEMENT = 5
        //支付结果
        val ACTIVITY_PAY_RESULTS = 6
        //Mercari自助提交页面
        val ACTIVITY_MERCARI_RAPID_COMMIT = 7
        //雅虎拍卖自助代拍页面
        val ACTIVITY_YA_HOO_AUCTION_RAPID_COMMIT = 8
        //SURUGAYA商品精选页面
        val ACTIVITY_SURUGAYA_SELECTED_GOOD = 9
        //AMAZON商品精选页面
        val ACTIVITY_AMAZON_SELECTED_GOOD = 10
        //扫二维码
        val ACTIVITY_QR_CODE = 11
        //扫二维码结果页面
        val ACTIVITY_QR_CODE_RESULT = 12
    }
}
