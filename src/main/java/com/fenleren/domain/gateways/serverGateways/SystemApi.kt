/*
 * Declares the app's server endpoints as a Retrofit interface, where each method maps to one
 * relative path resolved against the base URL the Retrofit instance is built with. Registration,
 * password reset, advert creation and order creation run as numbered levels whose paths name the
 * order. The later levels identify their target by an id the caller already holds, such as
 * advertiser_id. Each method returns a Retrofit Call, and nothing is sent until it is executed or
 * enqueued; a Call can run only once. Every reply except the weather one is read through the
 * Calling envelope.
 */
package com.fenleren.domain.gateways.serverGateways

import com.fenleren.entities.base.Calling
import com.fenleren.entities.base.PaginationModel
import com.fenleren.entities.models.AboutAppModel
import com.fenleren.entities.models.AccountInformationModel
import com.fenleren.entities.models.AddCommentModel
import com.fenleren.entities.models.AddRateModel
import com.fenleren.entities.models.AdvertContentModel
import com.fenleren.entities.models.AdvertFeaturesModel
import com.fenleren.entities.models.AdvertModel
import com.fenleren.entities.models.AdvertStepperModel
import com.fenleren.entities.models.AskHailContentModel
import com.fenleren.entities.models.AskHailModel
import com.fenleren.entities.models.BanksDetailsModel
import com.fenleren.entities.models.BanksModel
import com.fenleren.entities.models.BlocksModel
import com.fenleren.entities.models.ChattingContentModel
import com.fenleren.entities.models.CommentModel
import com.fenleren.entities.models.FixedPageModel
import com.fenleren.entities.models.HighlightInfoModel
import com.fenleren.entities.models.HomeModel
import com.fenleren.entities.models.JobsModel
import com.fenleren.entities.models.MessagesModel
import com.fenleren.entities.models.MyPackageModel
import com.fenleren.entities.models.NotificationsModel
import com.fenleren.entities.models.OrderContentModel
import com.fenleren.entities.models.OrderStepperModel
import com.fenleren.entities.models.OrdersModel
import com.fenleren.entities.models.PackageModel
import com.fenleren.entities.models.PrayingTimeModel
import com.fenleren.entities.models.RateModel
import com.fenleren.entities.models.SectionModel
import com.fenleren.entities.models.ServicesModel
import com.fenleren.entities.models.SettingsModel
import com.fenleren.entities.models.SidesModel
import com.fenleren.entities.models.StepperModel
import com.fenleren.entities.models.UnavailableModel
import com.fenleren.entities.models.UserModel
import com.fenleren.entities.models.WeatherContainerModel

import java.util.HashMap
import java.util.LinkedHashMap

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 *
 * Indicate all APIs that belong to system
 */
interface SystemApi {


    /**
     * First registration level. The phone goes out as the form field mobile, and the reply is
     * parsed into StepperModel. The resend and confirm levels that follow identify the pending
     * account only by advertiser_id, so the caller needs that id before moving on.
     */
    @POST("business/register-level1-add-mobile")
    @FormUrlEncoded
    fun checkPhone(@Field("mobile") phone: String): Call<Calling<StepperModel>>


    /**
     * The response data is typed as Any, so nothing beyond the Calling envelope is read from it.
     */
    @POST("business/register-level2-resend-active-code")
    @FormUrlEncoded
    fun resendCodeForRegister(@Field("advertiser_id") advertiser_id: Int): Call<Calling<Any>>


    /**
     * The code typed by the user is sent as active_code next to advertiser_id, and the
     * StepperModel reply lets the caller go on to level 3.
     */
    @POST("business/register-level2-check-active-code")
    @FormUrlEncoded
    fun confirmCodeForRegister(@Field("advertiser_id") advertiser_id: Int, @Field("active_code") active_code: String): Call<Calling<StepperModel>>


    /**
     * Unlike the earlier levels this is not form-encoded. The whole map is serialized as the
     * request body by the configured converter, so its keys become body field names, and the reply
     * is a UserModel.
     */
    @POST("business/register-level3-add-details")
    fun register(@Body map: HashMap<String, Any?>): Call<Calling<UserModel>>

