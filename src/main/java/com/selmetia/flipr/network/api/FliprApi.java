/*
 * Declares the app's backend HTTP calls as a Retrofit interface. Each method maps to one verb and
 * relative path: @Path values fill URL segments, @Query values go into the query string, and @Body
 * objects are serialized by the configured converter. Every method returns an RxJava 1 Observable,
 * so a request is sent only when subscribed, and its parsed reply or error reaches the observer.
 * Methods typed Void drop the response body and signal only success or failure. Relative paths
 * resolve against the base URL of the Retrofit instance that builds the implementation, and the
 * interface itself holds no state.
 */
package com.selmetia.flipr.network.api;

import com.selmetia.flipr.model.AddDevice;
import com.selmetia.flipr.model.AddShare;
import com.selmetia.flipr.model.AdditionalAlertCheck;
import com.selmetia.flipr.model.Alert;
import com.selmetia.flipr.model.AnalysRDetails;
import com.selmetia.flipr.model.Contacts;
import com.selmetia.flipr.model.CurrentMeasure;
import com.selmetia.flipr.model.Device;
import com.selmetia.flipr.model.EquipmentCategory;
import com.selmetia.flipr.model.ExpertView;
import com.selmetia.flipr.model.FliprAIObj;
import com.selmetia.flipr.model.HubEquipment;
import com.selmetia.flipr.model.ManualEntryData;
import com.selmetia.flipr.model.MetricDaily;
import com.selmetia.flipr.model.MetricHourly;
import com.selmetia.flipr.model.ModifyRawData;
import com.selmetia.flipr.model.ModuleResume;
import com.selmetia.flipr.model.MultiPlaceType;
import com.selmetia.flipr.model.MultiPlaces;
import com.selmetia.flipr.model.NewModule;
import com.selmetia.flipr.model.NewStrip;
import com.selmetia.flipr.model.NewUserDetails;
import com.selmetia.flipr.model.Notification;
import com.selmetia.flipr.model.Offset;
import com.selmetia.flipr.model.PlacePool;
import com.selmetia.flipr.model.Pool;
import com.selmetia.flipr.model.PoolValue;
import com.selmetia.flipr.model.Product;
import com.selmetia.flipr.model.PurchaseData;
import com.selmetia.flipr.model.RawData;
import com.selmetia.flipr.model.ResetPassword;
import com.selmetia.flipr.model.SendMeasure;
import com.selmetia.flipr.model.Shape;
import com.selmetia.flipr.model.Share;
import com.selmetia.flipr.model.Stock;
import com.selmetia.flipr.model.Thresholds;
import com.selmetia.flipr.model.TimelineData;
import com.selmetia.flipr.model.TimelinePost;
import com.selmetia.flipr.model.TimelineType;
import com.selmetia.flipr.model.TrackRDetails;
import com.selmetia.flipr.model.UpdateAccount;
import com.selmetia.flipr.model.UpdatePassword;
import com.selmetia.flipr.model.User;
import com.selmetia.flipr.model.WaterBalance;
import com.selmetia.flipr.model.WaterLevel;
import com.selmetia.flipr.model.request.AddPlanning;
import com.selmetia.flipr.model.request.NewName;
import com.selmetia.flipr.model.response.HttpBooleanResponse;
import com.selmetia.flipr.model.response.HttpResponse;
import com.selmetia.flipr.model.response.HttpResponsePassword;
import com.selmetia.flipr.model.response.HubResponse;
import com.selmetia.flipr.model.response.SignInResponse;
import com.selmetia.flipr.model.response.SubscriptionData;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * This is the Retrofit interface describing the Flipr API.
 */
public interface FliprApi {

    /**
     * Posts the whole User as JSON and parses only a generic HttpResponse, whereas signUpNew
     * parses a User back.
     */
    @POST("accounts")
    Observable<HttpResponse> signUp(@Body User user);

    @GET("accounts")
    Observable<User> getUser();

    /**
     * The details go in the body, but the password travels as the NewPass query parameter.
     */
    @PUT("accounts/All")
    Observable<User> signUpNew(@Body NewUserDetails newUserDetails, @Query("NewPass") String userPassword);

