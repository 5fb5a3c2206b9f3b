// Stand-in for the app's backend: accounts, sessions, verification codes, profile, addresses, areas, coupons,
// account deletion, reports and the domain lookup (UserApi's user/index/* and neighbours).
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** Phone numbers compare without spaces: the area picker's "+ 81 " prefix and "+81" name the same number. */
private fun String.bare() = replace(" ", "")

private fun Store.sendCode(target: String) {
    if (target.isEmpty()) throw Fail(1, "请输入手机号或邮箱")
    val code = (100000..999999).random().toString()
    codes[target] = code
    println("backend stand-in: verification code for $target is $code")
}

private fun Store.checkCode(target: String, code: String) {
    val key = codes.keys.firstOrNull { it.bare() == target.bare() }
    if (code.isEmpty() || codes[key] != code) throw Fail(1003, "验证码错误")
    codes.remove(key)
}

private fun JsonObject.matches(name: String) = name.isNotEmpty() &&
    listOf("email", "login_phone", "phone", "name", "nickname").any { s(it).bare() == name.bare() }

/** UserBean: the profile, the pending deletion if any, and the session token. */
private fun Store.userBean(acc: JsonObject, token: String): JsonObject {
    val destroy = acc.getAsJsonObject("user_destroy")
    return obj("userInfo" to acc.o("user_info"), "token" to token,
        "userDestroy" to obj("is_apply_destroy_account" to (destroy != null), "user_destroy" to destroy))
}

private fun Store.newAccount(email: String = "", phone: String = "", password: String = ""): JsonObject {
    val uid = id()
    val t = System.currentTimeMillis() / 1000
    val name = if (email.isNotEmpty()) email.substringBefore('@') else "用户" + phone.takeLast(4)
    val acc = obj("password" to password, "user_info" to obj("user_id" to uid, "sex" to -1, "name" to name, "nickname" to name,
        "email" to email, "login_phone" to phone, "phone" to phone, "email_validated" to if (email.isEmpty()) 0 else 1,
        "phone_validated" to if (phone.isEmpty()) 0 else 1, "create_time" to t, "update_time" to t, "created_at" to now(), "is_new" to 1))
    accounts.add(acc)
    return acc
}

/** Whose password a retrieval changes: the trace of t-token, else the logged-in user. */
private fun Call.trace(): JsonObject {
    val t = p("t-token")
    if (t.isNotEmpty()) return store.traces[t] ?: throw Fail(1004, "操作已过期，请重新验证")
    return store.traces.getOrPut("u" + info.s("user_id")) { obj("account" to user) }
}

private fun JsonObject.contact(): String = o("account").o("user_info").let { it.s("login_phone").ifEmpty { it.s("email") } }

private fun Store.areaPath(ids: List<String>): List<JsonObject> {
    val out = ArrayList<JsonObject>()
    var level = seed.list("areas").objs
    for (id in ids) {
        val a = level.firstOrNull { it.s("area_id") == id } ?: break
        out += obj("area_id" to a.get("area_id"), "name" to a.s("name"), "parent_id" to a.get("parent_id"), "zipcode" to a.s("zipcode"))
        level = a.list("children").objs
    }
    return out
}

