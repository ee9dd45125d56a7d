/*
 * Shows Bluetooth LE devices in DeviceListAdapter, seeded with whatever BleManager reports as
 * connected and otherwise filled by a scan. initView builds the adapter with type 1 when connected
 * devices exist and 0 otherwise; initData scans only when that list is empty and the needed
 * runtime permissions are held, and defers to onRequestPermissionsResult when they are not.
 * Tapping an item child either disconnects a connected device and rescans into an emptied list, or
 * connects through bind, whose success posts the device on EventBus and closes the screen.
 */
package com.velriria.aitianshi.ui.usercenter;

import android.Manifest;
import android.bluetooth.BluetoothGatt;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.jarhead.common.commonutils.ToastHelper;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.adapter.DeviceListAdapter;
import com.velriria.aitianshi.base.ToolbarActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists the connected thermometer (to unbind it) or, with none, the Bluetooth LE devices found by a
 * scan; binding one connects it and hands it to SecondFragment on EventBus.
 */
public class MyDeviceListActivity extends ToolbarActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shared by initView, the click handler and the scan callbacks, which all read or append to
     * its data list.
     */
    DeviceListAdapter deviceListAdapter;

    @Override
    public int getLayoutId() {
        // Reuses the antibody booking layout, which supplies the R.id.recyclerView the binding
        // needs.
        return R.layout.activity_kangti_yu_yue;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<BleDevice> connected = BleManager.getInstance().getAllConnectedDevice();
        // Example: one connected thermometer gives a one-item list with type 1; none gives an
        // empty list with type 0, which initData then fills by scanning.
        deviceListAdapter = new DeviceListAdapter(this, connected, connected.isEmpty() ? 0 : 1);
        recyclerView.setAdapter(deviceListAdapter);
        deviceListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BleDevice bleDevice = deviceListAdapter.getItem(position);
                // The choice follows the device's live connection state, not the adapter's type.
                if (BleManager.getInstance().isConnected(bleDevice)) {
                    BleManager.getInstance().disconnect(bleDevice);
                    ToastHelper.toast("已解绑");
                    // Type and data are reset before scanning, so scan results append to a fresh
                    // empty list and not to the one holding the disconnected device.
                    deviceListAdapter.setType(0);
                    deviceListAdapter.setNewData(new ArrayList<BleDevice>());
                    scan();
                } else {
                    bind(bleDevice);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Relies on initView having already built the adapter; a non-empty list means a connected
        // device is shown, so no scan starts.
        if (!deviceListAdapter.getData().isEmpty()) {
            return;
        }
        // From Android 12 (API 31, S) scanning and connecting need BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT; earlier versions need fine location instead.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        for (String permission : permissions) {
            // The first missing permission requests the whole set with request code 1 and returns;
            // scanning then waits for onRequestPermissionsResult.
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, 1);
                return;
            }
        }
        scan();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // requestCode is not checked; any single denied result stops with a toast and no scan.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                ToastHelper.toast("没有蓝牙权限，无法搜索设备");
                return;
            }
        }
        scan();
    }

    private void scan() {
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                // BleManager reports a failed start, shown as a prompt to turn Bluetooth on.
                if (!success) {
                    ToastHelper.toast("请打开蓝牙");
                }
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                // Each reported device is appended as it comes and the whole list redrawn.
                deviceListAdapter.getData().add(bleDevice);
                deviceListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // The toast appears only when the finished scan found nothing at all.
                if (scanResultList.isEmpty()) {
                    ToastHelper.toast("未发现设备");
                }
            }
        });
    }

    private void bind(BleDevice bleDevice) {
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                ToastHelper.toast("正在连接");
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                ToastHelper.toast("连接失败");
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                ToastHelper.toast("绑定成功");
                // Delivered to every EventBus subscriber of BleDevice before the screen closes.
                EventBus.getDefault().post(bleDevice);
                finish();
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                // Shown for every reported disconnect; isActiveDisConnected is not consulted.
                ToastHelper.toast("设备已断开");
            }
        });
    }
}
