// Stand-in for the app's backend: cart, settlements, payments (never paid until a test calls
// BackendServer.markPaid), orders, refunds, parcels, Yahoo auction bids, lading-buy requests and credit levels.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat

private val ORDER_STATUS = linkedMapOf("unpaid" to "待付款", "purchasing" to "采购中", "unDelivery" to "待发货", "delivered" to "已发货",
    "completed" to "已完成", "refunding" to "退款中", "cancelled" to "已取消")
private val ORDER_BUTTONS = mapOf(
    "unpaid" to listOf("cancelOrder" to "取消订单", "paidNow" to "去支付"), "purchasing" to listOf("applyRefund" to "申请退款"),
    "unDelivery" to listOf("dlv_pdfg_paidNow" to "去发货"), "delivered" to listOf("confirmOrder" to "确认收货"))
private val YAHOO_STATUS = linkedMapOf("unpaid" to "待支付", "bidding" to "竞拍中", "won" to "已中标", "lost" to "未中标", "cancelled" to "已取消")
private val REQUEST_STATUS = linkedMapOf("waitSubmit" to "待提交", "unpaid" to "待付款", "purchasing" to "采购中", "completed" to "已完成",
    "refunding" to "退款中", "cancelled" to "已取消")

private fun buttons(keys: List<Pair<String, String>>?) = (keys ?: emptyList()).mapIndexed { i, (k, t) ->
    obj("key" to k, "text" to t, "is_show" to true, "is_fill_color" to (i == keys!!.size - 1), "bg_color" to "#FF6A5B",
        "click_confirm_content" to "确认已收到商品吗？确认收货后订单即完成".takeIf { k == "confirmOrder" })
}
private fun rows(vararg kv: Pair<String, Any>) = kv.map { (t, v) -> obj("title" to t, "titleValue" to v.toString(), "valueColour" to "#333333", "titleValueColour" to "#333333") }
private fun JsonObject.img() = list("images").firstOrNull()?.asString ?: ""
private fun Call.order(list: String, key: String, id: String): JsonObject =
    user.list(list).objs.firstOrNull { it.s(key) == id } ?: throw Fail(404, "订单不存在")

// ---------------------------------------------------------------- settlements and payments

/** A line of goods to settle: goods, quantity and where it came from. */
private fun Call.line(g: JsonObject, qty: Int, unitYen: Double = g.n("yenPrice"), extra: JsonObject = JsonObject()) = obj(
    "item_id" to store.id().toString(), "goods_id" to g.s("id"), "site" to g.s("site"), "site_name" to g.s("siteName"),
    "seller_id" to g.o("seller").s("id"), "seller_name" to g.o("seller").s("name"), "title" to g.s("name"), "img" to g.img(),
    "link" to g.s("link"), "amount" to maxOf(qty, 1), "unit_price" to num(unitYen)).apply { extra.entrySet().forEach { (k, v) -> add(k, v) } }

private fun JsonObject.yen() = n("unit_price") * i("amount")

/** The settlement's form: a retry from the pay result sends the paid-for formType with the unpaid orders (or Yahoo bid) as itemIds. */
private fun Call.form() = if (p("itemIds").isEmpty()) p("formType") else if (p("formType").contains("ahoo")) "unpaidYahoo" else "unpaid"

/** The goods lines that a supplier/product/settlement request names, by its form. */
private fun Call.settlementLines(): List<JsonObject> = when (form()) {
    "cartSettlement" -> p("relevantId").split(',').filter { it.isNotBlank() }.map { e ->
        val c = user.list("cart").objs.firstOrNull { it.s("cart_mall_id") == e.substringBefore('=').trim() } ?: throw Fail(404, "购物车商品不存在")
        line(store.goodOrFail(c.s("goods_id"), c.s("site")), e.substringAfter('=', c.s("amount")).trim().toIntOrNull() ?: c.i("amount"),
            extra = obj("cart_mall_id" to c.s("cart_mall_id")))
    }
    "unpaid" -> list("itemIds").flatMap { id -> order("orders", "id", id).takeIf { it.s("status") == "unpaid" }?.list("items")?.objs
        ?: throw Fail(1020, "订单状态已变化") }
    "yahooProductDetails" -> store.goodOrFail(p("goods_id")).let { g ->  // priceType 0: bought at the fixed (win) price
        // bought at the fixed price from a bid's 一口价 (its confirm carried the bid's auctionOrderId), it ends that bid
        val bid = user.o("yahooConfirm").takeIf { p("priceType") == "0" && it.s("goods_id") == g.s("id") }?.s("auction_order_id")
        listOf(line(g, 1, if (p("priceType") == "0") g.o("CustomizeSiteOtherInfo").n("yenWinPrice") else p("userAuctionPrice").toDoubleOrNull() ?: g.n("yenPrice"),
            obj("ends_bid" to bid))) }
    "unpaidYahoo", "adjustBidYahoo" -> {
        val y = order("yahoo", "auction_order_id", p("relevantId").ifEmpty { p("itemIds") })
        listOf(line(store.goodOrFail(y.s("goods_id")), 1, p("unpaidPrice").toDoubleOrNull() ?: y.n("my_price_jpy"), obj("auction_order_id" to y.s("auction_order_id"))))
    }
    else -> {
        val info = p("goodsInfo").ifEmpty { "[]" }.let { JsonParser.parseString(it).asJsonArray }.objs
        info.ifEmpty { listOf(obj("id" to p("relevantId"), "quantity" to p("quantity"))) }.map {
            val g = store.goodOrFail(it.s("id"), it.s("site"))
            if (g.i("status") != 1) throw Fail(1021, "商品已下架")
            val spec = g.list("specification").objs.firstOrNull { s -> s.s("id") == it.s("specification_id").ifEmpty { p("specification_id") } }
            line(g, it.i("quantity"), spec?.n("priceJpy") ?: g.n("yenPrice"), obj("specification_id" to spec?.s("id")))
        }
    }
}

/** Records a settlement (what a later payment pays for) and returns its sign. */
private fun Call.settle(kind: String, rmb: Double, vararg kv: Pair<String, Any?>): String {
    val sign = store.sign("st")
    store.settlements[sign] = obj("kind" to kind, "user_id" to info.s("user_id"), "rmb" to rmb, "formType" to form(), *kv)
    return sign
}

/** Usable coupons for an amount in RMB, and the settlement fields that list them. */
private fun Call.couponFields(rmb: Double): Array<Pair<String, Any?>> {
    val usable = coupons("usable").filter { it.n("min_amount") <= rmb }
    return arrayOf("couponList" to usable, "couponCount" to usable.size, "couponSign" to if (usable.isEmpty()) "" else "cs" + info.s("user_id"))
}

private fun Call.goodsSettlement(): JsonObject {
    val lines = settlementLines()
    val yen = lines.sumOf { it.yen() }
    val service = Math.round(yen * store.seed.o("fees").n("serviceRate")).toDouble()
    val rmb = store.rmb(yen + service)
    val addr = user.list("addresses").objs.firstOrNull { it.i("status") == 1 }
    val groups = lines.groupBy { it.s("site") + "|" + it.s("seller_id") }.values.map { g ->
        val f = g.first()
        obj("site" to f.s("site"), "siteName" to f.s("site_name"), "site_logo" to store.site(f.s("site"))?.s("site_logo"),
            "seller_id" to f.s("seller_id"), "seller_name" to f.s("seller_name"), "goods" to g.map {
                obj("id" to it.s("goods_id"), "site" to it.s("site"), "siteName" to it.s("site_name"), "name" to it.s("title"), "image" to it.s("img"),
                    "buyQuantity" to it.s("amount"), "status" to 1, "goodsOrderTotalPriceYen" to it.yen().toLong(),
                    "goodsOrderTotalPriceRmb" to store.rmb(it.yen()).toLong())
            })
    }
    val sign = settle("goods", rmb, "lines" to lines, "yen" to yen)
    val echo = listOf("specification_id", "rapidPlaceOrderType", "expressQuality", "priceType", "userAuctionPrice", "remarks",
        "offerPriceTimeType", "offerPriceType", "unpaidPrice", "originShipType").map { it to p(it) }.toTypedArray()
    return obj("goodsTotal" to lines.sumOf { it.i("amount") }.toString(), "totalAmountRmb" to money(rmb), "settlementGoods" to groups, "settlementSign" to sign,
        "deliveryAddress" to (addr?.s("address") ?: ""), "paymentMethod" to store.seed.list("paymentMethods"), "buyerReading" to store.seed.list("buyerReading"),
        "statementsInfo" to rows("商品金额" to "${money(yen)}円", "服务费" to "${money(service)}円", "合计" to "约${money(rmb)}元"),
        "formType" to form(), "relevantId" to p("relevantId"), "relatedId" to p("relevantId"), *couponFields(rmb), *echo)
}

