/*
 * Declares, for Retrofit, every HTTP call the app makes; Retrofit builds the implementation, and
 * each method returns an unsent Call. Nothing reaches the network until the caller runs execute or
 * enqueue, and a Call instance runs only once, so a retry needs clone(). The annotations alone
 * shape the request: the path joins the base URL, @Query values go into the URL, @Header values
 * are set verbatim, and @Body objects pass through the Retrofit's converter. Several response
 * models are shared by many endpoints, so changing one affects every call that returns it.
 */
package unnamed

import com.peltador.homeloan.model.CustomerDetailsResponse
import com.peltador.homeloan.model.Data
import com.peltador.homeloan.model.DocumentPending
import com.peltador.homeloan.model.FinalRazor
import com.peltador.homeloan.model.LeadResponse
import com.peltador.homeloan.model.LeadStatusResponse
import com.peltador.homeloan.model.LoanCase
import com.peltador.homeloan.model.LoanDpdResponse
import com.peltador.homeloan.model.NumberCheck
import com.peltador.homeloan.model.PartialDetailsModel
import com.peltador.homeloan.model.PartialUpdateModel
import com.peltador.homeloan.model.PdstatusResponse
import com.peltador.homeloan.model.PeltadorPlusLeadResponse
import com.peltador.homeloan.model.PeltadorPlusUpdateRequest
import com.peltador.homeloan.model.PeltadorPlusUpdateResponse
import com.peltador.homeloan.model.RazorDetail
import com.peltador.homeloan.model.RefralListsResponse
import com.peltador.homeloan.model.SystemConfigResponse
import com.peltador.homeloan.model.UnreleasedChequeResponse
import com.peltador.homeloan.model.UpdateCustomerDetailResponse
import com.peltador.homeloan.model.VideoResponse
import com.peltador.homeloan.model.network.UpdateProfileRequest
import com.peltador.homeloan.model.network.request.ApplyNowRequest
import com.peltador.homeloan.model.network.request.ApplyTopUpSolarRequest
import com.peltador.homeloan.model.network.request.ChangeMobileNumberRequest
import com.peltador.homeloan.model.network.request.ChangePasswordRequest
import com.peltador.homeloan.model.network.request.ComplaintRequest
import com.peltador.homeloan.model.network.request.EasebuzzInitiateLinkRequest
import com.peltador.homeloan.model.network.request.EasebuzzRequest
import com.peltador.homeloan.model.network.request.LoginSignUpRequest
import com.peltador.homeloan.model.network.request.LoginWithPasswordRequest
import com.peltador.homeloan.model.network.request.SaveRatingRequest
import com.peltador.homeloan.model.network.request.SaveReKycRequest
import com.peltador.homeloan.model.network.request.SetUpPasswordRequest
import com.peltador.homeloan.model.network.request.TreanchCaseRequest
import com.peltador.homeloan.model.network.request.UpdateAddressRequest
import com.peltador.homeloan.model.network.request.ValidCrifDataRequest
import com.peltador.homeloan.model.network.response.BankDetailResponse
import com.peltador.homeloan.model.network.response.BranchLocatorResponse
import com.peltador.homeloan.model.network.response.ChargesDocumentsResponse
import com.peltador.homeloan.model.network.response.CommanResponse
import com.peltador.homeloan.model.network.response.CaseRequestResponse
import com.peltador.homeloan.model.network.response.CreateCaseResponse
import com.peltador.homeloan.model.network.response.CreateLeadResponse
import com.peltador.homeloan.model.network.response.CustomerDetailResponse
import com.peltador.homeloan.model.network.response.CustomerFeedback
import com.peltador.homeloan.model.network.response.DisburasalTranchResponse
import com.peltador.homeloan.model.network.response.DownloadDocResponce
import com.peltador.homeloan.model.network.response.EasebuzzInitialteResponse
import com.peltador.homeloan.model.network.response.EasebuzzResponse
import com.peltador.homeloan.model.network.response.EmiResponse
import com.peltador.homeloan.model.network.response.FAQAndTipsToEarn
import com.peltador.homeloan.model.network.response.FCMResponse
import com.peltador.homeloan.model.network.response.GamificationLeadDeatilsResponse
import com.peltador.homeloan.model.network.response.GamificationPointsResponse
import com.peltador.homeloan.model.network.response.GatewayParentResponse
import com.peltador.homeloan.model.network.response.GetRatingResponse
import com.peltador.homeloan.model.network.response.GetTrancheResponse
import com.peltador.homeloan.model.network.response.IncompleteEWIResponse
import com.peltador.homeloan.model.network.response.ImageSliderResponse
import com.peltador.homeloan.model.network.response.InnerSlidersResponse
import com.peltador.homeloan.model.network.response.LoanListsResponse
import com.peltador.homeloan.model.network.response.LoanObjResponse
import com.peltador.homeloan.model.network.response.LocalityAddressResponse
import com.peltador.homeloan.model.network.response.LocationPropertyResponse
import com.peltador.homeloan.model.network.response.LoginSignUpResponse
import com.peltador.homeloan.model.network.response.MixPanelResponse
import com.peltador.homeloan.model.network.response.NearestBranchResponse
import com.peltador.homeloan.model.network.response.OTPResponse
import com.peltador.homeloan.model.network.response.PreLoginTermAndCondition
import com.peltador.homeloan.model.network.response.ProfileDetails
import com.peltador.homeloan.model.network.response.PropertyPaperRequestResponse
import com.peltador.homeloan.model.network.response.RatingResponseSave
import com.peltador.homeloan.model.network.response.RazorResponse
import com.peltador.homeloan.model.network.response.RazorSuccessResponse
import com.peltador.homeloan.model.network.response.ReKycResponse
import com.peltador.homeloan.model.network.response.ResultItemResponse
import com.peltador.homeloan.model.network.response.SendOtpResponse
import com.peltador.homeloan.model.network.response.SlidersResponse
import com.peltador.homeloan.model.network.response.SolarTopUpResponse
import com.peltador.homeloan.model.network.response.SpinTheWheelResponse
import com.peltador.homeloan.model.network.response.TranchResponce
import com.peltador.homeloan.model.network.response.TrueFalseResponse2
import com.peltador.homeloan.model.network.response.UpdateAddressResponse
import com.peltador.homeloan.model.network.response.UserDetail
import com.peltador.homeloan.model.network.response.UserTypeResponse
import com.peltador.homeloan.model.network.response.ValidCrifDataResponse
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Every endpoint the app calls, on whichever base URL the Retrofit that created it was built with.
 *
 * Path convention: each method is `api/<methodName>` relative to its base URL; names that stand for
 * the same endpoint share the first name's path (getLoanDetails, downloadDocument, sendOtp,
 * verifyOtp, applyNow, applyNowWithToken, getLoanList, downloadInterestCertificate). Reads are GET,
 * anything that creates or changes something is POST. Plain values go in the query string, objects
 * as a JSON body, files as the multipart part "file". The customer's token is the Authorization
 * header; partner credentials are the headers X-Client-Id / X-Client-Secret, a single key X-Api-Key.
 * Downloads take the full or base-relative URL the server handed out.
 */