    ////////// Reset Password from login //////////
    @POST("business/forget-level1-add-mobile")
    @FormUrlEncoded
    fun checkPhoneForForgetPassword(@Field("mobile") phone: String): Call<Calling<StepperModel>>


    /**
     * Mirrors the registration resend but on the forget-password path, keyed by the same kind of
     * advertiser_id as the other forget levels.
     */
    @POST("business/forget-level2-resend-forget-code")
    @FormUrlEncoded
    fun resendCodeForForgetPassword(@Field("advertiser_id") advertiser_id: Int): Call<Calling<Any>>


    /**
     * The Kotlin parameter is named active_code, but on the wire it is sent as forget_code, the
     * name this endpoint reads.
     */
    @POST("business/forget-level2-check-forget-code")
    @FormUrlEncoded
    fun confirmCodeForForgetPassword(@Field("advertiser_id") advertiser_id: Int, @Field("forget_code") active_code: String): Call<Calling<StepperModel>>

    /**
     * Sends password and password_confirmation exactly as given, with no comparison between them
     * in this declaration.
     */
    @POST("business/forget-level3-new-password")
    @FormUrlEncoded
    fun resetPassword(@Field("advertiser_id") advertiser_id: Int, @Field("password") password: String, @Field("password_confirmation") rePassword: String): Call<Calling<Any>>


    /**
     * Credentials travel in a serialized body map, as in register, and the reply is parsed into
     * the same UserModel type.
     */
    @POST("business/login")
    fun login(@Body jsonObject: HashMap<String, Any?>): Call<Calling<UserModel>>

    /**
     * There is no paging parameter, so the full notification list comes back as one List inside
     * Calling.
     */
    @GET("notification-operations/my-notifications")
    fun getNotifications(): Call<Calling<List<NotificationsModel>>>

    /**
     * A POST with no body or fields, so nothing in the call itself names which notifications are
     * removed.
     */
    @POST("notification-operations/delete-all-notifications")
    fun removeAllNotifications(): Call<Calling<Any>>


    /**
     * Retrofit substitutes the id into the path and URL-encodes it, so reserved characters in the
     * string stay inside one path segment.
     */
    @POST("notification-operations/delete-notification/{notification_id}")
    fun removeOneNotification(@Path("notification_id") id: String): Call<Calling<Any>>

    /**
     * page and show_filter are both query parameters. Results come back as a PaginationModel, so
     * callers request successive page numbers.
     */
    @GET("chat-operations/my-chats")
    fun getMessages(@Query("page") page: Int, @Query("show_filter") show_filter: String): Call<Calling<PaginationModel<MessagesModel>>>

    /**
     * Builds the same request as getFixedPageDetails would with the slug Terms-and-Conditions,
     * because that slug is fixed in the path.
     */
    @GET("fixed-page/Terms-and-Conditions")
    fun getAdvertTermsAndConditions(): Call<Calling<FixedPageModel>>

    @GET("fixed-page/{slug}")
    fun getFixedPageDetails(@Path("slug") slug: String): Call<Calling<FixedPageModel>>

    /**
     * Advert level 2 takes no parameters and returns the same AdvertStepperModel as the other
     * typed add levels.
     */
    @POST("business-add-advertisement/level2-check-package")
    fun createAdvertStepCheckPage(): Call<Calling<AdvertStepperModel>>

    /**
     * Sent after checkDraftAdverts to pick between resuming a draft and starting anew. The body
     * map is serialized, and the stepper reply carries state into the next level.
     */
    @POST("business-add-advertisement/choose-continue-or-new")
    fun makeNewAdvertId(@Body map: HashMap<String, Any?>): Call<Calling<AdvertStepperModel>>

    /**
     * Advert level 1 asks whether an unfinished advert exists, so it precedes makeNewAdvertId.
     */
    @POST("business-add-advertisement/level1-check-last-not-completed-advertisement")
    fun checkDraftAdverts(): Call<Calling<AdvertStepperModel>>

