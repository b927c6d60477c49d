/*
 * Wraps the app's REST API behind one helper: each public method hands its arguments to a Retrofit
 * service and returns the RxJava Observable that service builds, so no HTTP call starts until a
 * caller subscribes. Construction wires the services, which live in static fields shared by every
 * instance. init(String) builds two main services over an OkHttp client that adds the saved bearer
 * token, and a forecast service over a client without it; init1 builds a separate service for the
 * water balance image host. The two Gson setups differ only in whether Date fields carry a zone
 * offset, so the service field a wrapper calls decides its date format. A wrapper reaches a null
 * service unless the init that builds its field has already run in this process.
 */
package com.selmetia.flipr.network;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.selmetia.flipr.R;
import com.selmetia.flipr.app.App;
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
import com.selmetia.flipr.model.Hour;
import com.selmetia.flipr.model.HubEquipment;
import com.selmetia.flipr.model.ManualEntryData;
import com.selmetia.flipr.model.MetricDaily;
import com.selmetia.flipr.model.MetricHourly;
import com.selmetia.flipr.model.ModifyRawData;
import com.selmetia.flipr.model.Module;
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
import com.selmetia.flipr.model.Weather;
import com.selmetia.flipr.model.request.AddPlanning;
import com.selmetia.flipr.model.request.NewName;
import com.selmetia.flipr.model.response.HttpBooleanResponse;
import com.selmetia.flipr.model.response.HttpResponse;
import com.selmetia.flipr.model.response.HttpResponsePassword;
import com.selmetia.flipr.model.response.HubResponse;
import com.selmetia.flipr.model.response.SignInResponse;
import com.selmetia.flipr.model.response.SubscriptionData;
import com.selmetia.flipr.network.api.FliprApi;
import com.selmetia.flipr.network.api.ForecastApi;
import com.selmetia.flipr.util.SPUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.realm.RealmList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

/**
 * Instances hold only mRetrofit and user; every service and client field is static, so building a
 * new helper with either constructor rewires the calls made through helpers created earlier.
 */
public class RetrofitHelper {

    /**
     * Main API service, built by getApiService, so its Date values use the zone-offset pattern;
     * most wrappers go through it, and it stays null until init(String) runs.
     */
    private static FliprApi sFliprApiService;
    /**
     * Same API interface, base URL and token-bearing client as sFliprApiService, but built by
     * getApiService1, whose Date pattern has no zone offset; the module, device, gateway and water
     * balance analysis wrappers use it.
     */
    private static FliprApi sFliprApiService1;
    /**
     * Built only by init1, against the water balance image host and over the client without an
     * Authorization header; loadWaterBalanceImage is the one wrapper that calls it, so a no-arg
     * helper must have been constructed before that call.
     */
    private static FliprApi sFliprApiService2;
    /**
     * Forecast service over the token-free client; getWeather supplies its API key as a call
     * argument instead of a header.
     */
    private static ForecastApi sForecatApiService;
    /**
     * Holds the client built most recently by initOkHttp or initOkHttp1; each getApiService call
     * binds whatever client sits here at that moment, so replacing it later leaves services
     * already built unchanged.
     */
    private static OkHttpClient sOkHttpClient;
    /**
     * Overwritten by every getApiService and getApiService1 call, so after init(String) it holds
     * the forecast Retrofit and after init1 the water balance image one, never the main API's.
     */
    public Retrofit mRetrofit;
    User user = App.getCurrentUser();

    /**
     * Touches only sFliprApiService2 and sOkHttpClient; the main and forecast services stay as an
     * earlier init(String) left them, or stay null.
     */
    public RetrofitHelper() {
        init1();
    }

    /**
     * Builds the main services, over a client that sends the stored token, and the forecast
     * service, over one without it.
     */
    public RetrofitHelper(String baseUrl) {
        init(baseUrl);
    }