@JvmSuppressWildcards
interface LoanApiService {

    // Start-up and landing screen

    @GET("api/getMixpanelKey")
    fun getMixpanelKey(): Call<MixPanelResponse>

    /**
     * Sends no token and no parameters, so every call issues the same request; only the server's
     * answer varies.
     */
    @GET("api/getSystemConfig")
    fun getSystemConfig(): Call<SystemConfigResponse>

    /**
     * A null versionCode or signature is dropped from the query rather than sent empty, and the
     * payload inside Data is typed Any, so callers must inspect it themselves.
     */
    @GET("api/checkAppVersion")
    fun checkAppVersion(@Query("versionCode") versionCode: String?, @Query("signature") signature: String?): Call<Data<Any>>

    /**
     * The token goes into Authorization exactly as passed, with no scheme prefix added, and a null
     * token leaves the header out; the reply model is shared with getEnabledPaymentGateways.
     */
    @GET("api/getBotConfig")
    fun getBotConfig(@Header("Authorization") token: String?, @Query("type") type: String?): Call<GatewayParentResponse>

    /**
     * The reply is a bare array, read straight into an ArrayList rather than into a wrapper
     * object.
     */
    @GET("api/getBanners")
    fun getBanners(@Header("Authorization") token: String?): Call<ArrayList<ResultItemResponse>>

    /**
     * Returns the same VideoResponse model as getVideoLinkDetails, so a field change in that model
     * affects both calls.
     */
    @GET("api/getVideos")
    fun getVideos(@Header("Authorization") token: String?): Call<VideoResponse>