    /**
     * Each map entry becomes one multipart part named by its key. JvmSuppressWildcards is needed
     * because Kotlin's covariant Map would otherwise compile to a wildcard value type, which
     * Retrofit rejects for a PartMap. The LinkedHashMap parameters elsewhere avoid this because
     * that class is invariant.
     */
    @POST("business-add-advertisement/level4-add-media")
    @Multipart
    fun createAdvertStepMedia(@PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): Call<Calling<AdvertStepperModel>>


    /**
     * LinkedHashMap iterates in insertion order, so parts are written in the order the caller
     * added them. The update reply is untyped Any, unlike the AdvertStepperModel of the add level.
     */
    @POST("business-update-advertisement/update-media")
    @Multipart
    fun updateAdvertStepMedia(@PartMap map: LinkedHashMap<String, RequestBody>): Call<Calling<Any>>


    /**
     * The add level takes a HashMap, whose iteration order is not fixed. The update path takes a
     * LinkedHashMap, which iterates in insertion order when the converter walks it.
     */
    @POST("business-add-advertisement/level5-add-details")
    fun createAdvertStepFeature(@Body map: HashMap<String, Any?>): Call<Calling<AdvertStepperModel>>

    @POST("business-update-advertisement/update-details")
    fun updateAdvertStepFeature(@Body map: LinkedHashMap<String, Any?>): Call<Calling<Any>>

    /**
     * Advert level 3 chooses sections for the advert in progress. editAdvertStepSection sends the
     * same kind of map to the update path.
     */
    @POST("business-add-advertisement/level3-choose-sections")
    fun createAdvertStepSection(@Body map: HashMap<String, Any?>): Call<Calling<AdvertStepperModel>>

    @POST("business-update-advertisement/update-sections")
    fun editAdvertStepSection(@Body map: HashMap<String, Any?>): Call<Calling<Any>>


    /**
     * Levels 6 and 7 return untyped Any rather than AdvertStepperModel, so no stepper state comes
     * back from contact ways or social links.
     */
    @POST("business-add-advertisement/level6-choose-contact-ways")
    fun createAdvertStepContact(@Body map: HashMap<String, Any?>): Call<Calling<Any>>

    @POST("business-update-advertisement/update-contact-ways")
    fun updateAdvertStepContact(@Body map: HashMap<String, Any?>): Call<Calling<Any>>


    @POST("business-add-advertisement/level7-add-social-links")
    fun createAdvertStepSocial(@Body map: HashMap<String, Any?>): Call<Calling<Any>>

    @POST("business-update-advertisement/update-social-links")
    fun editAdvertStepSocial(@Body map: HashMap<String, Any?>): Call<Calling<Any>>


    ///////////////////////////////////////////////////  ORDERS DASH BOARD ///////////////////////////////////////////////////////////////////////
    @POST("business-add-order/level1-check-last-not-completed-order")
    fun createOrderStepCheckPage(): Call<Calling<OrderStepperModel>>

    /**
     * Orders follow the advert pattern in four levels: the level-1 check, this continue-or-new
     * choice, then sections, details and contact ways.
     */
    @POST("business-add-order/choose-continue-or-new")
    fun makeNewOrderId(@Body map: HashMap<String, Any?>): Call<Calling<OrderStepperModel>>

    @POST("business-add-order/level2-choose-sections")
    fun createOrderStepSection(@Body map: HashMap<String, Any?>): Call<Calling<OrderStepperModel>>

    @POST("business-update-order/update-sections")
    fun editOrderStepSection(@Body map: HashMap<String, Any?>): Call<Calling<Any>>


    /**
     * Unlike advert details, order details take a LinkedHashMap on both the add and update paths,
     * so fields iterate in insertion order in either.
     */
    @POST("business-add-order/level3-add-details")
    fun createOrderStepFeature(@Body map: LinkedHashMap<String, Any?>): Call<Calling<OrderStepperModel>>

    @POST("business-update-order/update-details")
    fun editOrderStepFeature(@Body map: LinkedHashMap<String, Any?>): Call<Calling<Any>>

    /**
     * The last order level returns untyped Any, so no OrderStepperModel is available after it.
     */
    @POST("business-add-order/level4-choose-contact-ways")
    fun createOrderStepContact(@Body map: HashMap<String, Any?>): Call<Calling<Any>>

