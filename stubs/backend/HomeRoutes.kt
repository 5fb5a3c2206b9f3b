// Stand-in for the app's backend: home feed, sites, search, goods details, favourites (goods and merchants),
// browsing history and the category browser (HomeApi and FoundApi).
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** GoodBean: a home-feed card. */
internal fun good(g: JsonObject) = obj("goods_id" to g.s("id"), "goods_name" to g.s("name"), "goods_img" to g.list("images").firstOrNull()?.asString,
    "goods_site" to g.s("site"), "goods_price" to g.s("yenPrice"), "site_tag" to g.s("siteName"))

/** SearchGoodBean: a search-result card. */
internal fun Store.searchGood(g: JsonObject) = obj("Id" to g.s("id"), "Name" to g.s("name"), "Thumbnail" to g.list("images").firstOrNull()?.asString,
    "Price" to g.s("yenPrice"), "Status" to g.s("status"), "Description" to g.s("description"), "LikeCount" to g.s("likeCount").ifEmpty { "0" },
    "Source" to g.s("site"), "SiteIcon" to site(g.s("site"))?.s("icon"), "IsShow" to "1", "statusText" to if (g.i("status") == 1) "在售" else "已售出")

/** SearchContentBean of one page of goods. */
internal fun Store.results(all: List<JsonObject>, page: Int, limit: Int, site: String = "all", keyword: String = "") =
    obj("list" to all.page(page, limit).map { searchGood(it) }, "hasNext" to (page * limit < all.size), "dataType" to "list",
        "site" to site, "exist_site" to "1", "keyword" to keyword, "filterItems" to obj("site" to site, "list" to siteFilters(site)))

/** The drawer's groups that filterItem answers: the site choice on the "all" tab, the price everywhere. */
private fun Store.filters(site: String) =
    obj("site" to site, "list" to seed.list("filters").objs.filter { site.ifEmpty { "all" } == "all" || it.s("group") != "website" })

/** A site's own groups, which a search result adds to those of filterItem: its categories. */
private fun Store.siteFilters(site: String): List<JsonObject> {
    val cats = site(site)?.list("categories")?.objs ?: return emptyList()
    return listOf(obj("labelName" to "分类", "type" to "radio", "styleType" to "1", "group" to "category",
        "option" to cats.map { obj("Id" to it.s("id"), "titleName" to it.s("name"), "paramsKey" to "category", "paramsValue" to it.s("paramsValue")) }))
}

private fun Store.siteBean(s: JsonObject) = obj("site_id" to s.s("site_id"), "paramsValue" to s.s("name"), "name" to s.s("name"),
    "display_site_name" to s.s("display_site_name"), "title" to s.s("display_site_name"), "image" to s.s("icon"), "site_image" to s.s("icon"), "site_logo" to s.s("site_logo"))

/** Goods matching a search criteria object: keyword, websiteType (one or more sites), category, priceMin, priceMax. */
private fun Store.search(c: JsonObject, category: String = c.s("category")): List<JsonObject> {
    val kw = c.s("keyword").lowercase()
    val sites = c.s("websiteType").ifEmpty { "all" }.split(',')
    val min = c.s("priceMin").toDoubleOrNull()
    val max = c.s("priceMax").toDoubleOrNull()
    return goods.filter { g ->
        (kw.isEmpty() || g.s("name").lowercase().contains(kw) || g.s("description").lowercase().contains(kw)) &&
            ("all" in sites || g.s("site") in sites) && (category.isEmpty() || g.o("category").s("id") == category || g.o("platformCategory").s("id") == category) &&
            (min == null || g.n("yenPrice") >= min) && (max == null || g.n("yenPrice") <= max)
    }
}

private fun criteria(text: String): JsonObject =
    runCatching { JsonParser.parseString(text).asJsonObject }.getOrElse { obj("keyword" to text) }

/** A product link: the goods it names, or a lading-buy request when it is a site's page we don't hold. */
private fun Store.link(url: String): JsonObject? {
    if (!url.startsWith("http")) return null
    val g = goods.firstOrNull { it.s("link") == url || url.startsWith(it.s("link")) }
    if (g != null) return obj("dataType" to "productDetails", "productDetails" to g, "site" to g.s("site"), "keyword" to url)
    return obj("dataType" to "request", "request" to obj("url" to url, "dataType" to "request"), "keyword" to url)
}

