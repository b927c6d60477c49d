/*
 * Drives Bluetooth LE sessions through RxAndroidBle with three kinds of device, told apart by
 * advertised name, and reports every outcome on the EventBus as a BleMsg, BleData, BleError or
 * ByteArrayInputStream. perform is the entry point. It either reuses a live connection or scans
 * for a device whose name and stored serial fit the requested action. It then prepares
 * connectionObservable for that device and hands over to dispatchAction, directly for hubs and
 * gateways or through actionsFun for modules. dispatchAction runs one read, write or notification
 * routine, and each routine subscribes to the shared connectionObservable, so bleDevice and
 * connectionObservable must be set before it is called. triggerDisconnect ends a session by
 * emitting on disconnectTriggerSubject, which completes the connection chain, and by disposing the
 * scan.
 */
package com.selmetia.flipr.network;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import co.nstant.in.cbor.CborBuilder;
import co.nstant.in.cbor.CborDecoder;
import co.nstant.in.cbor.CborEncoder;
import co.nstant.in.cbor.CborException;
import co.nstant.in.cbor.model.DataItem;
import co.nstant.in.cbor.model.Map;
import co.nstant.in.cbor.model.UnicodeString;
import co.nstant.in.cbor.model.UnsignedInteger;

import com.selmetia.flipr.app.App;
import com.selmetia.flipr.model.Wifi;
import com.selmetia.flipr.model.ble.BleData;
import com.selmetia.flipr.model.ble.BleError;
import com.selmetia.flipr.model.ble.BleMsg;
import com.selmetia.flipr.util.BleUtil;
import com.selmetia.flipr.util.SPUtil;
import com.selmetia.flipr.util.StaticStrings;
import com.jakewharton.rx.ReplayingShare;
import com.orhanobut.hawk.Hawk;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.exceptions.BleException;
import com.polidea.rxandroidble2.scan.ScanSettings;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.PublishSubject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import static com.selmetia.flipr.util.BleUtil.BleAction.*;

/**
 * Holds one current device and one connection chain at a time; each scan match replaces bleDevice
 * and connectionObservable, while streams already subscribed keep the chain they started on.
 */
public class BleHelper {

    /**
     * Map key whose unsigned-integer value readCharasteristicsHubWifi reads from the hub's CBOR
     * notification; a value of zero is treated as success there.
     */
    private static final String STATUS_KEY = "s";
    private RxBleClient rxBleClient;
    private RxBleDevice bleDevice;

    private Integer count = 0;
    /**
     * Hex form of the measures bytes from the last successful readCharasteristics call; nothing
     * else in this class sets it.
     */
    String lastHex = "";

    /**
     * Characteristic UUIDs are built from 16-bit codes by BleUtil.uuidFromShortCode16. Several
     * operations below post BleMsg strings equal to these same codes, such as 9500 after an SSID
     * write, so subscribers can match a reply to the characteristic it came from.
     */
    private final UUID measureServiceUuid = BleUtil.uuidFromShortCode16("E302");
    private final UUID deviceServiceUuid = BleUtil.uuidFromShortCode16("F906");
    private final UUID measuresCharacteristicsUuid = BleUtil.uuidFromShortCode16("0006");
    private final UUID infoCharacteristicsUuid = BleUtil.uuidFromShortCode16("07C1");
    private final UUID batteryCharacteristicsUuid = BleUtil.uuidFromShortCode16("549D");
    private final UUID modeCharacteristicsUuid = BleUtil.uuidFromShortCode16("73B4");
    private final UUID doAcqCharacteristicsUuid = BleUtil.uuidFromShortCode16("940D");
    private final UUID ssidUUID = BleUtil.uuidFromShortCode16("9500");
    private final UUID connectionStatusUUID = BleUtil.uuidFromShortCode16("9506");
    private final UUID softwareVersionUUID = BleUtil.uuidFromShortCode16("9505");
    private final UUID ssidPasswordUUID = BleUtil.uuidFromShortCode16("9501");

    //hub
    private final UUID wifiServiceUUIDHub = UUID.fromString("A9D7166A-D72E-40A9-A002-48044CC30100");
    /**
     * Hub characteristics: activateHub writes a single byte to the channel one, getWifi and
     * connectWifi write CBOR requests to the send one, and replies arrive as notifications on the
     * reception one.
     */
    private final UUID channelCharactersticUUIDHub = UUID.fromString("A9D7166A-D72E-40A9-A002-48044CC30101");
    private final UUID receptionCharactersticUUIDHub = UUID.fromString("A9D7166A-D72E-40A9-A002-48044CC30102");
    private final UUID sendCharactersticUUIDHub = UUID.fromString("A9D7166A-D72E-40A9-A002-48044CC30103");


    /**
     * Emitting any item here completes the takeUntil inside mtuNegotiationObservableTransformer,
     * which disposes the establishConnection subscription and so closes the link. A PublishSubject
     * stores nothing, so chains subscribed after an emission are not affected by it. The
     * transformer asks for an MTU of 515, logs the negotiated value and passes the same connection
     * on.
     */
    private PublishSubject<Boolean> disconnectTriggerSubject = PublishSubject.create();
    /**
     * Shared connection built by prepareConnectionObservable. Every operation method subscribes to
     * it, and ReplayingShare lets a second subscriber, such as a notification listener, reuse the
     * live connection instead of opening another.
     */
    private Observable<RxBleConnection> connectionObservable;