    /**
     * A POST with no body: the token travels only in the query string, and no Authorization header
     * is sent.
     */
    @POST("api/registerFcmToken")
    fun registerFcmToken(@Query("fcmToken") fcmToken: String?): Call<FCMResponse>

    /**
     * Both values ride in the query string of a GET, so they appear in the request URL; a null one
     * is left out.
     */
    @GET("api/checkSms")
    fun checkSms(@Query("mobile") mobile: String?, @Query("uniqueCode") uniqueCode: String?): Call<Data<Any>>

    /**
     * Sends only the type and no token, unlike acceptTermsCondition, which sends the same type
     * together with a token.
     */
    @GET("api/getTermsAndConditions")
    fun getTermsAndConditions(@Query("type") type: String?): Call<PreLoginTermAndCondition>

    /**
     * Its CustomerFeedback reply model is shared with updateProfile, uploadImage, the email OTP
     * calls and the loan switch calls.
     */
    @POST("api/acceptTermsCondition")
    fun acceptTermsCondition(@Query("type") type: String?, @Header("Authorization") token: String?): Call<CustomerFeedback>

    /**
     * UserDetail becomes the JSON body; Kotlin callers cannot pass null for it, and the token
     * rides alongside as a header.
     */
    @POST("api/updateCustomerDetails")
    fun updateCustomerDetails(@Body userDetail: UserDetail, @Header("Authorization") token: String?): Call<CustomerDetailResponse>

    /**
     * Looks the rating up by mobile number alone, without a token.
     */
    @GET("api/getRating")
    fun getRating(@Query("mobile") mobile: String?): Call<GetRatingResponse>

    /**
     * No Authorization header is sent; the SaveRatingRequest body is all the request carries.
     */
    @POST("api/saveRating")
    fun saveRating(@Body request: SaveRatingRequest): Call<RatingResponseSave>

    // OTP: the lender's own gateway (unusedApi, loanApi) and 2factor (twoFactorApi)

    @POST("api/sendOtp")
    fun sendOtp(@Query("mobile") mobile: String?, @Query("template") template: String?): Call<OTPResponse>

    /**
     * The session id and entered code travel as query values on a bodiless POST, and the outcome
     * is read from OTPResponse like the other OTP calls.
     */
    @POST("api/verifyOtp")
    fun verifyOtp(@Query("sessionId") sessionId: String?, @Query("otp") otp: String?): Call<OTPResponse>

    @POST("api/sendOtp")
    fun getOtpDetailForTemplate(@Query("mobile") mobile: String?, @Query("template") template: String?): Call<OTPResponse>

    @POST("api/verifyOtp")
    fun verifyOtpDetail(@Query("sessionId") sessionId: String?, @Query("otp") otp: String?): Call<OTPResponse>

    /**
     * The key is a header while mobile and template are query values; Retrofit matches by
     * annotation, so the order of parameters here has no effect on the request.
     */
    @POST("api/sendAutoGenOtp")
    fun sendAutoGenOtp(@Query("mobile") mobile: String?, @Header("X-Api-Key") apiKey: String?, @Query("template") template: String?): Call<OTPResponse>

    /**
     * Carries a session id and code like verifyOtp, but also sends the X-Api-Key header.
     */
    @POST("api/verifyOtpSms")
    fun verifyOtpSms(@Query("sessionId") sessionId: String?, @Query("otp") otp: String?, @Header("X-Api-Key") apiKey: String?): Call<OTPResponse>

    // Login and password

    @GET("api/checkUserType")
    fun checkUserType(@Query("mobile") mobile: String?): Call<UserTypeResponse>

    /**
     * checkCred and loginSignUp send the same LoginSignUpRequest body, and both answer with
     * LoginSignUpResponse.
     */
    @POST("api/checkCred")
    fun checkCred(@Body request: LoginSignUpRequest): Call<LoginSignUpResponse>

    /**
     * The credentials go in the JSON body rather than the query, so they do not appear in the
     * request URL.
     */
    @POST("api/loginWithPassword")
    fun loginWithPassword(@Body request: LoginWithPasswordRequest): Call<LoginSignUpResponse>

    /**
     * Sends no token; the reply model is the one loginWithPassword and setUpPassword also return.
     */
    @POST("api/loginSignUp")
    fun loginSignUp(@Body request: LoginSignUpRequest): Call<LoginSignUpResponse>