    /**
     * Order matters here: the token client must sit in sOkHttpClient while both main services are
     * built, and initOkHttp1 may replace it only afterwards, because each Retrofit keeps the
     * client it was given at build time. Swapping the steps would send the token to the forecast
     * host and strip it from the main API.
     */
    public void init(String baseUrl) {
        initOkHttp();
        String forecastBaseUrl = App.getAppComponent().getContext().getString(R.string.forecast_base_url);
        sFliprApiService = getApiService(baseUrl, FliprApi.class);

        // Same base URL and client as the line above; only the Date pattern differs, because
        // getApiService1 builds it.
        sFliprApiService1 = getApiService1(baseUrl, FliprApi.class);

        // This service uses a client without the Authorization header, so forecast requests do
        // not carry the bearer token.
        initOkHttp1();
        sForecatApiService = getApiService(forecastBaseUrl, ForecastApi.class);
    }

    /**
     * The token-free client is built first, so the water balance image service never sends an
     * Authorization header; the host comes from the water_bal_image_api_host string resource
     * rather than from a caller.
     */
    public void init1() {
        initOkHttp1();
        sFliprApiService2 = getApiService1(App.getAppComponent().getContext().getString(R.string.water_bal_image_api_host), FliprApi.class);
    }

    /**
     * The token is read from SPUtil once, here, and captured by the interceptor, so a token saved
     * later reaches requests only after init(String) builds a new client.
     */
    private void initOkHttp() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        final String token = SPUtil.getToken(App.getAppComponent().getContext());



        httpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                Request request = original.newBuilder()
                        .addHeader("User-Agent", getUserAgent())
                        .addHeader("Authorization", "bearer " + token)
                        .addHeader("Accept-Language", Locale.getDefault().getLanguage().toString())
                        .build();
                return chain.proceed(request);
            }
        });



        // Connect, read and write each get 120 seconds, well above OkHttp's 10-second default, so
        // a stalled request can leave a subscriber waiting up to two minutes per phase before
        // onError.
        httpClientBuilder.connectTimeout(120, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(120, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(120, TimeUnit.SECONDS);

        sOkHttpClient = httpClientBuilder.build();
    }

    /**
     * Same interceptor as initOkHttp minus the Authorization header; the forecast service and the
     * water balance image service are built on this client.
     */
    private void initOkHttp1() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        httpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                Request request = original.newBuilder()
                        .addHeader("User-Agent", getUserAgent())
                        .addHeader("Accept-Language", Locale.getDefault().getLanguage().toString())
                        .build();
                return chain.proceed(request);
            }
        });


        httpClientBuilder.connectTimeout(120, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(120, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(120, TimeUnit.SECONDS);

        sOkHttpClient = httpClientBuilder.build();
    }

    /**
     * Gson writes Date fields with a trailing RFC 822 zone offset such as +0200 after the seconds
     * and tries that pattern first when reading. The adapter from
     * RxJavaCallAdapterFactory.create() runs the call on the subscribing thread, so callers choose
     * threads with subscribeOn and observeOn.
     */
    private <T> T getApiService(String baseUrl, Class<T> clazz) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create();

        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(sOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        return mRetrofit.create(clazz);
    }

    /**
     * Identical to getApiService except that the Date pattern stops at the seconds: Date fields
     * are written without a zone offset, and the device's default time zone applies when reading
     * them.
     */
    private <T> T getApiService1(String baseUrl, Class<T> clazz) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();

        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(sOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        return mRetrofit.create(clazz);
    }

    /**
     * Builds a browser-style string from the OS release, the default locale, the manufacturer and
     * model joined with no separator, and the app label and versionName. For Android 13 with
     * locale fr_FR it begins "Mozilla/5.0 (Linux; Android 13; fr_FR; ". If a package lookup
     * throws, version stays empty and the string ends in "/".
     */
    private String getUserAgent() {
        ApplicationInfo ai = null;
        String version = "";
        try {
            ai = App.getInstance().getPackageManager().getApplicationInfo(App.getInstance().getPackageName(), PackageManager.GET_META_DATA);
            version = App.getInstance().getPackageManager().getPackageInfo(App.getInstance().getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        String applicationName = App.getInstance().getPackageManager().getApplicationLabel(ai).toString();
        String osVersion = Build.VERSION.RELEASE;
        String model = Build.MANUFACTURER + Build.MODEL;
        String region = Locale.getDefault().toString();

        return "Mozilla/5.0 (Linux; Android " + osVersion + "; " + region + "; " + model + ") " + applicationName + "/" + version;
    }

    /**
     * Each wrapper from here on forwards its arguments unchanged and returns the service's
     * Observable as is: nothing is sent until subscription, and each new subscriber repeats the
     * HTTP call.
     */
    public Observable<User> signUpNew(NewUserDetails user, String home) {
        return sFliprApiService.signUpNew(user, home);
    }

    public Observable<HttpResponse> signUp(User user) {
        return sFliprApiService.signUp(user);
    }

    public Observable<HttpResponsePassword> signUpWithEmail(String userId, String op) {
        return sFliprApiService.signUpWithEmail(userId, op);
    }

    public Observable<HttpBooleanResponse> emailActivation(String token) {
        return sFliprApiService.emailActivation(token);
    }

    public Observable<HttpResponse> updateLang(HashMap<String, String> language) {
        return sFliprApiService.updateLang(language);
    }

    public Observable<HttpResponse> updateStartSoftware(String id) {
        return sFliprApiService.updateStartSoftware(id);
    }

    public Observable<HttpResponse> updateSoftwareVersion(String id, String version) {
        return sFliprApiService.updateSoftwareVersion(id, version);
    }

    public Observable<HttpResponse> updateToken(String token) {
        return sFliprApiService.updateToken(token);
    }

    public Observable<ArrayList<MultiPlaces>> multiPlaceList() {
        return sFliprApiService.getMultiPlaces();
    }


    public Observable<RealmList<NewModule>> getModuleSerial(String serialNumber) {
        return sFliprApiService.getModuleSerial(serialNumber);
    }

    /**
     * The third argument is fixed to "password", so callers supply only the credentials. The
     * SignInResponse is not stored here, so the token client keeps its old token until a new one
     * is saved where SPUtil.getToken reads it and init(String) runs again.
     */
    public Observable<SignInResponse> signIn(String username, String password) {
        return sFliprApiService.signIn(username, password, "password");
    }

    public Observable<User> getUser() {
        return sFliprApiService.getUser();
    }


    public Observable<Notification> getNotification() {
        return sFliprApiService.getNotification();
    }

    public Observable<Notification> putNotification(Notification notifications) {
        return sFliprApiService.putNotification(notifications);
    }

    /**
     * Wrappers typed Observable<Void> carry no usable body; a caller learns of success only by the
     * stream completing without an error.
     */
    public Observable<Void> forgotPassword(ResetPassword resetPassword) {
        return sFliprApiService.forgotPassword(resetPassword);
    }

    public Observable<Void> deleteAccount() {
        return sFliprApiService.deleteAccount();
    }

    public Observable<User> updateAccount(UpdateAccount updateAccount) {
        return sFliprApiService.updateAccount(updateAccount);
    }

    public Observable<HttpResponse> updatePassword(UpdatePassword updatePassword) {
        return sFliprApiService.updatePassword(updatePassword);
    }

    /**
     * The wrappers from getModules through addGateway use sFliprApiService1, so their Date fields
     * follow the zone-less pattern; addStrip and the metric and threshold calls after it return to
     * sFliprApiService.
     */
    public Observable<List<Module>> getModules() {
        return sFliprApiService1.getModules();
    }

    public Observable<Module> addModule(Module module) {
        return sFliprApiService1.addModule(module);
    }

    public Observable<Module> addDevice(AddDevice newDevice) {
        return sFliprApiService1.addDevice(newDevice);
    }
    public Observable<Module> addGateway(String gateway) {
        return sFliprApiService1.addGateway(gateway);
    }

    public Observable<Void> addStrip(NewStrip newStrip) {
        return sFliprApiService.addStrip(newStrip);
    }

    public Observable<CurrentMeasure> getModuleLastMetrics(String moduleId) {
        return sFliprApiService.getModuleLastMetrics(moduleId);
    }

    public Observable<ModuleResume> getModuleResume(String moduleId) {
        return sFliprApiService.getModuleResume(moduleId);
    }

    public Observable<Thresholds> getModuleThresholds(String moduleId) {
        return sFliprApiService.getModuleThresholds(moduleId);
    }

    public Observable<Thresholds> putModuleThresholds(String moduleId, Thresholds thresholds) {
        return sFliprApiService.putModuleThresholds(moduleId, thresholds);
    }

    /**
     * Returns the same Thresholds type as getModuleThresholds, so its result is type-compatible
     * with the body putModuleThresholds sends.
     */
    public Observable<Thresholds> getDefaultModuleThresholds(String moduleId) {
        return sFliprApiService.getDefaultModuleThresholds(moduleId);
    }

    public Observable<RawData> putModifyRawData(ModifyRawData modifyRawData) {
        return sFliprApiService.putModifyRawData(modifyRawData);
    }

    public Observable<Void> setResetCalibration(String moduleId) {
        return sFliprApiService.resetCalibration(moduleId);
    }

    public Observable<Void> sendMetrics(SendMeasure measure) {
        return sFliprApiService.sendMetrics(measure);
    }

    /**
     * Unlike sendMetrics, this also takes the module id, as a nullable Integer forwarded without a
     * check.
     */
    public Observable<Void> sendNewMetrics(SendMeasure measure, Integer module_id) {
        return sFliprApiService.sendNewMetrics(measure, module_id);
    }

    public Observable<List<Alert>> getAlerts(String moduleId) {
        return sFliprApiService.getAlerts(moduleId);
    }

    public Observable<Void> doneAlert(String valueId, String alertId) {
        return sFliprApiService.doneAlert(valueId, alertId);
    }

    public Observable<Void> postHubEquipment(String hubId, String hubName) {
        return sFliprApiService.postHubEquipment(hubId, hubName);
    }

    /**
     * getAllHubs is keyed by pool id and getAllHubsPlace by place id; both return the same
     * HubEquipment list type.
     */
    public Observable<ArrayList<HubEquipment>> getAllHubs(Integer pool_id) {
        return sFliprApiService.getAllHubs(pool_id);
    }

    public Observable<ArrayList<HubEquipment>> getAllHubsPlace(Integer place_id) {
        return sFliprApiService.getAllHubsPlace(place_id);
    }

    public Observable<Void> switchHubManualState(String hubId, Boolean manualState) {
        return sFliprApiService.switchHubManualState(hubId, manualState);
    }

    public Observable<HubResponse> switchHubModeState(String hubId, String mode) {
        return sFliprApiService.switchHubModeState(hubId, mode);
    }

    public Observable<AddPlanning> getHubPlannings(String hubId) {
        return sFliprApiService.getHubPlannings(hubId);
    }

    public Observable<Void> renameHub(String hubId, NewName newName) {
        return sFliprApiService.renameHub(hubId, newName);
    }

    public Observable<HubResponse> getAutoSentence(String hubId) {
        return sFliprApiService.getAutoSentence(hubId);
    }

    public Observable<Void> deletePlanning(String hubId, Integer planningId) {
        return sFliprApiService.deletePlanning(hubId, planningId);
    }

    public Observable<Void> deleteModule(String moduleId) {
        return sFliprApiService.deleteModule(moduleId);
    }

    public Observable<AnalysRDetails> analysRSettings(String moduleId) {
        return sFliprApiService.analysRSettings(moduleId);
    }

    public Observable<AnalysRDetails> controlRSettings(String moduleId) {
        return sFliprApiService.controlRSettings(moduleId);
    }

    public Observable<Void> addPlannings(String Planing_id, AddPlanning addPlanning) {
        return sFliprApiService.addPlannings(Planing_id, addPlanning);
    }

    public Observable<List<Pool>> getPools(String placeId) {
        return sFliprApiService.getPools(placeId);
    }

    public Observable<List<PoolValue>> getPoolValues(String poolId) {
        return sFliprApiService.getPoolValues(poolId);
    }

    public Observable<Pool> addPool(Pool pool, String placeId) {
        return sFliprApiService.addPool(pool, placeId);
    }

    public Observable<Pool> addPlace(Pool pool) {
        return sFliprApiService.addPlace(pool);
    }

    /**
     * The argument order is (body, id) here but (id, body) in updatePool; each wrapper forwards
     * its arguments in the order it receives them.
     */
    public Observable<Pool> updatePlace(Pool pool, int poolId) {
        return sFliprApiService.updatePlace(pool, poolId);
    }

    public Observable<PlacePool> getPlaceInfo(String poolId, String id) {
        return sFliprApiService.getPlaceInfo(poolId, id);
    }

    public Observable<List<Share>> getSharesInfo(String placeId) {
        return sFliprApiService.getSharesInfo(placeId);
    }

    public Observable<List<Contacts>> getContactsInfo(String placeId) {
        return sFliprApiService.getContactsInfo(placeId);
    }

    public Observable<Void> deletePlace(String placeId) {
        return sFliprApiService.deletePlace(placeId);
    }

    public Observable<Pool> updatePool(int poolId, Pool pool) {
        return sFliprApiService.updatePool(poolId, pool);
    }

    public Observable<List<WaterLevel>> getWaterlevel(int poolId) {
        return sFliprApiService.getWaterlevel(poolId);
    }

    public Observable<Void> addWaterlevel(int poolId, WaterLevel waterLevel) {
        return sFliprApiService.addWaterlevel(poolId, waterLevel);
    }

    public Observable<Void> deleteWaterlevel(int poolId, String eventId) {
        return sFliprApiService.deleteWaterlevel(poolId, eventId);
    }

    public Observable<List<TimelineType>> getTimelineTypes() {
        return sFliprApiService.getTimelineTypes();
    }

    /**
     * Each timeline operation below comes in a pool-keyed and a place-keyed form with otherwise
     * identical arguments; timeline entry ids are long, while pool and place ids are int.
     */
    public Observable<List<TimelineData>> getTimelineData(int poolId) {
        return sFliprApiService.getTimelineData(poolId);
    }

    public Observable<List<TimelineData>> getPlaceTimelineData(int placeId) {
        return sFliprApiService.getPlaceTimelineData(placeId);
    }

    public Observable<Void> postTimelineData(int poolId, TimelinePost timelinePost) {
        return sFliprApiService.postTimelineData(poolId, timelinePost);
    }

    public Observable<Void> postPlaceTimelineData(int placeId, TimelinePost timelinePost) {
        return sFliprApiService.postPlaceTimelineData(placeId, timelinePost);
    }

    public Observable<Void> putTimelineData(int poolId, long timeLineId, TimelinePost timelinePost) {
        return sFliprApiService.putTimelineData(poolId, timeLineId, timelinePost);
    }

    public Observable<Void> putPlaceTimelineData(int placeId, long timeLineId, TimelinePost timelinePost) {
        return sFliprApiService.putPlaceTimelineData(placeId, timeLineId, timelinePost);
    }

    public Observable<Void> deleteTimelineData(int poolId, long timeLineId) {
        return sFliprApiService.deleteTimelineData(poolId, timeLineId);
    }

    public Observable<Void> deletePlaceTimelineData(int placeId, long timeLineId) {
        return sFliprApiService.deletePlaceTimelineData(placeId, timeLineId);
    }

    public Observable<List<Stock>> getStocks(int poolId) {
        return sFliprApiService.getStocks(poolId);
    }

    /**
     * addStock and editStock send a Product body, not a Stock, although getStocks returns Stock
     * items.
     */
    public Observable<Void> addStock(int poolId, Product products) {
        return sFliprApiService.addStock(poolId, products);
    }

    public Observable<Void> editStock(int poolId, int stockId, Product stocks) {
        return sFliprApiService.editStock(poolId, stockId, stocks);
    }

    public Observable<Void> deleteStock(int poolId, int stockId) {
        return sFliprApiService.deleteStock(poolId, stockId);
    }

    public Observable<List<Product>> getProduct(String placeId) {
        return sFliprApiService.getProduct(placeId);
    }

    public Observable<Void> addProduct(Product product) {
        return sFliprApiService.addProduct(product);
    }

    public Observable<Void> updateProduct(int productId, Product product) {
        return sFliprApiService.updateProduct(productId, product);
    }

    public Observable<Void> addPurchase(PurchaseData purchaseData) {
        return sFliprApiService.addPurchase(purchaseData);
    }

    public Observable<Void> addProduct2(Product product) {
        return sFliprApiService.addProduct2(product);
    }

    /**
     * Lookup lists of Product's nested types; getConditioningUnit and getDoseUnit take an int key
     * that is forwarded unchanged.
     */
    public Observable<List<Product.ProductType>> getProductTypes() {
        return sFliprApiService.getProductTypes();
    }

    public Observable<List<Product.ApplicationMethod>> getApplicationMethodList() {
        return sFliprApiService.getApplicationMethodList();
    }


    public Observable<List<Product.Brand>> getBrand() {
        return sFliprApiService.getBrand();
    }

    public Observable<List<Product.Conditioning>> getConditioning() {
        return sFliprApiService.getConditioning();
    }

    public Observable<List<Product.ConditioningUnit>> getConditioningUnit(int conditioning) {
        return sFliprApiService.getConditioningUnit(conditioning);
    }

    public Observable<List<Product.DoseUnit>> getDoseUnit(int doseUnit) {
        return sFliprApiService.getDoseUnit(doseUnit);
    }

    public Observable<List<MetricHourly>> getHourlyMetrics(String moduleId) {
        return sFliprApiService.getHourlyMetrics(moduleId);
    }

    public Observable<List<MetricDaily>> getDailyMetrics(String moduleId) {
        return sFliprApiService.getDailyMetrics(moduleId);
    }

    public Observable<List<EquipmentCategory>> getEquipments() {
        return sFliprApiService.getEquipments();
    }

    public Observable<List<EquipmentCategory.Equipment>> getPoolEquipments(int poolId) {
        return sFliprApiService.getPoolEquipments(poolId);
    }

    public Observable<List<EquipmentCategory.Equipment>> getPlaceEquipments(int placeId) {
        return sFliprApiService.getPlaceEquipments(placeId);
    }

    /**
     * The equipments map is forwarded unchanged; its List values are raw, so the compiler checks
     * nothing about their elements, and the place variant below works the same way.
     */
    public Observable<Void> updatePoolEquipments(int poolId, HashMap<String, List> equipments) {
        return sFliprApiService.updatePoolEquipments(poolId, equipments);
    }

    public Observable<Void> updatePlaceEquipments(int placeId, HashMap<String, List> equipments) {
        return sFliprApiService.updatePlaceEquipments(placeId, equipments);
    }

    public Observable<Void> deletePlaceEquipments(int placeId, int equipmentId) {
        return sFliprApiService.deletePlaceEquipments(placeId, equipmentId);
    }

    /**
     * The key is read from string resources on every call and passed as an argument; the request
     * travels over the token-free client, so the bearer token never reaches the forecast host.
     */
    public Observable<Weather> getWeather(double latitude, double longitude) {

        final String forecastApiKey = App.getAppComponent().getContext().getString(R.string.forecast_api_key);
        return sForecatApiService.getWeather(forecastApiKey, latitude, longitude);
    }

    public Observable<ArrayList<MultiPlaceType>> getPlaces(String place) {
        return sFliprApiService.getPlaces(place);
    }

    public Observable<Void> addShare(String poolId, AddShare addShare) {
        return sFliprApiService.addShare(poolId, addShare);
    }

    public Observable<Void> updateShare(String shareId, AddShare updateShare) {
        return sFliprApiService.updateShare(shareId, updateShare);
    }

    public Observable<Void> deleteShare(String poolId, String shareId) {
        return sFliprApiService.deleteShare(poolId, shareId);
    }

    public Observable<Void> acceptInvitation(String poolId, AddShare updateInvitation) {
        return sFliprApiService.acceptInvitation(poolId, updateInvitation);
    }

    /**
     * These seven lookups share the Shape type and each takes one String forwarded unchanged;
     * getIntegration maps onto the service's getIntegrations.
     */
    public Observable<ArrayList<Shape>> getShapes(String shape) {
        return sFliprApiService.getShapes(shape);
    }

    public Observable<ArrayList<Shape>> getCoatings(String shape) {
        return sFliprApiService.getCoatings(shape);
    }

    public Observable<ArrayList<Shape>> getIntegration(String shape) {
        return sFliprApiService.getIntegrations(shape);
    }

    public Observable<ArrayList<Shape>> getTreatment(String shape) {
        return sFliprApiService.getTreatment(shape);
    }

    public Observable<ArrayList<Shape>> getFiltration(String shape) {
        return sFliprApiService.getFiltration(shape);
    }


    public Observable<ArrayList<Shape>> getModes(String shape) {
        return sFliprApiService.getModes(shape);
    }


    public Observable<ArrayList<Shape>> getSituations(String shape) {
        return sFliprApiService.getSituations(shape);
    }



    public Observable<ArrayList<Device>> getAllDevices() {
        return sFliprApiService.getAllDevices();
    }

    public Observable<ArrayList<Device>> getAllDevicesGateway(int gatewayId) {
        return sFliprApiService.getAllDevicesGateway(gatewayId);
    }



    /**
     * Every AI wrapper returns a FliprAIObj; note that sendFliprAIContext takes the module id as
     * an int while sendFliprAIDiscussion takes it as a String.
     */
    public Observable<FliprAIObj> acceptTermsConditions(String terms) {
        return sFliprApiService.acceptTermsConditions(terms);
    }

    public Observable<FliprAIObj> getFliprAI(String context) {
        return sFliprApiService.getFliprAI(context);
    }

    public Observable<FliprAIObj> sendFliprAIQA(String question) {
        return sFliprApiService.sendFliprAIQA(question);
    }

    public Observable<FliprAIObj> sendFliprAIDiscussion(Boolean isNew, String MOduleId) {
        return sFliprApiService.sendFliprAIDiscussion(isNew, MOduleId);
    }

    public Observable<FliprAIObj> sendFliprAIContext(int module_id, String context) {
        return sFliprApiService.sendFliprAIContext(module_id, context);
    }

    public Observable<FliprAIObj> deleteChat(String predictionId) {
        return sFliprApiService.deleteChat(predictionId);
    }


    public Observable<ExpertView> getExpertViewDetails(Integer moduleId) {
        return sFliprApiService.getExpertViewDetails(moduleId);
    }

    public Observable<Void> generateAiAnalysis(Integer moduleId) {
        return sFliprApiService.generateAiAnalysis(moduleId);
    }

    public Observable<Void> addManualEntry(ManualEntryData manualEntryData) {
        return sFliprApiService.addManualEntry(manualEntryData);
    }


    public Observable<Boolean> checkAnnouncements() {
        return sFliprApiService.checkAnnouncements();
    }

    public Observable<Void> updateAnnouncements(Integer id) {
        return sFliprApiService.updateAnnouncements(id);
    }


    public Observable<Void> reactivationNotification(String id, Boolean load) {
        return sFliprApiService.reactivationNotification(load);
    }

    /**
     * The service receives a third argument fixed to false; activeOnly travels as a String, not a
     * Boolean.
     */
    public Observable<List<Alert>> getAllAlerts(String moduleId, String activeOnly) {
        return sFliprApiService.getAllAlerts(moduleId, activeOnly, false);
    }


    /**
     * Passes the same fixed false as getAllAlerts; pool_id goes before moduleId.
     */
    public Observable<Alert> getCurrentAlert(String pool_id, String moduleId) {
        return sFliprApiService.getCurrentAlert(pool_id, moduleId, false);
    }

    /**
     * Only hour.value is sent; a null hour throws NullPointerException right here, before any
     * Observable exists.
     */
    public Observable<Void> postponeAlert(String pool_id, Hour hour) {
        return sFliprApiService.postponeAlert(pool_id, hour.value);
    }

    /**
     * The check and notification calls from here to stockNotification forward a nullable Integer
     * id unchanged; stockNotification names its id place_id, the others take a plain id.
     */
    public Observable<AdditionalAlertCheck> checkAdditionalAlerts(Integer id) {
        return sFliprApiService.checkAdditionalAlerts(id);
    }

    public Observable<Void> calibNotification(Integer id) {
        return sFliprApiService.calibNotification(id);
    }

    public Observable<Void> stripNotification(Integer id) {
        return sFliprApiService.stripNotification(id);
    }

    public Observable<Void> stockNotification(Integer place_id) {
        return sFliprApiService.stockNotification(place_id);
    }

    public Observable<Void> activateAlert(int AlertId) {
        return sFliprApiService.activateAlert(AlertId);
    }

    public Observable<Void> addTrackR(int module_id) {
        return sFliprApiService.addTrackR(module_id);
    }

    public Observable<TrackRDetails> settingsTrackR(String module_id) {
        return sFliprApiService.settingsTrackR(module_id);
    }

    public Observable<Void> defaultStrip(Integer moduleId) {
        return sFliprApiService.defaultStrip(moduleId);
    }

    public Observable<Void> addFliprPlusPurchase(PurchaseData purchase) {
        return sFliprApiService.addFliprPlusPurchase(purchase);
    }


    public Observable<ArrayList<SubscriptionData>> getPurchaseResponse() {
        return sFliprApiService.getPurchaseResponse();
    }

    public Observable<Void> takeControlDevice(String device_id, String status) {
        return sFliprApiService.takeControlDevice(device_id, status);
    }

    /**
     * Goes through sFliprApiService2, which stays null until a no-arg RetrofitHelper has been
     * built. The subscriber receives the raw ResponseBody and must close it after reading the
     * image bytes, as OkHttp requires.
     */
    public Observable<ResponseBody> loadWaterBalanceImage(Integer poolId) {
        return sFliprApiService2.loadWaterBalanceImage(poolId);
    }

    /**
     * Both analysis calls use sFliprApiService1 on the main host with the token, unlike the image,
     * which comes from its own host without it; language is forwarded as given.
     */
    public Observable<WaterBalance> getWaterBalanceAnalysis(Integer poolId, String language) {
        return sFliprApiService1.getWaterBalanceAnalysis(poolId, language);
    }

    public Observable<WaterBalance> postWaterBalanceAnalysis(Integer poolId) {
        return sFliprApiService1.postWaterBalanceAnalysis(poolId);
    }

    /**
     * Keyed by the serial string rather than a numeric module id, and answered with the generic
     * HttpResponse.
     */
    public Observable<HttpResponse> updateOffset(String serial, Offset offset) {
        return sFliprApiService.updateOffset(serial, offset);
    }
}