    // MTU negotiation
    private final ObservableTransformer<RxBleConnection, RxBleConnection> mtuNegotiationObservableTransformer =
            observable -> observable
                    .doOnSubscribe(disposable -> Log.i("MTU", "MTU negotiation is supported"))
                    .flatMapSingle(rxBleConnection -> rxBleConnection
                            .requestMtu(515)
                            .doOnSubscribe(disposable -> Log.i("MTU", "Negotiating MTU started"))
                            .doOnSuccess(mtu -> Log.i("MTU", "Negotiated MTU: " + mtu))
                            .ignoreElement()
                            .andThen(Single.just(rxBleConnection))
                    )
                    .takeUntil(disconnectTriggerSubject);

    /**
     * Serial cut from the advertised name of the last matched module; actionsFun compares it with
     * the expected serial before dispatching.
     */
    String moduleFLIPR = "";


    /**
     * Subscription to the running scan; disposing it stops scanning, and triggerDisconnect
     * disposes it too.
     */
    private Disposable mRxSubscription;
    /**
     * Only one connection-state listener is kept; observeConnection disposes the previous one
     * before subscribing again.
     */
    private Disposable connectionStateSubscription;
    /**
     * Used only by SPUtil.getDelay in readCharasteristics2.
     */
    private Context con;

    /**
     * Must run on a thread with a Looper, because the handler field is created with the
     * no-argument Handler constructor while this object is built.
     */
    public BleHelper(Context context) {
        init(context);
        this.con = context;
    }

    private void init(Context context) {
        rxBleClient = RxBleClient.create(context);
        RxBleClient.setLogLevel(2);
    }

