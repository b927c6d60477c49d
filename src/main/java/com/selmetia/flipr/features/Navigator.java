/*
 * Launches the app's screens from one place. Each static method builds an explicit Intent for one
 * Activity class, attaches any arguments as extras under fixed string keys, and passes it to the
 * caller's Context. No state is kept between calls, so each method stands alone and returns as
 * soon as the launch is queued. The extra keys written here are the contract with the receiving
 * screens: if a key is renamed on one side only, the reader silently gets its default value. Only
 * the alerts launcher asks for a result, and only the upgrade-outcome and add-place launchers
 * change task behaviour through flags.
 */
package com.selmetia.flipr.features;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.selmetia.flipr.R;
import com.selmetia.flipr.features.addplace.addplaceboarding.AddPlaceBoardActivity;
import com.selmetia.flipr.features.addplace.addplaceotherdetails.AddPlaceDetailsActivity;
import com.selmetia.flipr.features.addplace.placedata.PlaceDataFetchActivity;
import com.selmetia.flipr.features.addplace.placefeature.PlaceFeatureActivity;
import com.selmetia.flipr.features.alerts.AlertsActivity;
import com.selmetia.flipr.features.barcodescanner.BarCodeScannerActivity;
import com.selmetia.flipr.features.buy.BuyActivity;
import com.selmetia.flipr.features.calibration.CalibrationPH4Activity;
import com.selmetia.flipr.features.calibration.CalibrationPH4CommonErrorActivity;
import com.selmetia.flipr.features.calibration.CalibrationPH4ErrorActivity;
import com.selmetia.flipr.features.calibration.CalibrationPH4Loading;
import com.selmetia.flipr.features.calibration.CalibrationPH7Activity;
import com.selmetia.flipr.features.calibration.CalibrationPH7CommonErrorActivity;
import com.selmetia.flipr.features.calibration.CalibrationPH7ErrorActivity;
import com.selmetia.flipr.features.calibration.CalibrationPH7Loading;
import com.selmetia.flipr.features.calibration.CalibrationStaticActivity;
import com.selmetia.flipr.features.calibration.CalibrationStatusActivity;
import com.selmetia.flipr.features.calibration.CalibrationSuccessActivity;
import com.selmetia.flipr.features.calibration.CalibrationSuccessPH4Activity;
import com.selmetia.flipr.features.calibration.CalibrationSuccessPH7Activity;
import com.selmetia.flipr.features.cameraview.CameraActivity;
import com.selmetia.flipr.features.completeProfile.CompleteProfileActivity;
import com.selmetia.flipr.features.dashboard.DashboardActivity;
import com.selmetia.flipr.features.dashboard.VigilanceActivity;
import com.selmetia.flipr.features.diagnostic.DiagnosticActivity;
import com.selmetia.flipr.features.diagnostic.DiagnosticDataActivity;
import com.selmetia.flipr.features.drain.DrainActivity;
import com.selmetia.flipr.features.equipments.EquipmentsActivity;
import com.selmetia.flipr.features.expertModeNew.ExpertModeNewActivity;
import com.selmetia.flipr.features.firmwareUpgrade.UpgradeFailureActivity;
import com.selmetia.flipr.features.firmwareUpgrade.UpgradeFirmwareActivity;
import com.selmetia.flipr.features.firmwareUpgrade.UpgradeIntermediateSuccessActivity;
import com.selmetia.flipr.features.firmwareUpgrade.UpgradeSuccessActivity;
import com.selmetia.flipr.features.fliprAI.FliprAIChat;
import com.selmetia.flipr.features.fliprAI.FliprAITermsConditions;
import com.selmetia.flipr.features.fliprHubSettings.AnalyseSettingsActivity;
import com.selmetia.flipr.features.fliprHubSettings.ControlSettingsActivity;
import com.selmetia.flipr.features.fliprHubSettings.modechange.AnalysRModeChangeActivity;
import com.selmetia.flipr.features.help.HelpActivity;
import com.selmetia.flipr.features.history.HistoryActivity;
import com.selmetia.flipr.features.hub.HubChooseCableActivity;
import com.selmetia.flipr.features.hub.HubElectricalSetupActivity;
import com.selmetia.flipr.features.hub.HubSetupVideo1Activity;
import com.selmetia.flipr.features.hub.HubSetupVideo2Activity;
import com.selmetia.flipr.features.hub.HubSuccessActivity;
import com.selmetia.flipr.features.hub.HubVideo3Activity;
import com.selmetia.flipr.features.hub.HubVideo4Activity;
import com.selmetia.flipr.features.hubKey.HubKeyActivity;
import com.selmetia.flipr.features.hubList.HubListActivity;
import com.selmetia.flipr.features.hubRename.HubRenameActivity;
import com.selmetia.flipr.features.lastmeasure.LastMeasureActivity;
import com.selmetia.flipr.features.moduleConfig.ModuleConfigActivity;
import com.selmetia.flipr.features.moduleSelect.ModuleSelectActivity;
import com.selmetia.flipr.features.newdrain.NewDrainActivity;
import com.selmetia.flipr.features.passwordChange.PasswordChangeActivity;
import com.selmetia.flipr.features.producttype.ProductTypeActivity;
import com.selmetia.flipr.features.producttype.ProductTypeCreateActivity;
import com.selmetia.flipr.features.settings.AppSettingsActivity;
import com.selmetia.flipr.features.settings.equipments.DevicesActivity;
import com.selmetia.flipr.features.settings.gateway.GatewayStaticActivity;
import com.selmetia.flipr.features.settings.gateway.GatewaySuccessActivity;
import com.selmetia.flipr.features.settings.gateway.gatewayconnectwifi.ConnectWifiActivity;
import com.selmetia.flipr.features.settings.gateway.gatewaylist.GatewayListActivity;
import com.selmetia.flipr.features.settings.gateway.gatewayscan.GatewayScanActivity;
import com.selmetia.flipr.features.settings.gateway.gatewaysettings.GatewaySettingsActivity;
import com.selmetia.flipr.features.signin.SignInActivity;
import com.selmetia.flipr.features.signup.SignUpActivity;
import com.selmetia.flipr.features.splashScreen.InitialActivity;
import com.selmetia.flipr.features.splashScreen.ServiceAlertActivity;
import com.selmetia.flipr.features.start.StartActivity;
import com.selmetia.flipr.features.startDevicePair.StartDevicePairActivity;
import com.selmetia.flipr.features.startDevicePair.wakenup.WakenUpActivity;
import com.selmetia.flipr.features.stocks.StocksActivity;
import com.selmetia.flipr.features.stripTest.StripTestActivity;
import com.selmetia.flipr.features.systemSettings.SystemSettingsActivity;
import com.selmetia.flipr.features.timeline.TimelineActivity;
import com.selmetia.flipr.features.timelinecreate.TimelineCreateActivity;
import com.selmetia.flipr.features.trackR.TrackRActivity;
import com.selmetia.flipr.features.trackR.settings.TrackRSettings;
import com.selmetia.flipr.features.updateApplication.UpdateApp;
import com.selmetia.flipr.features.waterBalance.WaterBalanceActivity;
import com.selmetia.flipr.features.webview.WebViewActivity;
import com.selmetia.flipr.features.welcome.WelcomeActivity;
import com.selmetia.flipr.features.wifiConnect.WifiConnectActivity;
import com.selmetia.flipr.util.PoolUtil;
import com.selmetia.flipr.util.SPUtil;

