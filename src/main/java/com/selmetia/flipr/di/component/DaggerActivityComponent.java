/*
 * Connects the app's activities to their presenters. A Builder collects an ActivityModule and an
 * AppComponent, and build() returns an ActivityComponent. Each inject method except the one for
 * CameraActivity creates a fresh presenter and stores it in the activity's mPresenter member. Each
 * presenter is built from helpers fetched from the AppComponent at the moment of injection, so
 * nothing is built ahead of time and no presenter is shared between two inject calls. The only
 * value cached per component is the Activity from the module, held behind a DoubleCheck provider.
 * Both builder inputs must be set before build().
 */
package com.selmetia.flipr.di.component;

import android.app.Activity;

import com.selmetia.flipr.base.BaseActivity2_MembersInjector;
import com.selmetia.flipr.base.BaseActivity_MembersInjector;
import com.selmetia.flipr.di.module.ActivityModule;
import com.selmetia.flipr.di.module.ActivityModule_ProvideActivityFactory;
import com.selmetia.flipr.features.addplace.addplaceboarding.AddPlaceBoardActivity;
import com.selmetia.flipr.features.addplace.addplaceboarding.AddPlaceBoardPresenter;
import com.selmetia.flipr.features.addplace.addplaceotherdetails.AddPlaceDetailsActivity;
import com.selmetia.flipr.features.addplace.addplaceotherdetails.AddPlaceDetailsPresenter;
import com.selmetia.flipr.features.addplace.placedata.PlaceDataFetchActivity;
import com.selmetia.flipr.features.addplace.placedata.PlacesDataPresenter;
import com.selmetia.flipr.features.addplace.placefeature.PlaceFeatureActivity;
import com.selmetia.flipr.features.addplace.placefeature.PlacesFeaturesPresenter;
import com.selmetia.flipr.features.alerts.AlertsActivity;
import com.selmetia.flipr.features.alerts.AlertsPresenter;
import com.selmetia.flipr.features.barcodescanner.BarCodeScannerActivity;
import com.selmetia.flipr.features.barcodescanner.BarCodeScannerPresenter;
import com.selmetia.flipr.features.buy.BuyActivity;
import com.selmetia.flipr.features.buy.BuyPresenter;
import com.selmetia.flipr.features.calibration.CalibrationPH4Loading;
import com.selmetia.flipr.features.calibration.CalibrationPH7Activity;
import com.selmetia.flipr.features.calibration.CalibrationPH7Loading;
import com.selmetia.flipr.features.calibration.CalibrationPresenter;
import com.selmetia.flipr.features.calibration.CalibrationSuccessPH4Activity;
import com.selmetia.flipr.features.calibration.CalibrationSuccessPH7Activity;
import com.selmetia.flipr.features.cameraview.CameraActivity;
import com.selmetia.flipr.features.completeProfile.CompleteProfileActivity;
import com.selmetia.flipr.features.completeProfile.CompleteProfilePresenter;
import com.selmetia.flipr.features.dashboard.DashboardActivity;
import com.selmetia.flipr.features.dashboard.DashboardPresenter;
import com.selmetia.flipr.features.diagnostic.DiagPresenter;
import com.selmetia.flipr.features.diagnostic.DiagnosticActivity;
import com.selmetia.flipr.features.diagnostic.DiagnosticDataActivity;
import com.selmetia.flipr.features.drain.DrainActivity;
import com.selmetia.flipr.features.drain.DrainPresenter;
import com.selmetia.flipr.features.equipments.EquipmentsActivity;
import com.selmetia.flipr.features.equipments.EquipmentsPresenter;
import com.selmetia.flipr.features.expertModeNew.ExpertModeNewActivity;
import com.selmetia.flipr.features.expertModeNew.ExpertModeNewPresenter;
import com.selmetia.flipr.features.firmwareUpgrade.UpgradeFirmwareActivity;
import com.selmetia.flipr.features.firmwareUpgrade.UpgradeIntermediateSuccessActivity;
import com.selmetia.flipr.features.firmwareUpgrade.UpgradePresenter;
import com.selmetia.flipr.features.firmwareUpgrade.UpgradeSuccessActivity;
import com.selmetia.flipr.features.fliprAI.FliprAIChat;
import com.selmetia.flipr.features.fliprAI.FliprAIPresenter;
import com.selmetia.flipr.features.fliprAI.FliprAITermsConditions;
import com.selmetia.flipr.features.fliprHubSettings.AnalyseSettingsActivity;
import com.selmetia.flipr.features.fliprHubSettings.ControlSettingsActivity;
import com.selmetia.flipr.features.fliprHubSettings.FliprHubSettingsPresenter;
import com.selmetia.flipr.features.fliprHubSettings.modechange.AnalysRModeChangeActivity;
import com.selmetia.flipr.features.fliprHubSettings.modechange.ModeChangePresenter;
import com.selmetia.flipr.features.history.HistoryActivity;
import com.selmetia.flipr.features.history.HistoryPresenter;
import com.selmetia.flipr.features.hubKey.HubKeyActivity;
import com.selmetia.flipr.features.hubKey.KeyHubPresenter;
import com.selmetia.flipr.features.hubList.HubListActivity;
import com.selmetia.flipr.features.hubList.HubListPresenter;
import com.selmetia.flipr.features.hubRename.HubRenameActivity;
import com.selmetia.flipr.features.hubRename.HubRenamePresenter;
import com.selmetia.flipr.features.lastmeasure.LastMeasureActivity;
import com.selmetia.flipr.features.lastmeasure.LastMeasurePresenter;
import com.selmetia.flipr.features.moduleConfig.ModuleConfigActivity;
import com.selmetia.flipr.features.moduleConfig.ModuleConfigPresenter;
import com.selmetia.flipr.features.newdrain.NewDrainActivity;
import com.selmetia.flipr.features.newdrain.NewDrainPresenter;
import com.selmetia.flipr.features.passwordChange.PasswordChangeActivity;
import com.selmetia.flipr.features.passwordChange.PasswordChangePresenter;
import com.selmetia.flipr.features.producttype.ProductTypeActivity;
import com.selmetia.flipr.features.producttype.ProductTypeCreateActivity;
import com.selmetia.flipr.features.producttype.ProductTypeCreatePresenter;
import com.selmetia.flipr.features.producttype.ProductTypePresenter;
import com.selmetia.flipr.features.settings.AppSettingsActivity;
import com.selmetia.flipr.features.settings.SettingsPresenter;
import com.selmetia.flipr.features.settings.equipments.DevicesActivity;
import com.selmetia.flipr.features.settings.equipments.DevicesPresenter;
import com.selmetia.flipr.features.settings.gateway.gatewayconnectwifi.ConnectWifiActivity;
import com.selmetia.flipr.features.settings.gateway.gatewayconnectwifi.ConnectWifiPresenter;
import com.selmetia.flipr.features.settings.gateway.gatewaylist.GatewayListActivity;
import com.selmetia.flipr.features.settings.gateway.gatewaylist.GatewayPresenter;
import com.selmetia.flipr.features.settings.gateway.gatewayscan.GatewayScanActivity;
import com.selmetia.flipr.features.settings.gateway.gatewayscan.GatewayScanPresenter;
import com.selmetia.flipr.features.settings.gateway.gatewaysettings.GatewaySettingsActivity;
import com.selmetia.flipr.features.settings.gateway.gatewaysettings.GatewaySettingsPresenter;
import com.selmetia.flipr.features.signin.SignInActivity;
import com.selmetia.flipr.features.signin.SignInPresenter;
import com.selmetia.flipr.features.signup.SignUpActivity;
import com.selmetia.flipr.features.signup.SignUpPresenter;
import com.selmetia.flipr.features.splashScreen.InitialActivity;
import com.selmetia.flipr.features.splashScreen.SplashPresenter;
import com.selmetia.flipr.features.start.StartActivity;
import com.selmetia.flipr.features.start.StartPresenter;
import com.selmetia.flipr.features.startDevicePair.StartDevicePairActivity;
import com.selmetia.flipr.features.startDevicePair.StartDevicePairPresenter;
import com.selmetia.flipr.features.startDevicePair.wakenup.WakenUpActivity;
import com.selmetia.flipr.features.startDevicePair.wakenup.WakenUpPresenter;
import com.selmetia.flipr.features.stocks.StocksActivity;
import com.selmetia.flipr.features.stocks.StocksPresenter;
import com.selmetia.flipr.features.stripTest.StripTestActivity;
import com.selmetia.flipr.features.stripTest.StripTestPresenter;
import com.selmetia.flipr.features.timeline.TimelineActivity;
import com.selmetia.flipr.features.timeline.TimelinePresenter;
import com.selmetia.flipr.features.timelinecreate.TimelineCreateActivity;
import com.selmetia.flipr.features.timelinecreate.TimelineCreatePresenter;
import com.selmetia.flipr.features.trackR.TrackRActivity;
import com.selmetia.flipr.features.trackR.TrackRPresenter;
import com.selmetia.flipr.features.trackR.settings.TrackRSettings;
import com.selmetia.flipr.features.trackR.settings.TrackRSettingsPresenter;
import com.selmetia.flipr.features.updateApplication.UpdateApp;
import com.selmetia.flipr.features.updateApplication.UpdateAppPresenter;
import com.selmetia.flipr.features.valuepickerview.ValuePickerActivity;
import com.selmetia.flipr.features.valuepickerview.ValuePickerPresenter;
import com.selmetia.flipr.features.waterBalance.WaterBalanceActivity;
import com.selmetia.flipr.features.waterBalance.WaterBalancePresenter;
import com.selmetia.flipr.features.webview.WebViewActivity;
import com.selmetia.flipr.features.webview.WebViewPresenter;
import com.selmetia.flipr.features.welcome.WelcomeActivity;
import com.selmetia.flipr.features.welcome.WelcomePresenter;
import com.selmetia.flipr.features.wifiConnect.WifiConnectActivity;
import com.selmetia.flipr.features.wifiConnect.WifiConnectPresenter;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Serves only as a holder for the builder. The private constructor prevents instances, so
 * builder() is the sole entry point.
 */