    /**
     * Unlike the other password calls, this one sends both a body and the Authorization token.
     */
    @POST("api/setUpPassword")
    fun setUpPassword(@Body request: SetUpPasswordRequest, @Header("Authorization") token: String?): Call<LoginSignUpResponse>

    /**
     * Answers with the generic CommanResponse, not the LoginSignUpResponse that setUpPassword
     * returns.
     */
    @POST("api/changePassword")
    fun changePassword(@Body request: ChangePasswordRequest, @Header("Authorization") token: String?): Call<CommanResponse>

    // Leads and applications

    @POST("api/applyNow")
    fun createLead(@Body request: ApplyNowRequest): Call<CreateLeadResponse>

    /**
     * Same ApplyNowRequest body as createLead, plus the token header.
     */
    @POST("api/applyNowWithToken")
    fun createLeadLoggedIn(@Body request: ApplyNowRequest, @Header("Authorization") token: String?): Call<CreateLeadResponse>

    @POST("api/applyNow")
    fun applyNow(@Body request: ApplyNowRequest): Call<CreateLeadResponse>

    @POST("api/applyNowWithToken")
    fun applyNowWithToken(@Body request: ApplyNowRequest, @Header("Authorization") token: String?): Call<CreateLeadResponse>

    /**
     * ApplyNowRequest is also the body for referral leads and top-ups, so a field added to it is
     * sent by all six calls that take it.
     */
    @POST("api/submitReferralLead")
    fun submitReferralLead(@Body request: ApplyNowRequest, @Header("Authorization") token: String?): Call<CreateLeadResponse>

    @POST("api/createLoanTopUp")
    fun createLoanTopUp(@Body request: ApplyNowRequest, @Header("Authorization") token: String?): Call<CreateLeadResponse>

    /**
     * The reply parses into TrueFalseResponse2, a model no other call here uses.
     */
    @POST("api/checkNumber")
    fun checkNumber(@Header("Authorization") token: String?, @Body request: NumberCheck): Call<TrueFalseResponse2>

    /**
     * The pin code is sent as a String, so any leading zero is kept; a null value drops the
     * parameter.
     */
    @GET("api/getLocalityByPinCode")
    fun getLocalityByPinCode(@Query("pinCode") pinCode: String?): Call<LocalityAddressResponse>

    /**
     * InnerSlidersResponse differs from the SlidersResponse of getCustomerSliders and the
     * ImageSliderResponse of getOfferBanners, so the three are not interchangeable.
     */
    @GET("api/getInnerSliders")
    fun getInnerSliders(@Header("Authorization") token: String?): Call<InnerSlidersResponse>

    /**
     * The text is sent as the value of a query parameter literally named query.
     */
    @GET("api/getLocations")
    fun getLocations(@Query("query") query: String?): Call<LocationPropertyResponse>

    /**
     * No lead id is passed; the Authorization header is the only input.
     */
    @GET("api/getLeadStatus")
    fun getLeadStatus(@Header("Authorization") token: String?): Call<LeadStatusResponse>

    /**
     * Partner credentials go in two headers, and a null id or secret leaves that header out
     * entirely; the reply is a bare array read into List<LeadResponse>.
     */
    @GET("api/getLeadsByApplication")
    fun getLeadsByApplication(@Header("X-Client-Id") clientId: String?, @Header("X-Client-Secret") clientSecret: String?, @Query("applicationNumber") applicationNumber: String?): Call<List<LeadResponse>>

    /**
     * Only the token is sent, so nothing in the request chooses whose referrals come back apart
     * from it.
     */
    @GET("api/getReferralList")
    fun getReferralList(@Header("Authorization") token: String?): Call<RefralListsResponse>

    // Credit score (CreditScoreActivity): the bureau report of the form's applicant, after the OTP
    @POST("api/validCrifData")
    fun validCrifData(@Body request: ValidCrifDataRequest): Call<ValidCrifDataResponse>

    /**
     * Same credential headers as getLeadsByApplication, keyed here by loanNumber instead of
     * applicationNumber.
     */
    @GET("api/getPeltadorPlusLead")
    fun getPeltadorPlusLead(@Header("X-Client-Id") clientId: String?, @Header("X-Client-Secret") clientSecret: String?, @Query("loanNumber") loanNumber: String?): Call<List<PeltadorPlusLeadResponse>>