    /**
     * Email and language both go in the query string, and the request has no body.
     */
    @POST("accounts/new")
    Observable<HttpResponsePassword> signUpWithEmail(@Query("email") String mail, @Query("lang") String language);

    @FormUrlEncoded
    @POST("oauth2/token")
    Observable<SignInResponse> signIn(@Field("username") String mail,
                                      @Field("password") String password,
                                      @Field("grant_type") String grantType);

    @POST("pwd")
    Observable<Void> forgotPassword(@Body ResetPassword resetPassword);

    @PUT("pwd")
    Observable<HttpResponse> updatePassword(@Body UpdatePassword passwordUpdate);

    /**
     * No id is passed in path, query or body, so no argument here picks the account.
     */
    @DELETE("accounts")
    Observable<Void> deleteAccount();

    /**
     * Shares PUT accounts with updateAccount, but sends a free-form string map and parses only a
     * status, so the caller chooses the keys.
     */
    @PUT("accounts")
    Observable<HttpResponse> updateLang(@Body HashMap<String,String> hashMap);


    /**
     * Same verb and path as updateLang, but the body is a typed UpdateAccount and the reply is
     * parsed as a User.
     */
    @PUT("accounts")
    Observable<User> updateAccount(@Body UpdateAccount userDetails);

    /**
     * The token is sent as the Token query parameter, with no body.
     */
    @PUT("accounts/UpdateTokenDevice")
    Observable<HttpResponse> updateToken(@Query("Token") String token);

    /**
     * Asks, by email in the query string, whether that account is activated; the answer arrives
     * wrapped in HttpBooleanResponse.
     */
    @GET("accounts/isActivated")
    Observable<HttpBooleanResponse> emailActivation(@Query("email") String mail);

    /**
     * The module serial fills the path, and the pool goes as the body; the reply is parsed as a
     * Pool.
     */
    @POST("pools/{serial}")
    Observable<Pool> addPool(@Body Pool pool, @Path("serial") String serial);

    @PUT("modules/modifRaw")
    Observable<RawData> putModifyRawData(@Body ModifyRawData modifyRawData);

    /**
     * The serial fills one path segment, and the version string becomes the Version query
     * parameter.
     */
    @PUT("modules/{serial}/UpdateSoftwareVersion")
    Observable<HttpResponse> updateSoftwareVersion(@Path("serial") String serial, @Query("Version") String versionNumber);

    @PUT("modules/{serial}/UpdateStartFirmwareUpgrade")
    Observable<HttpResponse> updateStartSoftware(@Path("serial") String serial);

    @GET("modules")
    Observable<List<com.selmetia.flipr.model.Module>> getModules();

    /**
     * The place id is a String query parameter here, while most place endpoints take it as a path
     * segment. The reply is parsed straight into a RealmList of NewModule.
     */
    @GET("modules/ListPlaceModules")
    Observable<RealmList<NewModule>> getModuleSerial(@Query("idPlace") String idPlace);

    /**
     * AnalysR and ControlR settings both parse into AnalysRDetails, while TrackR settings use
     * TrackRDetails.
     */
    @GET("modules/{serial}/AnalysR/settings")
    Observable<AnalysRDetails> analysRSettings(@Path("serial") String serial);

    @GET("modules/{serial}/TrackR/settings")
    Observable<TrackRDetails> settingsTrackR(@Path("serial") String serial);

    @GET("modules/{serial}/ControlR/settings")
    Observable<AnalysRDetails> controlRSettings(@Path("serial") String serial);

    /**
     * getFliprAI and acceptTermsConditions differ in verb and in path case, fliprAI against
     * fliprAi. Both send the language as l.
     */
    @GET("fliprAI")
    Observable<FliprAIObj> getFliprAI(@Query("l") String language);

    @POST("fliprAi/conditions")
    Observable<FliprAIObj> acceptTermsConditions(@Query("l") String language);


    /**
     * Three methods PUT a raw String body to fliprAI/tchat. This one adds no query parameters,
     * sendFliprAIDiscussion adds previousMes, and sendFliprAIContext adds placeId, so the requests
     * differ only in their query string.
     */
    @PUT("fliprAI/tchat")
    Observable<FliprAIObj> sendFliprAIQA(@Body String normalQuestion);

