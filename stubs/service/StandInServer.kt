// Stand-in for the remote messaging service, which can't be had here: a small local HTTP server that
// answers a few of the service's REST/JSON operations from in-memory state loaded from standin-data.json.
package service

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberType
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.Locale
import java.util.UUID

private val mapper = ObjectMapper()
private val phoneUtil = PhoneNumberUtil.getInstance()

/** Message configuration key for each endpoint channel type. */
private val messageKeys = mapOf(
    "ADM" to "ADMMessage", "SMS" to "SMSMessage", "EMAIL" to "EmailMessage",
    "GCM" to "GCMMessage", "APNS" to "APNSMessage", "BAIDU" to "BaiduMessage",
)

private class ServiceError(val status: Int, val type: String, message: String) : Exception(message)

private fun notFound(message: String) = ServiceError(404, "NotFoundException", message)
private fun badRequest(message: String) = ServiceError(400, "BadRequestException", message)
private fun newId() = UUID.randomUUID().toString().replace("-", "")
private fun obj(): ObjectNode = mapper.createObjectNode()

class StandInServer private constructor(private val http: HttpServer) {
    val port: Int get() = http.address.port
    val url: String get() = "http://localhost:$port"

    private val apps: JsonNode = StandInServer::class.java.classLoader
        .getResourceAsStream("service/standin-data.json")!!.use { mapper.readTree(it) }.path("apps")
    private val segments = mutableMapOf<String, MutableList<ObjectNode>>()

    fun stop() = http.stop(0)