    /**
     * The body is a JSON array of update requests, but the reply is a single object, not a list.
     */
    @POST("api/updatePeltadorPlusLead")
    fun updatePeltadorPlusLead(@Header("X-Client-Id") clientId: String?, @Header("X-Client-Secret") clientSecret: String?, @Body body: List<PeltadorPlusUpdateRequest>): Call<PeltadorPlusUpdateResponse>

    /**
     * The headers here pair X-Client-Id with X-Api-Key, not X-Client-Secret; both the request and
     * the reply are arrays.
     */
    @POST("api/createSolarTopUpLead")
    fun createSolarTopUpLead(@Body body: ArrayList<ApplyTopUpSolarRequest>, @Header("X-Client-Id") clientId: String?, @Header("X-Api-Key") apiKey: String?): Call<ArrayList<SolarTopUpResponse>>

    /**
     * isPd is a nullable Boolean: true or false is sent as that word, and null drops the
     * parameter.
     */
    @POST("api/createTranche")
    fun createTranche(@Header("X-Client-Id") clientId: String?, @Header("X-Api-Key") apiKey: String?, @Query("isPd") isPd: Boolean?, @Body body: TreanchCaseRequest): Call<TranchResponce>

    // Customer, loans and documents

    @GET("api/getCustomerDetails")
    fun getCustomerDetails(@Header("Authorization") token: String?, @Query("type") type: Int, @Query("source") source: String?): Call<CustomerDetailsResponse>

    @GET("api/getCustomerSliders")
    fun getCustomerSliders(@Header("Authorization") token: String?): Call<SlidersResponse>

    @GET("api/getOfferBanners")
    fun getOfferBanners(@Header("Authorization") token: String?): Call<ImageSliderResponse>

    @GET("api/getVideoLinkDetails")
    fun getVideoLinkDetails(@Header("Authorization") token: String?): Call<VideoResponse>

    /**
     * Sends both a token and a mobile number; either may be null, in which case that header or
     * query value is left out.
     */
    @GET("api/getLoanList")
    fun getLoanList(@Header("Authorization") token: String?, @Query("mobile") mobile: String?, @Query("source") source: String?): Call<LoanListsResponse>

    @GET("api/getLoanList")
    fun getLoanListNew(@Header("Authorization") token: String?, @Query("mobile") mobile: String?, @Query("source") source: String?): Call<LoanListsResponse>

    /**
     * Three methods build this same request, so an edit to the path or parameters must be made to
     * all three to keep them equal.
     */
    @GET("api/getLoanDetails")
    fun getLoanDetails(@Header("Authorization") token: String?, @Query("accountNo") accountNo: String?): Call<LoanObjResponse>

    @GET("api/getLoanDetails")
    fun fetchLoanDetails(@Header("Authorization") token: String?, @Query("accountNo") accountNo: String?): Call<LoanObjResponse>

    @GET("api/getLoanDetails")
    fun getLoanDetail(@Header("Authorization") token: String?, @Query("accountNo") accountNo: String?): Call<LoanObjResponse>

    /**
     * loanId and accountNo are both optional query values, and whichever is null is not sent.
     */
    @GET("api/getProfile")
    fun getProfile(@Header("Authorization") token: String?, @Query("loanId") loanId: String?, @Query("accountNo") accountNo: String?): Call<ProfileDetails>

    /**
     * Profile changes travel as a JSON body with the token, and the reply is the shared
     * CustomerFeedback model.
     */
    @POST("api/updateProfile")
    fun updateProfile(@Body request: UpdateProfileRequest, @Header("Authorization") token: String?): Call<CustomerFeedback>

    @Multipart
    @POST("api/uploadImage")
    fun uploadImage(@Part file: MultipartBody.Part, @Header("Authorization") token: String?): Call<CustomerFeedback>

    /**
     * The email address rides in the query string of a bodiless POST, next to the token header.
     */
    @POST("api/sendEmailOtp")
    fun sendEmailOtp(@Header("Authorization") token: String?, @Query("email") email: String?): Call<CustomerFeedback>

    /**
     * Sends the email again alongside the code, both as query values.
     */
    @POST("api/submitEmailOtp")
    fun submitEmailOtp(@Header("Authorization") token: String?, @Query("email") email: String?, @Query("otp") otp: String?): Call<CustomerFeedback>

    /**
     * loanId is a non-null Int, so it is always present in the query, unlike the optional String
     * values elsewhere.
     */
    @POST("api/changeLoanId")
    fun changeLoanId(@Header("Authorization") token: String?, @Query("loanId") loanId: Int): Call<CustomerFeedback>