    /**
     * previousMes is a Boolean. When it is null, Retrofit leaves the parameter out, and the
     * request then matches sendFliprAIQA.
     */
    @PUT("fliprAI/tchat")
    Observable<FliprAIObj> sendFliprAIDiscussion(@Query("previousMes") Boolean previous, @Body String discussionQuestion);

    /**
     * placeId is a primitive int, so it is always sent; for example, 12 gives
     * fliprAI/tchat?placeId=12.
     */
    @PUT("fliprAI/tchat")
    Observable<FliprAIObj> sendFliprAIContext(@Query("placeId") int placeId, @Body String context);

    /**
     * DELETE on the same chat path; the language still goes as l.
     */
    @DELETE("fliprAI/tchat")
    Observable<FliprAIObj> deleteChat(@Query("l") String language);

    /**
     * Posts with no body and parses no reply; only completion or error reaches the caller.
     */
    @POST("fliprAi/{placeId}/analyse")
    Observable<Void> generateAiAnalysis(@Path("placeId") Integer placeId);

    /**
     * The POST and GET share one path. The POST sends no body, and the GET reads the WaterBalance
     * in language l.
     */
    @POST("place/waterBalance/{placeId}")
    Observable<WaterBalance> postWaterBalanceAnalysis(@Path("placeId") Integer placeId);

    @GET("place/waterBalance/{placeId}")
    Observable<WaterBalance> getWaterBalanceAnalysis(@Path("placeId") Integer placeId, @Query("l") String language);

    /**
     * Parsed as a raw ResponseBody, so no converter touches the PNG bytes, and the caller must
     * read and close the stream. The query string is fixed in the annotation; only placeId varies,
     * so 7 gives 7.png followed by that fixed query.
     */
    @GET("{placeId}.png?st=2024-04-19T09%3A23%3A26Z&se=2029-12-31T17%3A23%3A26Z&si=appsMobile&spr=https&sv=2022-11-02&sr=c&sig=YOUR_SAS_SIGNATURE")
    Observable<ResponseBody> loadWaterBalanceImage(@Path("placeId") Integer placeId);


    /**
     * getAllDevicesGateway hits the same path with an int type query parameter, while this method
     * omits the parameter.
     */
    @GET("modules/AllDevices")
    Observable<ArrayList<Device>> getAllDevices();


    @GET("modules/AllDevices")
    Observable<ArrayList<Device>> getAllDevicesGateway(@Query("type") int type);

    @POST("modules/activateTrackR/{placeId}")
    Observable<Void> addTrackR(@Path("placeId") Integer placeId);

    /**
     * addStrip posts a NewStrip body, while defaultStrip posts no body to the place-specific path.
     */
    @POST("place/newStrip")
    Observable<Void> addStrip(@Body NewStrip newStrip);

    @POST("place/newStrip/{placeId}")
    Observable<Void> defaultStrip(@Path("placeId") Integer placeId);

    /**
     * addDevice and addModule both post to modules/activate and parse a Module; they differ only
     * in the body type serialized.
     */
    @POST("modules/activate")
    Observable<com.selmetia.flipr.model.Module> addDevice(@Body AddDevice device);

    @POST("modules/activate")
    Observable<com.selmetia.flipr.model.Module> addModule(@Body com.selmetia.flipr.model.Module module);

    @POST("modules/activateGateway/{Serial}")
    Observable<com.selmetia.flipr.model.Module> addGateway(@Path("Serial") String gateWaySerial);

    @POST("modules/ManualEntry")
    Observable<Void> addManualEntry(@Body ManualEntryData manualEntryData);

    /**
     * Pool serves as both the body and the reply type for places.
     */
    @POST("place")
    Observable<Pool> addPlace(@Body Pool place);

    /**
     * The body maps strings to raw Lists, so element types are whatever the caller puts in, and
     * Gson serializes each by its runtime type.
     */
    @POST("place/{placeId}/equipments")
    Observable<Void> updatePlaceEquipments(@Path("placeId") int idPlace, @Body HashMap<String, List> listHashMap);