/**
 * Has only static methods and no fields, so it is never instantiated, and every method takes the
 * launching Context or Activity as its first argument. Android normally rejects startActivity from
 * a non-Activity Context unless FLAG_ACTIVITY_NEW_TASK is set. Only the three upgrade-outcome
 * launchers set that flag, so the other methods expect an Activity or a context derived from one.
 */
public class Navigator {

    /**
     * Plain launch with no extras, no flags and no result; every no-argument launcher below works
     * the same way and only changes the target class.
     */
    public static void openWelcomeScreen(Context context) {
        context.startActivity(new Intent(context, WelcomeActivity.class));
    }

    public static void openSignUpScreen(Context cntx) {
        cntx.startActivity(new Intent(cntx, SignUpActivity.class));
    }

    public static void openStartActivity(Context context) {
        context.startActivity(new Intent(context, StartActivity.class));
    }

    public static void openSignInScreen(Context context) {
        context.startActivity(new Intent(context, SignInActivity.class));
    }

    /**
     * Starts InitialActivity without clearing the back stack, so screens already open stay beneath
     * it and Back returns to them.
     */
    public static void openSplashScreen(Context context) {
        context.startActivity(new Intent(context, InitialActivity.class));
    }

    public static void openPasswordScreen(Context context) {
        context.startActivity(new Intent(context, PasswordChangeActivity.class));
    }

