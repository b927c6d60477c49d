package standin.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;

import co.nstant.in.cbor.CborBuilder;
import co.nstant.in.cbor.CborDecoder;
import co.nstant.in.cbor.CborEncoder;
import co.nstant.in.cbor.model.Map;
import co.nstant.in.cbor.model.UnicodeString;
import co.nstant.in.cbor.model.UnsignedInteger;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;

import io.reactivex.observers.TestObserver;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The real rxandroidble finds, reads and talks to the fake peripherals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DevicesTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // what the app's manifest requests (rxandroidble reads it); this test runs without it
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.requestedPermissions = new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        info.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED, PackageInfo.REQUESTED_PERMISSION_GRANTED};
        Devices.reset();
        Devices.readyPhone(app);
    }

    @Test
    public void rxAndroidBleScansReadsWritesAndGetsNotified() throws Exception {
        FakeSensor sensor = Devices.addSensor("Flipr 00AB12C");
        sensor.setTemperature(25.0);
        sensor.setPh(7.4);
        FakeHub hub = Devices.addHub("H0042");
        Devices.addWifi("Home", "secret123");
        int acquisitions = sensor.getAcquisitions();
        RxBleClient client = RxBleClient.create(app);

        // the sensor shows up in a scan
        TestObserver<ScanResult> scan = client.scanBleDevices(new ScanSettings.Builder().build())
                .filter(r -> sensor.getName().equals(r.getBleDevice().getName())).take(1).test();
        await(() -> scan.valueCount() == 1);
        RxBleDevice device = scan.values().get(0).getBleDevice();

        // reading its measures gives the bytes of its last acquisition; doAcq makes a new one
        TestObserver<byte[]> read = device.establishConnection(false)
                .flatMapSingle(c -> c.readCharacteristic(FakeSensor.MEASURES)
                        .flatMap(first -> c.writeCharacteristic(FakeSensor.DO_ACQ, new byte[]{1}))
                        .flatMap(written -> c.readCharacteristic(FakeSensor.MEASURES)))
                .take(1).test();
        await(() -> read.valueCount() == 1);
        String hex = hex(read.values().get(0));
        assertEquals(hex(sensor.getMeasures()), hex);
        assertEquals(7.4, FakeSensor.decodePh(hex, false), 0.01);
        assertEquals(25.0, FakeSensor.decodeTemperature(hex), 0.0);
        assertEquals(acquisitions + 1, sensor.getAcquisitions());

        // the Hub answers a Wi-Fi scan written on its CBOR channel with a notification per network
        RxBleDevice hubDevice = client.getBleDevice(hub.getAddress());
        TestObserver<byte[]> reply = hubDevice.establishConnection(false)
                .flatMap(c -> c.requestMtu(515).toObservable()
                        .flatMap(mtu -> c.setupNotification(FakeHub.RECEPTION))
                        .flatMap(notes -> c.writeCharacteristic(FakeHub.SEND, cbor(1)).toObservable()
                                .flatMap(written -> notes)))
                .take(1).test();
        await(() -> reply.valueCount() == 1);
        Map network = (Map) CborDecoder.decode(reply.values().get(0)).get(0);
        assertEquals("Home", ((UnicodeString) network.get(new UnicodeString("r"))).getString());
        assertEquals(FakeWifi.SECURITY_WPA2_PSK,
                ((UnsignedInteger) network.get(new UnicodeString("q"))).getValue().intValue());
        assertNotEquals(0, hub.getWifiScans());
    }

    private static byte[] cbor(int command) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new CborEncoder(out).encode(new CborBuilder().addMap().put("w", command).put("h", 10).put("t", 10).end().build());
        return out.toByteArray();
    }

    private static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) s.append(String.format("%02X", b));
        return s.toString();
    }

    /** Runs the main looper (scan results) while the radio thread answers, for up to 10 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }
}