    /**
     * Body comes first and id second. Order doesn't matter to Retrofit, because each parameter is
     * bound by its annotation.
     */
    @PUT("place/{id}")
    Observable<Pool> updatePlace(@Body Pool place, @Path("id") int idPlace);

    /**
     * Place ids are Strings here but ints in updatePlace and getExpertViewDetails; Retrofit turns
     * either into the same path text.
     */
    @DELETE("place/{id}")
    Observable<Void> deletePlace(@Path("id") String idPlace);

    @GET("place/{id}")
    Observable<PlacePool> getPlaceInfo(@Path("id") String idPlace, @Query("l") String lang);

    @GET("place/{id}/ExpertView")
    Observable<ExpertView> getExpertViewDetails(@Path("id") Integer idPlace);

    @GET("place")
    Observable<ArrayList<MultiPlaces>> getMultiPlaces();

    /**
     * The seven lookups from here to getSituations all parse lists of Shape and take only the
     * language l; just the path differs.
     */
    @GET("place/shapes")
    Observable<ArrayList<Shape>> getShapes(@Query("l") String language);

    @GET("place/coatings")
    Observable<ArrayList<Shape>> getCoatings(@Query("l") String language);

    @GET("place/treatment")
    Observable<ArrayList<Shape>> getTreatment(@Query("l") String language);

    @GET("place/filtrations")
    Observable<ArrayList<Shape>> getFiltration(@Query("l") String language);

    @GET("place/integration")
    Observable<ArrayList<Shape>> getIntegrations(@Query("l") String language);

    @GET("place/modes")
    Observable<ArrayList<Shape>> getModes(@Query("l") String language);

    @GET("place/locations")
    Observable<ArrayList<Shape>> getSituations(@Query("l") String language);

    @GET("place/types")
    Observable<ArrayList<MultiPlaceType>> getPlaces(@Query("l") String language);

    /**
     * Share endpoints take the place id as a String path segment.
     */
    @GET("place/{placeId}/shares")
    Observable<List<Share>> getSharesInfo(@Path("placeId") String idPlace);

    @POST("place/{placeId}/shares")
    Observable<Void> addShare(@Path("placeId") String idPlace, @Body AddShare shareInfo);

    @POST("place/{placeId}/shares/accept")
    Observable<Void> acceptInvitation(@Path("placeId") String idPlace, @Body AddShare shareInfo);

    @PUT("place/{placeId}/shares")
    Observable<Void> updateShare(@Path("placeId") String idPlace, @Body AddShare shareInfo);

    /**
     * The share to remove is chosen by the email query parameter, and there is no body.
     */
    @DELETE("place/{placeId}/shares")
    Observable<Void> deleteShare(@Path("placeId") String idPlace, @Query("email") String email);

    /**
     * The hub serial and the equipment code are both path segments, and there is no body.
     */
    @POST("hub/{serial}/Equipment/Add/{codeEquipmentpool}")
    Observable<Void> postHubEquipment(@Path("serial") String serial, @Path("codeEquipmentpool") String idEquipmentHub);

    /**
     * When serial is null, Retrofit drops the query parameter, and the request becomes a bare GET
     * pools.
     */
    @GET("pools")
    Observable<List<Pool>> getPools(@Query("serial") String serial);

    @GET("pools/{poolId}/equipments")
    Observable<List<EquipmentCategory.Equipment>> getPoolEquipments(@Path("poolId") int idPool);

    @GET("place/{placeId}/equipments")
    Observable<List<EquipmentCategory.Equipment>> getPlaceEquipments(@Path("placeId") int idPlace);

    @DELETE("place/{placeId}/equipment/{equipmentId}")
    Observable<Void> deletePlaceEquipments(@Path("placeId") int idPlace,@Path("equipmentId") int idEquipment);

    /**
     * Place logs follow the same pattern as the pool logs further down: GET lists them, POST sends
     * a TimelinePost, and PUT and DELETE address one log by a long id.
     */
    @GET("place/{placeId}/Log")
    Observable<List<TimelineData>> getPlaceTimelineData(@Path("placeId") int idPlace);

    @POST("place/{placeId}/Log")
    Observable<Void> postPlaceTimelineData(@Path("placeId") int idPlace, @Body TimelinePost timelinePost);