    /**
     * Shaped like changeLoanId, and loanAccountId is likewise always sent because an Int cannot be
     * null.
     */
    @POST("api/changeLoanAccount")
    fun changeLoanAccount(@Header("Authorization") token: String?, @Query("loanAccountId") loanAccountId: Int): Call<CustomerFeedback>

    /**
     * The only call returning UpdateCustomerDetailResponse; ChangeMobileNumberRequest goes as the
     * body.
     */
    @POST("api/submitChangeMobileRequest")
    fun submitChangeMobileRequest(@Header("Authorization") token: String?, @Body request: ChangeMobileNumberRequest): Call<UpdateCustomerDetailResponse>

    /**
     * Needs no token; the device id and type join the mobile number in the query.
     */
    @POST("api/fetchLeadOtp")
    fun fetchLeadOtp(@Query("mobile") mobile: String?, @Query("deviceId") deviceId: String?, @Query("type") type: String?): Call<SendOtpResponse>

    /**
     * Replies with SendOtpResponse like fetchLeadOtp, not with the OTPResponse of the other OTP
     * calls.
     */
    @POST("api/verifyLeadOtp")
    fun verifyLeadOtp(@Query("leadDetails") leadDetails: String?, @Query("otp") otp: String?): Call<SendOtpResponse>

    /**
     * Data<String> wraps a plain string payload, the same wrapper uploadNotifyFile returns.
     */
    @POST("api/registerComplaint")
    fun registerComplaint(@Header("Authorization") token: String?, @Body request: ComplaintRequest): Call<Data<String>>

    /**
     * LoanCase is the JSON body and the reply is CreateCaseResponse, while getLoanCases below
     * returns a bare array of CaseRequestResponse.
     */
    @POST("api/createLoanCase")
    fun createLoanCase(@Body loanCase: LoanCase, @Header("Authorization") token: String?): Call<CreateCaseResponse>

    @GET("api/getLoanCases")
    fun getLoanCases(@Header("Authorization") token: String?, @Query("loanNo") loanNo: String?): Call<ArrayList<CaseRequestResponse>>

    /**
     * Uses partner credentials rather than a customer token, sending an array of
     * UpdateAddressRequest and getting an array of UpdateAddressResponse back.
     */
    @POST("api/submitCaseRequest")
    fun submitCaseRequest(@Header("X-Client-Id") clientId: String?, @Header("X-Client-Secret") clientSecret: String?, @Body body: ArrayList<UpdateAddressRequest>): Call<ArrayList<UpdateAddressResponse>>

    /**
     * The Kotlin names encryptionId and encryptionPass do not matter; Retrofit sends the values
     * under the header names in the annotations.
     */
    @GET("api/getRekycUrl")
    fun getRekycUrl(@Header("X-Client-Id") encryptionId: String?, @Header("X-Client-Secret") encryptionPass: String?, @Query("mobile") mobile: String?): Call<ReKycResponse>

    /**
     * Call<Any> leaves the reply untyped: the caller gets whatever object the converter builds and
     * must inspect it.
     */
    @POST("api/saveReKyc")
    fun saveReKyc(@Header("X-Client-Id") encryptionId: String?, @Header("X-Client-Secret") encryptionPass: String?, @Body body: ArrayList<SaveReKycRequest>): Call<Any>

    @GET("api/getChargesDocuments")
    fun getChargesDocuments(@Header("Authorization") token: String?): Call<ChargesDocumentsResponse>

    /**
     * The reply is parsed into DownloadDocResponce rather than handed over as raw bytes like
     * downloadFile.
     */
    @GET("api/downloadDocument")
    fun downloadDocument(@Query("type") type: String?, @Query("loanId") loanId: String?, @Query("accountNo") accountNo: String?, @Header("Authorization") token: String?): Call<DownloadDocResponce>

    @GET("api/downloadDocument")
    fun downloadLoanDocument(@Query("type") type: String?, @Query("loanId") loanId: String?, @Query("accountNo") accountNo: String?, @Header("Authorization") token: String?): Call<DownloadDocResponce>

    /**
     * fromDate and toDate are plain strings sent as given; Retrofit applies no date format, so the
     * caller must already use the one the server reads.
     */
    @GET("api/downloadInterestCertificate")
    fun downloadInterestCertificate(@Query("loanId") loanId: String?, @Query("fromDate") fromDate: String?, @Query("toDate") toDate: String?, @Query("accountNo") accountNo: String?, @Header("Authorization") token: String?): Call<DownloadDocResponce>

