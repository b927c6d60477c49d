/*
 * Sets up the app's libraries at startup and holds state that screens share across the process:
 * the selected Wi-Fi, hub and planning, the full planning list, open activities and Bluetooth GATT
 * data. onCreate stores the static instance first, then configures fonts, Hawk, Prefs, Zoho Desk,
 * Klaviyo and Parse. getAppComponent builds the Dagger component lazily from that instance, so it
 * relies on onCreate having run. The selection fields are plain references with no locking, so
 * callers share whatever object they set.
 */
package com.selmetia.flipr.app;

import android.app.Activity;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import androidx.multidex.MultiDexApplication;

import com.selmetia.flipr.R;
import com.selmetia.flipr.di.component.AppComponent;
import com.selmetia.flipr.di.component.DaggerAppComponent;
import com.selmetia.flipr.di.module.AppModule;
import com.selmetia.flipr.model.HubEquipment;
import com.selmetia.flipr.model.HubPlanning;
import com.selmetia.flipr.model.User;
import com.selmetia.flipr.model.Wifi;
import com.selmetia.flipr.network.RetrofitHelper;
import com.klaviyo.analytics.Klaviyo;
import com.orhanobut.hawk.Hawk;
import com.parse.Parse;
import com.pixplicity.easyprefs.library.Prefs;
import com.zoho.desk.asap.api.ZohoDeskPortalSDK;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class App extends MultiDexApplication {

    /**
     * Obtained and initialized in onCreate, so it is null before the application is created.
     */
    public ZohoDeskPortalSDK zohoDeskPortalSDKInstnace;

    /**
     * Assigned in onCreate; getInstance returns null until then.
     */
    private static App instance;
    /**
     * Built once by getAppComponent and then reused for the life of the process.
     */
    public static AppComponent appComponent;

    private List<HubPlanning> planningsAll;
    private HubPlanning planningSelected;

    private Wifi wifiSelected;


    private HubEquipment hubSelected;
    public void selectWifi(Wifi wifi){
        if(this.wifiSelected == null)
            this.wifiSelected = new Wifi();
        this.wifiSelected = wifi;
    }
    public Wifi getWifi(){
        return wifiSelected;
    }
    /**
     * A null plan is swapped for a new empty HubPlanning, so after any call getProgHub returns
     * non-null; for example, selectProgHub(null) then getProgHub() yields a fresh default object.
     */
    public void selectProgHub(HubPlanning plan){
        if (plan ==null)
            planningSelected = new HubPlanning();

        else
            planningSelected = plan;


    }
    public HubPlanning getProgHub(){
        return planningSelected;
    }


    /**
     * A null hub becomes a new empty HubEquipment, as in selectProgHub, so getHub is non-null
     * after any call.
     */
    public void setHub(HubEquipment hub){
        if (hub ==null)
            hubSelected = new HubEquipment();

        else
            hubSelected = hub;


    }
    public HubEquipment getHub(){
        return hubSelected;
    }

    public void setAllProgHub(List<HubPlanning> planningsAll){
            this.planningsAll = planningsAll;
    }
    public List<HubPlanning> getAllProgHub(){
        return  this.planningsAll;
    }


    /**
     * The lock only covers this read; instance is written in onCreate without it.
     */
    public synchronized static App getInstance() {
        return instance;
    }

    /**
     * Created on the first addActivity and null before that; the HashSet ignores duplicate adds of
     * the same activity.
     */
    private Set<Activity> allActivities;


    @Override
    public void onCreate() {
        super.onCreate();

        // Set before the other setup steps so that getInstance and getAppComponent see this
        // application during and after initialization.
        instance = this;

        // Installs a Calligraphy interceptor so inflated views take their font from the fontPath
        // attribute.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
        // Hawk must be initialized before any Hawk read or write elsewhere in the app.
        Hawk.init(instance).build();

        // Configures Prefs to use the default shared preferences in private mode.
        new Prefs.Builder()
                .setContext(this)
                .setMode(ContextWrapper.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();


        ZohoDeskPortalSDK.Logger.enableLogs();
        zohoDeskPortalSDKInstnace = ZohoDeskPortalSDK.getInstance(this);
        zohoDeskPortalSDKInstnace.initDesk(0L,
                "YOUR_ZOHO_DESK_APP_ID", ZohoDeskPortalSDK.DataCenter.US);

        Klaviyo.INSTANCE.initialize("YOUR_KLAVIYO_PUBLIC_KEY",instance);

        // The camera's stickers are the Parse class "Filter", served under the cloud's parse/.
        Parse.initialize(new Parse.Configuration.Builder(this).applicationId("YOUR_PARSE_APP_ID")
                .server(getString(R.string.flipr_base_url) + "parse/").build());

    }

    public void addActivity(Activity activity) {
        if (allActivities == null)
            allActivities = new HashSet<>();

        allActivities.add(activity);
    }

    /**
     * Does nothing if no activity has been added yet.
     */
    public void removeActivity(Activity activity) {
        if (allActivities != null)
            allActivities.remove(activity);

    }

    /**
     * Not synchronized, so concurrent first calls may each build a component. The module receives
     * the static instance, which is null if this runs before onCreate.
     */
    public static AppComponent getAppComponent() {
        if (appComponent == null)
            appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(instance))
                    .build();

        return appComponent;
    }

    public static void initRetrofitInstance(String cookie) {
        AppComponent appComponent = getAppComponent();

        RetrofitHelper retrofitHelper = appComponent.retrofitHelper();
        new RetrofitHelper(cookie);

    }
    public static void initRetrofitInstance1() {
        AppComponent appComponent = getAppComponent();

        RetrofitHelper retrofitHelper = appComponent.retrofitHelper();
        new RetrofitHelper();

    }

    // Opens the URL stored under "u" in a new task, if present
    private void dispatchUrl(JSONObject params) {
        String url = null;

        // A missing "u" key or any other failure leaves url null, so no activity is started.
        try {
            url = params.getString("u");
        } catch (Exception ex) {
        }
        if (url != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK is required because startActivity is called from the application context
            // rather than from an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Reads the stored user through the component's realm helper, building the component first if
     * needed.
     */
    public static User getCurrentUser() {
        return App.getAppComponent().realmHelper().getUser();
    }






    /**
     * Starts as an empty list, so the getter is non-null unless a caller passes null to the
     * setter.
     */
    private ArrayList<HashMap<String, BluetoothGattService>> mGattServiceMasterData = new ArrayList<HashMap<String, BluetoothGattService>>();
    /**
     * Null until setGattCharacteristics is called; the list is stored and returned by reference.
     */
    private List<BluetoothGattCharacteristic> mGattCharacteristics;
    private BluetoothGattCharacteristic mBluetoothGattCharacteristic;

    public void setGattServiceMasterData(ArrayList<HashMap<String, BluetoothGattService>> masterArray) {

        mGattServiceMasterData =  masterArray;
    }

    public ArrayList<HashMap<String, BluetoothGattService>> getGattServiceMasterData() {
        return mGattServiceMasterData;
    }

    public void setGattCharacteristics(List<BluetoothGattCharacteristic> mGattCharacteristics) {
        this.mGattCharacteristics = mGattCharacteristics;
    }

    public List<BluetoothGattCharacteristic> getGattCharacteristics() {
        return this.mGattCharacteristics;
    }

    public void setBluetoothGattCharacteristic(BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        mBluetoothGattCharacteristic = bluetoothGattCharacteristic;
    }

    public BluetoothGattCharacteristic getBluetoothGattCharacteristic() {
        return mBluetoothGattCharacteristic;
    }

}
