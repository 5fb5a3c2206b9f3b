// Stand-in for the app's backend: its in-memory state (seeded from backend/seed.json) and the small JSON helpers
// the route files share.
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import kotlin.math.roundToLong

internal val gson = Gson()

fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    else -> gson.toJsonTree(v)
}

/** A JSON object of the given pairs (null values left out). */
fun obj(vararg kv: Pair<String, Any?>) = JsonObject().apply { for ((k, v) in kv) if (v != null) add(k, json(v)) }
fun arr(items: Iterable<Any?>) = JsonArray().apply { items.forEach { add(json(it)) } }

fun JsonObject.s(k: String): String = get(k)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
fun JsonObject.n(k: String): Double = s(k).toDoubleOrNull() ?: 0.0
fun JsonObject.i(k: String): Int = n(k).toInt()
fun JsonObject.list(k: String): JsonArray = getAsJsonArray(k) ?: JsonArray().also { add(k, it) }
fun JsonObject.o(k: String): JsonObject = getAsJsonObject(k) ?: JsonObject().also { add(k, it) }
fun JsonObject.put(vararg kv: Pair<String, Any?>) = apply { for ((k, v) in kv) add(k, json(v)) }
val JsonArray.objs: List<JsonObject> get() = map { it.asJsonObject }
fun JsonArray.removeWhere(pred: (JsonObject) -> Boolean): Int {
    val gone = objs.filter(pred)
    gone.forEach { remove(it) }
    return gone.size
}

fun <T> List<T>.page(page: Int, per: Int): List<T> =
    if (per <= 0) this else drop((maxOf(page, 1) - 1) * per).take(per)

fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
/** A "yyyy-MM-dd HH:mm:ss" time as epoch seconds, the form the app's lists format. */
fun secs(t: String) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t).time / 1000
fun money(v: Double): String = String.format("%.2f", v)
fun num(v: Double): String = if (v % 1.0 == 0.0) v.toLong().toString() else money(v)

class Store(val seed: JsonObject) {
    val accounts: JsonArray = seed.list("accounts")
    val tokens = HashMap<String, JsonObject>()
    /** Verification codes last sent, by phone number or e-mail address. */
    val codes = HashMap<String, String>()
    /** Password-retrieval traces by t_token: {account, verified}. */
    val traces = HashMap<String, JsonObject>()
    /** Settlements by settlementSign: what a later payment pays for. */
    val settlements = HashMap<String, JsonObject>()
    /** Payments by tradeNo: {tradeNo, user_id, amount, payType, formType, status: "pending" | "paid"}. */
    val payments = LinkedHashMap<String, JsonObject>()
    /** What becomes of a payment's subject once it is paid, by tradeNo. */
    val paidHooks = HashMap<String, () -> Unit>()
    val uploads = HashMap<String, ByteArray>()
    private var seq = 5000L

    fun id(): Long = ++seq
    fun sign(prefix: String) = prefix + UUID.randomUUID().toString().replace("-", "").take(20)
    val rate: Double get() = seed.o("commonInfo").n("exchange").takeIf { it > 0 } ?: 0.05
    fun rmb(yen: Double): Double = (yen * rate * 100).roundToLong() / 100.0

    fun account(match: (JsonObject) -> Boolean): JsonObject? = accounts.objs.firstOrNull { match(it.o("user_info")) }
    fun accountById(id: String) = account { it.s("user_id") == id }
    fun login(acc: JsonObject): String = sign("tk").also { tokens[it] = acc }

    val goods: List<JsonObject> get() = seed.list("goods").objs
    fun good(id: String, site: String = ""): JsonObject? =
        goods.firstOrNull { it.s("id") == id && (site.isEmpty() || it.s("site") == site) }
    fun goodOrFail(id: String, site: String = "") = good(id, site) ?: throw Fail(404, "商品不存在")
    val sites: List<JsonObject> get() = seed.list("sites").objs
    fun site(name: String): JsonObject? = sites.firstOrNull { it.s("name") == name || it.s("site_id") == name }

    fun newPayment(user: JsonObject, amount: Double, payType: String, formType: String, onPaid: () -> Unit): JsonObject {
        val tradeNo = "T" + id() + System.currentTimeMillis() % 100000
        val p = obj("tradeNo" to tradeNo, "user_id" to user.o("user_info").s("user_id"), "amount" to money(amount),
            "payType" to payType, "formType" to formType, "status" to "pending", "create_time" to now())
        payments[tradeNo] = p
        paidHooks[tradeNo] = onPaid
        return p
    }

    fun markPaid(tradeNo: String): Boolean {
        val p = payments[tradeNo] ?: return false
        if (p.s("status") != "paid") {
            p.put("status" to "paid", "pay_time" to now())
            paidHooks.remove(tradeNo)?.invoke()
        }
        return true
    }

    companion object {
        fun fromSeed(): Store {
            val text = Store::class.java.classLoader.getResourceAsStream("backend/seed.json")!!.use { String(it.readBytes()) }
            return Store(JsonParser.parseString(text).asJsonObject)
        }
    }
}
