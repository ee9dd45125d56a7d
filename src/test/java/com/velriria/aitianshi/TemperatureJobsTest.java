/*
 * Robolectric tests for the temperature tab with a simulated Bluetooth LE thermometer.
 * temperatureTab grants the Bluetooth permissions, enables the adapter, adds a scan result for the
 * device, starts MainActivity and returns its SecondFragment. bind then goes through the device
 * list, taps bind, offers a service whose fff3 characteristic can notify, and reports the
 * connection. frame delivers text readings such as "TMP:368" through the captured GATT callback.
 * The fields main, thermometer and fff3 are set by these helpers and read by later steps and by
 * release.
 */
package com.velriria.aitianshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.velriria.aitianshi.ui.main.fragment.SecondFragment;
import com.velriria.aitianshi.ui.usercenter.MyDeviceListActivity;

import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowToast;

public class TemperatureJobsTest extends AppTestCase {
    private ActivityController<MainActivity> main;
    private BluetoothDevice thermometer;
    private BluetoothGattCharacteristic fff3;

    /**
     * Runs after each test. BleManager is obtained through getInstance and holds its connected
     * devices across tests, so every one is disconnected here, and the activity is destroyed
     * unless a test already did that.
     */
    @After
    public void release() {
        for (BleDevice device : BleManager.getInstance().getAllConnectedDevice()) {
            BleManager.getInstance().disconnect(device);
        }
        if (main != null) {
            main.destroy();
        }
    }