private fun Call.history(g: JsonObject) {
    if (!loggedIn) return
    val list = user.list("history")
    list.removeWhere { it.s("goods_id") == g.s("id") && it.o("site").s("name") == g.s("site") }
    val day = now().take(10)
    list.add(obj("id" to store.id().toInt(), "user_id" to info.s("user_id"), "site_id" to store.site(g.s("site"))?.s("site_id"),
        "goods_id" to g.s("id"), "goods_title" to g.s("name"), "img_url" to g.list("images").firstOrNull()?.asString, "price" to g.s("yenPrice"),
        "day_time" to day, "day_time_str" to day, "create_time" to now(), "update_time" to now(),
        "site" to store.site(g.s("site"))?.let { store.siteBean(it) }))
}

/** GoodCollectionDetailBean: a favourite, with the goods' price then and now. */
internal fun Call.favorite(g: JsonObject): JsonObject {
    val price = obj("yenPrice" to g.s("yenPrice"), "rmbPrice" to g.s("rmbPrice"), "latest_yenPrice" to g.s("yenPrice"), "latest_rmbPrice" to g.s("rmbPrice"))
    val s = store.site(g.s("site"))
    return obj("id" to store.id().toString(), "user_id" to info.s("user_id"), "site_id" to s?.s("site_id"), "goods_id" to g.s("id"),
        "title" to g.s("name"), "url" to g.s("link"), "img_url" to g.list("images").firstOrNull()?.asString, "up_goods" to price,
        "is_invalid" to if (g.i("status") == 1) "0" else "1", "create_time" to now(), "update_time" to now(),
        "site_name" to g.s("site"), "display_site_name" to s?.s("display_site_name"))
}

