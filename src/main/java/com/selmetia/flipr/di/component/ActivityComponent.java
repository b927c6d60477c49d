/*
 * Dagger interface whose generated implementation fills the @Inject fields of each listed
 * activity, drawing bindings from ActivityModule and from the provision methods that AppComponent
 * exposes. Because it depends on AppComponent rather than being a subcomponent, it can use only
 * the App, RetrofitHelper, RealmHelper and BleHelper that AppComponent publishes, and not other
 * bindings inside AppModule. The builder therefore needs an AppComponent instance and an
 * ActivityModule before an activity calls its own inject overload, usually early in onCreate,
 * before any injected field is read. Bindings marked @ActivityScope are cached per built component
 * instance, so building one component per activity gives each activity its own copies.
 */
package com.selmetia.flipr.di.component;

import android.app.Activity;

import com.selmetia.flipr.di.ActivityScope;
import com.selmetia.flipr.di.module.ActivityModule;
import com.selmetia.flipr.features.addplace.addplaceboarding.AddPlaceBoardActivity;
import com.selmetia.flipr.features.addplace.addplaceotherdetails.AddPlaceDetailsActivity;
import com.selmetia.flipr.features.addplace.placedata.PlaceDataFetchActivity;
import com.selmetia.flipr.features.addplace.placefeature.PlaceFeatureActivity;
import com.selmetia.flipr.features.alerts.AlertsActivity;
import com.selmetia.flipr.features.barcodescanner.BarCodeScannerActivity;
import com.selmetia.flipr.features.buy.BuyActivity;
import com.selmetia.flipr.features.calibration.CalibrationPH4Loading;
import com.selmetia.flipr.features.calibration.CalibrationPH7Activity;
import com.selmetia.flipr.features.calibration.CalibrationPH7Loading;
import com.selmetia.flipr.features.calibration.CalibrationSuccessPH4Activity;
import com.selmetia.flipr.features.calibration.CalibrationSuccessPH7Activity;
import com.selmetia.flipr.features.cameraview.CameraActivity;
import com.selmetia.flipr.features.completeProfile.CompleteProfileActivity;
import com.selmetia.flipr.features.dashboard.DashboardActivity;
import com.selmetia.flipr.features.diagnostic.DiagnosticActivity;
import com.selmetia.flipr.features.diagnostic.DiagnosticDataActivity;
import com.selmetia.flipr.features.drain.DrainActivity;
import com.selmetia.flipr.features.equipments.EquipmentsActivity;
import com.selmetia.flipr.features.expertModeNew.ExpertModeNewActivity;
import com.selmetia.flipr.features.firmwareUpgrade.UpgradeFirmwareActivity;
import com.selmetia.flipr.features.firmwareUpgrade.UpgradeIntermediateSuccessActivity;
import com.selmetia.flipr.features.firmwareUpgrade.UpgradeSuccessActivity;
import com.selmetia.flipr.features.fliprAI.FliprAIChat;
import com.selmetia.flipr.features.fliprAI.FliprAITermsConditions;
import com.selmetia.flipr.features.fliprHubSettings.AnalyseSettingsActivity;
import com.selmetia.flipr.features.fliprHubSettings.ControlSettingsActivity;
import com.selmetia.flipr.features.fliprHubSettings.modechange.AnalysRModeChangeActivity;
import com.selmetia.flipr.features.history.HistoryActivity;
import com.selmetia.flipr.features.hubKey.HubKeyActivity;
import com.selmetia.flipr.features.hubList.HubListActivity;
import com.selmetia.flipr.features.hubRename.HubRenameActivity;
import com.selmetia.flipr.features.lastmeasure.LastMeasureActivity;
import com.selmetia.flipr.features.moduleConfig.ModuleConfigActivity;
import com.selmetia.flipr.features.newdrain.NewDrainActivity;
import com.selmetia.flipr.features.passwordChange.PasswordChangeActivity;
import com.selmetia.flipr.features.producttype.ProductTypeActivity;
import com.selmetia.flipr.features.producttype.ProductTypeCreateActivity;
import com.selmetia.flipr.features.settings.AppSettingsActivity;
import com.selmetia.flipr.features.settings.equipments.DevicesActivity;
import com.selmetia.flipr.features.settings.gateway.gatewayconnectwifi.ConnectWifiActivity;
import com.selmetia.flipr.features.settings.gateway.gatewaylist.GatewayListActivity;
import com.selmetia.flipr.features.settings.gateway.gatewayscan.GatewayScanActivity;
import com.selmetia.flipr.features.settings.gateway.gatewaysettings.GatewaySettingsActivity;
import com.selmetia.flipr.features.signin.SignInActivity;
import com.selmetia.flipr.features.signup.SignUpActivity;
import com.selmetia.flipr.features.splashScreen.InitialActivity;
import com.selmetia.flipr.features.start.StartActivity;
import com.selmetia.flipr.features.startDevicePair.StartDevicePairActivity;
import com.selmetia.flipr.features.startDevicePair.wakenup.WakenUpActivity;
import com.selmetia.flipr.features.stocks.StocksActivity;
import com.selmetia.flipr.features.stripTest.StripTestActivity;
import com.selmetia.flipr.features.timeline.TimelineActivity;
import com.selmetia.flipr.features.timelinecreate.TimelineCreateActivity;
import com.selmetia.flipr.features.trackR.TrackRActivity;
import com.selmetia.flipr.features.trackR.settings.TrackRSettings;
import com.selmetia.flipr.features.updateApplication.UpdateApp;
import com.selmetia.flipr.features.valuepickerview.ValuePickerActivity;
import com.selmetia.flipr.features.waterBalance.WaterBalanceActivity;
import com.selmetia.flipr.features.webview.WebViewActivity;
import com.selmetia.flipr.features.welcome.WelcomeActivity;
import com.selmetia.flipr.features.wifiConnect.WifiConnectActivity;