    @GET("api/downloadInterestCertificate")
    fun getInterestCertificate(@Query("loanId") loanId: String?, @Query("fromDate") fromDate: String?, @Query("toDate") toDate: String?, @Query("accountNo") accountNo: String?, @Header("Authorization") token: String?): Call<DownloadDocResponce>

    /**
     * Takes the same five values as downloadInterestCertificate but sends them to a separate
     * provisional path.
     */
    @GET("api/downloadProvisionalInterestCertificate")
    fun downloadProvisionalInterestCertificate(@Query("loanId") loanId: String?, @Query("fromDate") fromDate: String?, @Query("toDate") toDate: String?, @Query("accountNo") accountNo: String?, @Header("Authorization") token: String?): Call<DownloadDocResponce>

    /**
     * Every value sits in the query of a bodiless POST; NearestBranchResponse is also the reply
     * model of getNearestBranch and the two WhatsApp calls.
     */
    @POST("api/requestInsurancePolicy")
    fun requestInsurancePolicy(@Header("Authorization") token: String?, @Query("loanNo") loanNo: String?, @Query("type") type: String?): Call<NearestBranchResponse>

    @GET
    fun downloadFile(@Url url: String?): Call<ResponseBody>

    /**
     * Like downloadFile but with the Authorization header; ResponseBody is the raw stream, which
     * the caller must close after reading.
     */
    @GET
    fun downloadCrmImage(@Url url: String?, @Header("Authorization") token: String?): Call<ResponseBody>

    /**
     * Keyed by accountNo, while the outstanding, cheque and disbursal tranche calls nearby take
     * loanNo.
     */
    @GET("api/getEmiDues")
    fun getEmiDues(@Header("Authorization") token: String?, @Query("accountNo") accountNo: String?): Call<EmiResponse>

    @GET("api/getEmiOutstanding")
    fun getEmiOutstanding(@Header("Authorization") token: String?, @Query("loanNo") loanNo: String?): Call<LoanDpdResponse>

    @GET("api/getUnreleasedCheques")
    fun getUnreleasedCheques(@Header("Authorization") token: String?, @Query("loanNo") loanNo: String?): Call<UnreleasedChequeResponse>

    /**
     * Tranche details use partner credentials and return a bare array, unlike
     * getDisbursalTranches, which uses the customer token.
     */
    @GET("api/getTrancheDetails")
    fun getTrancheDetails(@Header("X-Client-Id") clientId: String?, @Header("X-Client-Secret") clientSecret: String?, @Query("accountNo") accountNo: String?): Call<ArrayList<GetTrancheResponse>>

    /**
     * The reply is a single DisburasalTranchResponse object rather than a list.
     */
    @GET("api/getDisbursalTranches")
    fun getDisbursalTranches(@Query("loanNo") loanNo: String?, @Header("Authorization") token: String?): Call<DisburasalTranchResponse>

    /**
     * The reply type is marked nullable, so a successful call may still yield a null body, and
     * callers must check for it.
     */
    @GET("api/getDocumentPending")
    fun getDocumentPending(@Header("Authorization") token: String?, @Query("loanNo") loanNo: String?): Call<IncompleteEWIResponse?>

    /**
     * Looked up by mobile number alone, without any token.
     */
    @GET("api/getWhatsAppStatus")
    fun getWhatsAppStatus(@Query("mobile") mobile: String?): Call<NearestBranchResponse>

    /**
     * All four values go in the query of a bodiless POST, and any that is null is left out of the
     * URL.
     */
    @POST("api/whatsAppOptIn")
    fun whatsAppOptIn(@Query("mobile") mobile: String?, @Query("action") action: String?, @Query("mode") mode: String?, @Query("type") type: String?): Call<NearestBranchResponse>

    // PD automation (ViewModelPDAutomation)

    @GET("api/getPendingDocuments")
    fun getPendingDocuments(@Header("Authorization") token: String?, @Query("loanId") loanId: String?): Call<DocumentPending>

    /**
     * Keyed by loanId, like getPendingDocuments, while the other PD calls take a caseId.
     */
    @GET("api/getBankDetail")
    fun getBankDetail(@Header("Authorization") token: String?, @Query("loanId") loanId: String?): Call<BankDetailResponse>