/** PaymentBean for a new pending payment: the charge the payment SDK is handed, under the chosen pay type. */
private fun Call.pay(settlementSign: String, onPaid: (JsonObject) -> Unit): JsonObject {
    val s = store.settlements[settlementSign]?.takeIf { it.s("user_id") == info.s("user_id") } ?: throw Fail(1022, "结算信息已失效，请重新结算")
    val payType = p("payType").ifEmpty { throw Fail(1023, "请选择支付方式") }
    val coupon = coupons("usable").firstOrNull { it.s("id") == p("couponId") }
    val amount = maxOf(0.0, s.n("rmb") - (coupon?.n("couponMinusAmount") ?: 0.0))
    lateinit var payment: JsonObject
    payment = store.newPayment(user, amount, payType, s.s("formType").ifEmpty { p("formType") }) {
        coupon?.put("validityStatus" to "2")
        onPaid(payment)
    }
    store.settlements.remove(settlementSign)
    payment.put("settlement" to s)
    return obj("tradeNo" to payment.s("tradeNo"), "paymentStatus" to "pending", payType to chargeFor(payment))
}

/** supplier/payment/create: makes (or, for unpaid orders, reuses) the order and a pending payment for it. */
private fun Call.createPayment(): JsonObject {
    val s = store.settlements[p("settlementSign")] ?: throw Fail(1022, "结算信息已失效，请重新结算")
    val lines = s.list("lines").objs
    val form = s.s("formType")
    if (form.contains("Yahoo") || form == "yahooProductDetails") {
        val y = if (form == "yahooProductDetails") obj("auction_order_id" to "A" + store.id(), "goods_id" to lines[0].s("goods_id"), "status" to "unpaid",
            "expressQuality" to p("expressQuality"), "remarks" to p("remarks"), "bid_pay_type" to p("priceType"), "offer_time_type" to p("offerPriceTimeType"),
            "create_time" to now()).also { user.list("yahoo").add(it) }
        else order("yahoo", "auction_order_id", lines[0].s("auction_order_id"))
        y.put("my_price_jpy" to lines[0].s("unit_price"))
        // bought at the fixed price (priceType 0) it is won once paid; otherwise the bid is placed
        return pay(p("settlementSign")) {
            y.put("status" to if (y.s("bid_pay_type") == "0") "won" else "bidding", "update_time" to now())
            user.list("yahoo").objs.firstOrNull { it.s("auction_order_id") == lines[0].s("ends_bid") && it.s("status") == "bidding" }
                ?.put("status" to "cancelled", "update_time" to now())
        }
            .also { y.put("trade_no" to it.s("tradeNo")) }
    }
    val orders = if (form == "unpaid") lines.map { l -> user.list("orders").objs.first { o -> o.list("items").objs.any { it.s("item_id") == l.s("item_id") } } }.distinct()
    else listOf(obj("id" to store.id().toString(), "status" to "unpaid", "create_time" to now(), "items" to lines).also { user.list("orders").add(it) })
    val cartIds = lines.map { it.s("cart_mall_id") }
    user.list("cart").removeWhere { it.s("cart_mall_id") in cartIds }
    val bean = pay(p("settlementSign")) { orders.filter { it.s("status") == "unpaid" }.forEach { it.put("status" to "purchasing", "update_time" to now()) } }
    orders.forEach { it.put("trade_no" to bean.s("tradeNo")) }
    return bean
}

/** The lowest bid a Yahoo goods takes: its current price plus the markup of 100 yen. */
private fun JsonObject.minOffer() = n("yenPrice") + 100

/** A Yahoo bid on the user's credit: no payment now, the bid is placed at once; only a rated user may bid so. */
private fun Call.creditBid(): JsonObject {
    if (info.s("credit_level").isEmpty()) throw Fail(1025, "请先进行信用评级")
    val g = store.goodOrFail(p("goods_id"))
    if ((p("userAuctionPrice").toDoubleOrNull() ?: 0.0) < g.minOffer()) throw Fail(1026, "出价过低")
    user.list("yahoo").add(obj("auction_order_id" to "A" + store.id(), "goods_id" to g.s("id"), "status" to "bidding", "my_price_jpy" to p("userAuctionPrice"),
        "expressQuality" to p("expressQuality"), "remarks" to p("remarks"), "bid_pay_type" to p("offerPriceType"), "offer_time_type" to p("offerPriceTimeType"),
        "create_time" to now(), "update_time" to now()))
    return obj("paymentStatus" to "success")
}

// ---------------------------------------------------------------- orders

private fun JsonObject.sumYen() = list("items").objs.sumOf { it.yen() }

/** A paid parcel's orders as one row (a package, with its ship_id): the package page of the order detail. */
private fun Call.parcelOf(o: JsonObject): JsonObject? = user.list("packages").objs.firstOrNull { pk ->
    pk.s("status") == "paid" && pk.list("order_ids").any { it.asString == o.s("id") } }?.let { pk ->
    val orders = pk.list("order_ids").map { order("orders", "id", it.asString) }
    obj("id" to pk.s("ship_id"), "ship_id" to pk.s("ship_id"), "status" to orders[0].s("status"), "create_time" to orders[0].s("create_time"),
        "items" to orders.flatMap { it.list("items").objs })
}

private fun Store.orderBean(o: JsonObject): JsonObject {
    val st = o.s("status")
    val yen = o.sumYen() + o.n("fee_yen")
    val due = if (st == "unpaid") yen else 0.0  // the row's tip tells the sum only while it waits for payment
    return obj("id" to o.s("id"), "is_id_for_detail" to true,
        "header" to obj("show_radio" to if ((st == "unpaid" || st == "unDelivery") && !o.has("ship_id")) "1" else "2", "show_time" to secs(o.s("create_time")),
            "status" to st, "status_name" to ORDER_STATUS[st], "status_name_font_color" to "#FF6A5B", "detail_service" to if (o.has("ship_id")) "package" else st),
        "body" to o.list("items").objs.map {
            obj("item_id" to it.s("item_id"), "pid" to it.s("goods_id"), "amount" to it.s("amount"), "unit_price" to it.s("unit_price"),
                "create_time" to o.s("create_time"), "product_main_img" to it.s("img"), "product_title" to it.s("title"),
                "source_site_name" to it.s("site_name"), "weight" to it.s("weight").ifEmpty { "1" })
        },
        "footer" to obj("sum_rmb" to if (due > 0) money(rmb(due)) else "0", "sum_jpy" to if (due > 0) money(due) else "0", "sum_goods_jpy" to money(o.sumYen()),
            "total_amount" to o.list("items").objs.sumOf { it.i("amount") }.toString(),
            "total_weight" to o.list("items").objs.sumOf { it.s("weight").toIntOrNull() ?: 1 }.toString(), "buttons" to buttons(ORDER_BUTTONS[st])))
}