fun Router.userRoutes() {
    // --- log in / out, registration, codes
    on("user/index/login") {
        val acc = when (p("type")) {
            "2" -> {
                store.checkCode(p("phone"), p("verifyCode"))
                store.account { it.s("login_phone").bare() == p("phone").bare() } ?: store.newAccount(phone = p("phone"))
            }
            "3" -> store.account { it.s("email") == p("mail") || it.s("login_phone").bare() == p("mail").bare() }
                ?.takeIf { it.s("password") == p("pass") && p("pass").isNotEmpty() } ?: throw Fail(1002, "邮箱或密码错误")
            else -> store.tokens[p("token")] ?: throw Fail(1001, "登录已失效，请重新登录")
        }
        store.userBean(acc, if (acc.has("user_destroy")) "" else store.login(acc))
    }
    on("user/index/loginOut") { store.tokens.remove(p("token").ifEmpty { token }); null }
    on("user/index/sendCode") { store.sendCode(p("phone")); null }
    on("user/index/sendMailRegisterCode") {
        if (store.account { it.s("email") == p("email") } != null) throw Fail(1005, "该邮箱已注册")
        store.sendCode(p("email")); null
    }
    on("user/index/emailRegister") {
        if (p("password").length < 6) throw Fail(1006, "密码至少6位")
        if (p("password") != p("repeat_password")) throw Fail(1007, "两次输入的密码不一致")
        if (store.account { it.s("email") == p("email") } != null) throw Fail(1005, "该邮箱已注册")
        if (p("invite_code").isNotEmpty() && store.accountById(p("invite_code")) == null) throw Fail(1012, "邀请码不存在")
        store.checkCode(p("email"), p("code"))
        store.newAccount(email = p("email"), password = p("password")).o("user_info").put("invite_code" to p("invite_code"))
        null
    }
    on("user/index/sendCodeReset") {
        store.account { it.matches(p("uniqueId")) } ?: throw Fail(1008, "账号不存在")
        store.sendCode(p("uniqueId")); null
    }
    on("user/index/resetPassword") {
        val acc = store.account { it.matches(p("uniqueId")) } ?: throw Fail(1008, "账号不存在")
        if (p("newPasswd") != p("cfmPasswd")) throw Fail(1007, "两次输入的密码不一致")
        store.checkCode(p("uniqueId"), p("verifyCode"))
        acc.put("password" to p("newPasswd"))
        true
    }
    // --- password retrieval by nickname: trace -> code -> check -> change
    on("user/index/skipWhereByChangePass") {
        val acc = store.account { it.matches(p("username")) } ?: throw Fail(1008, "账号不存在")
        val u = acc.o("user_info")
        val t = store.sign("tt")
        store.traces[t] = obj("account" to acc)
        obj("t_token" to t, "skipType" to if (u.s("login_phone").isNotEmpty()) "1" else "2", "login_phone" to u.s("login_phone"), "email" to u.s("email"))
    }
    on("user/index/sendCodeSelect") { store.sendCode(trace().contact()); null }
    on("user/index/checkVerifyCodeByChangePass") {
        val t = trace()
        store.checkCode(t.contact(), p("code"))
        t.put("verified" to true); null
    }
    on("user/index/changePassWord") {
        val t = trace()
        val acc = t.o("account")
        val verified = t.s("verified") == "true"
        // Flag 1 checks a given old password; without one it sets the password after a code check or for an account with none yet.
        if (p("flag") == "1" && (p("old_pass").isNotEmpty() || !verified && acc.s("password").isNotEmpty())) {
            if (acc.s("password") != p("old_pass")) throw Fail(1009, "原密码错误")
        } else if (p("flag") != "1" && !verified) throw Fail(1003, "请先完成验证")
        acc.put("password" to p("new_pass"))
        store.traces.values.remove(t); null
    }
    // --- profile
    on("user/index/getUserInfo", "user/index/requestIdCardToken") {
        info.deepCopy().put("user_info" to obj("sex" to info.get("sex"), "birthday" to info.get("birthday")), "isPass" to user.s("password").isNotEmpty())
    }
    on("user/index/myInviteCodeBinding") {
        obj("user_id" to info.get("user_id"), "invite_code" to info.s("invite_code"),
            "qr_code_url" to "static/invite_${info.s("user_id")}.png")
    }
    on("user/index/modifyUserInfo") { info.put(p("key") to p("value")); null }
    on("user/index/modifyUserInfoForMultiple") {
        val data = JsonParser.parseString(p("data").ifEmpty { "{}" }).asJsonObject
        // A user's own invite code is the user id; a code of no user is refused.
        val code = data.get("invite_code")?.asString
        if (code != null && store.account { it.s("user_id") == code } == null) throw Fail(1012, "邀请码不存在")
        for ((k, v) in data.entrySet()) info.add(k, if (k == "sex") json(v.asString.toIntOrNull() ?: 0) else v)
        info.put("update_time" to System.currentTimeMillis() / 1000); null
    }
    on("user/index/uploadUserImage") {
        val (name, bytes) = files["img"] ?: throw Fail(1, "请选择图片")
        val key = "${store.id()}_${name.ifEmpty { "image" }}"
        store.uploads[key] = bytes
        obj("imageUrl" to base + "uploads/" + key)
    }
    on("uploads/{name}") { Raw(if (store.uploads.containsKey(p("name"))) 200 else 404, store.uploads[p("name")], "application/octet-stream") }
    on("user/index/sendMailCode") { user; store.sendCode(p("email")); null }
    on("user/index/bindEmail") {
        store.checkCode(p("email"), p("code"))
        info.put("original_email" to info.s("email"), "email" to p("email"), "email_validated" to 1); null
    }
    on("user/index/modifyLoginPhone") {
        user
        store.checkCode(p("phone"), p("verifyCode"))
        info.put("login_phone" to p("phone"), "phone" to p("phone"), "phone_validated" to 1); null
    }
    on("user/index/addIdCard") {
        val card = obj("user_id" to info.get("user_id"), "name" to p("name"), "number" to p("number"),
            "images" to arr(list("images")).toString(), "status" to 0, "create_time" to System.currentTimeMillis() / 1000)
        info.put("user_idcard" to card, "idcard_verify_count" to info.i("idcard_verify_count") + 1); null
    }
    on("order/userIdentity/modify") {
        val n = p("number")
        val c = obj("id" to store.id().toString(), "name" to p("name"), "number" to n,
            "encrypt_number" to if (n.length > 8) n.take(4) + "*".repeat(n.length - 8) + n.takeLast(4) else n)
        user.put("clearance" to c); c
    }
    // --- addresses and areas
    on("user/index/addressList") { user.list("addresses") }
    on("user/index/addAddress") {
        val list = user.list("addresses")
        val ids = list("area_ids")
        val a = list.objs.firstOrNull { it.s("address_id") == p("address_id") }
            ?: obj("address_id" to store.id(), "user_id" to info.get("user_id"), "create_time" to System.currentTimeMillis() / 1000).also { list.add(it) }
        a.put("recipient" to p("recipient"), "phone" to p("phone"), "mobile" to p("phone"), "zipcode" to p("zipcode"), "address" to p("address"),
            "area_id" to (ids.lastOrNull()?.toLongOrNull() ?: 0L), "areaDetail" to store.areaPath(ids))
        if (p("is_default") == "1" || list.size() == 1) list.objs.forEach { it.put("status" to if (it === a) 1 else 0) }
        else if (!a.has("status")) a.put("status" to 0)
        a
    }
    on("user/index/removeAddress") {
        if (user.list("addresses").removeWhere { it.s("address_id") == p("address_id") } == 0) throw Fail(404, "地址不存在"); null
    }
    on("user/index/addressDefault") {
        val list = user.list("addresses").objs
        if (list.none { it.s("address_id") == p("address_id") }) throw Fail(404, "地址不存在")
        list.forEach { it.put("status" to if (it.s("address_id") == p("address_id")) 1 else 0) }; null
    }
    on("user/index/getAreaList") { store.seed.list("areas") }
    on("user/index/areaCode") { store.seed.list("areaCodes") }
    // --- coupons
    on("order/coupon/getTypes") {
        val keys = if (p("buttonType") == "invalid") listOf("used" to "已使用", "expired" to "已过期") else listOf("usable" to "可使用")
        keys.map { (k, n) -> obj("key" to k, "name" to n, "isShowNumbers" to true, "numbers" to coupons(k).size.toString()) }
    }
    on("order/coupon/getLists") {
        val all = coupons(p("service"))
        obj("result" to all.page(int("page", 1), int("per_page", 20)), "pagination" to pagination(all.size, int("page", 1), int("per_page", 20)))
    }
    on("order/coupon/exchange") {
        val code = p("exchange_code").trim()
        val tpl = store.seed.list("couponTemplates").objs.firstOrNull { it.s("exchange_code").equals(code, true) } ?: throw Fail(1010, "兑换码无效")
        if (user.list("coupons").objs.any { it.s("exchange_code").equals(code, true) }) throw Fail(1011, "该兑换码已使用")
        user.list("coupons").add((tpl.deepCopy()).put("id" to store.id().toString(), "validityStatus" to "0")); null
    }
    on("wechat-service/coupon/selectCouponCodes") {
        obj("status" to "1", "cache_key" to "new_user_" + p("user_id"), "result" to store.seed.o("newUserCoupons"))
    }
    // --- account deletion
    on("user/accountDestroy/clause") { store.seed.o("clause") }
    on("supplier/accountDestroy/confirm") {
        val busy = user.list("orders").objs.filter { it.s("status") in listOf("unpaid", "purchasing", "unDelivery", "delivered", "refunding") }
        if (busy.isNotEmpty()) return@on obj("is_allow_destroy" to false, "fail_reason" to listOf("您有${busy.size}个未完成的订单"))
        val t = (System.currentTimeMillis() / 1000).toString()
        user.put("user_destroy" to obj("user_destroy_id" to store.id().toString(), "user_id" to info.s("user_id"), "nickname" to info.s("nickname"),
            "status" to "0", "destroy_reason" to p("destroy_reason"), "created_at" to t, "updated_at" to t))
        store.tokens.values.removeIf { it === user }
        obj("is_allow_destroy" to true, "fail_reason" to emptyList<String>())
    }
    on("user/accountDestroy/cancel") {
        val acc = store.accountById(p("user_id")) ?: throw Fail(1008, "账号不存在")
        acc.remove("user_destroy"); null
    }
    // --- misc
    on("supplier/userReport/report") {
        user.list("reports").add(obj("report_object" to p("report_object"), "object_id" to p("object_id"), "report_type" to p("report_type"),
            "extra_desc" to p("extra_desc"), "url" to p("url"), "site" to p("site"), "create_time" to now())); null
    }
    on("wechat-service/user/getUserWechat", "wechat-service/user/attemptReceiveXRCoupon") {
        obj("user_id" to info.s("user_id"), "nickname" to info.s("nickname"), "is_allowed" to false)
    }
    on("{path}/domain/info", "domain/info") { store.seed.o("domain").deepCopy().put("priority_domain" to base, "domain1" to base) }
}

/** The user's coupons of one list: usable (validityStatus 0/1), used (2) or expired (3). */
internal fun Call.coupons(service: String): List<JsonObject> = user.list("coupons").objs.filter {
    when (service) { "used" -> it.s("validityStatus") == "2"; "expired" -> it.s("validityStatus") == "3"; else -> it.s("validityStatus") in listOf("0", "1") }
}

internal fun pagination(total: Int, page: Int, per: Int) = obj("total" to total, "count" to minOf(per, maxOf(0, total - (page - 1) * per)),
    "current_page" to page, "last_page" to maxOf(1, (total + per - 1) / maxOf(per, 1)), "per_page" to per)