import dagger.Component;

/* The DI which takes ActivityModule as parameter
 * Consumers can get Activity Object from the class
 * inject here the All the Activities required in the project   */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ActivityModule.class})
public interface ActivityComponent {
    // AppComponent exposes no Activity, so Dagger must find this binding in ActivityModule;
    // without it the component fails to compile.
    Activity getActivity();//Consumers can get Activity Object from the class

    // Each inject overload is a members-injection method that Dagger picks by the argument's
    // declared compile-time type, so the activity must pass itself as exactly this class. If a
    // subclass is passed, only the fields visible to the declared type are filled, and fields
    // declared only in the subclass stay null.
    void inject(ControlSettingsActivity controlSettingsActivity);

    void inject(AnalyseSettingsActivity analysRSettingsActivity);

    void inject(ModuleConfigActivity moduleConfigActivity);

    void inject(CalibrationPH7Activity calibrationPH7Activity);

    void inject(CalibrationSuccessPH4Activity calibrationSuccessPH4Activity);

    void inject(CalibrationSuccessPH7Activity calibrationSuccessPH7Activity);

    // Parameter names play no part in code generation, so names that differ from their types do
    // not change which activity is injected.
    void inject(CalibrationPH7Loading calibrationActivity1);

    void inject(CalibrationPH4Loading calibrationPH4Loading);

    void inject(AlertsActivity alertsActivity);

    void inject(AppSettingsActivity appSettingsActivity);

    void inject(AddPlaceBoardActivity addPlaceBoardActivity);

    void inject(AddPlaceDetailsActivity addPlaceDetailsActivity);

    void inject(BuyActivity buyActivity);

    void inject(BarCodeScannerActivity barCodeScannerActivity);

    void inject(CameraActivity cameraActivity);

    void inject(CompleteProfileActivity completeProfileActivity);

    // Every @Inject field in the activity must have a binding reachable from ActivityModule or
    // AppComponent's exposed methods, or the build fails at this method rather than at runtime.
    void inject(DashboardActivity dashboardActivity);

    void inject(DevicesActivity devicesActivity);

    void inject(DiagnosticActivity diagnosticActivity);

    void inject(DiagnosticDataActivity diagnosticDataActivity);

    void inject(DrainActivity drainActivity);

    void inject(ExpertModeNewActivity expertModeActivity);

    void inject(EquipmentsActivity equipmentsActivity);

    void inject(GatewaySettingsActivity gatewaySettingsActivity);

    void inject(GatewayScanActivity gatewayScanActivity);

    void inject(ConnectWifiActivity connectWifiActivity);

    void inject(GatewayListActivity gatewayListActivity);

    void inject(HistoryActivity historyActivity);

    void inject(HubRenameActivity hubRenameActivity);

    void inject(HubKeyActivity hubKeyActivity);

    void inject(HubListActivity hubListActivity);

    // An activity added to the app but not given an overload here compiles, but its @Inject fields
    // are never set and stay null when read.
    void inject(InitialActivity downloadActivity);

    void inject(LastMeasureActivity lastMeasureActivity);

    void inject(PlaceDataFetchActivity placeDataFetchActivity);

    void inject(PasswordChangeActivity passwordChangeActivity);

    void inject(SignInActivity signInActivity);

    void inject(SignUpActivity signUpActivity);

    void inject(StartDevicePairActivity startDevicePairActivity);

    void inject(StocksActivity stocksActivity);

    void inject(StartActivity startActivity);

    void inject(StripTestActivity stripResultActivity);

    void inject(TimelineActivity timelineActivity);

    void inject(TimelineCreateActivity timelineCreateActivity);

    void inject(UpgradeFirmwareActivity upgradeFirmwareActivity);

    void inject(UpdateApp updateActivity);

    void inject(WakenUpActivity wakenUpActivity);

    void inject(WaterBalanceActivity waterBalanceActivity);

    // Methods that return void and take one argument are treated by Dagger as injection targets,
    // so returning a value or adding a parameter would change their meaning or fail the build.
    void inject(WebViewActivity webViewActivity);

    void inject(WelcomeActivity welcomeActivity);

    void inject(WifiConnectActivity wifiConnectActivity);

    void inject(ProductTypeActivity productTypeActivity);

    void inject(ProductTypeCreateActivity productTypeCreateActivity);

    void inject(UpgradeSuccessActivity upgradeSuccessActivity);

    // Two overloads may share a parameter name, as here with UpgradeSuccessActivity, because only
    // the parameter types must differ; two overloads with the same type would clash.
    void inject(UpgradeIntermediateSuccessActivity upgradeSuccessActivity);

    void inject(PlaceFeatureActivity placeFeatureActivity);

    void inject(TrackRActivity trackRActivity);

    void inject(AnalysRModeChangeActivity analysRModeChangeActivity);

    void inject(TrackRSettings trackRSettings);

    void inject(FliprAIChat fliprAIChat);

    void inject(FliprAITermsConditions fliprAITermsConditions);

    // NewDrainActivity gets its own overload next to DrainActivity's; as separate classes, neither
    // is injected through the other's method unless one extends the other.
    void inject(NewDrainActivity drainActivity);

    // Removing any overload here breaks compilation of the activity that calls it, so deleting an
    // activity needs the matching line removed as well.
    void inject(ValuePickerActivity valuePickerActivity);
}