public final class DaggerActivityComponent {
  private DaggerActivityComponent() {}

  /**
   * Returns a new, empty Builder on each call. Builders are never shared, so two callers can
   * configure separate components without affecting each other.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two required inputs until build(). Both start as null, and build() refuses to go on
   * while either is still null, whatever order the setters were called in.
   */
  public static final class Builder {
    /**
     * Only used by build(). The component does not keep the module as a field; it hands the module
     * to the activity provider factory inside initialize().
     */
    private ActivityModule activityModule;

    /**
     * Supplies the Retrofit, Realm and BLE helpers that the presenter factory methods call for.
     * Passed through unchanged to the component, which keeps it for its whole lifetime.
     */
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects null at once through checkNotNull, so the error shows up where the bad value is
     * passed rather than later at build(). A second call replaces the first module. Returns this
     * so the setters can be chained.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Follows the same rule as activityModule(...): a null argument fails immediately, a repeated
     * call keeps only the last value, and the builder is returned for chaining in either order.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module first and then the app component. If neither was set, the failure names
     * ActivityModule.class. Each call constructs a separate ActivityComponentImpl, so two build()
     * calls on one builder give two components with their own DoubleCheck activity providers over
     * the same module.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ActivityComponentImpl(activityModule, appComponent);
    }
  }

  /**
   * Answers every inject overload by handing the activity to a private injectX helper, which calls
   * a private presenter factory. Those factories are the only methods that read appComponent, so
   * what the component needs from the app graph is all in that group of methods.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Assigned once in initialize() and never reassigned. getActivity() dereferences it without a
     * check, which works because the constructor runs initialize() before any caller can reach the
     * component.
     */
    private Provider<Activity> provideActivityProvider;

    /**
     * Queried afresh by each presenter factory on each call. This component never caches what
     * retrofitHelper(), realmHelper() or bleHelper() return, so whether successive injections
     * share helper instances is decided by the AppComponent.
     */
    private final AppComponent appComponent;

    private ActivityComponentImpl(ActivityModule activityModule, AppComponent appComponent) {


      // Assigned before initialize() runs. The builder has already rejected null for both
      // arguments, so this constructor does no checks of its own.
      this.appComponent = appComponent;
      // Must stay in the constructor. Moving it out would leave provideActivityProvider null and
      // make getActivity() throw a NullPointerException.
      initialize(activityModule, appComponent);

    }

    /**
     * Builds a new DashboardPresenter on every call. Each helper passes through
     * checkNotNullFromComponent, which throws a NullPointerException if the AppComponent hands
     * back null, so no presenter is ever built with a null helper. The arguments are positional,
     * so their order must match the constructor's.
     */
    private DashboardPresenter dashboardPresenter() {
      return new DashboardPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.bleHelper()));
    }

    /**
     * One of exactly two factories, with wifiConnectPresenter(), that take the BLE helper alone.
     * For ModuleConfigActivity the Retrofit and Realm helpers are never requested.
     */
    private ModuleConfigPresenter moduleConfigPresenter() {
      return new ModuleConfigPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.bleHelper()));
    }

    /**
     * Two-argument form for presenters that need the Retrofit and Realm helpers but not BLE.
     * bleHelper() is not even called here, so a null BLE helper in the AppComponent does not stop
     * WelcomeActivity from being injected.
     */
    private WelcomePresenter welcomePresenter() {
      return new WelcomePresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Fetches all three helpers. Java evaluates the arguments left to right, so Retrofit is
     * checked first, then Realm, then BLE, and the first null aborts injection before any
     * presenter exists.
     */
    private CompleteProfilePresenter completeProfilePresenter() {
      return new CompleteProfilePresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.bleHelper()));
    }

    /**
     * Returns a new instance per call, so AddPlaceDetailsActivity never picks up state left in a
     * presenter by an earlier injection.
     */
    private AddPlaceDetailsPresenter addPlaceDetailsPresenter() {
      return new AddPlaceDetailsPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Two-helper form like welcomePresenter(). A null Realm helper fails only after
     * retrofitHelper() has already been called and checked.
     */
    private StripTestPresenter stripTestPresenter() {
      return new StripTestPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Passed to WebViewActivity through the BaseActivity injector. The BLE helper is not involved,
     * so this screen can be injected whatever bleHelper() would return.
     */
    private WebViewPresenter webViewPresenter() {
      return new WebViewPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Called by two injectors, for DiagnosticActivity and DiagnosticDataActivity. Each call
     * constructs its own DiagPresenter, so the two activities never share one instance through
     * this component.
     */
    private DiagPresenter diagPresenter() {
      return new DiagPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.bleHelper()));
    }

    /**
     * Consumed through BaseActivity2_MembersInjector rather than the BaseActivity one. The
     * presenter is built the same way as the other two-helper factories.
     */
    private ValuePickerPresenter valuePickerPresenter() {
      return new ValuePickerPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Three-helper form for AlertsActivity. If the AppComponent returns null for BLE, the Retrofit
     * and Realm accessors have already been called by the time the exception is thrown.
     */
    private AlertsPresenter alertsPresenter() {
      return new AlertsPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.bleHelper()));
    }

    /**
     * Serves PlaceDataFetchActivity. The factory is named after the presenter type
     * PlacesDataPresenter, not after the activity, so look here when changing that screen's
     * dependencies.
     */
    private PlacesDataPresenter placesDataPresenter() {
      return new PlacesDataPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Two-helper factory used only by injectStocksActivity. Adding a constructor parameter to
     * StocksPresenter means adding the matching AppComponent accessor here.
     */
    private StocksPresenter stocksPresenter() {
      return new StocksPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Used only by injectExpertModeNewActivity. A new presenter is made each time that activity is
     * injected.
     */
    private ExpertModeNewPresenter expertModeNewPresenter() {
      return new ExpertModeNewPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Needs all three helpers. Its activity uses the BaseActivity injector, while
     * gatewayPresenter() below, from the same gateway feature, needs only two helpers.
     */
    private GatewayScanPresenter gatewayScanPresenter() {
      return new GatewayScanPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.bleHelper()));
    }

    /**
     * Separate from productTypePresenter(). The create screen and the list screen each get their
     * own presenter type and their own instance.
     */
    private ProductTypeCreatePresenter productTypeCreatePresenter() {
      return new ProductTypeCreatePresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Shared by three injectors: the intermediate-success, success and firmware upgrade screens.
     * Each still receives a distinct UpgradePresenter, so state held in one presenter is not
     * carried to the next screen by this component.
     */
    private UpgradePresenter upgradePresenter() {
      return new UpgradePresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.bleHelper()));
    }

    /**
     * Serves GatewayListActivity with the Retrofit and Realm helpers only.
     */
    private GatewayPresenter gatewayPresenter() {
      return new GatewayPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Three-helper factory for StartActivity. A missing BLE helper prevents this screen from being
     * injected even though the two network and storage helpers are present.
     */
    private StartPresenter startPresenter() {
      return new StartPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.bleHelper()));
    }

    /**
     * Used only by BarCodeScannerActivity, which is injected through
     * BaseActivity2_MembersInjector.
     */
    private BarCodeScannerPresenter barCodeScannerPresenter() {
      return new BarCodeScannerPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Two-helper factory for ProductTypeActivity. Distinct from productTypeCreatePresenter(),
     * although both take the same two helpers in the same order.
     */
    private ProductTypePresenter productTypePresenter() {
      return new ProductTypePresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Serves HistoryActivity. A new presenter is made on every injection, so injecting a recreated
     * activity gives a fresh presenter.
     */
    private HistoryPresenter historyPresenter() {
      return new HistoryPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Used by AddPlaceBoardActivity only. The factory name follows the presenter type.
     */
    private AddPlaceBoardPresenter addPlaceBoardPresenter() {
      return new AddPlaceBoardPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Serves EquipmentsActivity with two helpers, and is consumed through the BaseActivity2
     * injector.
     */
    private EquipmentsPresenter equipmentsPresenter() {
      return new EquipmentsPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Three-helper factory for ConnectWifiActivity. Not the same as wifiConnectPresenter(), which
     * feeds WifiConnectActivity and takes only the BLE helper.
     */
    private ConnectWifiPresenter connectWifiPresenter() {
      return new ConnectWifiPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.bleHelper()));
    }

    /**
     * Three-helper factory used only by injectHubListActivity.
     */
    private HubListPresenter hubListPresenter() {
      return new HubListPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.bleHelper()));
    }

    /**
     * Feeds HubKeyActivity. The method is named after the presenter type KeyHubPresenter, whose
     * word order differs from the activity's name.
     */
    private KeyHubPresenter keyHubPresenter() {
      return new KeyHubPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.bleHelper()));
    }

    /**
     * Serves DrainActivity. It is a separate factory and presenter type from newDrainPresenter(),
     * which has the same two-helper signature.
     */
    private DrainPresenter drainPresenter() {
      return new DrainPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Used by AnalysRModeChangeActivity. It needs the BLE helper as well as the Retrofit and Realm
     * helpers.
     */
    private ModeChangePresenter modeChangePresenter() {
      return new ModeChangePresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.bleHelper()));
    }

    /**
     * Two-helper factory for NewDrainActivity, consumed through BaseActivity2_MembersInjector,
     * unlike nothing else in the drain pair since DrainActivity uses that injector too.
     */
    private NewDrainPresenter newDrainPresenter() {
      return new NewDrainPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Serves AppSettingsActivity. The presenter type is SettingsPresenter, so the factory name
     * follows it rather than the activity.
     */
    private SettingsPresenter settingsPresenter() {
      return new SettingsPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Used only by PasswordChangeActivity, with two helpers.
     */
    private PasswordChangePresenter passwordChangePresenter() {
      return new PasswordChangePresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Three-helper factory for LastMeasureActivity, which is injected through the BaseActivity
     * injector.
     */
    private LastMeasurePresenter lastMeasurePresenter() {
      return new LastMeasurePresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.bleHelper()));
    }

    /**
     * Serves TimelineActivity. Separate from timelineCreatePresenter(), although both take the
     * same two helpers.
     */
    private TimelinePresenter timelinePresenter() {
      return new TimelinePresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Used only by HubRenameActivity. No BLE helper is requested.
     */
    private HubRenamePresenter hubRenamePresenter() {
      return new HubRenamePresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Feeds InitialActivity through the BaseActivity2 injector. The factory is named after
     * SplashPresenter, not after the activity.
     */
    private SplashPresenter splashPresenter() {
      return new SplashPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Shared by FliprAITermsConditions and FliprAIChat. Each injection builds its own
     * FliprAIPresenter, so anything one screen stores in its presenter is not visible to the other
     * through this component.
     */
    private FliprAIPresenter fliprAIPresenter() {
      return new FliprAIPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.bleHelper()));
    }

    /**
     * Two-helper factory for TimelineCreateActivity.
     */
    private TimelineCreatePresenter timelineCreatePresenter() {
      return new TimelineCreatePresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Serves SignInActivity with the Retrofit and Realm helpers.
     */
    private SignInPresenter signInPresenter() {
      return new SignInPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Serves SignUpActivity. It is built the same way as signInPresenter() but is a distinct type.
     */
    private SignUpPresenter signUpPresenter() {
      return new SignUpPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Takes the BLE helper alone. For WifiConnectActivity the Retrofit and Realm accessors are
     * never called, and a null from them cannot block this injection.
     */
    private WifiConnectPresenter wifiConnectPresenter() {
      return new WifiConnectPresenter(Preconditions.checkNotNullFromComponent(appComponent.bleHelper()));
    }

    /**
     * Three-helper factory for StartDevicePairActivity, injected through the BaseActivity
     * injector.
     */
    private StartDevicePairPresenter startDevicePairPresenter() {
      return new StartDevicePairPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.bleHelper()));
    }

    /**
     * Three-helper factory for GatewaySettingsActivity.
     */
    private GatewaySettingsPresenter gatewaySettingsPresenter() {
      return new GatewaySettingsPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.bleHelper()));
    }

    /**
     * Three-helper factory for BuyActivity. A null BLE helper blocks this screen too.
     */
    private BuyPresenter buyPresenter() {
      return new BuyPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.bleHelper()));
    }

    /**
     * The most widely used factory. Five injectors call it: the pH 7 and pH 4 loading screens, the
     * two calibration success screens and CalibrationPH7Activity. Each call creates a separate
     * CalibrationPresenter.
     */
    private CalibrationPresenter calibrationPresenter() {
      return new CalibrationPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.bleHelper()));
    }

    /**
     * Feeds PlaceFeatureActivity. The presenter type is PlacesFeaturesPresenter, so its name
     * differs from the activity's.
     */
    private PlacesFeaturesPresenter placesFeaturesPresenter() {
      return new PlacesFeaturesPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Two-helper factory for DevicesActivity.
     */
    private DevicesPresenter devicesPresenter() {
      return new DevicesPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Shared by ControlSettingsActivity and AnalyseSettingsActivity. Each receives its own
     * FliprHubSettingsPresenter built from all three helpers.
     */
    private FliprHubSettingsPresenter fliprHubSettingsPresenter() {
      return new FliprHubSettingsPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.bleHelper()));
    }

    /**
     * Serves UpdateApp through BaseActivity2_MembersInjector, using two helpers.
     */
    private UpdateAppPresenter updateAppPresenter() {
      return new UpdateAppPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Used only by TrackRActivity. No BLE helper is requested.
     */
    private TrackRPresenter trackRPresenter() {
      return new TrackRPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Serves TrackRSettings. It is a separate presenter type from trackRPresenter(), with the same
     * two helpers.
     */
    private TrackRSettingsPresenter trackRSettingsPresenter() {
      return new TrackRSettingsPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Three-helper factory for WakenUpActivity.
     */
    private WakenUpPresenter wakenUpPresenter() {
      return new WakenUpPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.bleHelper()));
    }

    /**
     * Two-helper factory for WaterBalanceActivity, the last presenter factory in the component.
     */
    private WaterBalancePresenter waterBalancePresenter() {
      return new WaterBalancePresenter(
          Preconditions.checkNotNullFromComponent(appComponent.retrofitHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.realmHelper()));
    }

    /**
     * Wraps the module's factory in DoubleCheck. The module's provide method then runs at most
     * once per component, on the first getActivity() call, and each later call returns that same
     * Activity. DoubleCheck locks around the first call, so concurrent first callers still see one
     * instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModule, final AppComponent appComponent) {
      this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModule));
    }

    /**
     * Leaves the CameraActivity untouched: no presenter factory runs, no AppComponent helper is
     * requested and no member of the activity is set here.
     */
    @Override
    public void inject(CameraActivity cameraActivity) {

    }

    /**
     * Returns the memoised Activity. The first call runs the module's provide method, and later
     * calls return the cached result from the same DoubleCheck provider.
     */
    @Override
    public Activity getActivity() {
      return provideActivityProvider.get();
    }

    /**
     * Forwards to the private injector and drops its return value. The overload is chosen at
     * compile time from the argument's static type, so the caller must hold the activity as a
     * DashboardActivity to reach it.
     */
    @Override
    public void inject(DashboardActivity dashboardActivity) {
      injectDashboardActivity(dashboardActivity);
    }

    @Override
    public void inject(ModuleConfigActivity moduleConfigActivity) {
      injectModuleConfigActivity(moduleConfigActivity);
    }

    @Override
    public void inject(WelcomeActivity welcomeActivity) {
      injectWelcomeActivity(welcomeActivity);
    }

    @Override
    public void inject(CompleteProfileActivity completeProfileActivity) {
      injectCompleteProfileActivity(completeProfileActivity);
    }

    @Override
    public void inject(AddPlaceDetailsActivity addPlaceDetailsActivity) {
      injectAddPlaceDetailsActivity(addPlaceDetailsActivity);
    }

    @Override
    public void inject(StripTestActivity stripTestActivity) {
      injectStripTestActivity(stripTestActivity);
    }

    @Override
    public void inject(WebViewActivity webViewActivity) {
      injectWebViewActivity(webViewActivity);
    }

    /**
     * Shares diagPresenter() with the DiagnosticDataActivity overload, but each call still
     * produces its own presenter.
     */
    @Override
    public void inject(DiagnosticActivity diagnosticActivity) {
      injectDiagnosticActivity(diagnosticActivity);
    }

    @Override
    public void inject(ValuePickerActivity valuePickerActivity) {
      injectValuePickerActivity(valuePickerActivity);
    }

    @Override
    public void inject(AlertsActivity alertsActivity) {
      injectAlertsActivity(alertsActivity);
    }

    @Override
    public void inject(PlaceDataFetchActivity placeDataFetchActivity) {
      injectPlaceDataFetchActivity(placeDataFetchActivity);
    }

    @Override
    public void inject(StocksActivity stocksActivity) {
      injectStocksActivity(stocksActivity);
    }

    @Override
    public void inject(ExpertModeNewActivity expertModeNewActivity) {
      injectExpertModeNewActivity(expertModeNewActivity);
    }

    @Override
    public void inject(GatewayScanActivity gatewayScanActivity) {
      injectGatewayScanActivity(gatewayScanActivity);
    }

    @Override
    public void inject(ProductTypeCreateActivity productTypeCreateActivity) {
      injectProductTypeCreateActivity(productTypeCreateActivity);
    }

    /**
     * One of three overloads that end in upgradePresenter(). This one goes through the
     * BaseActivity2 injector, while the other two use the BaseActivity one.
     */
    @Override
    public void inject(UpgradeIntermediateSuccessActivity upgradeIntermediateSuccessActivity) {
      injectUpgradeIntermediateSuccessActivity(upgradeIntermediateSuccessActivity);
    }

    @Override
    public void inject(GatewayListActivity gatewayListActivity) {
      injectGatewayListActivity(gatewayListActivity);
    }

    @Override
    public void inject(StartActivity startActivity) {
      injectStartActivity(startActivity);
    }

    @Override
    public void inject(DiagnosticDataActivity diagnosticDataActivity) {
      injectDiagnosticDataActivity(diagnosticDataActivity);
    }

    @Override
    public void inject(BarCodeScannerActivity barCodeScannerActivity) {
      injectBarCodeScannerActivity(barCodeScannerActivity);
    }

    @Override
    public void inject(ProductTypeActivity productTypeActivity) {
      injectProductTypeActivity(productTypeActivity);
    }

    @Override
    public void inject(HistoryActivity historyActivity) {
      injectHistoryActivity(historyActivity);
    }

    @Override
    public void inject(AddPlaceBoardActivity addPlaceBoardActivity) {
      injectAddPlaceBoardActivity(addPlaceBoardActivity);
    }

    @Override
    public void inject(EquipmentsActivity equipmentsActivity) {
      injectEquipmentsActivity(equipmentsActivity);
    }

    @Override
    public void inject(ConnectWifiActivity connectWifiActivity) {
      injectConnectWifiActivity(connectWifiActivity);
    }

    @Override
    public void inject(HubListActivity hubListActivity) {
      injectHubListActivity(hubListActivity);
    }

    @Override
    public void inject(HubKeyActivity hubKeyActivity) {
      injectHubKeyActivity(hubKeyActivity);
    }

    @Override
    public void inject(DrainActivity drainActivity) {
      injectDrainActivity(drainActivity);
    }

    @Override
    public void inject(AnalysRModeChangeActivity analysRModeChangeActivity) {
      injectAnalysRModeChangeActivity(analysRModeChangeActivity);
    }

    @Override
    public void inject(NewDrainActivity newDrainActivity) {
      injectNewDrainActivity(newDrainActivity);
    }

    @Override
    public void inject(AppSettingsActivity appSettingsActivity) {
      injectAppSettingsActivity(appSettingsActivity);
    }

    @Override
    public void inject(PasswordChangeActivity passwordChangeActivity) {
      injectPasswordChangeActivity(passwordChangeActivity);
    }

    @Override
    public void inject(UpgradeSuccessActivity upgradeSuccessActivity) {
      injectUpgradeSuccessActivity(upgradeSuccessActivity);
    }

    @Override
    public void inject(UpgradeFirmwareActivity upgradeFirmwareActivity) {
      injectUpgradeFirmwareActivity(upgradeFirmwareActivity);
    }

    @Override
    public void inject(LastMeasureActivity lastMeasureActivity) {
      injectLastMeasureActivity(lastMeasureActivity);
    }

    @Override
    public void inject(TimelineActivity timelineActivity) {
      injectTimelineActivity(timelineActivity);
    }

    @Override
    public void inject(HubRenameActivity hubRenameActivity) {
      injectHubRenameActivity(hubRenameActivity);
    }

    @Override
    public void inject(InitialActivity initialActivity) {
      injectInitialActivity(initialActivity);
    }

    /**
     * Both FliprAI screens reach fliprAIPresenter(), and each gets a separate instance.
     */
    @Override
    public void inject(FliprAITermsConditions fliprAITermsConditions) {
      injectFliprAITermsConditions(fliprAITermsConditions);
    }

    @Override
    public void inject(FliprAIChat fliprAIChat) {
      injectFliprAIChat(fliprAIChat);
    }

    @Override
    public void inject(TimelineCreateActivity timelineCreateActivity) {
      injectTimelineCreateActivity(timelineCreateActivity);
    }

    @Override
    public void inject(SignInActivity signInActivity) {
      injectSignInActivity(signInActivity);
    }

    @Override
    public void inject(SignUpActivity signUpActivity) {
      injectSignUpActivity(signUpActivity);
    }

    @Override
    public void inject(WifiConnectActivity wifiConnectActivity) {
      injectWifiConnectActivity(wifiConnectActivity);
    }

    @Override
    public void inject(StartDevicePairActivity startDevicePairActivity) {
      injectStartDevicePairActivity(startDevicePairActivity);
    }

    @Override
    public void inject(GatewaySettingsActivity gatewaySettingsActivity) {
      injectGatewaySettingsActivity(gatewaySettingsActivity);
    }

    @Override
    public void inject(BuyActivity buyActivity) {
      injectBuyActivity(buyActivity);
    }

    /**
     * First of five calibration overloads that all end in calibrationPresenter(). Changing that
     * factory affects every calibration screen at once.
     */
    @Override
    public void inject(CalibrationPH7Loading calibrationPH7Loading) {
      injectCalibrationPH7Loading(calibrationPH7Loading);
    }

    @Override
    public void inject(CalibrationPH4Loading calibrationPH4Loading) {
      injectCalibrationPH4Loading(calibrationPH4Loading);
    }

    @Override
    public void inject(PlaceFeatureActivity placeFeatureActivity) {
      injectPlaceFeatureActivity(placeFeatureActivity);
    }

    @Override
    public void inject(DevicesActivity devicesActivity) {
      injectDevicesActivity(devicesActivity);
    }

    /**
     * Paired with the AnalyseSettingsActivity overload. Both end in fliprHubSettingsPresenter().
     */
    @Override
    public void inject(ControlSettingsActivity controlSettingsActivity) {
      injectControlSettingsActivity(controlSettingsActivity);
    }

    @Override
    public void inject(AnalyseSettingsActivity analyseSettingsActivity) {
      injectAnalyseSettingsActivity(analyseSettingsActivity);
    }

    @Override
    public void inject(UpdateApp updateApp) {
      injectUpdateApp(updateApp);
    }

    @Override
    public void inject(TrackRActivity trackRActivity) {
      injectTrackRActivity(trackRActivity);
    }

    @Override
    public void inject(TrackRSettings trackRSettings) {
      injectTrackRSettings(trackRSettings);
    }

    @Override
    public void inject(CalibrationSuccessPH7Activity calibrationSuccessPH7Activity) {
      injectCalibrationSuccessPH7Activity(calibrationSuccessPH7Activity);
    }

    @Override
    public void inject(CalibrationSuccessPH4Activity calibrationSuccessPH4Activity) {
      injectCalibrationSuccessPH4Activity(calibrationSuccessPH4Activity);
    }

    @Override
    public void inject(WakenUpActivity wakenUpActivity) {
      injectWakenUpActivity(wakenUpActivity);
    }

    @Override
    public void inject(WaterBalanceActivity waterBalanceActivity) {
      injectWaterBalanceActivity(waterBalanceActivity);
    }

    @Override
    public void inject(CalibrationPH7Activity calibrationPH7Activity) {
      injectCalibrationPH7Activity(calibrationPH7Activity);
    }

    @CanIgnoreReturnValue
    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, dashboardPresenter());
      return instance;
    }

    /**
     * Stores a presenter built from the BLE helper only, so injecting ModuleConfigActivity needs
     * just bleHelper() to be non-null.
     */
    @CanIgnoreReturnValue
    private ModuleConfigActivity injectModuleConfigActivity(ModuleConfigActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, moduleConfigPresenter());
      return instance;
    }

    /**
     * The presenter is fully built before injectMPresenter runs. If a helper is null, the activity
     * is left without any presenter rather than with a partly built one.
     */
    @CanIgnoreReturnValue
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, welcomePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private CompleteProfileActivity injectCompleteProfileActivity(CompleteProfileActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, completeProfilePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private AddPlaceDetailsActivity injectAddPlaceDetailsActivity(AddPlaceDetailsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, addPlaceDetailsPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private StripTestActivity injectStripTestActivity(StripTestActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, stripTestPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, webViewPresenter());
      return instance;
    }

    /**
     * Uses BaseActivity2_MembersInjector. The call compiles only because that injector accepts
     * this activity type, so moving the activity onto the other base type requires changing this
     * line too.
     */
    @CanIgnoreReturnValue
    private DiagnosticActivity injectDiagnosticActivity(DiagnosticActivity instance) {
      BaseActivity2_MembersInjector.injectMPresenter(instance, diagPresenter());
      return instance;
    }

    /**
     * Stores the presenter through the BaseActivity2 injector. The setter is chosen by the
     * activity's base type, not by the presenter.
     */
    @CanIgnoreReturnValue
    private ValuePickerActivity injectValuePickerActivity(ValuePickerActivity instance) {
      BaseActivity2_MembersInjector.injectMPresenter(instance, valuePickerPresenter());
      return instance;
    }

    /**
     * BaseActivity2 injector with a three-helper presenter. A null BLE helper means AlertsActivity
     * gets no presenter at all.
     */
    @CanIgnoreReturnValue
    private AlertsActivity injectAlertsActivity(AlertsActivity instance) {
      BaseActivity2_MembersInjector.injectMPresenter(instance, alertsPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private PlaceDataFetchActivity injectPlaceDataFetchActivity(PlaceDataFetchActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, placesDataPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private StocksActivity injectStocksActivity(StocksActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, stocksPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ExpertModeNewActivity injectExpertModeNewActivity(ExpertModeNewActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, expertModeNewPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private GatewayScanActivity injectGatewayScanActivity(GatewayScanActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, gatewayScanPresenter());
      return instance;
    }

    /**
     * BaseActivity2 injector. The create screen gets its own presenter type, separate from the
     * product type list screen.
     */
    @CanIgnoreReturnValue
    private ProductTypeCreateActivity injectProductTypeCreateActivity(ProductTypeCreateActivity instance) {
      BaseActivity2_MembersInjector.injectMPresenter(instance, productTypeCreatePresenter());
      return instance;
    }

    /**
     * Uses the BaseActivity2 injector, while the success and firmware upgrade injectors below use
     * the BaseActivity one, although all three store an UpgradePresenter.
     */
    @CanIgnoreReturnValue
    private UpgradeIntermediateSuccessActivity injectUpgradeIntermediateSuccessActivity(UpgradeIntermediateSuccessActivity instance) {
      BaseActivity2_MembersInjector.injectMPresenter(instance, upgradePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private GatewayListActivity injectGatewayListActivity(GatewayListActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, gatewayPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private StartActivity injectStartActivity(StartActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, startPresenter());
      return instance;
    }

    /**
     * Same factory as injectDiagnosticActivity and the same BaseActivity2 injector, yet a separate
     * presenter object.
     */
    @CanIgnoreReturnValue
    private DiagnosticDataActivity injectDiagnosticDataActivity(DiagnosticDataActivity instance) {
      BaseActivity2_MembersInjector.injectMPresenter(instance, diagPresenter());
      return instance;
    }

    /**
     * BaseActivity2 injector with a two-helper presenter.
     */
    @CanIgnoreReturnValue
    private BarCodeScannerActivity injectBarCodeScannerActivity(BarCodeScannerActivity instance) {
      BaseActivity2_MembersInjector.injectMPresenter(instance, barCodeScannerPresenter());
      return instance;
    }

    /**
     * BaseActivity2 injector. It must stay in step with injectProductTypeCreateActivity if the two
     * screens move to a different base type.
     */
    @CanIgnoreReturnValue
    private ProductTypeActivity injectProductTypeActivity(ProductTypeActivity instance) {
      BaseActivity2_MembersInjector.injectMPresenter(instance, productTypePresenter());
      return instance;
    }

    /**
     * Stores a fresh HistoryPresenter through the BaseActivity2 injector on each call.
     */
    @CanIgnoreReturnValue
    private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
      BaseActivity2_MembersInjector.injectMPresenter(instance, historyPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private AddPlaceBoardActivity injectAddPlaceBoardActivity(AddPlaceBoardActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, addPlaceBoardPresenter());
      return instance;
    }

    /**
     * BaseActivity2 injector for EquipmentsActivity.
     */
    @CanIgnoreReturnValue
    private EquipmentsActivity injectEquipmentsActivity(EquipmentsActivity instance) {
      BaseActivity2_MembersInjector.injectMPresenter(instance, equipmentsPresenter());
      return instance;
    }

    /**
     * BaseActivity injector with a three-helper presenter.
     */
    @CanIgnoreReturnValue
    private ConnectWifiActivity injectConnectWifiActivity(ConnectWifiActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, connectWifiPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private HubListActivity injectHubListActivity(HubListActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, hubListPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private HubKeyActivity injectHubKeyActivity(HubKeyActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, keyHubPresenter());
      return instance;
    }

    /**
     * BaseActivity2 injector. NewDrainActivity below uses the same injector but a different
     * presenter type.
     */
    @CanIgnoreReturnValue
    private DrainActivity injectDrainActivity(DrainActivity instance) {
      BaseActivity2_MembersInjector.injectMPresenter(instance, drainPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private AnalysRModeChangeActivity injectAnalysRModeChangeActivity(AnalysRModeChangeActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, modeChangePresenter());
      return instance;
    }

    /**
     * BaseActivity2 injector with NewDrainPresenter.
     */
    @CanIgnoreReturnValue
    private NewDrainActivity injectNewDrainActivity(NewDrainActivity instance) {
      BaseActivity2_MembersInjector.injectMPresenter(instance, newDrainPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private AppSettingsActivity injectAppSettingsActivity(AppSettingsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, settingsPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private PasswordChangeActivity injectPasswordChangeActivity(PasswordChangeActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, passwordChangePresenter());
      return instance;
    }

    /**
     * Second consumer of upgradePresenter(). It goes through the BaseActivity injector, unlike the
     * intermediate-success screen.
     */
    @CanIgnoreReturnValue
    private UpgradeSuccessActivity injectUpgradeSuccessActivity(UpgradeSuccessActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, upgradePresenter());
      return instance;
    }

    /**
     * Third consumer of upgradePresenter(). A firmware screen injected after a success screen
     * still starts with a brand-new presenter.
     */
    @CanIgnoreReturnValue
    private UpgradeFirmwareActivity injectUpgradeFirmwareActivity(UpgradeFirmwareActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, upgradePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private LastMeasureActivity injectLastMeasureActivity(LastMeasureActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, lastMeasurePresenter());
      return instance;
    }

    /**
     * BaseActivity2 injector for TimelineActivity.
     */
    @CanIgnoreReturnValue
    private TimelineActivity injectTimelineActivity(TimelineActivity instance) {
      BaseActivity2_MembersInjector.injectMPresenter(instance, timelinePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private HubRenameActivity injectHubRenameActivity(HubRenameActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, hubRenamePresenter());
      return instance;
    }

    /**
     * BaseActivity2 injector pairing InitialActivity with SplashPresenter.
     */
    @CanIgnoreReturnValue
    private InitialActivity injectInitialActivity(InitialActivity instance) {
      BaseActivity2_MembersInjector.injectMPresenter(instance, splashPresenter());
      return instance;
    }

    /**
     * Both FliprAI injectors use the BaseActivity injector and the same factory.
     */
    @CanIgnoreReturnValue
    private FliprAITermsConditions injectFliprAITermsConditions(FliprAITermsConditions instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, fliprAIPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private FliprAIChat injectFliprAIChat(FliprAIChat instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, fliprAIPresenter());
      return instance;
    }

    /**
     * BaseActivity2 injector for the timeline creation screen.
     */
    @CanIgnoreReturnValue
    private TimelineCreateActivity injectTimelineCreateActivity(TimelineCreateActivity instance) {
      BaseActivity2_MembersInjector.injectMPresenter(instance, timelineCreatePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SignInActivity injectSignInActivity(SignInActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, signInPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, signUpPresenter());
      return instance;
    }

    /**
     * BaseActivity2 injector whose presenter needs only bleHelper(), so this screen can be
     * injected even if the other helpers are null.
     */
    @CanIgnoreReturnValue
    private WifiConnectActivity injectWifiConnectActivity(WifiConnectActivity instance) {
      BaseActivity2_MembersInjector.injectMPresenter(instance, wifiConnectPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private StartDevicePairActivity injectStartDevicePairActivity(StartDevicePairActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, startDevicePairPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private GatewaySettingsActivity injectGatewaySettingsActivity(GatewaySettingsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, gatewaySettingsPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private BuyActivity injectBuyActivity(BuyActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, buyPresenter());
      return instance;
    }

    /**
     * Calibration screens all use the BaseActivity injector and a new CalibrationPresenter each
     * time.
     */
    @CanIgnoreReturnValue
    private CalibrationPH7Loading injectCalibrationPH7Loading(CalibrationPH7Loading instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, calibrationPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private CalibrationPH4Loading injectCalibrationPH4Loading(CalibrationPH4Loading instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, calibrationPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private PlaceFeatureActivity injectPlaceFeatureActivity(PlaceFeatureActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, placesFeaturesPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private DevicesActivity injectDevicesActivity(DevicesActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, devicesPresenter());
      return instance;
    }

    /**
     * Control and analysis settings share the factory and the injector, but each gets its own
     * presenter.
     */
    @CanIgnoreReturnValue
    private ControlSettingsActivity injectControlSettingsActivity(ControlSettingsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, fliprHubSettingsPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private AnalyseSettingsActivity injectAnalyseSettingsActivity(AnalyseSettingsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, fliprHubSettingsPresenter());
      return instance;
    }

    /**
     * BaseActivity2 injector for UpdateApp. It is the last of the injectors that use it.
     */
    @CanIgnoreReturnValue
    private UpdateApp injectUpdateApp(UpdateApp instance) {
      BaseActivity2_MembersInjector.injectMPresenter(instance, updateAppPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private TrackRActivity injectTrackRActivity(TrackRActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, trackRPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private TrackRSettings injectTrackRSettings(TrackRSettings instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, trackRSettingsPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private CalibrationSuccessPH7Activity injectCalibrationSuccessPH7Activity(CalibrationSuccessPH7Activity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, calibrationPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private CalibrationSuccessPH4Activity injectCalibrationSuccessPH4Activity(CalibrationSuccessPH4Activity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, calibrationPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private WakenUpActivity injectWakenUpActivity(WakenUpActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, wakenUpPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private WaterBalanceActivity injectWaterBalanceActivity(WaterBalanceActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, waterBalancePresenter());
      return instance;
    }

    /**
     * Fifth and final consumer of calibrationPresenter(). Like the others, it stores a freshly
     * built presenter through the BaseActivity injector and returns the activity it was given.
     */
    @CanIgnoreReturnValue
    private CalibrationPH7Activity injectCalibrationPH7Activity(CalibrationPH7Activity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, calibrationPresenter());
      return instance;
    }
  }
}