    @POST("business-update-order/update-contact-ways")
    fun editOrderStepContact(@Body map: HashMap<String, Any?>): Call<Calling<Any>>


    @GET("app-info")
    fun getAboutApp(): Call<Calling<AboutAppModel>>


    /**
     * The home screen data arrives as one HomeModel in a single request.
     */
    @GET("main-page")
    fun getHomeData(): Call<Calling<HomeModel>>


    /**
     * business is fixed in the path, so only that group of main sections is fetched.
     */
    @GET("main-sections/business")
    fun getMainCategories(): Call<Calling<List<SectionModel>>>


    /**
     * Makes the same request as getSubSectionList, since both fill sub-sections/{id} and parse the
     * same list type.
     */
    @GET("sub-sections/{id}")
    fun getSubMainCategories(@Path("id") id: Int): Call<Calling<List<SectionModel>>>

    @GET("sub-sections/{id}")
    fun getSubSectionList(@Path("id") section_id: Int): Call<Calling<List<SectionModel>>>

    /**
     * One endpoint serves both adding and removing. Only the advert id is sent, not the desired
     * state.
     */
    @POST("advertisement-operations/add-remove-favorite")
    @FormUrlEncoded
    fun toggleFavoritesAdvert(@Field("advertisement_id") id: Int): Call<Calling<Any>>


    @POST("business/remove-all-favorite-advertisements")
    fun clearFavouritesAdverts(): Call<Calling<Any>>


    @GET("business/my-blocked-advertisements")
    fun showInactiveAdverts(): Call<Calling<List<AdvertModel>>>


    @POST("business/active-all-advertisements")
    fun activeAllInactiveAdverts(): Call<Calling<Any>>


    /**
     * status is a plain String sent as given, so the type does not restrict it to particular
     * values.
     */
    @POST("business/active-or-block-advertisement")
    @FormUrlEncoded
    fun activeOrBlockAdverts(@Field("advertisement_id") advertisement_id: Int, @Field("status") status: String): Call<Calling<Any>>

    /**
     * Deletions of adverts, orders and questions send the id as a form field rather than a path
     * segment, unlike removeOneNotification.
     */
    @POST("business/delete-advertisement")
    @FormUrlEncoded
    fun deleteAdvert(@Field("advertisement_id") advertisement_id: Int): Call<Calling<Any>>

    @POST("business/delete-order")
    @FormUrlEncoded
    fun deleteOrder(@Field("order_id") order_id: Int): Call<Calling<Any>>

    @POST("business/delete-question")
    @FormUrlEncoded
    fun deleteQuestion(@Field("question_id") question_id: Int): Call<Calling<Any>>


    /**
     * With encoded = false, Retrofit percent-encodes every key and value, so filter text may
     * contain spaces or symbols. page is added beside the map entries.
     */
    @GET("all-special-advertisements")
    fun getSpecialAdvertsList(@Query("page") page: Int, @QueryMap(encoded = false) queryMap: HashMap<String, Any?>): Call<Calling<PaginationModel<AdvertModel>>>


    @GET("advertisement-operations/show-special")
    fun getAdvertSpecialPackageInfo(@Query("advertisement_id") advertisement_id: Int): Call<Calling<MyPackageModel>>


    /**
     * renew-package is declared twice. This variant and renewPackageBackObject send identical
     * requests and differ only in whether the data is read as String or as untyped Any.
     */
    @POST("renew-package")
    fun reNewPackageBackString(@Body map: HashMap<String, Any?>): Call<Calling<String>>


    /**
     * add-package is likewise declared twice. The requests are identical, and the only difference
     * is whether the data is read as a String or as AdvertStepperModel.
     */
    @POST("business-add-advertisement/add-package")
    fun payPackageBackString(@Body map: HashMap<String, Any?>): Call<Calling<String>>

    @POST("business-add-advertisement/add-package")
    fun payPackageBackObject(@Body map: HashMap<String, Any?>): Call<Calling<AdvertStepperModel>>


    /**
     * update-package has the same pair, with the data read as Any here and as String in
     * updatePackageBackString.
     */
    @POST("update-package")
    fun updatePackageBackObject(@Body map: HashMap<String, Any?>): Call<Calling<Any>>