    /**
     * The payload arrives inside the generic Data wrapper, typed PartialDetailsModel.
     */
    @GET("api/getImageLatLong")
    fun getImageLatLong(@Header("Authorization") token: String?, @Query("caseId") caseId: String?, @Query("type") type: String?): Call<Data<PartialDetailsModel>>

    @GET("api/getPdCaseDetail")
    fun getPdCaseDetail(@Header("Authorization") token: String?, @Query("caseId") caseId: String?): Call<PdstatusResponse>

    /**
     * savePdData and uploadNirmanImage both send a PartialUpdateModel body and get the same type
     * back wrapped in Data.
     */
    @POST("api/savePdData")
    fun savePdData(@Header("Authorization") token: String?, @Body request: PartialUpdateModel): Call<Data<PartialUpdateModel>>

    @POST("api/uploadNirmanImage")
    fun uploadNirmanImage(@Header("Authorization") token: String?, @Body request: PartialUpdateModel): Call<Data<PartialUpdateModel>>

    /**
     * Multipart like uploadImage, but the reply is Data<String> instead of CustomerFeedback.
     */
    @Multipart
    @POST("api/uploadNotifyFile")
    fun uploadNotifyFile(@Part file: MultipartBody.Part, @Header("Authorization") token: String?): Call<Data<String>>

    // Branches

    @GET("api/getBranchLocator")
    fun getBranchLocator(@Header("Authorization") token: String?): Call<BranchLocatorResponse>

    /**
     * Latitude and longitude are sent as strings, so their decimal format is whatever the caller
     * produced.
     */
    @GET("api/getNearestBranch")
    fun getNearestBranch(@Header("Authorization") token: String?, @Query("latitude") latitude: String?, @Query("longitude") longitude: String?): Call<NearestBranchResponse>

    // Gamification

    @GET("api/getGamificationPoints")
    fun getGamificationPoints(@Header("Authorization") token: String?): Call<GamificationPointsResponse>

    /**
     * leadId is optional; a null one drops the query value.
     */
    @GET("api/getGamificationLeadDetails")
    fun getGamificationLeadDetails(@Header("Authorization") token: String?, @Query("leadId") leadId: String?): Call<GamificationLeadDeatilsResponse>

    @GET("api/getFaqAndTips")
    fun getFaqAndTips(@Header("Authorization") token: String?): Call<FAQAndTipsToEarn>

    /**
     * points is a non-null Int and always sent, while activity is a nullable String that is
     * dropped when null.
     */
    @POST("api/saveGemification")
    fun saveGemification(@Query("activity") activity: String?, @Query("points") points: Int, @Header("Authorization") token: String?): Call<SpinTheWheelResponse>

    // Payments

    @GET("api/getEnabledPaymentGateways")
    fun getEnabledPaymentGateways(@Header("Authorization") token: String?): Call<GatewayParentResponse>

    /**
     * Sends the token and one JSON body; the reply model EasebuzzInitialteResponse is used by no
     * other call.
     */
    @POST("api/initiatePayment")
    fun initiatePayment(@Header("Authorization") token: String?, @Body request: EasebuzzInitiateLinkRequest): Call<EasebuzzInitialteResponse>

    @POST("api/confirmEasebuzzPayment")
    fun confirmEasebuzzPayment(@Header("Authorization") token: String?, @Body request: EasebuzzRequest): Call<EasebuzzResponse>

    /**
     * Five optional query strings plus the token; paymentDate and orderId go into the URL of this
     * POST, not into a body.
     */
    @POST("api/getPropertyPaper")
    fun getPropertyPaper(@Query("loanNo") loanNo: String?, @Query("type") type: String?, @Query("code") code: String?, @Query("paymentDate") paymentDate: String?, @Query("orderId") orderId: String?, @Header("Authorization") token: String?): Call<PropertyPaperRequestResponse>

    /**
     * createRazorPayOrder and confirmRazorPaySuccess each send the token and a JSON body:
     * RazorDetail here and FinalRazor in the second.
     */
    @POST("api/createRazorPayOrder")
    fun createRazorPayOrder(@Header("Authorization") token: String?, @Body request: RazorDetail): Call<RazorResponse>

    @POST("api/confirmRazorPaySuccess")
    fun confirmRazorPaySuccess(@Header("Authorization") token: String?, @Body request: FinalRazor): Call<RazorSuccessResponse>
}