/** The "all" tab's three filter menus (time as "start~end" days, site, status), each led by its no-filter option. */
private fun Call.paramsQuery(): JsonObject {
    val day = SimpleDateFormat("yyyy-MM-dd")
    fun since(days: Int) = day.format(java.util.Date(System.currentTimeMillis() - days * 86_400_000L)) + "~" + day.format(java.util.Date())
    fun nv(vararg kv: Pair<String, String>) = kv.map { (n, v) -> obj("name" to n, "value" to v) }
    return obj("time" to nv("全部时间" to "", "近一个月" to since(30), "近三个月" to since(90), "近一年" to since(365)),
        "site" to nv("全部平台" to "") + store.sites.map { obj("name" to it.s("display_site_name"), "value" to it.s("name")) },
        "item_status" to nv("全部状态" to "") + ORDER_STATUS.map { (k, n) -> obj("name" to n, "value" to k) })
}

private fun Call.orderList(filter: (JsonObject) -> Boolean): JsonObject {
    val all = user.list("orders").objs.filter(filter).map { parcelOf(it) ?: it }.distinctBy { it.s("id") }.reversed()
    val page = int("page", 1)
    val per = int("per_page", 10)
    return obj("result" to all.page(page, per).map { store.orderBean(it) }, "pagination" to pagination(all.size, page, per),
        "bottom" to obj("is_show" to (p("service") == "unpaid" || p("service").startsWith("unDelivery")),
            "key" to if (p("service") == "unpaid") "paidNowAll" else "deliveryAll"))
}

private fun Call.refund(o: JsonObject, reason: String, kind: String): JsonObject {
    val r = obj("refund_id" to "R" + store.id(), "service_id" to o.s("id").ifEmpty { o.s("request_id") }, "kind" to kind, "status" to "refunding",
        "reason" to reason, "amount_rmb" to money(store.rmb(o.sumYen())), "create_time" to now(), "update_time" to now())
    user.list("refunds").add(r)
    o.put("status" to "refunding", "update_time" to now())
    return r
}

/** A refund record's state as the refund screens read it: "1" while refunding, "4" once ended (refunded or cancelled). */
private fun refundCode(r: JsonObject) = if (r.s("status") == "refunding") "1" else "4"
/** A cancelled order in the form of a refund record, as the cancel tab lists it; only unpaid orders can be cancelled, so nothing is refunded. */
private fun cancelled(o: JsonObject) = obj("refund_id" to "", "service_id" to o.s("id"), "status" to "cancelled", "reason" to "", "amount_rmb" to money(0.0),
    "update_time" to o.s("update_time").ifEmpty { o.s("create_time") }, "create_time" to o.s("create_time"))

// ---------------------------------------------------------------- lading-buy requests

/** A request item's purchasing fee, and its goods with the fee, in yen. */
private fun Call.fee(c: JsonObject) = Math.round(c.n("productPrice") * c.i("productAmount") * store.seed.o("fees").n("serviceRate")).toDouble()
private fun Call.costYen(c: JsonObject) = c.n("productPrice") * c.i("productAmount") + fee(c)
/** What request items cost as their settlement charges them: goods and fee together, in yen and in RMB. */
private fun Call.charge(items: List<JsonObject>) = items.sumOf { costYen(it) }.let { it to store.rmb(it) }

/** A request item as the screens read it; jpyCost/rmbCost are its unit price, as the request cart's rows show them after an edit. */
private fun Call.requestItem(c: JsonObject): JsonObject {
    val unit = c.n("productPrice")
    return c.deepCopy().asJsonObject.put("unitPrice" to money(unit), "unitRMBPrice" to money(store.rmb(unit)),
        "priceDescribe" to "${money(unit)}円", "priceRmbDescribe" to "约${money(store.rmb(unit))}元", "jpyCost" to money(unit), "rmbCost" to money(store.rmb(unit)))
}

private fun Call.matchSite(url: String): JsonObject = store.sites.firstOrNull {
    it.s("original_host").isNotEmpty() && url.contains(it.s("original_host")) || it.s("name") == url
} ?: throw Fail(1030, "暂不支持该网站")

private fun webGood(c: JsonObject) = obj("id" to c.s("id"), "name" to c.s("productName"), "productUrl" to c.s("productUrl"),
    "amount" to c.i("productAmount"), "unitPrice" to c.s("unitPrice"), "unitRMBPrice" to c.s("unitRMBPrice"), "priceDescribe" to c.s("priceDescribe"),
    "priceRmbDescribe" to c.s("priceRmbDescribe"), "specsDescribe" to c.s("productVariation"), "remindDescribe" to c.s("productRemark"),
    "showRadio" to "1", "showUpdate" to "1")

/** Request-cart items (or a request's items) grouped by site, as LadingBuyWebDetailBean-like maps. */
private fun Call.bySite(items: List<JsonObject>): List<JsonObject> = items.groupBy { it.s("siteId") }.map { (sid, list) ->
    val s = store.site(sid)
    obj("id" to sid, "siteId" to sid, "siteName" to s?.s("display_site_name"), "name" to s?.s("display_site_name"),
        "matchSiteType" to "1", "matchSiteRelevantVal" to s?.s("name"), "product" to list.map { webGood(requestItem(it)) })
}

private fun Call.cartItems(ids: List<String>) = ids.map { id -> user.list("requestCart").objs.firstOrNull { it.s("id") == id } ?: throw Fail(404, "代购商品不存在") }

/** The unpaid requests that a settlement names by request id (their pay buttons); the other ids are request-cart items. */
private fun Call.unpaidRequests(ids: List<String>) = user.list("requests").objs.filter { it.s("request_id") in ids && it.s("status") == "unpaid" }
private fun Call.settledItems(ids: List<String>): List<JsonObject> = unpaidRequests(ids).let { rs ->
    rs.flatMap { it.list("items").objs } + cartItems(ids - rs.map { it.s("request_id") }.toSet()) }

private fun Call.requestBean(r: JsonObject): JsonObject {
    val st = r.s("status")
    val items = r.list("items").objs.map { requestItem(it) }
    val yen = items.sumOf { costYen(it) }
    return obj("id" to r.s("request_id"), "name" to store.site(r.s("siteId"))?.s("display_site_name"), "statusName" to REQUEST_STATUS[st],
        "statusNameFontColor" to "#FF6A5B", "matchSiteType" to "1", "matchSiteRelevantVal" to r.s("siteId"), "time" to r.s("create_time"),
        "showRadio" to "0", "showDetails" to true, "product" to items.map { webGood(it) }, "pauseReason" to r.s("pause_reason"),
        "footer" to obj("totalAmount" to items.sumOf { it.i("productAmount") }.toString(), "sumJpy" to money(yen), "sumRmb" to money(store.rmb(yen))),
        // a paused request is edited first (the edit clears its pause reason)
        "bottom" to listOfNotNull(obj("is_show" to true, "key" to "reedit", "text" to "重新编辑").takeIf { r.s("pause_reason").isNotEmpty() }) +
            when (st) { "unpaid" -> listOf(obj("is_show" to true, "key" to "cancelCheck", "text" to "取消订单"), obj("is_show" to true, "key" to "unpaidPaidRightAway",
                "text" to "去支付", "is_fill_color" to true, "paramData" to obj("storageType" to r.list("items").objs.firstOrNull()?.s("storageType"))))
            "purchasing" -> listOf(obj("is_show" to true, "key" to "cancelRefund", "text" to "申请退款")); else -> emptyList() })
}

private fun Call.refundDetail(r: JsonObject?, req: JsonObject) = obj("refund_id" to r?.s("refund_id"), "refund_status" to (r?.s("status") ?: req.s("status")),
    "refund_status_text" to REQUEST_STATUS[r?.s("status") ?: req.s("status")], "cancel_status_text" to REQUEST_STATUS[req.s("status")],
    "update_time" to (r?.s("update_time") ?: req.s("update_time")), "siteName" to store.site(req.s("siteId"))?.s("display_site_name"),
    "product" to req.list("items").objs.map { obj("url" to it.s("productUrl"), "amount" to it.s("productAmount"), "name" to it.s("productName")) },
    "foot" to listOf(obj("title" to "退款金额", "value" to "${r?.s("amount_rmb") ?: "0.00"}元", "request_id" to req.s("request_id"))),
    "tradeInfo" to obj("title" to "退款信息", "data" to listOf("退款原因：${r?.s("reason") ?: ""}")))

