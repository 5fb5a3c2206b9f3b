// Stand-in for the app's backend (the HTTP API behind HomeApi, UserApi, ShoppingCartApi and FoundApi):
// a small loopback HTTP server on the JDK's com.sun.net.httpserver, answering in the envelope the app
// reads ({"code": 0 | failure code | 1001 not logged in, "msg", "data"}) from in-memory state seeded
// from backend/seed.json. Tests start it in-process; main() runs it on its own.
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import javax.imageio.ImageIO
import kotlin.text.Charsets.ISO_8859_1
import kotlin.text.Charsets.UTF_8

/** A failure answered as {"code": code, "msg": msg}; 1001 tells the app that the user is not logged in. */
class Fail(val code: Int, msg: String) : RuntimeException(msg)

/** A handler result sent as it is, without the envelope (for route groups that speak another protocol). */
class Raw(val status: Int, val body: Any?, val contentType: String = "application/json; charset=utf-8")

typealias Handler = Call.() -> Any?

/** The route registry: each group (a `Router.() -> Unit`) registers its paths; `{name}` matches one segment. */
class Router {
    private val routes = ArrayList<Pair<List<String>, Handler>>()

    fun on(vararg paths: String, handler: Handler) {
        for (p in paths) routes += p.trim('/').split('/') to handler
    }

    internal fun find(segments: List<String>): Pair<Handler, Map<String, String>>? {
        for ((pattern, h) in routes) {
            if (pattern.size != segments.size) continue
            val params = HashMap<String, String>()
            if (pattern.indices.all { i ->
                    val p = pattern[i]
                    if (p.startsWith("{")) { params[p.trim('{', '}')] = segments[i]; true } else p == segments[i]
                }) return h to params
        }
        return null
    }
}

/** One request: its query, form (url-encoded or multipart), JSON body, files and the caller's session. */
class Call internal constructor(val exchange: HttpExchange, val store: Store, val pathParams: Map<String, String>) {
    val query = parseForm(exchange.requestURI.rawQuery)
    val body: ByteArray = exchange.requestBody.readBytes()
    private val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
    val form = HashMap<String, MutableList<String>>()
    val files = HashMap<String, Pair<String, ByteArray>>()
    val json: JsonObject? = if (type.contains("json") && body.isNotEmpty())
        JsonParser.parseString(String(body, UTF_8)).let { if (it.isJsonObject) it.asJsonObject else null } else null

    init {
        if (type.startsWith("multipart/")) parseMultipart(type.substringAfter("boundary=").trim('"'))
        else if (json == null) form.putAll(parseForm(String(body, UTF_8)))
    }

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    /** A parameter from the form, the query, the JSON body or the path; "" when absent. */
    fun p(name: String): String = form[name]?.firstOrNull() ?: query[name]?.firstOrNull()
        ?: json?.get(name)?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: pathParams[name] ?: ""

    fun int(name: String, default: Int = 0) = p(name).toIntOrNull() ?: default

    /** A list parameter sent as repeated `name[]`/`name` fields or as one comma-separated value. */
    fun list(name: String): List<String> = (form["$name[]"] ?: form[name] ?: query["$name[]"] ?: query[name]
        ?: listOf(p(name))).flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }

    /** The session token: header `token` (or `Authorization: Bearer ...`), else a `token` field. */
    val token: String
        get() = header("token") ?: header("Authorization")?.removePrefix("Bearer")?.trim() ?: p("token")

    /** The logged-in account; answers 1001 when the token is missing or unknown. */
    val user: JsonObject by lazy { store.tokens[token] ?: throw Fail(1001, "登录已失效，请重新登录") }
    val info: JsonObject get() = user.o("user_info")
    val loggedIn: Boolean get() = store.tokens.containsKey(token)

    /** This server's base URL as the client reached it, ending in '/'. */
    val base: String get() = "http://${header("Host") ?: "127.0.0.1"}/"

    private fun parseMultipart(boundary: String) {
        val text = String(body, ISO_8859_1)
        for (part in text.split("--$boundary")) {
            val split = part.indexOf("\r\n\r\n")
            if (split < 0) continue
            val headers = part.substring(0, split)
            val content = part.substring(split + 4).removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
            val file = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            if (file != null) files[name] = file to content.toByteArray(ISO_8859_1)
            else form.getOrPut(name) { ArrayList() } += String(content.toByteArray(ISO_8859_1), UTF_8)
        }
    }

    companion object {
        fun parseForm(s: String?): HashMap<String, MutableList<String>> {
            val m = HashMap<String, MutableList<String>>()
            if (s.isNullOrEmpty()) return m
            for (pair in s.split('&')) {
                if (pair.isEmpty()) continue
                val k = URLDecoder.decode(pair.substringBefore('='), UTF_8)
                m.getOrPut(k) { ArrayList() } += URLDecoder.decode(pair.substringAfter('=', ""), UTF_8)
            }
            return m
        }
    }
}