    @POST("update-package")
    fun updatePackageBackString(@Body map: HashMap<String, Any?>): Call<Calling<String>>


    /**
     * The section id fills the path, page and the map entries become query parameters.
     * Retrofit refuses a null value in the map.
     */
    @GET("sub-section-advertisements/{id}")
    fun getAdvertsInSubSection(@Path("id") section_id: Int, @Query("page") page: Int, @QueryMap(encoded = false) queryMap: HashMap<String, Any?>): Call<Calling<PaginationModel<AdvertModel>>>


    @GET("show-advertisement/{id}")
    fun getAdvertDetails(@Path("id") adId: Int): Call<Calling<AdvertContentModel>>


    /**
     * Comments and rates of an advert are paged separately, each with its own page number.
     */
    @GET("show-advertisement-comments/{id}")
    fun getAdvertComments(@Path("id") adId: Int, @Query("page") page: Int): Call<Calling<PaginationModel<CommentModel>>>


    @GET("show-advertisement-rates/{id}")
    fun getAdvertRates(@Path("id") adId: Int, @Query("page") page: Int): Call<Calling<PaginationModel<RateModel>>>


    @GET("advertiser-page/{id}")
    fun getAdverterPage(@Path("id") adId: Int, @Query("page") page: Int): Call<Calling<PaginationModel<AdvertModel>>>


    @GET("business/my-favorite-advertisements")
    fun getMyFavouritesAdvert(): Call<Calling<List<AdvertModel>>>


    @POST("logout")
    fun logOut(): Call<Calling<Any>>


    /**
     * Shares the open-chat path with getChatHistory. This call sends chat_type and chat_type_id,
     * while the other sends chat_id and page.
     */
    @FormUrlEncoded
    @POST("chat-operations/open-chat")
    fun createChat(@Field("chat_type") type: String, @Field("chat_type_id") id: Int): Call<Calling<ChattingContentModel>>


    /**
     * page is a form field here, not a query parameter, because the whole request is a
     * form-encoded POST.
     */
    @FormUrlEncoded
    @POST("chat-operations/open-chat")
    fun getChatHistory(@Field("page") page: Int, @Field("chat_id") id: Int): Call<Calling<ChattingContentModel>>


    /**
     * Advert comments and rates go as serialized body maps, while question and order comments use
     * fixed form fields.
     */
    @POST("advertisement-operations/add-comment")
    fun addComment(@Body map: HashMap<String, Any?>): Call<Calling<AddCommentModel>>


    @POST("advertisement-operations/add-rate")
    fun addRate(@Body map: HashMap<String, Any?>): Call<Calling<AddRateModel>>


    @FormUrlEncoded
    @POST("question-operations/add-comment")
    fun addCommentToAsk(@Field("question_id") id: Int, @Field("comment") comment: String): Call<Calling<AddCommentModel>>


    /**
     * Removing an advert rate or comment sends a body map. The question and order removals below
     * send only comment_id as a form field.
     */
    @POST("advertisement-operations/remove-rate")
    fun deleteRate(@Body map: HashMap<String, Any?>): Call<Calling<Any>>


    @POST("advertisement-operations/remove-comment")
    fun deleteComment(@Body map: HashMap<String, Any?>): Call<Calling<Any>>


    @FormUrlEncoded
    @POST("question-operations/remove-comment")
    fun deleteCommentFromAsk(@Field("comment_id") id: Int): Call<Calling<Any>>


    @FormUrlEncoded
    @POST("order-operations/remove-comment")
    fun deleteCommentFromOrder(@Field("comment_id") id: Int): Call<Calling<Any>>


    @FormUrlEncoded
    @POST("order-operations/add-comment")
    fun addCommentToOrder(@Field("order_id") order_id: Int, @Field("comment") comment: String): Call<Calling<AddCommentModel>>


    @POST("renew-package")
    fun renewPackageBackObject(@Body map: HashMap<String, Any?>): Call<Calling<Any>>


    @GET("blocks")
    fun getBlocksList(): Call<Calling<List<BlocksModel>>>


