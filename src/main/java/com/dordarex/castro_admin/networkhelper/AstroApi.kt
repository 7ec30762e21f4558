/*
 * Declares the HTTP endpoints the app calls as a Retrofit interface, resolved against the base URL
 * set in RetrofitHelper. Every method is a suspend function returning Response, so a non-2xx
 * status does not throw; callers check isSuccessful and read body or errorBody. Authenticated
 * calls pass the session token in a header named token. Registration, login, password reset,
 * language list, version check and OTP verification send no token. Paths starting with '/' resolve
 * from the host root and drop any path in the base URL, while paths without it are appended to the
 * base URL's path.
 */
package com.dordarex.castro_admin.networkhelper

import com.dordarex.castro_admin.data.ChatRequest
import com.dordarex.castro_admin.data.model.DashboardMain
import com.dordarex.castro_admin.data.model.LanguageModel
import com.dordarex.castro_admin.data.model.LoginModel
import com.dordarex.castro_admin.faq.data.FaqData
import com.dordarex.castro_admin.history.data.ChatData
import com.dordarex.castro_admin.history.data.ChatOrderData
import com.dordarex.castro_admin.history.data.CommentDetailMain
import com.dordarex.castro_admin.history.data.EarningMain
import com.dordarex.castro_admin.history.data.RatingsMain
import com.dordarex.castro_admin.payment.data.CreditData
import com.dordarex.castro_admin.payment.data.OrderIDData
import com.dordarex.castro_admin.profile.data.AstroProfileMain
import com.dordarex.castro_admin.profile.data.ProfileData
import com.dordarex.castro_admin.profile.data.UploadImageData
import com.dordarex.castro_admin.profile.data.VersionData
import com.dordarex.castro_admin.socketchat.data.ChatHistoryModel
import com.dordarex.castro_admin.socketchat.data.ChatRoomData
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface AstroApi {

    /**
     * Form-encoded registration. Language is sent under the literal field name language[], so one
     * string goes as a single array entry. The countryCode parameter is sent as countrycode.
     */
    @FormUrlEncoded
    @POST("/astrologer/api/register")
    suspend fun registerUser(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("language[]") language: String,
        @Field("name") name : String,
        @Field("phone") phone : String,
        @Field("pcountry") pcountry : String,
        @Field("countrycode") countryCode : String,
       ): Response<LoginModel>

    /**
     * A single emailphone field carries whatever identifier the user typed, alongside the
     * password.
     */
    @FormUrlEncoded
    @POST("/astrologer/api/login/credentials")
    suspend fun loginUser(
        @Field("emailphone") emailphone: String,
        @Field("password") password: String
    ): Response<LoginModel>

    /**
     * Sends no token because the user is not logged in. The parameter named email is sent under
     * emailphone.
     */
    @FormUrlEncoded
    @POST("/astrologer/api/user-forgot-password")
    suspend fun sumbitForgotPass(
        @Field("emailphone") email: String
    ): Response<LoginModel>

    /**
     * Stores a push token for the logged-in user; the header token and the fcm_token field are
     * separate values.
     */
    @FormUrlEncoded
    @POST("/astrologer/api/save/fcm/token")
    suspend fun saveToken(
        @Header("token") token: String,
        @Field("fcm_token") fcmToken:String
    ) : Response<LoginModel>

    /**
     * Has no leading slash, so this path is appended to the base URL's own path instead of
     * replacing it.
     */
    @GET("astrologer/api/profile")
    suspend fun getConsultantProfile(
        @Header("token") token: String
    ) : Response<AstroProfileMain>

    /**
     * Sends only these four fields. Subcategory uses the subcategory[] name with one string value.
     */
    @FormUrlEncoded
    @POST("/astrologer/api/update/profiledetails")
    suspend fun updateConsultantProfile(
        @Header("token") token: String,
        @Field("category") category: String,
        @Field("subcategory[]") subcategory: String,
        @Field("phone") phone: String,
        @Field("about_you") about_you: String,
    ) : Response<LoginModel>

    @GET("/astrologer/api/dashboard/stats")
    suspend fun getDashData(
        @Header("token") token: String
    ) : Response<DashboardMain>

    /**
     * comment_id is sent as id, and the reply text goes in consultant_comment.
     */
    @FormUrlEncoded
    @POST("/astrologer/api/update/rating/comment")
    suspend fun addComment(
        @Header("token") token: String,
        @Field("id") comment_id: String,
        @Field("consultant_comment") comment: String
    ) : Response<LoginModel>

    /**
     * The Int id replaces {id} in the path; for example, 42 gives /astrologer/api/viewcomment/42.
     */
    @GET("/astrologer/api/viewcomment/{id}")
    suspend fun viewComments(
        @Header("token") token: String,
        @Path("id") id:Int,
    ) : Response<CommentDetailMain>

    /**
     * Takes no parameters and no token header, so it can be called before login.
     */
    @GET("user/api/get/language/list")
    suspend fun getLanguageList(
    ) : Response<LanguageModel>

    /**
     * avail is sent as a string rather than a Boolean, and the reply is parsed as OrderIDData.
     */
    @FormUrlEncoded
    @POST("/astrologer/api/update/available")
    suspend fun setAvailbility(
        @Header("token") token: String,
        @Field("avail") avail:String
    ) : Response<OrderIDData>

    /**
     * updateProfile and chatIntake post to the same endpoint. chatIntake adds phone, gender,
     * marital status, occupation and topic fields.
     */
    @FormUrlEncoded
    @POST("user/api/update/profile/details")
    suspend fun updateProfile(
        @Field("firstname") firstname: String,
        @Field("lastname") lastname: String,
        @Field("dob") dob: String,
        @Field("tobirth") tobirth: String,
        @Field("pobirth") pobirth: String,
        @Field("pobirthzip") pobirthzip: String,
        @Field("cplace") cplace: String,
        @Field("czip") czip: String,
        @Header("token") token: String,
        @Field("language[]") language: String,
    ) : Response<LoginModel>

    @FormUrlEncoded
    @POST("user/api/update/profile/details")
    suspend fun chatIntake(
        @Field("firstname") firstname: String,
        @Field("lastname") lastname: String,
        @Field("dob") dob: String,
        @Field("phone") phone: String,
        @Field("tobirth") tobirth: String,
        @Field("pobirth") pobirth: String,
        @Field("gender") gender: String,
        @Field("maritalstatus") maritalstatus: String,
        @Field("occupation") occupation: String,
        @Field("topic") topic: String,
        @Field("pobirthzip") pobirthzip: String,
        @Field("cplace") cplace: String,
        @Field("czip") czip: String,
        @Header("token") token: String,
        @Field("language[]") language: String,
    ) : Response<LoginModel>

    @GET("user/api/profile/details")
    suspend fun getProfile(
        @Header("token") token: String
    ) : Response<ProfileData>

    @GET("/astrologer/api/pending/consultant/chat/request")
    suspend fun getPendingReq(
        @Header("token") token: String
    ) : Response<ChatRequest>

    /**
     * uch_id is the Int id of the request being updated, and status is sent exactly as given.
     */
    @FormUrlEncoded
    @POST("/astrologer/api/update/chat/request")
    suspend fun rejectChatRequest(
        @Header("token") token: String,
        @Field("uch_id") uch_id:Int,
        @Field("status") status:String
    ) : Response<LoginModel>

    /**
     * user_id is the id of the client whose chat request is accepted.
     */
    @FormUrlEncoded
    @POST("/astrologer/api/update/room/start")
    suspend fun acceptChatRequest(
        @Header("token") token: String,
        @Field("room_id") room_id:String,
        @Field("user_id") user_id:String
    ) : Response<LoginModel>

    /**
     * Paged list where page and limit go in the query string, giving for example page=2&limit=10.
     */
    @GET("/astrologer/api/fetch/chat/history")
    suspend fun getChatListHistory(
        @Header("token") token: String,
        @Query("page") page:Int,
        @Query("limit") limit:Int,
    ) : Response<ChatData>

    /**
     * Fetches a room's messages by its id without a token header.
     */
    @FormUrlEncoded
    @POST("/user/api/fetch/room/messages")
    suspend fun getChatHistory(
        @Field("id") id:String
    ) : Response<ChatHistoryModel>

    /**
     * Relative path, so it is appended to the base URL's path.
     */
    @FormUrlEncoded
    @POST("astrologer/api/check/room/details")
    suspend fun checkRoomDetails(
        @Header("token") token: String,
        @Field("room_id") room_id:String,
        @Field("user_id") user_id:String
    ) : Response<LoginModel>

    @FormUrlEncoded
    @POST("/astrologer/api/fetch/room/statusonline")
    suspend fun checkChatRoomStatus(
        @Header("token") token: String,
        @Field("room_id") roomId:String
    ): Response<LoginModel>

    /**
     * Ends a chat through a /user path while authenticating with the same token header.
     */
    @FormUrlEncoded
    @POST("/user/api/end/consultant/chat")
    suspend fun endChat(
        @Header("token") token: String,
        @Field("room_id") roomID: String
    ): Response<LoginModel>

    /**
     * The chat and call order listings share the ChatOrderData response type and the same paging
     * parameters.
     */
    @GET("/astrologer/fetch/orders/listing")
    suspend fun getChatOrderReport(
        @Header("token") token: String,
        @Query("page") page:Int,
        @Query("limit") limit:Int,
    ) : Response<ChatOrderData>

    @GET("/astrologer/fetch/call/orders/listing")
    suspend fun getCallOrderReport(
        @Header("token") token: String,
        @Query("page") page:Int,
        @Query("limit") limit:Int,
    ) : Response<ChatOrderData>

    @GET("/astrologer/fetch/comments/listing")
    suspend fun getRatingsComments(
        @Header("token") token: String,
        @Query("page") page:Int,
        @Query("limit") limit:Int,
    ) : Response<RatingsMain>

    @GET("/astrologer/fetch/earnings/listing")
    suspend fun getEarningPayoutReport(
        @Header("token") token: String,
        @Query("page") page:Int,
        @Query("limit") limit:Int,
    ) : Response<EarningMain>

    @GET("/user/api/fetch/faq")
    suspend fun getFaq(
        @Header("token") token: String
    ) : Response<FaqData>

    /**
     * Multipart upload. The Part argument carries its own form name and filename, so the
     * annotation names none, and the token still goes as a header.
     */
    @Multipart
    @POST("astrologer/api/v1/upload/documents")
    suspend fun uploadDoc(
        @Part file: MultipartBody.Part,
        @Header("token") token: String
    ) : Response<UploadImageData>

    //order ID
    @FormUrlEncoded
    @POST("user/api/order")
    suspend fun getOrderID(
        @Field("amount") amount: String,
        @Header("token") token: String
    ): Response<OrderIDData>

    /**
     * Sends the order id, payment id and status of a payment attempt back to the server.
     */
    @FormUrlEncoded
    @POST("/user/api/save/payment/response")
    suspend fun getPaymentStatus(
        @Field("orderId") orderId: String,
        @Field("paymentId") paymentId: String,
        @Field("status") status:String,
        @Header("token") token: String
    ) : Response<LoginModel>

    /**
     * Relative path with no token, returning VersionData.
     */
    @GET("versioncheckconsultant")
    suspend fun getAppVersion() : Response<VersionData>


    /**
     * The token header is bound from a parameter named authorization.
     */
    @FormUrlEncoded
    @POST("/user/api/insert/single/chat")
    suspend fun getRoomID(
        @Field("id") userID:String,
        @Header("token") authorization: String
    ) : Response<ChatRoomData>

    /**
     * Has no form fields and no body parameter, so the server can identify the user only from the
     * token header.
     */
    @POST("/user/api/verify/user/email")
    suspend fun sendEmaiOtp(
        @Header("token") token:String,
    ): Response<LoginModel>

    /**
     * verifyEmailOtp and verifySmsOtp take token and otp in opposite orders, so positional callers
     * must match each signature.
     */
    @FormUrlEncoded
    @POST("/user/api/login/verify/email")
    suspend fun verifyEmailOtp( @Header("token") token: String,
                                @Field("otp") otp:String): Response<LoginModel>

    @POST("/user/api/verify/user/sms")
    suspend fun sendSmsOtp(
        @Header("token") token:String,
    ): Response<LoginModel>

    @FormUrlEncoded
    @POST("/user/api/login/verify/sms")
    suspend fun verifySmsOtp( @Field("otp") otp:String,
                              @Header("token") token: String): Response<LoginModel>

    @FormUrlEncoded
    @POST("/user/api/insert/single/makecall")
    suspend fun makeCall(
        @Header("token") token: String,
        @Field("id") consultantID:String,
    ): Response<LoginModel>

    @FormUrlEncoded
    @POST("/user/api/cancel/chat/request")
    suspend fun releaseAstrologer(
        @Header("token") token: String,
        @Field("id") id:String,
    ): Response<LoginModel>


    @GET("/user/api/get/credits")
    suspend fun getWalletBalance(
        @Header("token") token: String
    ) : Response<CreditData>

    /**
     * Sends both codes in one request together with email and pcountry.
     */
    @FormUrlEncoded
    @POST("user/api/verify/otp")
    suspend fun verifyOtp(
        @Field("smsotp") smsotp: String,
        @Field("emailotp") emailotp: String,
        @Field("email") email: String,
        @Field("pcountry") pcountry: String
    ) : Response<LoginModel>

    /**
     * Needs only the email field and no token.
     */
    @FormUrlEncoded
    @POST("/user/api/resend/user/otp")
    suspend fun resendOtp(
        @Field("email") email: String
    ) : Response<LoginModel>

}
