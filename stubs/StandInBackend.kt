/*
 * Stand-in for the app's backend, which can't be had here: an in-memory HTTP server on this machine
 * (okhttp's MockWebServer) serving only the endpoints that the app's jobs call, as SystemApi declares
 * them, in the app's Calling envelope.
 */
package com.fenleren.stubs

import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.URLDecoder
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * It holds no fixed data: [appInfo] answers app-info (none: it fails); [accounts] maps a mobile to
 * its password; each advert is its details, with "advertisement_id". Adverts come [pageSize] a page.
 */
class StandInBackend(
    private val appInfo: Map<String, String>?,
    private val accounts: Map<String, String>,
    adverts: List<Map<String, Any?>>,
    private val pageSize: Int = 10
) : Dispatcher() {

    private val adverts = adverts.map { it.toMutableMap() }
    val blocked = mutableSetOf<Int>()
    val favorites = mutableSetOf<Int>()
    val periods = mutableListOf<Map<String, Any>>()
    /** The mobile numbers sent to register. */
    val mobiles = mutableListOf<String>()
    private var lastPeriodId = 0
    private val server = MockWebServer().also { it.dispatcher = this }
    val requestCount get() = server.requestCount

    /** Starts on this machine; returns the base URL for SystemApi. */
    fun start(): String {
        server.start()
        return server.url("/api/").toString()
    }

    fun stop() = server.shutdown()

    fun addPeriod(advertId: Int, startDate: String, days: Int) {
        val start = LocalDate.parse(startDate)
        val end = start.plusDays(days.toLong())
        periods += mapOf("unavailable_duration_id" to ++lastPeriodId, "unavailable_duration_advertisement_id" to advertId,
            "unavailable_duration_start_date" to startDate, "unavailable_duration_days" to days,
            "unavailable_duration_end_date" to end.toString(),
            "unavailable_duration_available_after_days" to ChronoUnit.DAYS.between(LocalDate.now(), end))
    }

    private fun idOf(advert: Map<String, Any?>) = (advert["advertisement_id"] as Number).toInt()

    private fun row(advert: Map<String, Any?>) = advert + ("is_favorite" to (idOf(advert) in favorites))

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val body = request.body.readUtf8()
        val fields = url.queryParameterNames.associateWith { url.queryParameter(it)!! }.toMutableMap()
        if (request.getHeader("Content-Type").orEmpty().startsWith("application/json"))
            JsonParser().parse(body).asJsonObject.entrySet().forEach { (key, value) -> fields[key] = value.asString }
        else if (body.isNotEmpty())
            body.split('&').map { it.split('=', limit = 2).map { part -> URLDecoder.decode(part, "UTF-8") } }
                .forEach { fields[it[0]] = it[1] }
        fun field(name: String) = fields[name] ?: throw IllegalArgumentException("The $name field is required")
        fun advert(id: String) = adverts.firstOrNull { idOf(it).toString() == id } ?: throw IllegalArgumentException("No advert $id")

        val path = url.encodedPath.removePrefix("/api/")
        val data: Any? = try {
            when {
                path == "app-info" -> appInfo ?: throw IllegalStateException("No app information")
                path == "business/login" ->
                    if (accounts[field("mobile")] == field("password")) emptyMap<String, Any>()
                    else throw IllegalArgumentException("Wrong mobile or password")
                path == "business/register-level1-add-mobile" -> mapOf("advertiser_id" to mobiles.apply { add(field("mobile")) }.size)
                path == "business/my-advertisements" -> {
                    val active = adverts.filter { idOf(it) !in blocked }
                    val from = (field("page").toInt() - 1) * pageSize
                    mapOf("data" to active.drop(from).take(pageSize).map(::row),
                        "pagination" to mapOf("total" to active.size, "has_more_pages" to (from + pageSize < active.size)),
                        "has_inactive_adverts" to blocked.isNotEmpty())
                }
                path == "business/my-blocked-advertisements" -> adverts.filter { idOf(it) in blocked }.map(::row)
                path.startsWith("show-advertisement/") -> mapOf("advertisement_details" to advert(path.substringAfter('/')))
                path == "advertisement-operations/add-remove-favorite" -> {
                    val id = idOf(advert(field("advertisement_id")))
                    if (!favorites.remove(id)) favorites += id
                    null
                }
                path == "business/active-or-block-advertisement" -> {
                    val id = idOf(advert(field("advertisement_id")))
                    when (field("status")) {
                        "block" -> blocked += id
                        "active" -> blocked -= id
                        else -> throw IllegalArgumentException("Unknown status")
                    }
                    null
                }
                path == "business/show-unavailable-information" -> {
                    val id = idOf(advert(field("advertisement_id")))
                    periods.filter { it["unavailable_duration_advertisement_id"] == id }
                }
                path == "business/make-unavailable" -> {
                    addPeriod(idOf(advert(field("advertisement_id"))), field("unavailable_start_date"), field("unavailable_days").toInt())
                    null
                }
                path == "business/delete-unavailable" -> {
                    if (!periods.removeIf { it["unavailable_duration_id"].toString() == field("unavailable_duration_id") })
                        throw IllegalArgumentException("No such period")
                    null
                }
                else -> return MockResponse().setResponseCode(404)
            }
        } catch (failure: Exception) {
            return answer(422, false, failure.message, null)
        }
        return answer(200, true, null, data)
    }

    private fun answer(code: Int, status: Boolean, message: String?, data: Any?) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json")
        .setBody(Gson().toJson(mapOf("status" to status, "message" to message, "data" to data)))
}