    /**
     * Replies are added or updated on three targets: advert comments here, and order and question
     * comments in the next two methods, each with its own body map.
     */
    @POST("business/add-or-update-reply-on-comment")
    fun replayOnAdvertComment(@Body map: HashMap<String, Any?>): Call<Calling<Any>>


    @POST("business/order-add-or-update-reply-on-comment")
    fun replayOnOrderComment(@Body map: HashMap<String, Any?>): Call<Calling<Any>>


    @POST("business/question-add-or-update-reply-on-comment")
    fun replayOnQuestionComment(@Body map: HashMap<String, Any?>): Call<Calling<Any>>


    @GET("sides")
    fun getSidesList(): Call<Calling<List<SidesModel>>>


    /**
     * type fills a path segment, so each service type is requested at its own URL.
     */
    @GET("services/{type}")
    fun getServicesList(@Path("type") type: String): Call<Calling<List<ServicesModel>>>


    /**
     * Settings are read from edit-my-settings and written back through changeSettings to
     * update-my-settings.
     */
    @GET("edit-my-settings")
    fun getSettings(): Call<Calling<SettingsModel>>


    @POST("update-my-settings")
    fun changeSettings(@Body map: HashMap<String, Any?>): Call<Calling<Any>>


    /**
     * Unavailable periods are added here, listed per advertisement_id by getUnavailable, and
     * deleted by unavailable_duration_id through removeUnavailable.
     */
    @POST("business/make-unavailable")
    fun makeUnavailable(@Body map: HashMap<String, Any?>): Call<Calling<Any>>


    @GET("business/show-unavailable-information")
    fun getUnavailable(@Query("advertisement_id") advertisement_id: Int): Call<Calling<List<UnavailableModel>>>


    @FormUrlEncoded
    @POST("business/delete-unavailable")
    fun removeUnavailable(@Field("unavailable_duration_id") unavailableDurationId: Int): Call<Calling<Any>>


    /**
     * make-special is declared twice with identical requests. The reply data is read as Any here
     * and as String in payHighlightBackString.
     */
    @POST("advertisement-operations/make-special")
    fun payHighlightBackObject(@Body map: HashMap<String, Any?>): Call<Calling<Any>>


    @POST("advertisement-operations/make-special")
    fun payHighlightBackString(@Body map: HashMap<String, Any?>): Call<Calling<String>>

    /**
     * special_with is passed through unchanged as a query string.
     */
    @GET("business-special-packages")
    fun getHighlightPackages(@Query("special_with") with: String): Call<Calling<List<PackageModel>>>


    /**
     * These two only fetch feature lists, yet they are form-encoded POSTs. The order variant sends
     * its id as order_id even though the Kotlin parameter is named advertisement_id.
     */
    @FormUrlEncoded
    @POST("business-add-advertisement/show-advertisement-features")
    fun getAdvertSpecifications(@Field("advertisement_id") advertisement_id: Int): Call<Calling<List<AdvertFeaturesModel>>>


    @FormUrlEncoded
    @POST("business-add-order/show-order-features")
    fun getOrderSpecifications(@Field("order_id") advertisement_id: Int): Call<Calling<List<AdvertFeaturesModel>>>


    @GET("all-bank-accounts")
    fun loadBanks(): Call<Calling<List<BanksModel>>>


    @GET("bank-account/{id}")
    fun getBankInfo(@Path("id") id: Int): Call<Calling<BanksDetailsModel>>


    @GET("edit-personal-data")
    fun getUserInfo(): Call<Calling<AccountInformationModel>>


    /**
     * All three fields are non-null Strings sent together, so the caller must also supply the
     * unchanged ones.
     */
    @FormUrlEncoded
    @POST("update-personal-data")
    fun editPersonalInfo(@Field("name") name: String, @Field("email") email: String, @Field("mobile") mobile: String): Call<Calling<Any>>


    @POST("change-password")
    fun changePassword(@Body map: HashMap<String, Any?>): Call<Calling<Any>>


    @GET("all-fixed-pages")
    fun getFixedPages(): Call<Calling<List<FixedPageModel>>>


