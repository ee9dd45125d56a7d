/*
 * Stand-in for FastBle (com.clj.fastble), which no registry serves: scan, connect, notify, stop
 * notifying and disconnect on Android's own Bluetooth LE API. Callbacks arrive on the main thread. The
 * thermometer itself is a device and is not rebuilt.
 */
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class BleManager {
    private static final BleManager INSTANCE = new BleManager();
    private static final long SCAN_TIMEOUT = 10000;
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, BluetoothGatt> gatts = new LinkedHashMap<>();
    private final Map<String, BleNotifyCallback> notifyCallbacks = new LinkedHashMap<>();
    private final Set<BluetoothGatt> disconnecting = new HashSet<>();   // asked by the app, until their disconnection arrives
    private Application context;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        context = application;
    }

    private BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    /** Scans for ten seconds; each new device reaches onScanning. */
    public void scan(final BleScanCallback callback) {
        BluetoothAdapter adapter = adapter();
        final BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            callback.onScanStarted(false);
            return;
        }
        final List<BleDevice> found = new ArrayList<>();
        final ScanCallback scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, final ScanResult result) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        BleDevice device = new BleDevice(result.getDevice());
                        for (BleDevice known : found) {
                            if (known.getKey().equals(device.getKey())) {
                                return;
                            }
                        }
                        found.add(device);
                        callback.onScanning(device);
                    }
                });
            }
        };
        scanner.startScan(scanCallback);
        callback.onScanStarted(true);
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                scanner.stopScan(scanCallback);
                callback.onScanFinished(found);
            }
        }, SCAN_TIMEOUT);
    }

    /** Connects and discovers the services; onConnectSuccess follows the discovery. */
    public void connect(final BleDevice bleDevice, final BleGattCallback callback) {
        callback.onStartConnect();
        // No connect timeout is kept here: onConnectFail comes only when Android reports a
        // connection state, unlike FastBle, which also fails an attempt once its connect timeout
        // runs out.
        bleDevice.getDevice().connectGatt(context, false, new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(final BluetoothGatt gatt, final int status, int newState) {
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    if (gatt.discoverServices()) {
                        return;
                    }
                }
                gatt.close();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (disconnecting.remove(gatt)) {
                            callback.onDisConnected(true, bleDevice, gatt, status);
                        } else if (gatts.remove(bleDevice.getKey()) != null) {
                            callback.onDisConnected(false, bleDevice, gatt, status);
                        } else {
                            callback.onConnectFail(bleDevice, new BleException("连接失败"));
                        }
                    }
                });
            }

            @Override
            public void onServicesDiscovered(final BluetoothGatt gatt, final int status) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        gatts.put(bleDevice.getKey(), gatt);
                        callback.onConnectSuccess(bleDevice, gatt, status);
                    }
                });
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
                deliver(bleDevice, characteristic, value);
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                deliver(bleDevice, characteristic, characteristic.getValue());
            }
        });
    }

    private void deliver(BleDevice bleDevice, BluetoothGattCharacteristic characteristic, final byte[] value) {
        final BleNotifyCallback callback = notifyCallbacks.get(bleDevice.getKey() + characteristic.getUuid());
        if (callback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onCharacteristicChanged(value);
                }
            });
        }
    }

    /** Turns on notifications of that characteristic; every changed value reaches onCharacteristicChanged. */
    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        BluetoothGatt gatt = gatts.get(bleDevice.getKey());
        BluetoothGattCharacteristic characteristic = characteristic(gatt, uuidService, uuidNotify);
        if (characteristic == null) {
            callback.onNotifyFailure(new BleException("没有这个特征"));
            return;
        }
        if (!gatt.setCharacteristicNotification(characteristic, true)) {
            callback.onNotifyFailure(new BleException("打开通知失败"));
            return;
        }
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG);
        if (descriptor != null) {
            gatt.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        }
        notifyCallbacks.put(bleDevice.getKey() + characteristic.getUuid(), callback);
        // Success is reported at once, whether or not the descriptor exists or its write succeeds,
        // unlike FastBle, which reports onNotifySuccess from the result of the descriptor write.
        callback.onNotifySuccess();
    }

    /** Turns those notifications off again; the callback that notify gave hears no more. */
    public boolean stopNotify(BleDevice bleDevice, String uuidService, String uuidNotify) {
        notifyCallbacks.remove(bleDevice.getKey() + UUID.fromString(uuidNotify));
        BluetoothGatt gatt = gatts.get(bleDevice.getKey());
        BluetoothGattCharacteristic characteristic = characteristic(gatt, uuidService, uuidNotify);
        // Only the local notification flag is turned off and no descriptor is written, unlike
        // FastBle, which also writes the disable value to the descriptor.
        return characteristic != null && gatt.setCharacteristicNotification(characteristic, false);
    }

    private static BluetoothGattCharacteristic characteristic(BluetoothGatt gatt, String uuidService, String uuidNotify) {
        BluetoothGattService service = gatt == null ? null : gatt.getService(UUID.fromString(uuidService));
        return service == null ? null : service.getCharacteristic(UUID.fromString(uuidNotify));
    }

    public boolean isConnected(BleDevice bleDevice) {
        return gatts.containsKey(bleDevice.getKey());
    }

    public List<BleDevice> getAllConnectedDevice() {
        List<BleDevice> devices = new ArrayList<>();
        for (BluetoothGatt gatt : gatts.values()) {
            devices.add(new BleDevice(gatt.getDevice()));
        }
        return devices;
    }

    public void disconnect(BleDevice bleDevice) {
        BluetoothGatt gatt = gatts.remove(bleDevice.getKey());
        if (gatt != null) {
            disconnecting.add(gatt);
            gatt.disconnect();   // closed when the disconnection arrives in connect's callback
        }
    }
}
