/*
 * Each method makes one API call and unwraps its Calling envelope through data(), turning any
 * failure into an exception for ParaNormalProcess to catch.
 */
package com.fenleren.domain.useCases

import com.fenleren.domain.gateways.serverGateways.SystemApiClient
import com.fenleren.entities.base.Calling
import com.fenleren.entities.base.PaginationModel
import com.fenleren.entities.models.AboutAppModel
import com.fenleren.entities.models.AdvertContentModel
import com.fenleren.entities.models.AdvertModel
import com.fenleren.entities.models.StepperModel
import com.fenleren.entities.models.UnavailableModel
import com.fenleren.entities.models.UserModel
import com.google.gson.Gson
import retrofit2.Call
import java.util.Locale

/**
 * The app's calls to its backend. Each blocks, so it is called off the main thread; it returns the
 * answer's data, or throws with the server's message when the call or the answer fails.
 */
class UseCaseImpl {

    // Built on first call, so that reading systemLanguage on the main thread builds no client.
    private val api by lazy { SystemApiClient.api() }

    /** The app's language: the device's. */
    val systemLanguage: String
        get() = Locale.getDefault().language

    /**
     * Uses the body on HTTP success and otherwise parses the error body into the same envelope.
     * HTTP 200 with status false throws with the server's message; an error with no envelope
     * message throws with the HTTP reason phrase.
     */
    private fun <T> Call<Calling<T>>.data(): T? {
        val response = execute()
        val calling = response.body()
            ?: response.errorBody()?.let { Gson().fromJson(it.charStream(), Calling::class.java) }
        // Past this check calling is non-null, since a null calling fails status != true.
        if (!response.isSuccessful || calling?.status != true)
            throw Exception(calling?.message ?: response.message())
        // The cast is unchecked: data holds whatever Gson made of the JSON, so a mismatched type
        // fails later, where it is used.
        @Suppress("UNCHECKED_CAST")
        return calling.data as T?
    }

    fun login(mobile: String, password: String): UserModel? =
        api.login(hashMapOf("mobile" to mobile, "password" to password)).data()

    fun checkPhone(mobile: String): StepperModel? = api.checkPhone(mobile).data()

    fun getAboutApp(): AboutAppModel? = api.getAboutApp().data()

    fun getMyAdverts(page: Int): PaginationModel<AdvertModel>? = api.getMyAdverts(page).data()

    fun showInactiveAdverts(): List<AdvertModel>? = api.showInactiveAdverts().data()

    fun toggleFavoritesAdvert(id: Int): Any? = api.toggleFavoritesAdvert(id).data()

    fun getAdvertDetails(id: Int): AdvertContentModel? = api.getAdvertDetails(id).data()

    fun activeOrBlockAdverts(id: Int, status: String): Any? = api.activeOrBlockAdverts(id, status).data()

    fun getUnavailable(advertId: Int): List<UnavailableModel>? = api.getUnavailable(advertId).data()

    /**
     * A copy, so later changes to the caller's map do not reach the request.
     */
    fun makeUnavailable(map: HashMap<String, Any>): Any? = api.makeUnavailable(HashMap(map)).data()

    fun removeUnavailable(id: Int): Any? = api.removeUnavailable(id).data()
}