    /**
     * When bleDevice is already connected, the action runs on the existing connectionObservable.
     * Otherwise a low-latency scan starts, and each advertisement is tested against the rules for
     * this action until one matches. Nothing happens while App.getCurrentUser() returns null.
     */
    public void perform(final BleUtil.BleAction action) {
        if (!isConnected()) {

                if(App.getCurrentUser() == null) {
                    return;
                } else {
                    Log.d("kek", "connect" + action);
                }

                // Serials picked for a hub and a gateway. The hub branches compare the name minus
                // its prefix with select_hub, and the gateway branches compare the full name with
                // select_gateway.
                String selectedHub = (String) Hawk.get("select_hub");
                String selectedGateway = (String) Hawk.get("select_gateway");

                mRxSubscription = rxBleClient.scanBleDevices(
                        new ScanSettings.Builder()
                                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                                .build()
                ).subscribe(scanResult -> {

                            // Any hub is accepted here, with no comparison to a stored selection.
                            // The scan is disposed before bleDevice is set, so later
                            // advertisements cannot replace the chosen device.
                            if (action == getSerialHub) {
                                Log.d("kek", "getSerialHub");

                                if (scanResult.getBleDevice() != null &&
                                        scanResult.getBleDevice().getName() != null &&
                                        scanResult.getBleDevice().getName().startsWith("Flipr HUB ")
                                ) {
                                    Log.d("kek", "inside getSerialHub");

                                    String serialHub = scanResult.getBleDevice().getName().replace("Flipr HUB ", "");
                                    mRxSubscription.dispose();
                                    bleDevice = scanResult.getBleDevice();
                                    connectionObservable = prepareConnectionObservable();
                                    dispatchAction(action);
                                }
                            } else if (action == getGateway) {
                                if (scanResult.getBleDevice() != null &&
                                        scanResult.getBleDevice().getName() != null &&
                                        scanResult.getBleDevice().getName().startsWith("G")
                                ) {
                                    Log.d("kek", "inside getGateway");
                                    String serialHub = scanResult.getBleDevice().getName();
                                    // Unlike the hub branches, this one stops the scan only after
                                    // two seconds. Until then, each further advertisement whose
                                    // name starts with G passes this test again, reassigns
                                    // bleDevice and dispatches again.
                                    // removeCallbacksAndMessages(null) clears every pending
                                    // callback on the shared handler, including a pending
                                    // getSerial timeout.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mRxSubscription.dispose();
                                            handler.removeCallbacksAndMessages(null);
                                            Log.d("kek", "mRxSubscription.dispos");
                                        }
                                    }, 2000);

                                    bleDevice = scanResult.getBleDevice();
                                    connectionObservable = prepareConnectionObservable();
                                    dispatchAction(action);
                                }
                            } else if (action == activateHub) {
                                Log.d("kek", "activateHub");

                                if (scanResult.getBleDevice() != null &&
                                        scanResult.getBleDevice().getName() != null) {
                                    Log.d("kek", "inside activateHub111 " + scanResult.getBleDevice().getName());

                                    if (scanResult.getBleDevice().getName().startsWith("Flipr HUB ")) {
                                        Log.d("kek", "inside activateHub222");

                                        String serialHub = scanResult.getBleDevice().getName().replace("Flipr HUB ", "");
                                        // Only the hub whose serial equals the stored selection is
                                        // used; other hubs are skipped and the scan continues.
                                        if (selectedHub.equals(serialHub)) {
                                            Log.d("kek", "inside activateHub inside");
                                            mRxSubscription.dispose();
                                            bleDevice = scanResult.getBleDevice();
                                            connectionObservable = prepareConnectionObservable();
                                            dispatchAction(action);
                                        }
                                    }
                                }
                            } else if (action == getWifiHub) {
                                Log.d("kek", "getWifiHub");

                                if (scanResult.getBleDevice() != null &&
                                        scanResult.getBleDevice().getName() != null) {
                                    Log.d("kek", "inside getWifiHub2" + scanResult.getBleDevice().getName());

                                    if (scanResult.getBleDevice().getName().startsWith("Flipr HUB ")) {
                                        Log.d("kek", "inside getWifiHub3");

                                        String serialHub = scanResult.getBleDevice().getName().replace("Flipr HUB ", "");
                                        if (selectedHub.equals(serialHub)) {
                                            mRxSubscription.dispose();
                                            bleDevice = scanResult.getBleDevice();
                                            connectionObservable = prepareConnectionObservable();
                                            dispatchAction(action);
                                        }
                                    }
                                }
                            } else if (action == connectWifi) {
                                Log.d("kek", "connectWifi");

                                if (scanResult.getBleDevice() != null &&
                                        scanResult.getBleDevice().getName() != null &&
                                        scanResult.getBleDevice().getName().startsWith("Flipr HUB ")) {
                                    Log.d("kek", "inside connectWifi");

                                    String serialHub = scanResult.getBleDevice().getName().replace("Flipr HUB ", "");
                                    if (selectedHub.equals(serialHub)) {
                                        Log.d("kek", "inside ");
                                        mRxSubscription.dispose();
                                        bleDevice = scanResult.getBleDevice();
                                        connectionObservable = prepareConnectionObservable();
                                        dispatchAction(action);
                                    }
                                }
                            } else if (action == connectWifiSSIDGateway || action == connectWifiSSIDPasswordGateway || action == readSSID || action == readConnectionStatus || action == readSoftwareVersion) {
                                // Gateway operations match on the whole advertised name, which
                                // must start with G and equal select_gateway exactly.
                                if (scanResult.getBleDevice() != null &&
                                        scanResult.getBleDevice().getName() != null &&
                                        scanResult.getBleDevice().getName().startsWith("G")
                                ) {
                                    String serialHub = scanResult.getBleDevice().getName();
                                    Log.d("kek", "connectWifiSSIDGateway" + selectedGateway + serialHub);
                                    if (selectedGateway.equals(serialHub)) {
                                        Log.d("kek", "inside ");
                                        mRxSubscription.dispose();
                                        bleDevice = scanResult.getBleDevice();
                                        connectionObservable = prepareConnectionObservable();
                                        dispatchAction(action);
                                    }
                                }
                            } else {
                                // This branch is reached only for actions not handled above. Its
                                // list also excludes disconnect, so a disconnect requested while
                                // not connected matches no device here, and the scan keeps running
                                // until triggerDisconnect or a scan error.
                                if (action != getSerialHub && action != activateHub && action != getWifiHub && action != connectWifi && action != getGateway && action != connectWifiSSIDGateway && action != connectWifiSSIDPasswordGateway
                                        && action != readSSID && action != readConnectionStatus && action != readSoftwareVersion && action != disconnect
                                        && scanResult.getBleDevice() != null &&
                                        scanResult.getBleDevice().getName() != null) {
                                    Log.d("kek", " else flipr if");

                                    // The two-zero prefix is tested before the one-zero prefix
                                    // because every name starting with the first also starts with
                                    // the second. For a name made of the longer prefix followed by
                                    // 1A2B, moduleFLIPR becomes 1A2B; testing the shorter prefix
                                    // first would give 01A2B. String.replace removes every
                                    // occurrence of the prefix, not only the leading one.
                                    if (scanResult.getBleDevice().getName().startsWith("Flipr 00")) {
                                        Log.d("kek", "inside SERIAL_PREFIX");
                                        moduleFLIPR = scanResult.getBleDevice().getName().replace("Flipr 00", "");
                                        bleDevice = scanResult.getBleDevice();
                                        connectionObservable = prepareConnectionObservable();
                                        // The scan is not stopped here, although bleDevice and
                                        // connectionObservable already point at this device.
                                        // actionsFun stops the scan only when the serial matches,
                                        // so a module with another serial leaves scanning on and
                                        // the next advertisement is tried.
                                        actionsFun(action);
                                    } else if (scanResult.getBleDevice().getName().startsWith("Flipr 0")) {
                                        Log.d("kek", "inside SERIAL_PREFIX_");
                                        moduleFLIPR = scanResult.getBleDevice().getName().replace("Flipr 0", "");
                                        bleDevice = scanResult.getBleDevice();
                                        connectionObservable = prepareConnectionObservable();
                                        actionsFun(action);
                                    } else if (scanResult.getBleDevice().getName().startsWith("F3")) {
                                        Log.d("kek", "inside SERIAL_PREFIX_F3");
                                        moduleFLIPR = scanResult.getBleDevice().getName();
                                        bleDevice = scanResult.getBleDevice();
                                        connectionObservable = prepareConnectionObservable();
                                        actionsFun(action);
                                    }
                                }
                            }

                        }, throwable -> {
                            // A scan error installs the global RxJava handler, then ends the scan
                            // and any connection chain.
                            exceptionHandle();
                            triggerDisconnect();
                        }
                );
            }
        else {
            Log.d("kek", "already connect");
            // Reuses the current bleDevice and connectionObservable without checking that this
            // device suits the action.
            dispatchAction(action);
        }
    }


    /**
     * Posts to the Looper of the thread that built this helper; the getGateway and getSerial
     * delays share it, so clearing it in one callback clears the other.
     */
    private final Handler handler = new Handler();

    /**
     * Dispatches only when moduleFLIPR equals the serial the action expects; on a mismatch nothing
     * happens and the still-running scan offers the next advertisement.
     */
    private void actionsFun(BleUtil.BleAction action) {
        Log.d("kek", "actionsFun" + action.name());
        if (action == getSerial) {
            // getSerial accepts any module and leaves the scan running, so each further matching
            // advertisement re-enters here, posts its own name and queues another callback. The
            // first ten-second callback calls triggerDisconnect, which stops the scan.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    triggerDisconnect();
                    handler.removeCallbacksAndMessages(null);
                    Log.d("kek", "mRxSubscription.dispos");
                }
            }, 10000);
            dispatchAction(action);
        } else if (action == activate) {
            // activate always compares against the add_device_id entry, whatever the calibration
            // navigation value is.
            String s = (String) Hawk.get("add_device_id");
            Log.d("kek", "inside activate");
            if (moduleFLIPR.equals(s)) {
                mRxSubscription.dispose();
                Log.d("kek", "inside activate inside");
                dispatchAction(action);
            }

        } else if (action == doAcq) {

            // doAcq and getDataSafe pick the expected serial from the stored calibration
            // navigation value: "default" selects add_device_id, and any other value selects the
            // current user's current new module.
            if (Hawk.get(StaticStrings.Calibration.navigation.name()).equals("default")) {
                String s = (String) Hawk.get("add_device_id");
                Log.d("kek", "from_calibration default");
                if (moduleFLIPR.equals(s)) {
                    mRxSubscription.dispose();
                    Log.d("kek", "inside from_calibration default");
                    dispatchAction(action);
                }
            } else {
                Log.d("kek", "inside doAcq>>" + moduleFLIPR + App.getCurrentUser().getCurrentNewModule().getSerial());
                Log.d("kek", "from_calibration not");
                if (moduleFLIPR.equals(App.getCurrentUser().getCurrentNewModule().getSerial())) {
                    mRxSubscription.dispose();
                    Log.d("kek", "inside from_calibration not default");
                    dispatchAction(action);
                }
            }

        } else if (action == getDataSafe) {

            if (Hawk.get(StaticStrings.Calibration.navigation.name()).equals("default")) {
                String s = (String) Hawk.get("add_device_id");
                Log.d("kek", "from_calibration default");
                if (moduleFLIPR.equals(s)) {
                    mRxSubscription.dispose();
                    Log.d("kek", "inside from_calibration default");
                    dispatchAction(action);
                }
            } else {
                Log.d("kek", "inside getDataSafe>>" + moduleFLIPR + App.getCurrentUser().getCurrentNewModule().getSerial());
                Log.d("kek", "from_calibration not");
                if (moduleFLIPR.equals(App.getCurrentUser().getCurrentNewModule().getSerial())) {
                    mRxSubscription.dispose();
                    Log.d("kek", "inside from_calibration not default");
                    dispatchAction(action);
                }
            }

        } else if (action == getData) {

            // getData, readMode and the mode changes always compare against the current module
            // serial, never against add_device_id.
            if (moduleFLIPR.equals(App.getCurrentUser().getCurrentNewModule().getSerial())) {
                mRxSubscription.dispose();
                Log.d("kek", "inside getData operations");
                dispatchAction(action);
            }

        } else if (action == readMode) {
            Log.d("kek", " readMode" + moduleFLIPR + App.getCurrentUser().getCurrentNewModule().getSerial());
            if (moduleFLIPR.equals(App.getCurrentUser().getCurrentNewModule().getSerial())) {
                mRxSubscription.dispose();
                Log.d("kek", "inside readMode");
                dispatchAction(action);
            }
        } else if (action == changeModeSleep || action == changeModeNormal || action == changeModeEco || action == changeModeBoost) {
            Log.d("kek", " changeMode" + moduleFLIPR + App.getCurrentUser().getCurrentNewModule().getSerial());
            if (moduleFLIPR.equals(App.getCurrentUser().getCurrentNewModule().getSerial())) {
                mRxSubscription.dispose();
                Log.d("kek", "inside changeMode");
                dispatchAction(action);
            }
        }
    }

    /**
     * Starts a connection-state listener for bleDevice, then runs the action. The three name-only
     * actions post bleDevice.getName() and never subscribe to connectionObservable, so they open
     * no connection; the other cases subscribe to it, which is what actually connects.
     */
    private void dispatchAction(BleUtil.BleAction action) {

        observeConnection();
        Log.d("kek", "dispatchAction" + action);
        switch (action) {
            case activate:
                activate();
                break;
            case activateHub:
                activateHub();
                break;
            case getSerial:
                EventBus.getDefault().post(new BleMsg(bleDevice.getName()));
                break;
            case getSerialHub:
                EventBus.getDefault().post(new BleMsg(bleDevice.getName()));
                break;
            case getGateway:
                EventBus.getDefault().post(new BleMsg(bleDevice.getName()));
                break;
            case getWifiHub:
                getWifi();
                break;
            case connectWifi:
                connectWifi();
                break;
            case connectWifiSSIDGateway:
                connectWifiSSIDGateway();
                break;
            case connectWifiSSIDPasswordGateway:
                connectWifiPasswordGateway();
                break;
            case readSSID:
                readSSID();
                break;
            case readConnectionStatus:
                readConnectionStatus();
                break;
            case readSoftwareVersion:
                readSoftwareVersion();
                break;
            case doAcq:
                doAcq();
                break;
            case getData:
                readCharasteristics();
                break;
            case getDataSafe:
                readCharasteristics2();
                break;
            case readMode:
                readMode();
                break;
            // Bytes written to the mode characteristic: sleep 0, normal 1, eco 2, boost 3.
            // activate writes the same value 1 as changeModeNormal.
            case changeModeSleep:
                changeMode((byte) 0);
                break;
            case changeModeNormal:
                changeMode((byte) 1);
                break;
            case changeModeEco:
                changeMode((byte) 2);
                break;
            case changeModeBoost:
                changeMode((byte) 3);
                break;
            case disconnect:
                triggerDisconnect();
                break;
        }
    }


    /**
     * Reads the SSID characteristic and posts it as UTF-8 text after the code of its UUID, so a
     * value of Home arrives as 9500Home. The connection is left open.
     */
    private void readSSID() {
        Log.d("kek", "fun readssid");
        connectionObservable
                .flatMapSingle(rxBleConnection -> rxBleConnection.readCharacteristic(ssidUUID))
                .subscribe(characteristicValue -> {

                    String value = new String(characteristicValue, StandardCharsets.UTF_8);
                    // Characteristic value confirmed.
                    Log.d("kek", "ssid value" + value);
                    EventBus.getDefault().post(new BleMsg("9500" + value));

                }, throwable -> {
                    Log.d("kek  ", "readssid" + throwable.getLocalizedMessage());
                    exceptionHandle();
                    triggerDisconnect();
                });
    }

    /**
     * Same pattern as readSSID with the 9506 prefix; the connection also stays open after success.
     */
    private void readConnectionStatus() {
        Log.d("kek", "fun readConnectionStatus");

        connectionObservable
                .flatMapSingle(rxBleConnection -> rxBleConnection.readCharacteristic(connectionStatusUUID))
                .subscribe(characteristicValue -> {

                    String value = new String(characteristicValue, StandardCharsets.UTF_8);
                    // Characteristic value confirmed.
                    Log.d("kek", "readConnectionStatus value" + value);
                    EventBus.getDefault().post(new BleMsg("9506" + value));

                }, throwable -> {
                    Log.d("kek  ", "readConnectionStatus" + throwable.getLocalizedMessage());
                    exceptionHandle();
                    triggerDisconnect();
                });
    }

    /**
     * Same pattern with the 9505 prefix, but this read closes the connection after posting.
     */
    private void readSoftwareVersion() {
        Log.d("kek", "fun readSoftwareVersion");

        connectionObservable
                .flatMapSingle(rxBleConnection -> rxBleConnection.readCharacteristic(softwareVersionUUID))
                .subscribe(characteristicValue -> {

                    String value = new String(characteristicValue, StandardCharsets.UTF_8);
                    // Characteristic value confirmed.
                    Log.d("kek", "readSoftwareVersion value" + value);
                    EventBus.getDefault().post(new BleMsg("9505" + value));
                    triggerDisconnect();

                }, throwable -> {
                    Log.d("kek  ", "readSoftwareVersion" + throwable.getLocalizedMessage());
                    exceptionHandle();
                    triggerDisconnect();
                });
    }

    /**
     * Writes the SSID of App's current Wifi to the gateway and reports one second after the write:
     * the bare 9500 on success, SSID_ERROR on any failure. The connection is closed in both cases.
     */
    private void connectWifiSSIDGateway() {

        Wifi wifi = App.getInstance().getWifi();

        Log.d("kek", wifi.getSsid());

        byte[] ssid = {};

        try {
            // Every Java platform must support UTF-8, so the catch does not run in practice and
            // ssid holds the encoded name.
            ssid = wifi.getSsid().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Copied into an effectively final variable, because ssid is reassigned and the lambda
        // below cannot capture it.
        byte[] finalSsid = ssid;
        connectionObservable
                .flatMapSingle(rxBleConnection -> rxBleConnection.writeCharacteristic(ssidUUID, finalSsid))
                .delay(1, TimeUnit.SECONDS)
                .subscribe(characteristicValue -> {
                            // Characteristic value confirmed
                            Log.d("kek", "inside ssidUUID");
                            EventBus.getDefault().post(new BleMsg("9500"));

                            triggerDisconnect();
                        },
                        throwable -> {
                            Log.d("kek", "error connectWifiSSIDGateway" + throwable.getLocalizedMessage());
                            EventBus.getDefault().post(new BleMsg("SSID_ERROR"));
                            exceptionHandle();
                            triggerDisconnect();
                        });

    }

    /**
     * Same sequence as connectWifiSSIDGateway for the pre-shared key: 9501 on success, and
     * WRONG_PASSWORD for any write error, not only a rejected key.
     */
    private void connectWifiPasswordGateway() {

        Wifi wifi = App.getInstance().getWifi();

        byte[] password = {};

        try {
            password = wifi.getPsk().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] finalPassword = password;
        connectionObservable
                .flatMapSingle(rxBleConnection -> rxBleConnection.writeCharacteristic(ssidPasswordUUID, finalPassword))
                .delay(1, TimeUnit.SECONDS)
                .subscribe(characteristicValue -> {
                            // Characteristic value confirmed
                            Log.d("kek", "inside passwordUUID");
                            EventBus.getDefault().post(new BleMsg("9501"));
                            triggerDisconnect();

                        },
                        throwable -> {
                            Log.d("kek", "error connectWifiPasswordGateway" + throwable.getLocalizedMessage());
                            EventBus.getDefault().post(new BleMsg("WRONG_PASSWORD"));
                            exceptionHandle();
                            triggerDisconnect();
                        });
    }

    /**
     * Reads measures, info, battery and mode and posts a BleData without closing the connection.
     * When SPUtil.getDelay is true the result is held for one second; otherwise the delay is zero
     * seconds.
     */
    private void readCharasteristics2() {

        int i = 0;
        if (SPUtil.getDelay(con)) {
            Log.d("kek", "delay");
            i = 1;
        }

        Log.e("kek", "1");
        // RxAndroidBle queues the four reads on the connection and runs them one after another;
        // zip waits for all four and fails as a whole if any single read fails.
        connectionObservable
                .flatMapSingle(rxBleConnection -> Single.zip(
                        rxBleConnection.readCharacteristic(measuresCharacteristicsUuid),
                        rxBleConnection.readCharacteristic(infoCharacteristicsUuid),
                        rxBleConnection.readCharacteristic(batteryCharacteristicsUuid),
                        rxBleConnection.readCharacteristic(modeCharacteristicsUuid),
                        (measuresBytes, infoBytes, batteryBytes, modeBytes) -> new BleData(measuresBytes, infoBytes, batteryBytes, modeBytes)
                ))
                .delay(i, TimeUnit.SECONDS)
                .subscribe(bleData -> {
                    Log.e("kek", "2" + BleUtil.bytesToHex(bleData.getMeasures()));
                    Log.d("kek", "not null");
                    EventBus.getDefault().post(bleData);
                }, throwable -> {
                    Log.d("kek  ", "readCharasteristics2" + throwable.getLocalizedMessage());
                    triggerDisconnect();
                    exceptionHandle();
                });


    }

    /**
     * Same four-read zip as readCharasteristics2 but with no delay. It records the measures hex in
     * lastHex and closes the connection after posting.
     */
    private void readCharasteristics() {
        connectionObservable
                .flatMapSingle(rxBleConnection -> Single.zip(
                        rxBleConnection.readCharacteristic(measuresCharacteristicsUuid),
                        rxBleConnection.readCharacteristic(infoCharacteristicsUuid),
                        rxBleConnection.readCharacteristic(batteryCharacteristicsUuid),
                        rxBleConnection.readCharacteristic(modeCharacteristicsUuid),
                        (measuresBytes, infoBytes, batteryBytes, modeBytes) -> new BleData(measuresBytes, infoBytes, batteryBytes, modeBytes)
                ))
                .subscribe(bleData -> {
                            lastHex = BleUtil.bytesToHex(bleData.getMeasures());
                            EventBus.getDefault().post(bleData);
                            triggerDisconnect();
                        },
                        throwable -> {
                            Log.d("kek  ", "readCharasteristics" + throwable.getLocalizedMessage());
                            exceptionHandle();
                            triggerDisconnect();
                        });
    }

    /**
     * Posts READING before the read starts, then the mode value as the hex string from
     * BleUtil.bytesToHex. The connection stays open after success.
     */
    private void readMode() {

        EventBus.getDefault().post(new BleMsg("READING"));
        Log.d("kek", "fun readmode");

        connectionObservable
                .flatMapSingle(rxBleConnection -> rxBleConnection.readCharacteristic(modeCharacteristicsUuid))
                .subscribe(characteristicValue -> {
                            Log.d("kek", "mode value" + BleUtil.bytesToHex(characteristicValue));
                            EventBus.getDefault().post(new BleMsg(BleUtil.bytesToHex(characteristicValue)));
                        },
                        throwable -> {
                            Log.d("kek  ", "readCharasteristics" + throwable.getLocalizedMessage());
                            exceptionHandle();
                            triggerDisconnect();
                        });
    }

    /**
     * Writes the one byte from dispatchAction, 0 to 3, to the mode characteristic and posts 73B4
     * one second after the write completes. The link is left open.
     */
    private void changeMode(Byte input) {
        byte[] bytes = {input};
        connectionObservable
                .flatMapSingle(rxBleConnection -> rxBleConnection.writeCharacteristic(modeCharacteristicsUuid, bytes))
                .delay(1, TimeUnit.SECONDS)
                .subscribe(characteristicValue -> {
                            // Characteristic value confirmed
                            Log.d("kek input", input.toString());
                            Log.d("characteristicValue", characteristicValue + "");
                            EventBus.getDefault().post(new BleMsg("73B4"));
                        },
                        throwable -> {
                            Log.d("kek ", "changeMode error" + throwable.getMessage());
                            exceptionHandle();
                            triggerDisconnect();
                        });
    }

    /**
     * setupNotification emits an inner observable once notifications are enabled, and the second
     * flatMap subscribes to it. Each notification value is then posted raw as a
     * ByteArrayInputStream. The listener stays active until the connection ends or fails.
     */
    private void readCharasteristicsHub() {
        Log.d("kek", "getWifi readCharasteristicsHub");
        connectionObservable
                .flatMap(rxBleConnection -> rxBleConnection.setupNotification(receptionCharactersticUUIDHub))
                .doOnNext(notificationObservable -> {
                })
                .flatMap(notificationObservable -> notificationObservable)
                .subscribe(characteristicValue -> {
                            Log.d("kek", "readCharasteristicsHub111");
                            Log.e("kek", BleUtil.bytesToHex(characteristicValue));
                            ByteArrayInputStream inputStream = new ByteArrayInputStream(characteristicValue);
                            EventBus.getDefault().post(inputStream);

                        },
                        throwable -> {
                            Log.d("kek  ", "readCharasteristicsHub" + throwable.getLocalizedMessage());
                            exceptionHandle();
                            triggerDisconnect();
                        });
    }

    private void readCharasteristicsHubWifi() {
        Log.d("kek", "connect wifi readCharasteristicsHubWifi");
        // Listens on the hub reception characteristic for the status reply to connectWifi.
        // connectWifi subscribes this listener before its write, so a reply that follows the write
        // promptly finds it in place.
        connectionObservable
                .flatMap(rxBleConnection -> rxBleConnection.setupNotification(receptionCharactersticUUIDHub))
                .doOnNext(notificationObservable -> {
                })
                .flatMap(notificationObservable -> notificationObservable)
                .subscribe(characteristicValue -> {
                            Log.d("kek", "readCharasteristicsHubWifi");

                            ByteArrayInputStream inputStream = new ByteArrayInputStream(characteristicValue);

                            try {
                                // Only the first decoded item is read, and it must be a CBOR map.
                                // A non-map item, a missing s key or a non-integer value throws
                                // out of this callback, and RxJava passes that to the error
                                // callback below.
                                List<DataItem> dataItems = new CborDecoder(inputStream).decode();
                                Map map = (Map) dataItems.get(0);
                                UnsignedInteger s = (UnsignedInteger) map.get(new UnicodeString(STATUS_KEY));
                                Integer isConnected = s.getValue().intValue();
                                Log.d("kek", isConnected + "");
                                // The connection is closed before the result is posted, on both
                                // outcomes. For example, a map with s equal to 0 posts
                                // wifi_activate, and s equal to 2 posts wifi_error.
                                triggerDisconnect();
                                if (isConnected == 0) {
                                    EventBus.getDefault().post(new BleMsg("wifi_activate"));
                                } else {
                                    EventBus.getDefault().post(new BleMsg("wifi_error"));
                                }

                            } catch (CborException e) {
                                // Undecodable bytes report wifi_error but leave the connection
                                // open. An empty item list is ignored silently, and the listener
                                // keeps waiting.
                                EventBus.getDefault().post(new BleMsg("wifi_error"));
                            } catch (IndexOutOfBoundsException ignored) {
                            }
                        },

                        throwable -> {
                            Log.d("kek  ", "readCharasteristicsHubWifi" + throwable.getLocalizedMessage());
                            exceptionHandle();
                            triggerDisconnect();
                        });
    }


    /**
     * Writes the value 1 to the acquisition characteristic and posts 940D one second after the
     * write. The connection stays open on success.
     */
    private void doAcq() {
        Log.e("kek ", "DOACQ");
        byte[] bytes = {1};
        connectionObservable
                .flatMapSingle(rxBleConnection -> rxBleConnection.writeCharacteristic(doAcqCharacteristicsUuid, bytes))
                .delay(1, TimeUnit.SECONDS)
                .subscribe(characteristicValue -> {
                            Log.d("kek", "doacq success");
                            EventBus.getDefault().post(new BleMsg("940D"));
                        },
                        throwable -> {
                            Log.d("kek", "doacq error" + throwable.getMessage());
                            triggerDisconnect();
                            exceptionHandle();
                        });
    }


    /**
     * Writes 1 to the mode characteristic and posts 73B4 on success, the same message changeMode
     * posts, so subscribers cannot tell the two apart by message.
     */
    private void activate() {
        Log.d("kek", "activate");
        byte[] input = new byte[]{1};
        Log.d("kek", "activate data" + input);
        Log.d("kek", "activate mode uuid" + modeCharacteristicsUuid);
        connectionObservable
                .flatMapSingle(rxBleConnection -> rxBleConnection.writeCharacteristic(modeCharacteristicsUuid, input))
                .delay(1, TimeUnit.SECONDS)
                .subscribe(characteristicValue -> {
                            // Characteristic value confirmed
                            Log.d("onNext", "");
                            Log.d("characteristicValue", characteristicValue + "");
                            EventBus.getDefault().post(new BleMsg("73B4"));
                        },
                        throwable -> {
                            Log.d("kek ", "activate error" + throwable.getMessage());
                            triggerDisconnect();
                            exceptionHandle();
                        });
    }

    /**
     * Writes 1 to the hub channel characteristic and posts hub_activate. A failure posts a
     * BleError with the exception text, where String.valueOf turns a null message into the text
     * null.
     */
    private void activateHub() {
        Log.d("kek", "activateHub");
        byte[] input = new byte[]{1};
        connectionObservable
                .flatMapSingle(rxBleConnection -> rxBleConnection.writeCharacteristic(channelCharactersticUUIDHub, input))
                .delay(1, TimeUnit.SECONDS)
                .subscribe(characteristicValue -> {
                            Log.d("kek", "activateHub");
                            EventBus.getDefault().post(new BleMsg("hub_activate"));
                        },
                        throwable -> {
                            Log.d("kek  ", "activateHub" + throwable.getLocalizedMessage());
                            EventBus.getDefault().post(new BleError(String.valueOf(throwable.getLocalizedMessage())));
                            exceptionHandle();
                            Log.d("", throwable.getStackTrace() + "");
                            triggerDisconnect();
                        });
    }

    /**
     * Sends the Wi-Fi settings to the hub as one CBOR map with keys w, r, b, q, m and g.
     * readCharasteristicsHubWifi is started first, so its notification listener and this write
     * share one connection through ReplayingShare.
     */
    private void connectWifi() {
        Log.d("kek", "connectWifi");
        Log.e("kek", "CONNECT WIFI6");

        Wifi wifi = App.getInstance().getWifi();

        readCharasteristicsHubWifi();

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            // If encoding fails, the exception is swallowed and whatever reached the stream,
            // possibly nothing, is still written.
            new CborEncoder(stream)
                    .encode(new CborBuilder()
                            .addMap()
                            .put("w", 3)
                            .put("r", wifi.getSsid())
                            .put("b", wifi.getBssid())
                            .put("q", wifi.getSecurity())
                            .put("m", wifi.getPsk())
                            .put("g", -1)
                            .end()
                            .build());
        } catch (CborException e) {

        }

        byte[] byteArray = stream.toByteArray();
        // The one-second delay holds back the success callback, and its triggerDisconnect then
        // closes the link. The status notification therefore has roughly that second after the
        // write to reach the listener.
        connectionObservable.flatMapSingle(rxBleConnection -> rxBleConnection.writeCharacteristic(sendCharactersticUUIDHub, byteArray))
                .delay(1, TimeUnit.SECONDS)
                .subscribe(bytes -> {
                            ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);

                            // a decoding failure is passed on to the error handler below
                            List<DataItem> dataItems = new CborDecoder(inputStream).decode();
                            Log.d("kek", "connectWifi sendCharactersticUUIDHub");
                            triggerDisconnect();
                        }
                        ,
                        error -> {
                            Log.d("kek  ", "connectWifi" + error.getLocalizedMessage());
                            exceptionHandle();
                            triggerDisconnect();
                        });
    }

    /**
     * Sends the CBOR request map {w: 1, h: 10, t: 10} to the hub. One second after the write
     * succeeds, it starts readCharasteristicsHub so the hub's notifications are posted as raw
     * streams. The connection is not closed on success.
     */
    private void getWifi() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            Log.d("kek", "getWifi");
            new CborEncoder(stream)
                    .encode(new CborBuilder()
                            .addMap()
                            .put("w", 1)
                            .put("h", 10)
                            .put("t", 10)
                            .end()
                            .build());


        } catch (CborException e) {

        }
        byte[] byteArray = stream.toByteArray();
        Log.e("kek", byteArray.toString());
        connectionObservable.flatMapSingle(rxBleConnection -> rxBleConnection.writeCharacteristic(sendCharactersticUUIDHub, byteArray))
                .delay(1, TimeUnit.SECONDS)

                .subscribe(bytes -> {
                            Log.e("kek", "GOOOOOD activation");
                            readCharasteristicsHub();
                            // Decodes the request bytes built above, not the write result, and
                            // only logs the first item. Decoding errors and an empty result are
                            // ignored.
                            ByteArrayInputStream inputStream = new ByteArrayInputStream(byteArray);
                            try {
                                List<DataItem> dataItems = new CborDecoder(inputStream).decode();
                                Log.e("kek", dataItems.get(0).toString());

                            } catch (CborException | IndexOutOfBoundsException e2) {

                            }
                        },
                        error -> {
                            Log.d("kek  ", "getwifi" + error.getLocalizedMessage());
                            exceptionHandle();
                            triggerDisconnect();
                            Log.e("kek", "ERROR");
                        });

    }

    /**
     * Installs a process-wide RxJava error handler, replacing any previous one; every failure path
     * sets it again. It receives errors RxJava cannot deliver, such as a BLE error arriving after
     * its stream was disposed. Each branch either returns or rethrows into the local catch, so the
     * handler only prints and never passes the error to the thread's uncaught-exception handler.
     * Before the first call, RxJava's default handling applies.
     */
    private void exceptionHandle() {

        RxJavaPlugins.setErrorHandler(e -> {
            try {

                if (e instanceof UndeliverableException) {
                    return;
                }
                if (e instanceof UndeliverableException && e.getCause() instanceof BleException) {
                    return;
                }
                if (e instanceof IOException || e instanceof SocketException) {
                    // fine, irrelevant network problem or API that throws on cancellation
                    return;
                }
                if (e instanceof InterruptedException) {
                    // fine, some blocking code was interrupted by a dispose call
                    return;
                }
                if ((e instanceof NullPointerException) || (e instanceof IllegalArgumentException)) {
                    // that's likely a bug in the application
                    return;
                }
                if (e instanceof IllegalStateException) {
                    // that's a bug in RxJava or in a custom operator
                    return;
                }
                throw e;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        });

    }

    /**
     * Replaces the state listener with one for the current bleDevice. States are only logged, and
     * an error in the state stream ends the connection through triggerDisconnect.
     */
    private void observeConnection() {
        if (connectionStateSubscription != null) {
            connectionStateSubscription.dispose();
        }
        connectionStateSubscription = bleDevice.observeConnectionStateChanges()
                .subscribe(
                        connectionState -> {
                            Log.d("kek", "connectionState" + connectionState);

                        },
                        throwable -> {
                            exceptionHandle();
                            triggerDisconnect();
                        }
                );
    }

    /**
     * False when no device has been matched yet, or when the current one is in any state other
     * than CONNECTED, including CONNECTING.
     */
    private boolean isConnected() {
        return bleDevice != null && bleDevice.getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTED;
    }

    /**
     * Builds a cold chain: nothing connects until an operation subscribes.
     * establishConnection(true) uses auto-connect, and the MTU request runs once per upstream
     * connection. ReplayingShare shares that connection among subscribers and replays the last one
     * to later subscribers.
     */
    private Observable<RxBleConnection> prepareConnectionObservable() {
        return bleDevice
                .establishConnection(true)
                .compose(mtuNegotiationObservableTransformer)
                .compose(ReplayingShare.instance());
    }

    /**
     * The emitted value is ignored, because takeUntil reacts to any item. It also stops a running
     * scan; with no scan or connection active, the emission reaches no one.
     */
    public void triggerDisconnect() {
        Log.d("kek", "triggerDisconnect");
        disconnectTriggerSubject.onNext(true);
        if (mRxSubscription != null) {
            mRxSubscription.dispose();
        }
    }

    private static void logMtuNotSupported(Disposable disposable) throws Exception {
        Log.i("MTU", "MTU negotiation is not supported");
    }


    /**
     * Fills a 28-byte little-endian buffer: time1 in bytes 0 to 3, the constant 1 in bytes 4 to 7,
     * and zeros in the last 20 bytes. For time1 = 5 the array starts 05 00 00 00 01 00 00 00.
     */
    byte[] createBytes(Payload p) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(7 * 4).order(ByteOrder.LITTLE_ENDIAN);

        byteBuffer.putInt(p.time1);
        byteBuffer.putInt(1);
        return byteBuffer.array();
    }

    /**
     * Inner class, so each instance is tied to a BleHelper; it holds the value createBytes writes
     * first.
     */
    class Payload {
        int time1;
    }


}
