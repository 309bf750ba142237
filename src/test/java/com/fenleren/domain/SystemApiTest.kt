/*
 * Checks SystemApi's declared calls against a MockWebServer. The checks cover each call's method,
 * path, query and body, and how Gson maps replies into models. They also check that UseCaseImpl
 * turns a false status or an HTTP error into an exception carrying the server's message. The
 * server answers queued replies in order, so each answer() is queued before its call, and sent()
 * takes the matching request next.
 */
package com.fenleren.domain

import com.fenleren.domain.gateways.serverGateways.SystemApi
import com.fenleren.domain.gateways.serverGateways.SystemApiClient
import com.fenleren.domain.useCases.UseCaseImpl
import com.fenleren.entities.models.AdvertModel
import com.google.gson.JsonParser
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SystemApiTest {

    /**
     * The server is started when the test instance is built, so each test gets its own.
     */
    private val server = MockWebServer().apply { start() }

    init {
        // The base URL is set before any call; the paths checked below all start with its /api/
        // prefix.
        SystemApiClient.baseUrl = server.url("/api/").toString()
    }

    private fun answer(json: String = """{"status":true}""", code: Int = 200) =
        server.enqueue(MockResponse().setResponseCode(code).setBody(json))

    /** The request's method and target, and its body. */
    private fun sent() = server.takeRequest().let { it.requestLine.substringBeforeLast(' ') to it.body.readUtf8() }

    @Test
    fun everyCallIsValidAndGoesOutAsDeclared() {
        // Retrofit checks every method of the interface when it validates eagerly.
        val api = SystemApiClient.retrofit().newBuilder().validateEagerly(true).build().create(SystemApi::class.java)

        answer("""{"status":true,"data":{"advertisement_details":{"advertisement_title":"Flat","advertisement_latitude":24.5}}}""")
        val details = api.getAdvertDetails(5).execute().body()!!.data!!.advertisementDetails!!
        assertEquals("Flat" to 24.5, details.advTitle to details.advLatitude)
        assertEquals("GET /api/show-advertisement/5", sent().first)

        answer("""{"status":true,"data":{"data":[{"advertisement_id":1,"advertisement_title":"A","is_favorite":true}],
            "pagination":{"total":1,"has_more_pages":false}}}""")
        // The page number and then each map entry become query parameters, in that order.
        val page = api.getSpecialAdvertsList(2, hashMapOf("city" to "Riyadh")).execute().body()!!.data!!
        assertEquals(AdvertModel(1, "A", null, true), page.data!!.single())
        assertEquals(1, page.pagination.total)
        assertEquals("GET /api/all-special-advertisements?page=2&city=Riyadh", sent().first)

        answer()
        api.toggleFavoritesAdvert(9).execute()
        // The id goes out as a form-encoded body.
        assertEquals("POST /api/advertisement-operations/add-remove-favorite" to "advertisement_id=9", sent())

        answer()
        api.login(hashMapOf("mobile" to "0500", "password" to "secret")).execute()
        val login = sent()
        assertEquals("POST /api/business/login", login.first)
        // Parsed JSON is compared, so key order and spacing do not matter.
        assertEquals(JsonParser().parse("""{"mobile":"0500","password":"secret"}"""), JsonParser().parse(login.second))

        answer()
        api.createAdvertStepMedia(mapOf("title" to "Flat".toRequestBody())).execute()
        val media = sent()
        assertEquals("POST /api/business-add-advertisement/level4-add-media", media.first)
        // The map key becomes the multipart part name, with its text in the body.
        assertTrue(media.second, media.second.contains("name=\"title\"") && media.second.contains("Flat"))

        answer()
        // A full URL passed to the call replaces the base URL, so the path has no /api/ prefix.
        api.getPrayingTime(server.url("/times").toString(), 1.5, 2.5, 4).execute()
        assertEquals("GET /times?latitude=1.5&longitude=2.5&method=4", sent().first)
    }

    @Test
    fun aFailedAnswerAndAnHttpErrorReachTheCallerAsTheServersMessage() {
        // A reply of 200 with status false still fails with the server's message.
        answer("""{"status":false,"message":"Not allowed"}""")
        assertEquals("Not allowed", assertThrows(Exception::class.java) { UseCaseImpl().getAboutApp() }.message)
        // An HTTP 500 reply still surfaces the message from its body.
        answer("""{"status":false,"message":"Server down"}""", 500)
        assertEquals("Server down", assertThrows(Exception::class.java) { UseCaseImpl().getMyAdverts(1) }.message)
    }
}