fun Router.homeRoutes() {
    // --- home feed and configuration
    on("supplier/index/getBanner") { store.seed.list("banners") }
    on("supplier/site_page/slideShow") { store.seed.list("banners").objs.filter { it.s("site").isEmpty() || it.s("site") == p("site") } }
    on("supplier/index/getSiteNodes") { store.seed.list("siteNodes") }
    on("supplier/index/getJinGangWei") { store.seed.list("jinGangWei") }
    on("supplier/index/getTab") { store.seed.list("tabs") }
    on("supplier/index/getWidget") { store.seed.list("widgets") }
    on("supplier/index/getGoods") {
        val tab = p("tab_id")
        store.goods.filter { g -> g.list("tab_ids").any { it.asString == tab } }.page(int("page", 1), int("limit", 10)).map { good(it) }
    }
    on("supplier/index/getCommonInfo") { store.seed.o("commonInfo") }
    on("supplier/index/getClientConfig") { store.seed.list("clientConfig") }
    on("supplier/riskConfig/versionAudit") { store.seed.o("versionAudit") }
    on("supplier/bulletin/index") {
        store.seed.list("bulletins").objs.filter { p("type").isEmpty() || it.s("type") == p("type") }.page(int("page", 1), 10)
    }
    on("supplier/bulletin/detail") { store.seed.list("bulletins").objs.firstOrNull { it.s("bulletin_id") == p("bulletin_id") } ?: throw Fail(404, "公告不存在") }
    on("order/setup/getOriginShip") { store.seed.o("originShip") }
    // --- sites
    on("supplier/site/all") { store.sites.map { s -> s.deepCopy().apply { remove("categories") } } }
    on("supplier/site_page/index") { store.sites.map { store.siteBean(it) } }
    on("supplier/site_page/category") { (store.site(p("site")) ?: throw Fail(404, "站点不存在")).list("categories") }
    on("supplier/site_page/search") {
        store.results(store.search(obj("websiteType" to p("site")), p("category")), int("page", 1), int("limit", 10), p("site"))
    }
    // --- search
    on("supplier/search/initialize") {
        obj("websiteList" to listOf(obj("titleName" to "全部", "paramsValue" to "all")) +
            store.sites.map { obj("titleName" to it.s("display_site_name"), "paramsValue" to it.s("name")) }, "hotWords" to store.seed.list("hotWords"))
    }
    on("supplier/search/index") {
        val c = criteria(p("searchCriteria"))
        store.link(c.s("keyword").trim()) ?: store.results(store.search(c.apply { if (!has("websiteType")) put("websiteType" to p("websiteType")) }),
            int("page", 1), int("limit", 10), p("websiteType").ifEmpty { c.s("websiteType") }.ifEmpty { "all" }, c.s("keyword"))
    }
    on("supplier/search/filterItem") { store.filters(p("websiteType")) }
    on("supplier/index/verifyLink") {
        val r = store.link(p("url"))
        val g = r?.getAsJsonObject("productDetails")
        obj("status" to (g != null), "id" to g?.s("id"), "site" to g?.s("site"))
    }
    // --- goods
    on("supplier/product/detail") {
        val g = store.goodOrFail(p("goods_id"), p("site"))
        history(g)
        // the site's own goods number, which the details of amazon, surugaya and yahooauction goods show after 商品ID：
        g.deepCopy().put("idName" to g.s("id")).also { c ->
            // an auction's seconds left, counted to the end time that the details show
            c.getAsJsonObject("CustomizeSiteOtherInfo")?.takeIf { it.has("endTime") }
                ?.let { it.put("endTimeCountdown" to secs(it.s("endTime")) - System.currentTimeMillis() / 1000) }
        }
    }
    on("supplier/product/comment") {
        val all = store.goodOrFail(p("goods_id"), p("site")).list("comments").objs
        all.page(1, p("limit").toIntOrNull() ?: 20) // limit 0: the whole list
    }
    on("supplier/product/recommend") {
        val c = p("category_id")
        store.results(store.goods.filter { it.s("site") == p("site") && (c.isEmpty() || it.o("category").s("id") == c) }, 1, 10, p("site"))
    }
    on("supplier/product/procurementTips") { store.seed.list("procurementTips") }
    on("supplier/product/jumpPage") {
        val g = store.goodOrFail(p("product_id"), p("site"))
        obj("jump_type" to "productDetails", "product_link" to g.s("link"))
    }
    on("supplier/product/productSelect") {
        val g = store.goodOrFail(p("goods_id"), p("site"))
        listOf(obj("Id" to g.s("id"), "Link" to g.s("link"), "SellerId" to g.o("seller").s("id"), "SellerName" to g.o("seller").s("name"),
            "YenPrice" to g.s("yenPrice"), "RmbPrice" to g.s("rmbPrice"), "Condition" to g.list("condition").firstOrNull(),
            "Site" to g.s("site"), "SiteName" to g.s("siteName"), "DeliveryTime" to g.o("deliveryTime").s("name")))
    }
    on("supplier/amazon/productSelect") {
        val g = store.goodOrFail(p("goods_id"), p("site"))
        val shown = store.search(criteria(p("searchCriteria").ifEmpty { "{}" }).put("websiteType" to g.s("site")), "").any { it === g }
        val offers = listOf(g).filter { shown }
        obj("hasNext" to false, "numberOfSellers" to offers.size, "filterItems" to store.filters(g.s("site")),
            "offers" to offers.map { obj("sellerName" to g.o("seller").s("name"), "sellerId" to g.o("seller").s("id"), "sellerLogo" to g.o("seller").s("avatar"),
                "yenPrice" to g.s("yenPrice"), "rmbPrice" to g.s("rmbPrice"), "describe" to g.s("description"),
                "estimateSendTime" to g.o("deliveryTime").s("name"), "japanDomesticFreightFee" to "0",
                "offerSign" to "offer_" + g.s("id"), "cartButtonStatus" to (g.i("status") == 1)) })
    }
    on("order/product/rapidPlaceOrder") {
        val g = store.goodOrFail(p("productId"), p("site"))
        val s = store.site(g.s("site"))
        obj("id" to g.s("id"), "site" to g.s("site"), "siteLogo" to s?.s("site_logo"), "sellerName" to g.o("seller").s("name"), "name" to g.s("name"),
            "image" to g.list("images").firstOrNull()?.asString, "yenPrice" to g.s("yenPrice"), "condition" to g.list("condition"),
            "carrierName" to g.o("deliveryPayer").s("name"), "rapidOrderStatus" to g.s("rapidPlaceOrderStatus"), "rapidOrderDefaultSwitch" to "0",
            "rapidOrderShoppingLink" to g.s("link"), "rapidOrderText" to "开启急速下单后，平台收到付款即为您下单，不再逐单确认",
            "rapidOrderTreatyText" to "开通急速下单即表示同意《急速下单服务协议》")
    }
    // --- favourite goods
    on("supplier/user_favorites/add") {
        val g = store.goodOrFail(p("goods_id"), p("site_name"))
        val list = user.list("favorites")
        if (list.objs.none { it.s("goods_id") == g.s("id") && it.s("site_name") == g.s("site") }) list.add(favorite(g)); null
    }
    on("supplier/user_favorites/index") {
        val sites = list("sites") - "全部平台"
        val all = user.list("favorites").objs.filter { sites.isEmpty() || it.s("site_id") in sites || it.s("site_name") in sites }
            .let { if (p("sort") == "2") it else it.reversed() }
        obj("current_page" to int("page", 1), "total" to all.size, "data" to all.page(int("page", 1), int("per_page", 20)))
    }
    on("supplier/user_favorites/remove") { val ids = list("ids"); user.list("favorites").removeWhere { it.s("id") in ids }; null }
    on("supplier/user_favorites/removeByGoodsId") {
        user.list("favorites").removeWhere { it.s("goods_id") == p("goods_id") && it.s("site_name") == p("site_name") }; null
    }
    on("supplier/user_favorites/clearInvalid") { user.list("favorites").removeWhere { it.s("is_invalid") == "1" }; null }
    on("supplier/user_favorites/getFavoritesState") {
        obj("is_collect" to (loggedIn && user.list("favorites").objs.any { it.s("goods_id") == p("goods_id") && it.s("site_name") == p("site_name") }))
    }
    on("supplier/user_favorites/getMyFavoritesTotal") {
        obj("goods_favorites_total" to user.list("favorites").size(), "merchant_favorites_total" to user.list("merchants").size())
    }
    // --- favourite merchants
    on("supplier/merchant/favorite") {
        val list = user.list("merchants")
        if (list.objs.none { it.s("merchant_id") == p("merchant_id") && it.s("source_site") == p("site") }) {
            val s = store.site(p("site"))
            list.add(obj("id" to store.id().toInt(), "user_id" to info.s("user_id"), "merchant_id" to p("merchant_id"), "merchant_name" to p("merchant_name"),
                "home" to p("home"), "logo" to p("logo"), "is_special" to "0", "source_site" to p("site"), "site_id" to s?.s("site_id"),
                "site_name" to s?.s("display_site_name"), "site_logo" to s?.s("site_logo"), "create_time" to now(), "update_time" to now()))
        }
        null
    }
    on("supplier/merchant/update") {
        val m = user.list("merchants").objs.firstOrNull { it.s("id") == p("id") } ?: throw Fail(404, "店铺不存在")
        m.put("is_special" to p("is_special"), "update_time" to now()); null
    }
    on("supplier/merchant/index") {
        val sites = list("site_id")
        user.list("merchants").objs.filter { (p("is_special").isEmpty() || it.s("is_special") == p("is_special")) && (sites.isEmpty() || it.s("site_id") in sites) }
    }
    on("supplier/merchant/cancel") { if (user.list("merchants").removeWhere { it.s("id") == p("id") } == 0) throw Fail(404, "店铺不存在"); null }
    // --- history
    on("supplier/userHistory/historyList") {
        val all = user.list("history").objs.reversed()
        obj("result" to all.page(int("page", 1), int("per_page", 20)))
    }
    on("supplier/userHistory/historyDestory") { val ids = list("ids").map { it.substringBefore('.') }; user.list("history").removeWhere { it.s("id") in ids }; null }
    on("supplier/userHistory/historyClear") { user.list("history").removeWhere { true }; null }
    on("supplier/user/gatherCount") {
        obj("collect_count" to user.list("favorites").size().toString(), "coupon_count" to coupons("usable").size.toString(),
            "histories_count" to user.list("history").size().toString())
    }
    // --- category browser (FoundApi)
    on("supplier/category/oneLevel") { store.seed.list("foundCategories") }
    on("supplier/category/children") {
        val c = store.seed.list("foundCategories").objs.firstOrNull { it.s("id") == p("p_id") } ?: throw Fail(404, "分类不存在")
        obj("name" to c.s("name"), "banners" to c.list("banners"), "category_list" to c.list("children"))
    }
    on("supplier/category/siteTagInfo") {
        val list = store.sites.map { s -> obj("id" to s.s("site_id"), "name" to s.s("display_site_name"), "site_list" to listOf(obj("relation_id" to s.s("site_id"),
            "request_site_name" to s.s("display_site_name"), "request_site_host" to s.s("original_host"), "request_site_image" to s.s("icon")))) }
        obj("site_tag" to list, "site_list" to list)
    }
    on("supplier/category/searchWord") {
        val words = store.seed.list("searchWords").objs.filter { it.s("category_id") == p("platform_category_id") }
        obj("result" to words.page(int("page", 1), int("per_page", 20)))
    }
    on("supplier/category/search") {
        val c = obj("keyword" to p("keyword"), "websiteType" to p("specify_site").ifEmpty { "all" }, "priceMin" to p("priceMin"), "priceMax" to p("priceMax"))
        store.results(store.search(c, p("id")), int("page", 1), int("limit", 10), c.s("websiteType"), p("keyword"))
    }
}