    @Synchronized
    private fun handle(ex: HttpExchange) {
        val requestId = newId()
        val (status, body) = try {
            route(ex.requestMethod, ex.requestURI.path, ex.requestURI.rawQuery, ex.requestBody.readBytes())
        } catch (e: ServiceError) {
            ex.responseHeaders.add("X-Amzn-ErrorType", e.type)
            e.status to obj().put("Message", e.message).put("RequestID", requestId)
        }
        val bytes = mapper.writeValueAsBytes(body)
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.responseHeaders.add("x-amzn-RequestId", requestId)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun route(method: String, path: String, rawQuery: String?, body: ByteArray): Pair<Int, JsonNode> {
        val parts = path.split('/').filter { it.isNotEmpty() }
        val appId = if (parts.size > 3 && parts[0] == "v1" && parts[1] == "apps") parts[2] else null
        val op = if (appId != null) "apps/" + parts.drop(3).joinToString("/") else parts.joinToString("/")
        val allowed = when (op) {
            "v1/phone/number/validate", "apps/users-messages" -> listOf("POST")
            "apps/segments" -> listOf("GET", "POST")
            "apps/channels/sms" -> listOf("GET")
            else -> throw notFound("No resource at $path")
        }
        if (method !in allowed) throw ServiceError(405, "MethodNotAllowedException", "$method is not allowed on $path")
        if (appId == null) return validate(json(body))
        val app = apps.get(appId) ?: throw notFound("Application $appId not found")
        return when ("$method $op") {
            "POST apps/segments" -> createSegment(appId, json(body))
            "GET apps/segments" -> listSegments(appId, query(rawQuery))
            "POST apps/users-messages" -> sendUsersMessages(appId, app, json(body))
            else -> smsChannel(appId, app)
        }
    }

    private fun json(body: ByteArray): ObjectNode =
        runCatching { mapper.readTree(body) }.getOrNull() as? ObjectNode ?: throw badRequest("Body must be a JSON object")

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8) }

    private fun createSegment(appId: String, req: ObjectNode): Pair<Int, JsonNode> {
        val segment = obj().put("Id", newId()).put("ApplicationId", appId).put("CreationDate", Instant.now().toString())
            .put("SegmentType", "DIMENSIONAL").put("Version", 1)
        for (key in listOf("Name", "Dimensions", "SegmentGroups", "tags")) req.get(key)?.let { segment.set<JsonNode>(key, it) }
        segments.getOrPut(appId) { mutableListOf() }.add(segment)
        return 201 to segment
    }

    private fun listSegments(appId: String, q: Map<String, String>): Pair<Int, JsonNode> {
        val all = segments[appId].orEmpty()
        val start = q["token"]?.let { it.toIntOrNull()?.takeIf { n -> n in 0..all.size } ?: throw badRequest("Invalid token") } ?: 0
        val size = q["page-size"]?.let { it.toIntOrNull()?.takeIf { n -> n > 0 } ?: throw badRequest("Invalid page-size") }
        val end = if (size == null) all.size else start + minOf(size, all.size - start)
        val out = obj()
        out.putArray("Item").addAll(all.subList(start, end))
        // NextToken is the index of the next segment in the in-memory list as a decimal string
        // (for example "2" after a first page of two), whereas the real service hands out opaque
        // tokens.
        if (end < all.size) out.put("NextToken", end.toString())
        return 200 to out
    }

    // Results come from the libphonenumber metadata bundled with the program, and the real
    // service's carrier, city, county, postal code and time zone fields are never filled in.
    private fun validate(req: ObjectNode): Pair<Int, JsonNode> {
        val number = req.get("PhoneNumber")?.takeIf { it.isTextual }?.asText() ?: throw badRequest("PhoneNumber is required")
        val iso = req.get("IsoCountryCode")?.takeIf { it.isTextual }?.asText()
        val out = obj().put("OriginalPhoneNumber", number)
        if (iso != null) out.put("OriginalCountryCodeIso2", iso)
        val parsed = runCatching { phoneUtil.parse(number, iso?.uppercase()) }.getOrNull()
            ?: return 200 to out.put("PhoneType", "INVALID").put("PhoneTypeCode", 3)
        val region = phoneUtil.getRegionCodeForNumber(parsed) ?: phoneUtil.getRegionCodeForCountryCode(parsed.countryCode)
        out.put("CountryCodeNumeric", parsed.countryCode.toString())
        if (region != PhoneNumberUtil.REGION_CODE_FOR_NON_GEO_ENTITY && region != "ZZ") {
            out.put("CountryCodeIso2", region).put("Country", Locale("", region).getDisplayCountry(Locale.ENGLISH))
        }
        if (!phoneUtil.isValidNumber(parsed)) return 200 to out.put("PhoneType", "INVALID").put("PhoneTypeCode", 3)
        out.put("CleansedPhoneNumberE164", phoneUtil.format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164))
            .put("CleansedPhoneNumberNational", phoneUtil.getNationalSignificantNumber(parsed))
        val (type, code) = when (phoneUtil.getNumberType(parsed)) {
            PhoneNumberType.MOBILE, PhoneNumberType.FIXED_LINE_OR_MOBILE -> "MOBILE" to 0
            PhoneNumberType.FIXED_LINE -> "LANDLINE" to 1
            PhoneNumberType.VOIP -> "VOIP" to 2
            else -> "OTHER" to 4
        }
        return 200 to out.put("PhoneType", type).put("PhoneTypeCode", code)
    }

    private fun sendUsersMessages(appId: String, app: JsonNode, req: ObjectNode): Pair<Int, JsonNode> {
        val config = req.get("MessageConfiguration") as? ObjectNode ?: throw badRequest("MessageConfiguration is required")
        val users = req.get("Users") as? ObjectNode ?: throw badRequest("Users is required")
        val result = obj()
        for ((userId, _) in users.properties()) {
            val userResult = result.putObject(userId)
            for (endpoint in app.path("Users").path(userId)) {
                val key = messageKeys[endpoint.path("ChannelType").asText()] ?: continue
                if (!config.hasNonNull(key)) continue
                // Every matched endpoint is reported as delivered, with status 200 and a fresh
                // random MessageId, and no message is sent; the real service delivers the message
                // and can report failed or throttled deliveries for each endpoint.
                userResult.putObject(endpoint.path("Id").asText()).put("DeliveryStatus", "SUCCESSFUL").put("StatusCode", 200)
                    .put("MessageId", newId()).put("Address", endpoint.path("Address").asText())
            }
        }
        return 200 to obj().put("ApplicationId", appId).put("RequestId", newId()).set<JsonNode>("Result", result)
    }

    private fun smsChannel(appId: String, app: JsonNode): Pair<Int, JsonNode> {
        val channel = app.get("SmsChannel") as? ObjectNode ?: throw notFound("Application $appId has no SMS channel")
        // Version is always 1 and IsArchived always false here, and the rest comes as stored in
        // the data file, whereas the real service reports the channel's current settings and
        // version.
        val out = obj().put("ApplicationId", appId).put("Platform", "SMS").put("Id", "sms").put("Version", 1)
            .put("IsArchived", false)
        return 200 to out.setAll<JsonNode>(channel)
    }

    companion object {
        /** Starts a server with fresh state on 127.0.0.1; port 0 picks a free port. */
        fun start(port: Int = 0): StandInServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val server = StandInServer(http)
            http.createContext("/") { server.handle(it) }
            http.start()
            return server
        }
    }
}

fun main() {
    val server = StandInServer.start(System.getProperty("standin.port", "8080").toInt())
    println("Stand-in service listening on ${server.url}")
}