    private SecondFragment temperatureTab() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // Uses a fixed address and the name that rowButton expects on the first list row.
        thermometer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(thermometer).setName("体温计");
        ((ShadowBluetoothLeScanner) Shadow.extract(adapter.getBluetoothLeScanner()))
                .addScanResult(new ScanResult(thermometer, null, -50, 0));
        main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get().findViewById(R.id.tvTab1));
        // The first SecondFragment found after tapping tvTab1 is the temperature tab; if there is
        // none the test fails.
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SecondFragment) {
                return (SecondFragment) fragment;
            }
        }
        throw new AssertionError("no temperature tab");
    }

    private MyDeviceListActivity deviceList(SecondFragment tab) {
        click(tab.getView().findViewById(R.id.llTemperature));
        // The list is built from the intent that tapping llTemperature started, so it gets the
        // same extras.
        return Robolectric.buildActivity(MyDeviceListActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
    }

    private static TextView rowButton(MyDeviceListActivity list) throws Exception {
        View row = row((RecyclerView) list.findViewById(R.id.recyclerView), 0);
        assertEquals("体温计", text(row, R.id.tvName));
        // The first row's button reads "绑定" (bind) or "解绑" (unbind), depending on whether the
        // device is connected.
        return row.findViewById(R.id.stateButton);
    }

    private BluetoothGatt tapBind(MyDeviceListActivity list) throws Exception {
        click(rowButton(list));
        // Each connect attempt adds a GATT to the shadow device, so the last one belongs to the
        // latest tap.
        List<BluetoothGatt> gatts = shadowOf(thermometer).getBluetoothGatts();
        return gatts.get(gatts.size() - 1);
    }

    /**
     * Calls the app's connection callback directly, then idles so posted UI work runs. For
     * example, status 133 with STATE_DISCONNECTED acts as a failed connect.
     */
    private static void connection(BluetoothGatt gatt, int status, int state) {
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, status, state);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BluetoothGatt bind(SecondFragment tab) throws Exception {
        MyDeviceListActivity list = deviceList(tab);
        assertEquals("绑定", rowButton(list).getText().toString());
        BluetoothGatt gatt = tapBind(list);
        // These are 16-bit UUIDs on the Bluetooth base UUID. 0x2902 is the Client Characteristic
        // Configuration descriptor, which enabling notifications writes to.
        BluetoothGattService service = new BluetoothGattService(
                UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        fff3 = new BluetoothGattCharacteristic(UUID.fromString("0000fff3-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        fff3.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(fff3);
        shadowOf(gatt).addDiscoverableService(service);
        // Lets the app's notification request on fff3 succeed, which produces the success toast
        // checked below.
        shadowOf(gatt).allowCharacteristicNotification(fff3);
        // Reports the connection as established. After idling, the device list has finished and
        // the notification toast has shown.
        shadowOf(gatt).notifyConnection(thermometer.getAddress());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.isFinishing());
        assertEquals("打开通知成功", ShadowToast.getTextOfLatestToast());
        return gatt;
    }

    /**
     * Sends the text's bytes as a characteristic change, then idles so the display updates before
     * the assertions.
     */
    private static void frame(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, String text) {
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, characteristic, text.getBytes());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bindingTheThermometerShowsItsReadings() throws Exception {
        SecondFragment tab = temperatureTab();
        View view = tab.getView();
        BluetoothGatt gatt = bind(tab);
        // The number after "TMP:" is in tenths of a degree: 368 becomes 36.8° and normal, and 382
        // becomes 38.2°, which shows the warning picture and the upload button.
        frame(gatt, fff3, "TMP:368");
        assertEquals("36.8°", text(view, R.id.tvTemperature));
        assertEquals("体温正常", text(view, R.id.tvNoDevice));
        assertEquals("体温正常", text(view, R.id.tvCheck));
        ImageView picture = view.findViewById(R.id.ivTem);
        assertEquals(R.mipmap.normal, shadowOf(picture.getDrawable()).getCreatedFromResId());
        frame(gatt, fff3, "TMP:382");
        assertEquals("38.2°", text(view, R.id.tvTemperature));
        assertEquals("体温异常提醒", text(view, R.id.tvCheck));
        assertEquals(R.mipmap.wdj, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, view.findViewById(R.id.stateButton).getVisibility());
        assertEquals("体温异常，点击上传至HIS", text(view, R.id.stateButton));
        // A frame without a number shows a toast and leaves the last reading on screen.
        frame(gatt, fff3, "TMP");
        assertEquals("测量异常", ShadowToast.getTextOfLatestToast());
        assertEquals("38.2°", text(view, R.id.tvTemperature));
        // main is set to null after destroy so release does not destroy it twice. The last frame
        // then arrives after the activity is gone and must not throw.
        main.destroy();
        main = null;
        frame(gatt, fff3, "TMP:368");
    }

    @Test
    public void uploadedReadingIsListedInTheRecords() throws Exception {
        // Signed in so the upload has a user, and the record row can show the baby's name.
        signedIn("13800000081", "2026-01-01");
        SecondFragment tab = temperatureTab();
        final View view = tab.getView();
        final RecyclerView records = view.findViewById(R.id.recyclerView);
        click(view.findViewById(R.id.llJilu));
                // Before any upload the records list has one placeholder row holding "暂无数据".
                assertEquals("暂无数据", ((TextView) ((ViewGroup) row(records, 0)).getChildAt(0)).getText().toString());
        // Switches back to the measuring view before binding and sending an abnormal 38.2°
        // reading, which can then be uploaded.
        click(view.findViewById(R.id.llNaizui));
        frame(bind(tab), fff3, "TMP:382");
        click(view.findViewById(R.id.stateButton));
        waitForToast("上传成功");
        click(view.findViewById(R.id.llJilu));
                assertEquals("小明", text(row(records, 0), R.id.tvName));
        assertEquals("体温38.2°", text(row(records, 0), R.id.tvContent));
    }

    @Test
    public void tappingTheStatusCopiesItUnlessStillWaiting() throws Exception {
        SecondFragment tab = temperatureTab();
        View status = tab.getView().findViewById(R.id.tvCheck);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Before any reading, tapping the status copies nothing to the clipboard.
        click(status);
        assertFalse(clipboard.hasPrimaryClip());
        frame(bind(tab), fff3, "TMP:368");
        click(status);
        assertEquals("体温正常", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deviceListUnbindsAConnectedDeviceAndStaysWhenConnectingFails() throws Exception {
        SecondFragment tab = temperatureTab();
        // The thermometer is bound first, so the device list opened next shows it as connected
        // with an unbind button.
        BluetoothGatt first = bind(tab);
        MyDeviceListActivity list = start(MyDeviceListActivity.class);
        TextView button = rowButton(list);
        assertEquals("解绑", button.getText().toString());
        click(button);
        // Unbinding shows two toasts, the unbind notice and then the disconnect notice. It also
        // closes the GATT, leaves BleManager with no connected device and sets the button back to
        // bind.
        assertTrue(ShadowToast.showedToast("已解绑"));
        assertEquals("设备已断开", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(first).isClosed());
        assertTrue(BleManager.getInstance().getAllConnectedDevice().isEmpty());
        assertEquals("绑定", rowButton(list).getText().toString());
        // Status 133 with a disconnected state reports a failed connect. The list shows a toast
        // and stays open, whereas a successful bind finishes it.
        connection(tapBind(list), 133, BluetoothProfile.STATE_DISCONNECTED);
        assertEquals("连接失败", ShadowToast.getTextOfLatestToast());
        assertFalse(list.isFinishing());
    }
}