    /**
     * Stores the place id as an int under "place_id", so the receiver must read it with
     * getIntExtra. openPlaceCharacteristics writes the same key, which lets both screens share the
     * same reading code.
     */
    public static void openModuleSelectScreen(Context context, int placeId) {
        Intent intent = new Intent(context, ModuleSelectActivity.class);
        intent.putExtra("place_id", placeId);
        context.startActivity(intent);
    }

    /**
     * Both strings are stored unchanged, and a null value is stored as null. "serial" is the same
     * key that every serial-taking launcher in this class uses.
     */
    public static void openModuleConfigScreen(Context context, String from, String serial) {
        Intent intent = new Intent(context, ModuleConfigActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("serial", serial);
        context.startActivity(intent);
    }

    public static void openHubRenameScreen(Context context, String serial) {
        Intent intent = new Intent(context, HubRenameActivity.class);
        intent.putExtra("serial", serial);
        context.startActivity(intent);
    }

    public static void openStripScreen(Context context) {
        context.startActivity(new Intent(context, StripTestActivity.class));
    }

    public static void openDashboardScreen(Context context) {
        context.startActivity(new Intent(context, DashboardActivity.class));
    }

    public static void openDevicesScreen(Context context) {
        context.startActivity(new Intent(context, DevicesActivity.class));
    }

    public static void openConnectWifiScreen(Context cntx) {
        cntx.startActivity(new Intent(cntx, ConnectWifiActivity.class));
    }

    public static void openGatewayScreen(Context cntx) {
        cntx.startActivity(new Intent(cntx, GatewayListActivity.class));
    }

    /**
     * The serial is the only data the gateway settings screen gets from this call; without it that
     * screen has no device to work on from the intent alone.
     */
    public static void openGatewaySettingsScreen(Context cntx, String serial) {
        Intent intent = new Intent(cntx, GatewaySettingsActivity.class);
        intent.putExtra("serial", serial);
        cntx.startActivity(intent);
    }

    public static void openGatewaySuccessScreen(Context cntx) {
        cntx.startActivity(new Intent(cntx, GatewaySuccessActivity.class));
    }

    /**
     * onBoard is a boxed Boolean, so Java chooses the Serializable overload of putExtra over the
     * boolean one. A null argument is therefore stored rather than failing on unboxing, and a
     * reader calling getBooleanExtra("onBoard", d) gets d back. The same holds for
     * openGatewayScanScreen, openModeExpertScreen and openFliprAIChat.
     */
    public static void openGatewayStaticScreen(Context cntx, Boolean onBoard) {
        Intent intent = new Intent(cntx, GatewayStaticActivity.class);
        intent.putExtra("onBoard", onBoard);
        cntx.startActivity(intent);
    }

    public static void openGatewayScanScreen(Context cntx, Boolean onBoard) {
        Intent intent = new Intent(cntx, GatewayScanActivity.class);
        intent.putExtra("onBoard", onBoard);
        cntx.startActivity(intent);
    }

    /**
     * The url is forwarded unchanged under "url"; this method neither parses nor checks it.
     */
    public static void openWebViewScreen(Context cntx, String url) {
        Intent intent = new Intent(cntx, WebViewActivity.class);
        intent.putExtra("url", url);
        cntx.startActivity(intent);
    }

    public static void openSettingsScreen(Context cntx) {
        cntx.startActivity(new Intent(cntx, AppSettingsActivity.class));
    }

    public static void openEquipmentsScreen(Context cntx) {
        cntx.startActivity(new Intent(cntx, EquipmentsActivity.class));
    }

    /**
     * Takes an Activity rather than a Context because startActivityForResult exists only on
     * Activity. All four extras are written before the branch, so both paths deliver the same
     * data. The place id key here is upper-case "PLACE_ID", unlike "place_id" elsewhere. Bundle
     * keys are case-sensitive, so AlertsActivity must read this exact spelling.
     */
    public static void openAlertsScreen(Activity activity, String poolParam, String poolResult, int alertType, int placeId) {
        Intent intent = new Intent(activity, AlertsActivity.class);
        intent.putExtra("pool_param", poolParam);
        intent.putExtra("pool_result", poolResult);
        intent.putExtra("alert_type", alertType);
        intent.putExtra("PLACE_ID", placeId);
        // Only alertType 1 waits for a result. Its request code is PoolUtil.getRequestCode applied
        // to the pool_path_mode string resource, and the answer arrives in this activity's
        // onActivityResult with that code, so the caller must compare against the same derived
        // value. Any other alertType, such as 0 or 2, starts the screen and returns nothing.
        if (alertType == 1)
            activity.startActivityForResult(intent, PoolUtil.getRequestCode(activity.getResources().getString(R.string.pool_path_mode)));
        else
            activity.startActivity(intent);
    }

    public static void openStocksScreen(Context cntx) {
        cntx.startActivity(new Intent(cntx, StocksActivity.class));
    }

    public static void openBarCodeScannerScreen(Context cntx) {
        cntx.startActivity(new Intent(cntx, BarCodeScannerActivity.class));
    }

    public static void openNewDrainScreen(Context cntx) {
        cntx.startActivity(new Intent(cntx, NewDrainActivity.class));
    }

    /**
     * ProductTypeCreateActivity also receives an "ean" key, from openProductTypeCreateScreen, so
     * the product screens read one spelling for this value.
     */
    public static void openProductTypeScreen(Context cntx, String ean) {
        Intent intent = new Intent(cntx, ProductTypeActivity.class);
        intent.putExtra("ean", ean);
        cntx.startActivity(intent);
    }

    /**
     * Forwards the product fields and seven capability flags one-to-one, using keys that match the
     * parameter names, except Id, which is stored under lower-case "id". Id is a boxed Integer, so
     * the Serializable overload of putExtra stores it. A null Id is kept as null, and
     * getIntExtra("id", d) then returns d; a value such as 12 comes back as 12.
     */
    public static void openProductTypeCreateScreen(Context cntx, String ean, String product, Integer Id, boolean HasChockDosage, boolean HasInitialDosage,
                                                   boolean HasAdjustment, boolean HasDifferentDissolutionSpeeds, boolean CanBeMultifunction, boolean CanBeStabilized, boolean CanIncrementOrDecrementMeasure) {
        Intent intent = new Intent(cntx, ProductTypeCreateActivity.class);
        intent.putExtra("ean", ean);
        intent.putExtra("product", product);
        intent.putExtra("id", Id);
        intent.putExtra("HasChockDosage", HasChockDosage);
        intent.putExtra("HasInitialDosage", HasInitialDosage);
        intent.putExtra("HasAdjustment", HasAdjustment);
        intent.putExtra("HasDifferentDissolutionSpeeds", HasDifferentDissolutionSpeeds);
        intent.putExtra("CanBeMultifunction", CanBeMultifunction);
        intent.putExtra("CanBeStabilized", CanBeStabilized);
        intent.putExtra("CanIncrementOrDecrementMeasure", CanIncrementOrDecrementMeasure);
        cntx.startActivity(intent);
    }

    public static void openHistoryScreen(Context cntx) {
        cntx.startActivity(new Intent(cntx, HistoryActivity.class));
    }

    public static void openDrainingScreen(Context cntx) {
        cntx.startActivity(new Intent(cntx, DrainActivity.class));
    }

    public static void openBuyScreen(Context cntx) {
        cntx.startActivity(new Intent(cntx, BuyActivity.class));
    }

    public static void openVigilanceScreen(Context cntx) {
        cntx.startActivity(new Intent(cntx, VigilanceActivity.class));
    }

    /**
     * isTrackR is a boxed Boolean and is stored through the Serializable overload, as described at
     * openGatewayStaticScreen.
     */
    public static void openModeExpertScreen(Context cntx, Boolean isTrackR) {
        Intent intent = new Intent(cntx, ExpertModeNewActivity.class);
        intent.putExtra("isTrackR", isTrackR);
        cntx.startActivity(intent);
    }

    public static void openFliprAITermsConditions(Context cntx) {
        cntx.startActivity(new Intent(cntx, FliprAITermsConditions.class));
    }

    /**
     * The key "settingsDefaultOpenDialog" does not match the parameter name, so the chat screen
     * must read that exact key. A null openDialog is stored as null and read back as the reader's
     * default.
     */
    public static void openFliprAIChat(Context cntx, Boolean openDialog) {
        Intent intent = new Intent(cntx, FliprAIChat.class);
        intent.putExtra("settingsDefaultOpenDialog", openDialog);
        cntx.startActivity(intent);
    }

    public static void openCameraScreen(Context cntx) {
        cntx.startActivity(new Intent(cntx, CameraActivity.class));
    }

    public static void openTimelineScreen(Context cntx) {
        cntx.startActivity(new Intent(cntx, TimelineActivity.class));
    }

    /**
     * The serial goes under the shared "serial" key, like the gateway, hub and settings launchers.
     */
    public static void openWifiConnect(Context cntx, String serial) {
        Intent intent = new Intent(cntx, WifiConnectActivity.class);
        intent.putExtra("serial", serial);
        cntx.startActivity(intent);
    }

    public static void openHelpScreen(Context context) {
        context.startActivity(new Intent(context, HelpActivity.class));
    }

    /**
     * type and data are stored as two separate strings under "type" and "data"; this method
     * neither reads nor combines them.
     */
    public static void openTimelineCreateScreen(Context cntx, String type, String data) {
        Intent intent = new Intent(cntx, TimelineCreateActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("data", data);
        cntx.startActivity(intent);
    }

    /**
     * "navigate_from" is also written by openHubElectricalSetup, so both screens read the caller
     * identifier under the same key.
     */
    public static void openStartDevicePairScreen(Context context, String navigateFrom) {
        Intent intent = new Intent(context, StartDevicePairActivity.class);
        intent.putExtra("navigate_from", navigateFrom);
        context.startActivity(intent);
    }

    public static void openHubElectricalSetup(Context context, String navigateFrom) {
        Intent intent = new Intent(context, HubElectricalSetupActivity.class);
        intent.putExtra("navigate_from", navigateFrom);
        context.startActivity(intent);
    }

    public static void openHubChooseCable(Context context) {
        context.startActivity(new Intent(context, HubChooseCableActivity.class));
    }

    public static void openHubList(Context context) {
        context.startActivity(new Intent(context, HubListActivity.class));
    }

    public static void openHubKey(Context context, String serial) {
        Intent intent = new Intent(context, HubKeyActivity.class);
        intent.putExtra("serial", serial);
        context.startActivity(intent);
    }

    public static void openHubSuccess(Context context) {
        context.startActivity(new Intent(context, HubSuccessActivity.class));
    }

    /**
     * Each of the four video launchers starts its own class with no extras. Nothing here enforces
     * the order in which they are shown; any sequence comes from the screens that call them.
     */
    public static void openHubVideo1(Context context) {
        context.startActivity(new Intent(context, HubSetupVideo1Activity.class));
    }

    public static void openHubSetupVideo2(Context context) {
        context.startActivity(new Intent(context, HubSetupVideo2Activity.class));
    }

    public static void openHubSetupVideo3(Context context) {
        context.startActivity(new Intent(context, HubVideo3Activity.class));
    }

    public static void openHubSetupVideo4(Context context) {
        context.startActivity(new Intent(context, HubVideo4Activity.class));
    }

    /**
     * The calibration launchers from here to openCalibrationSuccess pass no state, except the two
     * success launchers that carry a pH value and a payload.
     */
    public static void openCalibrationStatic(Context context) {
        context.startActivity(new Intent(context, CalibrationStaticActivity.class));
    }

    public static void openCalibrationStatus(Context context) {
        context.startActivity(new Intent(context, CalibrationStatusActivity.class));
    }

    public static void openCalibrationPH7Screen(Context context) {
        context.startActivity(new Intent(context, CalibrationPH7Activity.class));
    }

    public static void openLoadingPH7Screen(Context context) {
        context.startActivity(new Intent(context, CalibrationPH7Loading.class));
    }

    /**
     * ph is stored with the primitive double overload, so the receiver must use getDoubleExtra.
     * For example, 7.02 read as getDoubleExtra("ph", 0) gives 7.02, while getFloatExtra("ph", 0f)
     * returns 0 because the stored type differs. The payload string is forwarded unchanged.
     */
    public static void openCalibrationPh7Success(Context context, double ph, String payLoad) {
        Intent intent = new Intent(context, CalibrationSuccessPH7Activity.class);
        intent.putExtra("ph", ph);
        intent.putExtra("payload", payLoad);
        context.startActivity(intent);
    }

    public static void openCalibrationPh4(Context context) {
        context.startActivity(new Intent(context, CalibrationPH4Activity.class));
    }

    public static void openLoadingPH4Screen(Context context) {
        context.startActivity(new Intent(context, CalibrationPH4Loading.class));
    }

    /**
     * Uses the same "ph" and "payload" keys and types as the pH 7 success launcher, so both
     * success screens read their data the same way.
     */
    public static void openCalibrationPh4Success(Context context, double ph, String payLoad) {
        Intent intent = new Intent(context, CalibrationSuccessPH4Activity.class);
        intent.putExtra("ph", ph);
        intent.putExtra("payload", payLoad);
        context.startActivity(intent);
    }

    public static void openCalibrationSuccess(Context context) {
        context.startActivity(new Intent(context, CalibrationSuccessActivity.class));
    }

    /**
     * The diagnostic and last-measure screens get no extras, unlike the diagnostic data screen
     * below, which receives a device name.
     */
    public static void openDiagnostic(Context context) {
        context.startActivity(new Intent(context, DiagnosticActivity.class));
    }

    public static void openLastMeasure(Context context) {
        context.startActivity(new Intent(context, LastMeasureActivity.class));
    }

    /**
     * The device name is stored under "device_name" unchanged, and a null name is kept as null.
     */
    public static void openDiagnosticData(Context context, String deviceName) {
        Intent intent = new Intent(context, DiagnosticDataActivity.class);
        intent.putExtra("device_name", deviceName);
        context.startActivity(intent);
    }

    /**
     * Resets the upgrade-completed preference through SPUtil each time this entry point is used.
     * Every firmware upgrade started from here therefore begins with that flag false, whatever an
     * earlier run left behind.
     */
    public static void openUpdateScreen(Context context) {
        SPUtil.setUpgradeCompleted(context, false);
        context.startActivity(new Intent(context, UpgradeFirmwareActivity.class));
    }

    /**
     * The mode is passed as a string under "modeValue" and is not checked here.
     */
    public static void openModeChangeScreen(Context context, String modeValue) {
        Intent intent = new Intent(context, AnalysRModeChangeActivity.class);
        intent.putExtra("modeValue", modeValue);
        context.startActivity(intent);
    }

    /**
     * NEW_TASK with CLEAR_TASK finishes every activity in the existing task before this screen
     * starts, so Back cannot return into the upgrade screens. CLEAR_TASK has no effect without
     * NEW_TASK, and NEW_TASK also lets this launcher run from a non-Activity context.
     */
    public static void openUpdateSuccessScreen(Context context) {
        Intent intent = new Intent(context, UpgradeSuccessActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Uses the same flag pair as the success screen, so the intermediate outcome also replaces the
     * whole task rather than stacking on the upgrade flow.
     */
    public static void openUpdateIntermediateSuccessScreen(Context context) {
        Intent intent = new Intent(context, UpgradeIntermediateSuccessActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Also clears the task, so a failed upgrade leaves this screen as the only activity, and Back
     * then leaves the task.
     */
    public static void openUpdateFailureScreen(Context context) {
        Intent intent = new Intent(context, UpgradeFailureActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Both selection strings are forwarded under "select_type" and "select_value"; this method
     * does not interpret their pairing.
     */
    public static void openPlaceDataFetch(Context context, String selectType, String selectValue) {
        Intent intent = new Intent(context, PlaceDataFetchActivity.class);
        intent.putExtra("select_type", selectType);
        intent.putExtra("select_value", selectValue);
        context.startActivity(intent);
    }

    /**
     * Writes the same "place_id" int key as openModuleSelectScreen, so it is read with getIntExtra
     * as well.
     */
    public static void openPlaceCharacteristics(Context context, int placeID) {
        Intent intent = new Intent(context, PlaceFeatureActivity.class);
        intent.putExtra("place_id", placeID);
        context.startActivity(intent);
    }

    public static void openAddPlaceBoard(Context context) {
        context.startActivity(new Intent(context, AddPlaceBoardActivity.class));
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, if an AddPlaceDetailsActivity is already in the task, every
     * activity above it is finished and it comes to the front instead of a second copy being
     * stacked. If none is present, it launches normally. setFlags replaces all flags, which is
     * harmless here because the new Intent has none.
     */
    public static void openAddPlace(Context context) {
        Intent intent = new Intent(context, AddPlaceDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void openCompleteProfile(Context context) {
        context.startActivity(new Intent(context, CompleteProfileActivity.class));
    }

    public static void openSystemSettings(Context context) {
        context.startActivity(new Intent(context, SystemSettingsActivity.class));
    }

    /**
     * openHubSettings starts ControlSettingsActivity, while openFliprSettings below starts
     * AnalyseSettingsActivity. Both use the "serial" key, so check the target class rather than
     * the method name when changing either.
     */
    public static void openHubSettings(Context context, String serial) {
        Intent intent = new Intent(context, ControlSettingsActivity.class);
        intent.putExtra("serial", serial);
        context.startActivity(intent);
    }

    public static void openFliprSettings(Context context, String serial) {
        Intent intent = new Intent(context, AnalyseSettingsActivity.class);
        intent.putExtra("serial", serial);
        context.startActivity(intent);
    }

    /**
     * status is an int under "status" and must be read with getIntExtra, because a different
     * getter returns the reader's default.
     */
    public static void openUpdateApp(Context context, int status) {
        Intent intent = new Intent(context, UpdateApp.class);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    public static void openTrackR(Context context) {
        context.startActivity(new Intent(context, TrackRActivity.class));
    }

    /**
     * Same "serial" key as the other device settings launchers.
     */
    public static void openTrackRSettings(Context context, String serial) {
        Intent intent = new Intent(context, TrackRSettings.class);
        intent.putExtra("serial", serial);
        context.startActivity(intent);
    }

    /**
     * The four calibration error launchers pass no details, so the error screens cannot tell from
     * the intent which measurement failed.
     */
    public static void openCalibrationErrorPH7(Context context) {
        context.startActivity(new Intent(context, CalibrationPH7ErrorActivity.class));
    }

    public static void openCalibrationErrorPH4(Context context) {
        context.startActivity(new Intent(context, CalibrationPH4ErrorActivity.class));
    }

    public static void openCommonCalibPH7Error(Context context) {
        context.startActivity(new Intent(context, CalibrationPH7CommonErrorActivity.class));
    }

    public static void openCommonCalibPH4Error(Context context) {
        context.startActivity(new Intent(context, CalibrationPH4CommonErrorActivity.class));
    }

    /**
     * Starts ServiceAlertActivity with no flags, so it opens on top of whatever screen called it.
     */
    public static void openServiceAlertScreen(Context context) {
        context.startActivity(new Intent(context, ServiceAlertActivity.class));
    }

    public static void openWakeUpActivity(Context context) {
        context.startActivity(new Intent(context, WakenUpActivity.class));
    }

    /**
     * The last plain launcher. Like most methods here, it passes no extras and returns no result
     * to the caller.
     */
    public static void openWaterBalance(Context context) {
        context.startActivity(new Intent(context, WaterBalanceActivity.class));
    }
}