// ---------------------------------------------------------------- routes

fun Router.orderRoutes() {
    // --- cart
    on("supplier/cart/add") {
        val b = json ?: throw Fail(1, "参数错误")
        val g = store.goodOrFail(b.s("product_id"), b.s("site_name"))
        if (g.i("status") != 1) throw Fail(1021, "商品已下架")
        val spec = b.s("specification_id")
        val cart = user.list("cart")
        val same = cart.objs.firstOrNull { it.s("goods_id") == g.s("id") && it.s("site") == g.s("site") && it.s("specification_id") == spec }
        if (same != null) same.put("amount" to same.i("amount") + 1, "updated_at" to now())
        else cart.add(obj("cart_mall_id" to store.id().toString(), "goods_id" to g.s("id"), "site" to g.s("site"), "amount" to 1,
            "seller_id" to b.o("seller_info").s("id").ifEmpty { g.o("seller").s("id") }, "seller_name" to b.o("seller_info").s("name").ifEmpty { g.o("seller").s("name") },
            "specification_id" to spec, "customize" to (b.get("surugaya_customize") ?: b.get("amazonOfferSign")), "updated_at" to now()))
        null
    }
    on("supplier/cart/index") {
        val groups = user.list("cart").objs.reversed().groupBy { it.s("site") + "|" + it.s("seller_id") }.values.map { items ->
            val f = items.first()
            val s = store.site(f.s("site"))
            obj("isAllSelectedState" to false, "header" to obj("updated_at" to f.s("updated_at"), "cart_mall_list_id" to f.s("site") + "_" + f.s("seller_id"),
                "site_log" to s?.s("site_logo"), "site_name" to s?.s("display_site_name"), "merchant_id" to f.s("seller_id"), "merchant_name" to f.s("seller_name")),
                "body" to items.map { c ->
                    val g = store.good(c.s("goods_id"), c.s("site")) ?: JsonObject()
                    val spec = g.list("specification").objs.firstOrNull { it.s("id") == c.s("specification_id") }
                    obj("cart_mall_id" to c.s("cart_mall_id"), "amount" to c.i("amount"), "is_invalid" to if (g.i("status") == 1) "1" else "0",
                        "product_id" to g.s("id"), "product_main_img" to g.img(), "product_title" to g.s("name"),
                        "unit_price" to (spec?.s("priceJpy") ?: g.s("yenPrice")), "product_condition" to g.list("condition").objs.firstOrNull()?.s("name"),
                        "product_source_id" to g.s("id"), "product_source_site_name" to g.s("site"), "product_specs" to spec?.s("name"))
                })
        }
        val page = int("page", 1)
        val per = int("per_page", 20)
        obj("result" to groups.page(page, per), "pagination" to obj("current_page" to page, "per_page" to per, "last_page" to maxOf(1, (groups.size + per - 1) / per)))
    }
    on("supplier/cart/changeAmount") {
        val c = user.list("cart").objs.firstOrNull { it.s("cart_mall_id") == p("cart_mall_id") } ?: throw Fail(404, "购物车商品不存在")
        if (int("amount") < 1) throw Fail(1024, "数量不能小于1")
        c.put("amount" to int("amount"), "updated_at" to now()); null
    }
    on("supplier/cart/remove") { val ids = list("cart_mall_id"); user.list("cart").removeWhere { it.s("cart_mall_id") in ids }; null }
    on("supplier/cart/collect") {
        val ids = list("cart_mall_ids")
        val favs = user.list("favorites")
        for (c in user.list("cart").objs.filter { it.s("cart_mall_id") in ids }) {
            val g = store.good(c.s("goods_id"), c.s("site")) ?: continue
            if (favs.objs.none { it.s("goods_id") == g.s("id") && it.s("site_name") == g.s("site") }) favs.add(favorite(g))
        }
        user.list("cart").removeWhere { it.s("cart_mall_id") in ids }; null
    }
    on("supplier/cart/calFee") {
        val ids = list("cart_mall_ids")
        val yen = user.list("cart").objs.filter { it.s("cart_mall_id") in ids }.sumOf { c ->
            val g = store.good(c.s("goods_id"), c.s("site")) ?: return@sumOf 0.0
            (g.list("specification").objs.firstOrNull { it.s("id") == c.s("specification_id") }?.n("priceJpy") ?: g.n("yenPrice")) * c.i("amount")
        }
        val service = Math.round(yen * store.seed.o("fees").n("serviceRate")).toDouble()
        obj("list_price" to listOf(obj("key" to "goods", "title" to "商品金额", "jpy" to money(yen), "rmb" to money(store.rmb(yen))),
            obj("key" to "service", "title" to "服务费", "jpy" to money(service), "rmb" to money(store.rmb(service)))),
            "total_price" to obj("jpy" to money(yen + service), "rmb" to money(store.rmb(yen + service))))
    }
    // --- settlement and payment of goods
    on("supplier/product/settlement") { goodsSettlement() }
    on("supplier/payment/create") { if (p("settlementSign") == "credit") creditBid() else createPayment() }
    on("order/payment/choicePayType") { store.seed.list("paymentMethods") }
    on("order/payment/query") {
        val pm = store.payments[p("tradeNo")]?.takeIf { it.s("user_id") == info.s("user_id") } ?: throw Fail(404, "支付单不存在")
        val paid = pm.s("status") == "paid"
        obj("order_status" to if (paid) "1" else "-1", "error_code" to if (paid) "" else "unpaid", "formType" to pm.s("formType"),
            "itemIds" to (user.list("orders").objs.map { it.s("id") to it } + user.list("yahoo").objs.map { it.s("auction_order_id") to it })
                .filter { it.second.s("trade_no") == pm.s("tradeNo") }.joinToString(",") { it.first })
    }
    on("order/payment/pay") {
        val s = store.settlements[p("settlementSign")] ?: throw Fail(1022, "结算信息已失效，请重新结算")
        when (s.s("kind")) {
            "package" -> { val pk = order("packages", "ship_id", s.s("ship_id")); pay(p("settlementSign")) {
                pk.put("status" to "paid", "express_no" to "EX" + store.id())
                pk.list("order_ids").forEach { id -> order("orders", "id", id.asString).put("status" to "delivered", "update_time" to now()) } } }
            "request" -> {
                val ids = s.list("ids").map { it.asString }
                val unpaid = unpaidRequests(ids)
                val items = cartItems(ids - unpaid.map { it.s("request_id") }.toSet())
                user.list("requestCart").removeWhere { it in items }
                val reqs = unpaid + items.groupBy { it.s("siteId") }.map { (sid, l) -> obj("request_id" to "Q" + store.id(), "siteId" to sid, "status" to "unpaid",
                    "items" to l, "create_time" to now(), "update_time" to now()).also { user.list("requests").add(it) } }
                pay(p("settlementSign")) { reqs.forEach { it.put("status" to "purchasing", "update_time" to now()) } }
            }
            "credit" -> { val level = s.s("level"); pay(p("settlementSign")) { info.put("credit_level" to level) } }
            else -> createPayment()
        }
    }
    // --- orders
    on("order/order/getTypes") {
        ORDER_STATUS.keys.filter { it != "refunding" }.let { listOf("all") + it }.map { k ->
            val n = if (k == "all") user.list("orders").size() else user.list("orders").objs.count { it.s("status") == k }
            // the 待发货 tab's key is the one OrderFragment gives its select-all and bottom bar
            obj("key" to if (k == "unDelivery") "unDelivery_unDelivery" else k, "name" to (ORDER_STATUS[k] ?: "全部"), "numbers" to n.toString(), "is_poptips" to false, "params_query" to paramsQuery().takeIf { k == "all" })
        }
    }
    on("order/order/getLists") { val st = p("service").substringBefore('_'); orderList { st == "all" || it.s("status") == st } }
    on("order/order/getAllLists") {
        val t = p("title")
        orderList { o -> (t.isEmpty() || o.list("items").objs.any { it.s("title").contains(t, true) }) &&
            (p("status").isEmpty() || o.s("status") == p("status")) && (p("start_time").isEmpty() || o.s("create_time").take(10) in p("start_time")..p("end_time")) &&
            (p("product_source_site").isEmpty() || o.list("items").objs.any { it.s("site") == p("product_source_site") }) }
    }
    on("order/order/getDetails") {
        // a paid parcel's row (listed in place of its orders) opens the package page, whichever tab it was on
        val pk = user.list("packages").objs.firstOrNull { it.s("status") == "paid" && it.s("ship_id") == p("itemId") }
        val o = if (pk != null) parcelOf(order("orders", "id", pk.list("order_ids")[0].asString)) ?: throw Fail(404, "包裹不存在") else order("orders", "id", p("itemId"))
        val a = user.list("addresses").objs.firstOrNull { it.i("status") == 1 }
        val bean = store.orderBean(o)
        fun goods(o: JsonObject) = o.list("items").objs.map { obj("siteLogo" to store.site(it.s("site"))?.s("site_logo"), "site" to it.s("site"), "site_name" to it.s("site_name"),
                "seller_name" to it.s("seller_name"), "product_name" to it.s("title"), "product_img" to it.s("img"), "unitPriceJpy" to it.s("unit_price"),
                "unitPriceRmb" to money(store.rmb(it.n("unit_price"))), "amount" to it.s("amount"), "itemId" to it.s("item_id"), "productId" to it.s("goods_id"),
                "sellerId" to it.s("seller_id"), "page_type" to o.s("status"), "service" to o.s("status")) }
        obj("page_type" to if (pk != null) "package" else o.s("status"), "buttons" to bean.o("footer").get("buttons"),
            "product" to if (pk != null) emptyList() else goods(o),
            "subPackage" to pk?.list("order_ids")?.map { id -> order("orders", "id", id.asString) }?.map { so -> obj("header" to obj("title" to "订单编号",
                "titleValue" to so.s("id"), "button" to obj("title" to "详情", "key" to "details", "paramData" to obj("relatedId" to so.s("id"), "service" to so.s("status")))),
                "product" to goods(so)) },
            "statusInfo" to listOf(obj("sign" to o.s("status"), "title" to ORDER_STATUS[o.s("status")], "data" to emptyList<Any>())),
            "detailedInfo" to listOf(obj("sign" to "fee", "title" to "费用明细", "data" to rows("商品金额" to "${money(o.sumYen())}円",
                "合计" to "约${money(store.rmb(o.sumYen() + o.n("fee_yen")))}元"))),
            "consigneeInfo" to obj("recipient" to a?.s("recipient"), "phone" to a?.s("phone"), "zipcode" to a?.s("zipcode"), "detailedAddress" to a?.s("address")),
            "tradeInfo" to obj("title" to "订单信息", "data" to listOf("订单编号：${o.s("id")}", "下单时间：${o.s("create_time")}") +
                (if (o.has("trade_no")) listOf("支付单号：${o.s("trade_no")}") else emptyList())),
            "expressInfo" to (pk ?: user.list("packages").objs.firstOrNull { pk -> pk.list("order_ids").any { it.asString == o.s("id") } })
                ?.let { obj("express_name" to it.s("express_name"), "express_no" to it.s("express_no")) })
    }
    on("order/payment/cancel") {
        val o = order("orders", "id", p("id"))
        if (o.s("status") != "unpaid") throw Fail(1020, "订单状态已变化")
        o.put("status" to "cancelled", "update_time" to now()); null
    }
    on("order/user/confirmItem") {
        val pk = user.list("packages").objs.firstOrNull { it.s("ship_id") == p("item_id") }
        val os = pk?.list("order_ids")?.map { order("orders", "id", it.asString) } ?: listOf(user.list("orders").objs.firstOrNull { o ->
            o.s("id") == p("item_id") || o.list("items").objs.any { it.s("item_id") == p("item_id") } } ?: throw Fail(404, "订单不存在"))
        if (os.any { it.s("status") != "delivered" }) throw Fail(1020, "订单状态已变化")
        os.forEach { it.put("status" to "completed", "update_time" to now()) }; null
    }
    // --- refunds of orders
    on("order/refund/getRefundDetails") {
        val o = order("orders", "id", p("service_id"))
        val it0 = o.list("items").objs.first()
        obj("product" to obj("site" to it0.s("site"), "seller_name" to it0.s("seller_name"), "product_name" to it0.s("title"), "product_img" to it0.s("img"),
            "unitPriceJpy" to it0.s("unit_price"), "unitPriceRmb" to money(store.rmb(it0.n("unit_price"))), "amount" to it0.s("amount"),
            "itemId" to it0.s("item_id"), "productId" to it0.s("goods_id")),
            "refundReasonOption" to store.seed.list("refundReasons"), "refundExplain" to listOf("退款将原路退回"),
            "feeDetailed" to listOf(obj("title" to "可退金额", "titleValue" to "${money(store.rmb(o.sumYen()))}元", "titleValueColour" to "#FF6A5B")))
    }
    on("order/refund/create") {
        val o = order("orders", "id", p("service_id"))
        if (o.s("status") != "purchasing") throw Fail(1020, "订单状态已变化")
        val reason = store.seed.list("refundReasons").objs.firstOrNull { it.s("id") == p("refundReasonOptionId") }?.s("name") ?: throw Fail(1025, "请选择退款原因")
        refund(o, reason, "order"); null
    }
    on("order/refund/refundList") {
        val all = (if (p("page_type") == "cancel") user.list("orders").objs.filter { it.s("status") == "cancelled" }.map { cancelled(it) }
            else user.list("refunds").objs.filter { it.s("kind") == "order" }).reversed()
        obj("result" to all.page(int("page", 1), int("per_page", 10)).map { r ->
            val o = order("orders", "id", r.s("service_id"))
            val i = o.list("items").objs.first()
            obj("refund_id" to r.s("refund_id"), "service_id" to r.s("service_id"), "status" to refundCode(r),
                "data_type" to "item", "page_type" to p("page_type"),
                "header" to obj("update_time" to secs(r.s("update_time")), "status_text" to ORDER_STATUS[r.s("status")], "status_text_colour" to "#FF6A5B"),
                "footer" to obj("refund_amount_rmb" to r.s("amount_rmb"), "reason" to r.s("reason"), "service_title" to "订单编号", "service_id" to r.s("service_id"),
                    "product_count" to o.list("items").objs.sumOf { it.i("amount") }.toString()),
                "itembody" to obj("product_img" to i.s("img"), "product_name" to i.s("title"), "site" to i.s("site"), "unitPriceJpy" to i.s("unit_price")))
        })
    }
    on("order/refund/details") {
        val o = order("orders", "id", p("service_id"))
        val r = user.list("refunds").objs.lastOrNull { it.s("service_id") == o.s("id") } ?: cancelled(o).takeIf { o.s("status") == "cancelled" }
            ?: throw Fail(404, "退款记录不存在")
        obj("header" to obj("update_time" to secs(r.s("update_time")), "status" to refundCode(r), "status_text" to ORDER_STATUS[r.s("status")]),
            "body" to o.list("items").objs.map { obj("product_img" to it.s("img"), "product_name" to it.s("title"), "site" to it.s("site"),
                "site_name" to it.s("site_name"), "product_count" to it.s("amount")) },
            "footer" to listOf(obj("title" to "退款金额", "value" to "${r.s("amount_rmb")}元"), obj("title" to "退款原因", "value" to r.s("reason"))),
            "tradeInfo" to listOf("退款编号：${r.s("refund_id")}", "申请时间：${r.s("create_time")}"))
    }
    // --- parcels
    on("order/deliveryAll/getPackageInfo") {
        val ids = list("shelf_no").ifEmpty { list("ship_id") }
        val existing = user.list("packages").objs.firstOrNull { it.s("ship_id") == p("ship_id") && p("ship_id").isNotEmpty() }
        val orders = (existing?.list("order_ids")?.map { it.asString } ?: ids).map { order("orders", "id", it) }
        if (orders.any { it.s("status") != "unDelivery" }) throw Fail(1020, "订单状态已变化")
        val pk = existing ?: obj("ship_id" to (if (ids.size == 1) ids[0] else "P" + store.id()), "order_ids" to ids, "status" to "pending").also { user.list("packages").add(it) }
        val yen = orders.sumOf { it.sumYen() }
        obj("shipId" to pk.s("ship_id"), "amount" to orders.sumOf { o -> o.list("items").objs.sumOf { it.i("amount") } }.toString(),
            "jpy_sum" to money(yen), "rmb_sum" to money(store.rmb(yen)), "expressName" to pk.s("express_name"), "helpLink" to store.seed.o("links").s("help"))
    }
    on("order/deliveryAll/getPackageCategories") { store.seed.list("packageCategories") }
    on("order/package/settlement") {
        val pk = order("packages", "ship_id", p("ship_id"))
        val addr = user.list("addresses").objs.let { l -> l.firstOrNull { it.s("address_id") == p("address_id") } ?: l.firstOrNull { it.i("status") == 1 } }
            ?: throw Fail(1026, "请先添加收货地址")
        val expresses = store.seed.list("expresses").objs
        val ex = expresses.firstOrNull { it.s("id") == p("express_id") } ?: expresses.first()
        val cartons = store.seed.list("cartons").objs
        val carton = cartons.firstOrNull { it.s("id") == p("carton_id") }
        val rmb = ex.n("total_fee_rmb") + (carton?.n("price") ?: 0.0)
        pk.put("express_name" to ex.s("name"), "address_id" to addr.s("address_id"), "declared" to (json?.get("declared_data") ?: JsonArray()))
        val sign = settle("package", rmb, "ship_id" to pk.s("ship_id"))
        obj("addressInfo" to obj("id" to addr.s("address_id"), "name" to addr.s("recipient"), "mobile" to addr.s("phone"),
            "areaStr" to addr.list("areaDetail").objs.joinToString(" ") { it.s("name") } + " " + addr.s("address")),
            "express" to obj("title" to "物流方式", "expressData" to expresses.map { it.deepCopy().asJsonObject.put("defaultStatus" to (it === ex)) }),
            "carton" to obj("sign" to "carton", "title" to "增值服务", "data" to cartons.map { it.deepCopy().asJsonObject.put("defaultStatus" to (it === carton), "readyState" to true) }),
            "detailedInfo" to obj("title" to "费用明细", "sign" to "fee", "data" to rows("运费" to "${money(ex.n("total_fee_rmb"))}元",
                "增值服务" to "${money(carton?.n("price") ?: 0.0)}元")),
            "paymentMethod" to store.seed.list("paymentMethods"), "totalAmountRmb" to money(rmb),
            "goodsTotal" to pk.list("order_ids").sumOf { id -> order("orders", "id", id.asString).list("items").objs.sumOf { it.i("amount") } }.toString(),
            "clearanceInfo" to obj("title" to "清关信息", "data" to user.get("clearance")), "linkConfig" to store.seed.o("links"),
            "settlementSign" to sign, "formType" to "package", *couponFields(rmb))
    }
    on("order/package/cancel") {
        val pk = order("packages", "ship_id", p("ship_id"))
        if (pk.s("status") == "paid") throw Fail(1027, "包裹已发出，无法取消")
        user.list("packages").remove(pk); null
    }
    // --- Yahoo auction bids
    on("order/yahoo/getTypes") { YAHOO_STATUS.map { (k, n) -> obj("key" to k, "name" to n, "numbers" to user.list("yahoo").objs.count { it.s("status") == k }.toString()) } }
    on("order/yahoo/getLists") {
        val all = user.list("yahoo").objs.filter { it.s("status") == p("service") || p("service").isEmpty() }.reversed()
        obj("result" to all.page(int("page", 1), int("per_page", 10)).map { y ->
            val g = store.good(y.s("goods_id")) ?: JsonObject()
            val st = y.s("status")
            obj("header" to obj("show_time" to y.s("create_time"), "status_text" to YAHOO_STATUS[st], "status_text_font_color" to "#FF6A5B"),
                "body" to obj("auction_order_id" to y.s("auction_order_id"), "product_main_img" to g.img(), "product_title" to g.s("name"),
                    "current_price_jpy" to g.s("yenPrice"), "my_price_jpy" to y.s("my_price_jpy"), "bid_price" to y.s("my_price_jpy"), "remarks" to y.s("remarks"),
                    "end_time" to if (st in setOf("won", "lost", "cancelled")) secs(y.s("update_time").ifEmpty { y.s("create_time") })
                        else secs(g.o("CustomizeSiteOtherInfo").s("endTime")), "auction_status" to st, "product_id" to g.s("id"), "bid_pay_type" to y.s("bid_pay_type"),
                    "is_refund" to false, "update_time" to y.s("update_time")),
                // a bid kept for the last 10 minutes can be placed now; goods with a win price can be bought at it
                "footer" to obj("buttons" to buttons(when (st) { "unpaid" -> listOf("paidNow" to "去支付")
                    "bidding" -> listOfNotNull(("onePrice" to "一口价").takeIf { g.o("CustomizeSiteOtherInfo").s("yenWinPrice").isNotEmpty() },
                        ("bidNow" to "立即出价").takeIf { y.s("offer_time_type") == "1" }, "adjustBid" to "调整出价"); else -> null })))
        })
    }
    on("order/yahoo/bidNow", "order/yahoo/cancelOrder", "order/yahoo/adjustBidCreditOrder") {
        val y = order("yahoo", "auction_order_id", p("auctionOrderId"))
        when (exchange.requestURI.path.substringAfterLast('/')) {
            "cancelOrder" -> if (y.s("status") == "unpaid" || y.s("status") == "bidding") y.put("status" to "cancelled") else throw Fail(1020, "订单状态已变化")
            "adjustBidCreditOrder" -> y.put("my_price_jpy" to num(p("unpaidPrice").toDoubleOrNull() ?: throw Fail(1, "请输入出价")))
            else -> if (y.s("status") != "bidding") throw Fail(1020, "订单状态已变化") else y.put("offer_time_type" to "0")
        }
        y.put("update_time" to now())
        obj("status" to true)
    }
    on("order/yahoo/getAdjustBidInfo") {
        val y = order("yahoo", "auction_order_id", p("auctionOrderId"))
        val cur = store.good(y.s("goods_id"))?.n("yenPrice") ?: 0.0
        obj("yahooPrice" to cur.toLong(), "uaerLastPrice" to y.n("my_price_jpy").toLong(), "minPriceMarkup" to 100, "minTotalAmount" to (cur + 100).toLong(),
            "bidPayType" to (y.s("bid_pay_type").toLongOrNull() ?: 1))
    }
    on("order/yahoo/update") {
        order("yahoo", "auction_order_id", p("auction_order_id")).put("expressQuality" to p("expressQuality"), "origin_ship" to p("origin_ship"),
            "remarks" to p("remarks"), "update_time" to now()); null
    }
    on("supplier/yahoo/show") {
        val y = order("yahoo", "auction_order_id", p("auction_order_id"))
        val g = store.goodOrFail(y.s("goods_id"))
        obj("yenCurrentPrice" to g.s("yenPrice"), "rmbCurrentPrice" to g.s("rmbPrice"), "minPriceMarkup" to "100", "minOfferPrice" to money(g.minOffer()),
            "remarks" to y.s("remarks"), "origin_ship" to y.s("origin_ship"), "setup" to store.seed.list("yahooSetup"))
    }
    on("supplier/yahoo/orderConfirm") {
        val g = store.goodOrFail(p("goods_id"))
        val w = g.o("CustomizeSiteOtherInfo")
        val lv = store.seed.list("creditLevels").objs.firstOrNull { it.s("level") == info.s("credit_level") }
        user.put("yahooConfirm" to obj("goods_id" to g.s("id"), "auction_order_id" to p("auctionOrderId")))
        obj("id" to g.s("id"), "site" to g.s("site"), "siteName" to g.s("siteName"), "siteLogo" to store.site(g.s("site"))?.s("site_logo"),
            "sellerName" to g.o("seller").s("name"), "name" to g.s("name"), "image" to g.img(), "exchangeRate" to store.rate, "condition" to g.list("condition"),
            "priceInfo" to g.o("platformServiceCharge").let { obj("paymentFee" to "平台手续费", "serviceCharge" to "${num(it.n("standardYen"))}円（约${money(it.n("standardRmb"))}元）") },
            "auctionPriceInfo" to obj("paramVal" to "1", "yenCurrentPrice" to g.s("yenPrice"), "rmbCurrentPrice" to g.s("rmbPrice"), "minPriceMarkup" to "100",
                "minOfferPrice" to money(g.minOffer()), "setup" to store.seed.list("yahooSetup"),
                "minOfferPriceTimeButton" to listOf(obj("name" to "立即竞拍", "paramVal" to "0"), obj("name" to "最后10分钟", "paramVal" to "1")),
                "minOfferPriceTypeButton" to obj("fullPayment" to obj("name" to "全额支付", "status" to "1", "paramVal" to "1"),
                    "credit" to obj("name" to "信用额度", "status" to if (lv == null) "0" else "1", "paramVal" to "2", "payType" to "credit", "settlementSign" to "credit",
                        "usableNumber" to lv?.o("list")?.o("max")?.s("value"), "availableCredit" to lv?.o("list")?.o("limit")?.s("value")?.let { "${it}円" },
                        "linkAddress" to store.seed.o("links").s("help")))),
            "winPriceInfo" to w.s("yenWinPrice").takeIf { it.isNotEmpty() }?.let { obj("paramVal" to "0", "yenWinPrice" to it,
                "rmbWinPrice" to w.s("rmbWinPrice"), "setup" to store.seed.list("yahooSetup")) })
    }
    // --- lading-buy requests: the request cart, settlement, requests, cancellation and refunds
    on("order/request/matchSite") {
        val s = matchSite(p("relevantVal"))
        obj("name" to s.s("display_site_name"), "logo" to s.s("site_logo"), "link" to if (p("type") == "url") p("relevantVal") else "https://" + s.s("original_host"), "websiteNotice" to s.s("description"),
            "tag" to obj("name" to s.s("display_site_name"), "backgroundColour" to "#FFF0EE", "fontColour" to "#FF6A5B"))
    }
    on("order/request/getServiceCharge") {
        val fee = Math.round((p("jpyPrice").toDoubleOrNull() ?: 0.0) * maxOf(int("amount", 1), 1) * store.seed.o("fees").n("serviceRate")).toDouble()
        obj("jpyCost" to money(fee), "rmbCost" to money(store.rmb(fee)))
    }
    on("order/request/cartAdd") {
        if (p("productUrl").isEmpty() || (p("productPrice").toDoubleOrNull() ?: 0.0) <= 0) throw Fail(1031, "请填写商品链接和价格")
        val id = store.id().toString()
        user.list("requestCart").add(obj("id" to id, "productUrl" to p("productUrl"), "siteId" to matchSite(p("productUrl")).s("name"),
            "productName" to p("productName"), "productVariation" to p("productVariation"), "productPrice" to p("productPrice"),
            "productAmount" to maxOf(int("productAmount", 1), 1), "productRemark" to p("productRemark"), "storageType" to p("storageType"),
            "createTime" to now(), "updateTime" to now()))
        obj("id" to id)
    }
    on("order/request_cart/show") { requestItem(cartItems(listOf(p("id")))[0]) }
    on("order/request_cart/update") {
        val c = cartItems(listOf(p("id")))[0]
        for (k in listOf("productName", "productVariation", "productPrice", "productRemark")) if (p(k).isNotEmpty()) c.put(k to p(k))
        if (int("productAmount") > 0) c.put("productAmount" to int("productAmount"))
        requestItem(c.put("updateTime" to now()))
    }
    on("order/request_cart/delete") { if (user.list("requestCart").removeWhere { it.s("id") == p("id") } == 0) throw Fail(404, "代购商品不存在"); null }
    on("order/request_cart/detailed") {
        val items = cartItems(list("id")).map { requestItem(it) }
        val yen = items.sumOf { it.n("unitPrice") * it.i("productAmount") }
        val fee = items.sumOf { fee(it) }
        val (chargeYen, chargeRmb) = charge(items)
        val body = obj("siteNum" to items.map { it.s("siteId") }.distinct().size.toString(), "productNum" to items.sumOf { it.i("productAmount") }.toString(),
            "unitPrice" to money(yen), "unitRMBPrice" to money(store.rmb(yen)), "jpyCost" to money(chargeYen), "rmbCost" to money(chargeRmb))
        obj("ids" to list("id"), "body" to body, "body1" to body, "detailed" to obj("title" to "费用明细",
            "list" to listOf(obj("title" to "商品金额", "value1" to "${money(yen)}円", "value2" to "约${money(store.rmb(yen))}元"),
                obj("title" to "代购手续费", "value1" to "${money(fee)}円", "value2" to "约${money(store.rmb(fee))}元"))))
    }
    on("order/request/getPreferenceConfig") { store.seed.o("preferenceConfig") }
    on("order/request/settlement") {
        val ids = list("request_cart_ids")
        val items = settledItems(ids).map { requestItem(it) }
        val (yen, rmb) = charge(items)
        val sign = settle("request", rmb, "ids" to ids, "params" to p("params"), "storageType" to p("storageType"))
        obj("siteList" to bySite(settledItems(ids)), "settlementInfo" to obj("sign" to "fee", "title" to "费用明细", "data" to rows("商品及手续费" to "${money(yen)}円")),
            "detailedInfo" to listOf(obj("sign" to "total", "title" to "合计", "data" to rows("合计" to "约${money(rmb)}元"))),
            "buyerReading" to store.seed.list("buyerReading"), "siteNumber" to items.map { it.s("siteId") }.distinct().size.toString(),
            "productNumber" to items.sumOf { it.i("productAmount") }.toString(), "totalAmountRmb" to money(rmb), "formType" to "request",
            "settlementSign" to sign, "payPopupTipStatus" to false, *couponFields(rmb))
    }
    on("order/request/getTypes") { REQUEST_STATUS.filterKeys { it != "refunding" }.map { (k, n) -> obj("key" to k, "name" to n, "styleType" to if (k == "waitSubmit") "1" else "2") } }
    on("order/request/getLists") {
        val st = p("service")
        if (st == "waitSubmit") return@on obj("result" to bySite(user.list("requestCart").objs).map { it.put("showRadio" to "1", "showDetails" to false, "statusName" to "网站说明", "statusNameFontColor" to "#999999") },
            "bottom" to obj("is_show" to true, "key" to "paidNow", "text" to "去结算", "is_fill_color" to true))
        val all = user.list("requests").objs.filter { it.s("status") == st }.reversed()
        obj("result" to all.page(int("page", 1), int("per_page", 20)).map { requestBean(it) })
    }
    on("order/request/getDetails") {
        val r = order("requests", "request_id", p("id"))
        val b = requestBean(r)
        obj("id" to r.s("request_id"), "siteId" to r.s("siteId"), "siteName" to b.s("name"), "product" to b.get("product"),
            "statusInfo" to obj("sign" to r.s("status"), "title" to REQUEST_STATUS[r.s("status")], "rightTitle" to "订单编号",
                "rightTitleValue" to r.s("request_id")),
            "detailedInfo" to listOf(obj("sign" to "fee", "title" to "费用明细", "data" to rows("合计" to "约${b.o("footer").s("sumRmb")}元"))),
            "tradeInfo" to obj("title" to "订单信息", "data" to listOf("订单编号：${r.s("request_id")}", "创建时间：${r.s("create_time")}")),
            "buttons" to b.get("bottom"))
    }
    on("order/request/cancelCheck") {
        val r = order("requests", "request_id", p("request_id"))
        when (r.s("status")) {
            "unpaid" -> r.put("status" to "cancelled", "update_time" to now())
            "purchasing" -> throw Fail(1032, "订单已付款，请申请退款")
            else -> throw Fail(1020, "订单状态已变化")
        }
        null
    }
    on("order/request/cancelRefundDetail") {
        val r = order("requests", "request_id", p("request_id"))
        val b = requestBean(r)
        obj("request_id" to r.s("request_id"), "request_site_name" to b.s("name"), "paid_rmb" to b.o("footer").s("sumRmb"), "pre_refund_rmb" to b.o("footer").s("sumRmb"),
            "request_items" to r.list("items").objs.map { obj("request_item_id" to it.s("id"), "amount" to it.s("productAmount"), "unit_price" to it.s("productPrice"),
                "title" to it.s("productName"), "variation" to it.s("productVariation"), "remark" to it.s("productRemark")) },
            "refund_reasons" to store.seed.list("refundReasons"), "refund_explain" to listOf("退款将原路退回"))
    }
    on("order/request/cancelRefundSubmit") {
        val r = order("requests", "request_id", p("request_id"))
        if (r.s("status") != "purchasing") throw Fail(1020, "订单状态已变化")
        val reason = store.seed.list("refundReasons").objs.firstOrNull { it.s("id") == p("refund_reason") }?.s("name") ?: p("refund_reason")
        val yen = r.list("items").objs.map { requestItem(it) }.sumOf { costYen(it) }
        refund(r, reason, "request").put("amount_rmb" to money(store.rmb(yen))); null
    }
    on("order/request/getRefundLists") {
        // The tab is the cancel tab's title in one of the app's languages.
        val all = (if (p("tab") in setOf("取消", "Cancel", "キャンセル")) user.list("requests").objs.filter { it.s("status") == "cancelled" }.map { r ->
            obj("refund_id" to "", "service_id" to r.s("request_id"), "status" to "cancelled", "update_time" to r.s("update_time"), "amount_rmb" to 0, "reason" to "") }
            else user.list("refunds").objs.filter { it.s("kind") == "request" }).reversed()
        obj("result" to all.page(int("page", 1), 20).map { f ->
            val r = order("requests", "request_id", f.s("service_id"))
            obj("refund_id" to f.s("refund_id"), "refund_status_text" to REQUEST_STATUS[f.s("status")], "refund_status_color" to "#FF6A5B",
                "update_time" to f.s("update_time"), "siteName" to store.site(r.s("siteId"))?.s("display_site_name"),
                "product" to r.list("items").objs.map { obj("url" to it.s("productUrl"), "amount" to it.s("productAmount"), "unitPrice" to it.s("productPrice"),
                    "name" to it.s("productName")) },
                "foot" to obj("refund_sum" to f.n("amount_rmb"), "refund_text" to "退款金额", "reason" to f.s("reason"), "request_id" to r.s("request_id"),
                    "goods_count" to r.list("items").objs.sumOf { it.i("productAmount") }.toString()))
        })
    }
    on("order/request/getRefundDetail") {
        val f = user.list("refunds").objs.firstOrNull { it.s("refund_id") == p("refund_id") } ?: throw Fail(404, "退款记录不存在")
        refundDetail(f, order("requests", "request_id", f.s("service_id")))
    }
    on("order/request/getCancelDetail") {
        val r = order("requests", "request_id", p("request_id"))
        refundDetail(user.list("refunds").objs.lastOrNull { it.s("service_id") == r.s("request_id") }, r)
    }
    on("order/request/getRequestEditDetail") {
        val r = order("requests", "request_id", p("request_id"))
        obj("request_id" to r.s("request_id"), "matchSiteType" to "1", "matchSiteRelevantVal" to r.s("siteId"), "pause_reason" to r.s("pause_reason"),
            "product" to r.list("items").objs.mapIndexed { i, it -> obj("index" to i.toString(), "request_item_id" to it.s("id"), "url" to it.s("productUrl"),
                "name" to it.s("productName"), "amount" to it.s("productAmount"), "unitPrice" to it.s("productPrice"), "handling_fee" to num(fee(it)), "specsDescribe" to it.s("productVariation"),
                "remindDescribe" to it.s("productRemark")) })
    }
    on("order/request/editRequestEditDetail") {
        val e = JsonParser.parseString(p("requestEditData").ifEmpty { "{}" }).asJsonObject
        val r = order("requests", "request_id", e.s("request_id"))
        for (pe in e.list("product").objs) {
            val item = r.list("items").objs.firstOrNull { it.s("id") == pe.s("request_item_id") } ?: continue
            if (pe.i("amount") > 0) item.put("productAmount" to pe.i("amount"))
            if (pe.n("unitPrice") > 0) item.put("productPrice" to pe.s("unitPrice"))
            item.put("productName" to pe.s("name"), "productVariation" to pe.s("specsDescribe"), "productRemark" to pe.s("remindDescribe"))
        }
        r.remove("pause_reason")
        r.put("update_time" to now()); null
    }
    // --- credit levels (bidding credit)
    on("supplier/credit/info") {
        val level = info.s("credit_level")
        val levels = store.seed.list("creditLevels").objs
        val mine = levels.firstOrNull { it.s("level") == level }
        obj("header" to obj("subscribe" to (mine != null), "subscribeInfo" to (mine?.let { obj("title" to "信用等级 " + it.s("name"), "level" to level, "name" to it.s("name"),
            "levelInfo" to it.o("list")) } ?: obj("title" to "未开通信用额度", "desc" to "开通后竞拍出价可使用信用额度，中标后再付款")), "creditAuctionExplain" to obj("title" to "信用额度说明", "url" to store.seed.o("links").s("help"))),
            "body" to obj("downCancelReminder" to obj("show" to false), "otherCreditList" to levels.filter { it !== mine }.map {
                it.deepCopy().asJsonObject.put("actionButtonText" to "开通", "actionButtonTextColor" to "#FF6A5B", "actionButtonUrlType" to "1") }),
            "foot" to obj("cancelCredit" to obj("show" to (mine != null), "text" to "取消信用额度")))
    }
    on("supplier/credit/settlement") {
        val lv = store.seed.list("creditLevels").objs.firstOrNull { it.s("level") == p("level") } ?: throw Fail(404, "等级不存在")
        val rmb = lv.n("priceRmb")
        val sign = settle("credit", rmb, "level" to lv.s("level"))
        obj("settlementGoods" to obj("app_name" to "poipoi", "goods" to listOf(obj("level" to lv.s("level"), "name" to lv.s("name"), "buyQuantity" to "1",
            "goodsOrderTotalPriceRmb" to money(rmb)))), "statementsInfo" to rows("合计" to "${money(rmb)}元"), "goodsTotal" to money(rmb),
            "totalAmountRmb" to money(rmb), "couponCount" to "0", "couponList" to emptyList<Any>(), "formType" to "credit", "settlementSign" to sign, "level" to lv.s("level"))
    }
    on("order/credit/refundSubmit") {
        if (info.s("credit_level") != p("level") || p("level").isEmpty()) throw Fail(1033, "未开通该信用额度")
        info.remove("credit_level"); null
    }
    // --- counters
    on("order/gather/userCenterCounter") {
        fun n(st: String) = user.list("orders").objs.count { it.s("status") == st }
        obj("uc_upd_ctr" to n("unpaid"), "uc_upi_ctr" to n("purchasing"), "od_upd_upd_ctr" to n("unpaid"), "od_upd_prh_ctr" to n("purchasing"),
            "uc_udv_ctr" to n("unDelivery"), "uc_utd_ctr" to n("delivered"), "uc_rfd_ctr" to user.list("refunds").objs.count { it.s("status") == "refunding" })
    }
}