    @PUT("place/{placeId}/Log/{logId}")
    Observable<Void> putPlaceTimelineData(@Path("placeId") int idPlace, @Path("logId") long idLog, @Body TimelinePost timelinePost);

    @DELETE("place/{placeId}/Log/{logId}")
    Observable<Void> deletePlaceTimelineData(@Path("placeId") int idPlace, @Path("logId") long idLog);


    @PUT("pools/{poolId}")
    Observable<Pool> updatePool(@Path("poolId") int idPool, @Body Pool user);

    /**
     * The trailing slash is kept as written, so this URL ends in equipments/, unlike
     * updatePlaceEquipments.
     */
    @PUT("pools/{poolId}/equipments/")
    Observable<Void> updatePoolEquipments(@Path("poolId") int idPool, @Body HashMap<String, List> listHashMap);


    @POST("pools/{poolId}/waterlevel")
    Observable<Void> addWaterlevel(@Path("poolId") int idPool, @Body WaterLevel waterLevel);

    /**
     * Water level ids are Strings, while pool ids are ints.
     */
    @DELETE("pools/{poolId}/waterlevel/{Id}")
    Observable<Void> deleteWaterlevel(@Path("poolId") int idPool, @Path("Id") String idWaterlevel);

    @GET("pools/{poolId}/waterlevel")
    Observable<List<WaterLevel>> getWaterlevel(@Path("poolId") int idPool);

    @GET("pools/equipments")
    Observable<List<EquipmentCategory>> getEquipments();

    @GET("pools/log/types")
    Observable<List<TimelineType>> getTimelineTypes();

    @GET("pools/{poolId}/Log")
    Observable<List<TimelineData>> getTimelineData(@Path("poolId") int idPool);

    @POST("pools/{poolId}/Log")
    Observable<Void> postTimelineData(@Path("poolId") int idPool, @Body TimelinePost timelinePost);

    @PUT("pools/{poolId}/Log/{logId}")
    Observable<Void> putTimelineData(@Path("poolId") int idPool, @Path("logId") long idLog, @Body TimelinePost timelinePost);

    @DELETE("pools/{poolId}/Log/{logId}")
    Observable<Void> deleteTimelineData(@Path("poolId") int idPool, @Path("logId") long idLog);

    /**
     * Everything after pools/ comes from one argument. Since encoded is not set, Retrofit
     * percent-encodes any slash in it, so the value fills only one segment.
     */
    @GET("pools/{path}")
    Observable<List<PoolValue>> getPoolValues(@Path("path") String path);

    @POST("maintenance/chemical")
    Observable<Void> addProduct(@Body Product product);

    @PUT("maintenance/chemical/{productId}")
    Observable<Void> updateProduct(@Path("productId") int idProduct, @Body Product product);

    /**
     * addProduct and addProduct2 post the same body to paths that differ only in the case of
     * chemical.
     */
    @POST("maintenance/Chemical")
    Observable<Void> addProduct2(@Body Product product);

    /**
     * Looks up products by the ean query parameter.
     */
    @GET("maintenance/chemical")
    Observable<List<Product>> getProduct(@Query("ean") String ean);

    @GET("maintenance/brand")
    Observable<List<Product.Brand>> getBrand();

    @GET("maintenance/type")
    Observable<List<Product.ProductType>> getProductTypes();

    @GET("maintenance/conditioning")
    Observable<List<Product.Conditioning>> getConditioning();

    @GET("maintenance/applicationmethod")
    Observable<List<Product.ApplicationMethod>> getApplicationMethodList();

    /**
     * Units and dose units are listed per conditioning id, one of the ids returned by
     * getConditioning.
     */
    @GET("maintenance/conditioning/{conditioningId}/Units")
    Observable<List<Product.ConditioningUnit>> getConditioningUnit(@Path("conditioningId") int idConditioning);

    @GET("maintenance/conditioning/{conditioningId}/DosageUnits")
    Observable<List<Product.DoseUnit>> getDoseUnit(@Path("conditioningId") int idConditioning);

    @GET("pools/{poolId}/stock")
    Observable<List<Stock>> getStocks(@Path("poolId") int idPool);