object BackendServer {
    /** Route groups installed on every start; another file adds its own with `routeGroups += { myRoutes() }`. */
    @JvmField
    val routeGroups: MutableList<Router.() -> Unit> = mutableListOf({ userRoutes() }, { homeRoutes() }, { orderRoutes() }, { paymentRoutes() })

    private var server: HttpServer? = null

    /** The live state (fresh from the seed on every start). */
    @JvmStatic
    lateinit var store: Store
        private set

    /** Starts on 127.0.0.1 (port 0 = any free port) with state fresh from the seed; returns "http://127.0.0.1:<port>/". */
    @JvmStatic
    @JvmOverloads
    fun start(port: Int = 0): String {
        stop()
        store = Store.fromSeed()
        val router = Router().apply { routeGroups.forEach { it() }; on("static/{name}") { static(p("name")) } }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { ex -> try { handle(ex, router) } finally { ex.close() } }
        s.start()
        server = s
        return "http://127.0.0.1:${s.address.port}/"
    }

    @JvmStatic
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Tests only: marks the payment with this trade number as paid; false if there is none. */
    @JvmStatic
    fun markPaid(tradeNo: String): Boolean = synchronized(store) { store.markPaid(tradeNo) }

    /** The verification code last sent to this phone number or e-mail address (the stand-in sends no SMS/mail). */
    @JvmStatic
    fun codeFor(target: String): String? = synchronized(store) { store.codes[target] }

    private fun handle(ex: HttpExchange, router: Router) {
        val segments = ex.requestURI.rawPath.split('/').filter { it.isNotEmpty() }
            .map { URLDecoder.decode(it.replace("+", "%2B"), UTF_8) }
        val found = router.find(segments)
        if (found == null) return send(ex, 404, obj("code" to 404, "msg" to "no such endpoint: ${ex.requestURI.path}"))
        val result = synchronized(store) {
            try {
                val call = Call(ex, store, found.second)
                when (val r = found.first(call)) {
                    is Raw -> r
                    null, Unit -> obj("code" to 0, "msg" to "success")
                    else -> obj("code" to 0, "msg" to "success", "data" to r)
                }
            } catch (f: Fail) {
                obj("code" to f.code, "msg" to f.message)
            } catch (e: Exception) {
                e.printStackTrace()
                Raw(500, obj("code" to 500, "msg" to e.toString()))
            }
        }
        // Seed images and pages are named "static/..."; they are served by this server, at the address the client used.
        if (result is Raw) send(ex, result.status, result.body, result.contentType)
        else send(ex, 200, gson.toJson(result).replace("\"static/", "\"http://${ex.requestHeaders.getFirst("Host")}/static/"))
    }

    /** A placeholder for a seed image (a solid PNG) or page (a line of HTML). */
    private fun static(name: String): Raw {
        if (!name.endsWith(".png")) return Raw(200, "<html><body><h3>$name</h3></body></html>", "text/html; charset=utf-8")
        val img = BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB)
        img.createGraphics().apply { color = Color(name.hashCode() or 0x404040); fillRect(0, 0, 48, 48); dispose() }
        return Raw(200, ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray(), "image/png")
    }

    private fun send(ex: HttpExchange, status: Int, body: Any?, type: String = "application/json; charset=utf-8") {
        val bytes = when (body) {
            is ByteArray -> body
            null -> ByteArray(0)
            is String -> body.toByteArray(UTF_8)
            else -> gson.toJson(json(body)).toByteArray(UTF_8)
        }
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    /** Runs the stand-in on its own: `BackendServer [port]` (default 8080). */
    @JvmStatic
    fun main(args: Array<String>) {
        println("backend stand-in listening at " + start(args.firstOrNull()?.toIntOrNull() ?: 8080))
    }
}