    /**
     * Each map entry is one part, written in insertion order. Every RequestBody carries its own
     * content type, so text and file parts can be mixed.
     */
    @POST("business/add-question")
    @Multipart
    fun createAskHail(@PartMap map: LinkedHashMap<String, RequestBody>): Call<Calling<Any>>


    /**
     * business/update-question is declared twice. editingQuestion sends multipart parts and
     * editQuestion a serialized body map, both to the same path.
     */
    @Multipart
    @POST("business/update-question")
    fun editingQuestion(@PartMap map: LinkedHashMap<String, RequestBody>): Call<Calling<Any>>


    @POST("business/update-question")
    fun editQuestion(@Body map: HashMap<String, Any?>): Call<Calling<Any>>


    /**
     * Both question lists are paged the same way and parsed into AskHailModel.
     */
    @GET("ask-hail")
    fun getAskHailList(@Query("page") page: Int): Call<Calling<PaginationModel<AskHailModel>>>

    @GET("business/my-questions")
    fun getMyQuestions(@Query("page") page: Int): Call<Calling<PaginationModel<AskHailModel>>>


    @GET("show-question-comments/{id}")
    fun getQuestionsComments(@Path("id") id: Int, @Query("page") page: Int): Call<Calling<PaginationModel<CommentModel>>>

    @GET("business/my-orders")
    fun getMyOrdersList(@Query("page") page: Int): Call<Calling<PaginationModel<OrdersModel>>>


    /**
     * Order details and order comments are fetched separately, and only the comments are paged.
     */
    @GET("show-order/{id}")
    fun getOrderDetails(@Path("id") orderId: Int): Call<Calling<OrderContentModel>>


    @GET("show-order-comments/{id}")
    fun getOrderComments(@Path("id") orderId: Int, @Query("page") page: Int): Call<Calling<PaginationModel<CommentModel>>>


    @GET("show-question/{id}")
    fun getAskDetails(@Path("id") id: Int): Call<Calling<AskHailContentModel>>

    @GET("business/my-advertisements")
    fun getMyAdverts(@Query("page") page: Int): Call<Calling<PaginationModel<AdvertModel>>>


    @GET("business-packages")
    fun getPackagesList(): Call<Calling<List<PackageModel>>>


    @GET("business-show-special-information")
    fun getHighlightInfo(): Call<Calling<HighlightInfoModel>>

    /**
     * Retrofit refuses a null value in queryMap, as in getAdvertsInSubSection.
     */
    @GET("sub-section-orders/{id}")
    fun getOrdersInSubSection(@Path("id") section_id: Int, @Query("page") page: Int, @QueryMap(encoded = false) queryMap: HashMap<String, Any?>): Call<Calling<PaginationModel<OrdersModel>>>

    @POST("job-apply")
    fun applyForJob(@Body map: HashMap<String, Any?>): Call<Calling<Any>>


    /**
     * No page argument is sent, so the PaginationModel holds whichever page the server returns by
     * default.
     */
    @GET("jobs")
    fun getJobs(): Call<Calling<PaginationModel<JobsModel>>>


    @GET("my-packages")
    fun getMyCurrentPackage(): Call<Calling<MyPackageModel>>


    @POST("contact-us")
    fun sendContactUs(@Body map: HashMap<String, Any?>): Call<Calling<Any>>


    @POST("real-estate-shot")
    fun snapShotRequest(@Body map: HashMap<String, Any?>): Call<Calling<Any>>


    @GET
    fun getWeatherInformation(@Url url:String):Call<WeatherContainerModel?>?


    @GET
    fun getPrayingTime(@Url url:String ,@Query("latitude") latitude:Double,@Query("longitude") longitude:Double, @Query("method") method:Int):Call<Calling<PrayingTimeModel>>

    /**
     * section_id fills the path, and lat and lng carry the position as Doubles. The reply is a
     * PaginationModel like the other advert lists, though no page is sent.
     */
    @GET("sub-section-map-advertisements/{section_id}")
    fun getAdvertOnMap(@Path("section_id") section_id: Int ,@Query("lat") latitude:Double, @Query("lng") longitude:Double): Call<Calling<PaginationModel<AdvertModel>>>

}