    /**
     * Stock is written as a Product body with a trailing slash on the path, but getStocks reads it
     * back as Stock objects.
     */
    @POST("pools/{poolId}/stock/")
    Observable<Void> addStock(@Path("poolId") int idPool, @Body Product stock);

    @DELETE("pools/{poolId}/stock/{stockId}")
    Observable<Void> deleteStock(@Path("poolId") int idPool, @Path("stockId") int idStock);

    @PUT("pools/{poolId}/stock/{stockId}")
    Observable<Void> editStock(@Path("poolId") int idPool, @Path("stockId") int idStock, @Body Product stock);

    @GET("hub/pool/{poolId}/AllHubs")
    Observable<ArrayList<HubEquipment>> getAllHubs(@Path("poolId") int poolId);

    @GET("hub/Place/{placeId}/AllHubs")
    Observable<ArrayList<HubEquipment>> getAllHubsPlace(@Path("placeId") int placeId);

    /**
     * Parses the AddPlanning wrapper, the same class addPlannings sends, so plannings read from a
     * hub share the JSON shape of those posted to it.
     */
    @GET("hub/{serial}/GetPlannings")
    Observable<AddPlanning> getHubPlannings(@Path("serial") String serial);


    /**
     * The NewName body is serialized with its name under the key NameEquipment.
     */
    @PUT("hub/{serial}/Equipment/Name")
    Observable<Void> renameHub(@Path("serial") String serial, @Body NewName newName);

    /**
     * The planning id goes in the idPlanning query parameter after a trailing slash. A null id
     * drops the parameter, leaving the request without an id.
     */
    @DELETE("hub/{serial}/DeleteSinglePlanning/")
    Observable<Void> deletePlanning(@Path("serial") String serial, @Query("idPlanning") Integer idPlanning);

    @POST("hub/{serial}/AddPlannings")
    Observable<Void> addPlannings(@Path("serial") String serial,@Body AddPlanning listPlanning);

    /**
     * The module_id placeholder is filled from the argument named serial.
     */
    @GET("modules/{module_id}/NewResume")
    Observable<ModuleResume> getModuleResume(@Path("module_id") String serial);

    @GET("modules/{module_id}/Thresholds")
    Observable<Thresholds> getModuleThresholds(@Path("module_id") String moduleId);

    @PUT("modules/{module_id}/Thresholds")
    Observable<Thresholds> putModuleThresholds(@Path("module_id") String moduleId, @Body Thresholds thresholdsInfo);

    @PUT("accounts/notifications")
    Observable<Notification> putNotification(@Body Notification notificationInfo);

    /**
     * Parses a bare JSON boolean, not a wrapper object.
     */
    @GET("accounts/controls/announcement/check")
    Observable<Boolean> checkAnnouncements();

    @PUT("accounts/controls/announcement/{AnnouncementId}")
    Observable<Void> updateAnnouncements(@Path("AnnouncementId") Integer announcementId);

    @GET("accounts/notifications")
    Observable<Notification> getNotification();

    @GET("place/{placeId}/additionnalAlerts")
    Observable<AdditionalAlertCheck> checkAdditionalAlerts(@Path("placeId") Integer placeId);

    @GET("modules/{module_id}/DefaultThresholds")
    Observable<Thresholds> getDefaultModuleThresholds(@Path("module_id") String serial);

    @DELETE("modules/{serial}")
    Observable<Void> deleteModule(@Path("serial") String serial);

    @PUT("modules/{serial}/offset")
    Observable<HttpResponse> updateOffset(@Path("serial") String serial, @Body Offset offset);

    /**
     * The 72 here and the 730 in getDailyMetrics are fixed in the paths, so callers choose only
     * the module.
     */
    @GET("modules/{module_id}/survey/lastHours/72")
    Observable<List<MetricHourly>> getHourlyMetrics(@Path("module_id") String moduleId);

    @GET("modules/{module_id}/survey/statsPerDays/730")
    Observable<List<MetricDaily>> getDailyMetrics(@Path("module_id") String moduleId);

    @GET("modules/{module_id}/survey/last")
    Observable<CurrentMeasure> getModuleLastMetrics(@Path("module_id") String moduleId);

    /**
     * sendMetrics posts a measure with no place, while sendNewMetrics posts the same body type to
     * a place-specific path.
     */
    @POST("callback/bluetooth")
    Observable<Void> sendMetrics(@Body SendMeasure sendMeasure);

    @POST("callback/newBluetooth/{placeId}")
    Observable<Void> sendNewMetrics(@Body SendMeasure sendMeasure, @Path("placeId") Integer placeId);

    @GET("modules/{module_id}/alerts")
    Observable<List<Alert>> getAlerts(@Path("module_id") String moduleId);

    /**
     * postponed is a Boolean query parameter that is left out when null. getAllAlerts takes the
     * same parameters but parses a list.
     */
    @GET("place/{placeId}/currentAlert")
    Observable<Alert> getCurrentAlert(@Path("placeId") String idPlace, @Query("l") String lang, @Query("postponed") Boolean postponed);

    @GET("place/{place_id}/allAlerts")
    Observable<List<Alert>> getAllAlerts(@Path("place_id") String idPlace, @Query("l") String lang, @Query("postponed") Boolean postponed);

    /**
     * The place and alert ids are both path segments, and there is no body.
     */
    @PUT("place/{placeId}/{alertId}/done")
    Observable<Void> doneAlert(@Path("placeId") String idPlace, @Path("alertId") String idAlert);

    /**
     * hours is an int query parameter; for example, 24 gives alerts/postpone?hours=24.
     */
    @POST("place/{placeId}/alerts/postpone")
    Observable<Void> postponeAlert(@Path("placeId") String idPlace, @Query("hours") int hours);

    @POST("place/{placeId}/alerts/activate")
    Observable<Void> activateAlert(@Path("placeId") Integer idPlace);


    @GET("place/{placeId}/contacts")
    Observable<List<Contacts>> getContactsInfo(@Path("placeId") String idPlace);

    /**
     * stockNotification, stripNotification and calibNotification are bodiless PUTs that differ
     * only in the last path segment: stock, strip or calib.
     */
    @PUT("place/{placeId}/postpone/stock")
    Observable<Void> stockNotification(@Path("placeId") Integer idPlace);

    @PUT("place/{placeId}/postpone/strip")
    Observable<Void> stripNotification(@Path("placeId") Integer idPlace);

    @PUT("place/{placeId}/postpone/calib")
    Observable<Void> calibNotification(@Path("placeId") Integer idPlace);

    @PUT("accounts/ReactivateNotifications")
    Observable<Void> reactivationNotification(@Query("notification") Boolean reactivation);

    @GET("accounts/subscription/service/user")
    Observable<ArrayList<SubscriptionData>> getPurchaseResponse();

    /**
     * addPurchase and addFliprPlusPurchase build identical requests, so choosing either sends the
     * same thing.
     */
    @POST("accounts/subscription/Android")
    Observable<Void> addPurchase(@Body PurchaseData purchaseData);

    @POST("accounts/subscription/Android")
    Observable<Void> addFliprPlusPurchase(@Body PurchaseData purchaseData);

    @POST("modules/{serial}/defaultCalibration")
    Observable<Void> resetCalibration(@Path("serial") String serial);

    /**
     * behavior fills a path segment, and the reply is a HubResponse; getAutoSentence reads the
     * same type with a GET on hub/serial/state.
     */
    @PUT("hub/{serial}/mode/{behavior}")
    Observable<HubResponse> switchHubModeState(@Path("serial") String serial, @Path("behavior") String behavior);

    @GET("hub/{serial}/state")
    Observable<HubResponse> getAutoSentence(@Path("serial") String serial);

    /**
     * The Boolean state fills the path as true or false. A null value makes Retrofit throw instead
     * of sending.
     */
    @POST("hub/{serial}/Manual/{state}")
    Observable<Void> switchHubManualState(@Path("serial") String serial, @Path("state") Boolean state);

    /**
     * The serial and the place id are both String path segments, and there is no body.
     */
    @POST("modules/force/{serial}/{placeId}")
    Observable<Void> takeControlDevice(@Path("serial") String serial,@Path("placeId") String placeId);

}
