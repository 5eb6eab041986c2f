/*
 * Bound Android service that runs BLE scans for beacons. onCreate stores itself in the static
 * instance and resolves the Bluetooth adapter. scanIBeaconDevices runs an unfiltered scan into
 * scanCallback, which passes each result through AppUtil.isIBeaconDev and forwards matches to the
 * registered BeaconCallback. Results arriving before registerBeaconCallback is called are dropped.
 * The two monitorIBeaconDevice overloads start or stop filtered scans on API 26 and above, with
 * results delivered through a PendingIntent that starts the service named by serviceClassName.
 */
package com.ralrirex.lib;

import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PLBeaconManager extends Service{

    private static final String TAG = "PLBeaconManager";

    public static final String libraryVersion = "0.0.3";

    /**
     * Used as the Intent action, limited to this app's package, for the PendingIntent in both
     * monitor overloads.
     */
    private static String serviceClassName = "com.ralrirex.ibeacon.BleService";

    private final IBinder binder = new LocalBinder();

    /**
     * Lets a client bound in the same process reach this service instance directly.
     */
    public class LocalBinder extends Binder {
        public PLBeaconManager getService(){
            return PLBeaconManager.this;
        }
    }

    private BluetoothManager bluetoothManager = null;
    /**
     * Static, so it is shared by every instance and kept after onDestroy; it is fetched lazily by
     * the scan and monitor methods.
     */
    private static BluetoothLeScanner bleScanner;

    private BluetoothAdapter bluetoothAdapter = null;
    private BeaconCallback beaconCallback = null;

    private final String expiryDate = "2019-09-30 00:00:00";

    public PLBeaconManager(){
    }

    /**
     * Formats the current time in the default time zone with a fixed-width pattern, so a plain
     * string comparison orders the same way as time. It returns true once that string is at or
     * past the cutoff.
     */
    private static boolean isAppExpire(){
        long appTime = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault());
        Date date = new Date(appTime);
        String time = sdf.format(date);
        time = time.compareTo("2019-09-30 00:00:00")>=0?"OK":time;
        // the lib is expired
        if(time.compareTo("OK") == 0)
            return  true;
        return false;
    }

    /**
     * Manufacturer id passed with the data filter in the UUID-based monitor overload.
     */
    private final static int appleManufacturerId=0x004C;
    private static PLBeaconManager instance;

    /**
     * Returns null until onCreate runs and again after onDestroy.
     */
    public static PLBeaconManager getInstance(){
        return  instance;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Util.print(TAG, "onBind intent:" + intent);
        // Every bind gets the same binder.
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Util.print(TAG, "onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before the Bluetooth checks, so getInstance works even when initialisation stops
        // early.
        instance = this;

        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();

        // If Bluetooth is off here, the adapter fields stay null and the scan methods fetch the
        // default adapter again later.
        if(defaultAdapter == null || !defaultAdapter.isEnabled()){
            Util.print(TAG, "init fail");
            return;
        }

        Util.print(TAG, "ibeacon lib: " + PLBeaconManager.libraryVersion);

        if (bluetoothManager == null && (bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE)) == null) {
            Util.print(TAG, "Bluetooth Manager is null");
            return;
        }

        if (bluetoothAdapter == null && (bluetoothAdapter = bluetoothManager.getAdapter()) == null) {
            Util.print(TAG, "Bluetooth Adapter is null");
        }
    }

    @Override
    public void onDestroy() {
        PlLog.d("service ondestry");
        if(scanning && bleScanner != null){
            scanning = false;
            bleScanner.stopScan(scanCallback);
        }
        // Clears the static only if it still points here, so a newer instance is not lost.
        if(instance == this)
            instance = null;
        super.onDestroy();
    }

    public void registerBeaconCallback(BeaconCallback beaconCallback){
        this.beaconCallback = beaconCallback;
    }

    /**
     * True while startScan with scanCallback is active, so enabling again stops the old scan
     * first.
     */
    private boolean scanning = false;

    /**
     * Returns PL_BT_ERR when there is no adapter or no LE scanner, for example while Bluetooth is
     * off; otherwise it returns PL_OK.
     */
    public int scanIBeaconDevices(boolean enable){

        Util.print(TAG, "scanIBeaconDevices " + enable);

        if (bluetoothAdapter == null && (bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()) == null)
            return Util.PL_BT_ERR;

        if(bleScanner == null && (bleScanner = bluetoothAdapter.getBluetoothLeScanner()) == null)
            return Util.PL_BT_ERR;

        if(!enable){
            scanning = enable;
            bleScanner.stopScan(scanCallback);
        }else{
            if(scanning){
                bleScanner.stopScan(scanCallback);
                // Waits 50 ms between stopping and restarting the scan.
                Util.sleep(50);
            }

            // Scan for all BLE devices
            ScanSettings scanSettings = new ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .build();

            // With a null filter list every advertisement reaches scanCallback, and filtering
            // happens there.
            bleScanner.startScan(null, scanSettings, scanCallback);
            scanning = enable;
        }

        return Util.PL_OK;
    }

    /**
     * Below API 26 this returns PL_BT_ERR without scanning.
     */
    public int monitorIBeaconDevice(boolean apply, String macaddr){

        if (bluetoothAdapter == null && (bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()) == null)
            return Util.PL_BT_ERR;

        if (bleScanner == null && (bleScanner = bluetoothAdapter.getBluetoothLeScanner()) == null)
            return Util.PL_BT_ERR;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            Intent in = new Intent(serviceClassName).setPackage(getPackageName());
            // Request code 1 and an equal Intent are used in both overloads, so with
            // FLAG_UPDATE_CURRENT a later call with apply false builds the same PendingIntent to
            // stop.
            PendingIntent beaconPendIntent = PendingIntent.getForegroundService(this, 1, in, PendingIntent.FLAG_UPDATE_CURRENT);

            if(apply){
                ScanSettings.Builder scanSettings = new ScanSettings.Builder();
                scanSettings.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
                scanSettings.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE);
                scanSettings.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
                scanSettings.setLegacy(true);

                ScanFilter.Builder beaconFilter = new ScanFilter.Builder();
                // The builder throws IllegalArgumentException for a string that is not a valid
                // Bluetooth address.
                beaconFilter.setDeviceAddress(macaddr);
                List<ScanFilter> scanFilters = new ArrayList();
                scanFilters.add(beaconFilter.build());

                bleScanner.startScan(scanFilters, scanSettings.build(), beaconPendIntent);
            }else{
                bleScanner.stopScan(beaconPendIntent);
            }

            return Util.PL_OK;
        }else
            return Util.PL_BT_ERR;
    }

    /**
     * A major or minor of -1 acts as a wildcard. The UUID is checked only for length 36 and for
     * containing a dash.
     */
    public int monitorIBeaconDevice(boolean apply, String beaconUuid, int major, int minor){

        if(36 != beaconUuid.length() || !(beaconUuid.contains("-")))
            return Util.PL_BT_BEACON_UUID_ERR;

        if (bluetoothAdapter == null && (bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()) == null)
            return Util.PL_BT_ERR;

        if(bleScanner == null && (bleScanner = bluetoothAdapter.getBluetoothLeScanner()) == null)
            return Util.PL_BT_ERR;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            Intent in = new Intent(serviceClassName).setPackage(getPackageName());
            PendingIntent beaconPendIntent = PendingIntent.getForegroundService(this, 1, in, PendingIntent.FLAG_UPDATE_CURRENT);

            if(apply){
                ScanSettings.Builder scanSettings = new ScanSettings.Builder();
                scanSettings.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
                scanSettings.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE);
                scanSettings.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
                scanSettings.setLegacy(true);

                ScanFilter.Builder beaconFilter = new ScanFilter.Builder();
                byte [] cfg = null;
                // Filter layout: bytes 0-1 are the prefix, 2-17 the UUID, 18-19 the big-endian
                // major and 20-21 the minor. A shorter array leaves the later fields unchecked. A
                // minor given with a major of -1 is not used.
                if(-1 != major && -1 != minor){
                    cfg = new byte[22];
                    cfg[18] = (byte)(major >> 8);
                    cfg[19] = (byte)major;
                    cfg[20] = (byte)(minor >> 8);
                    cfg[21] = (byte)minor;
                }else if(-1 != major){
                    cfg = new byte[20];
                    cfg[18] = (byte)(major >> 8);
                    cfg[19] = (byte)major;

                }else  cfg = new byte[18];
                cfg[0] = 0x02;
                cfg[1] = 0x15;
                // 32 hex digits become 16 bytes copied into indexes 2 through 17.
                System.arraycopy(Util.hexStringToBytes(beaconUuid.replace("-","")), 0, cfg, 2, 16);

                Log.d(TAG, "beacon adv: " + Util.byte2HexStr_haspace(cfg));
                beaconFilter.setManufacturerData(appleManufacturerId,cfg);
                List<ScanFilter> scanFilters = new ArrayList();
                scanFilters.add(beaconFilter.build());
                bleScanner.startScan(scanFilters,
                        scanSettings.build(),
                        beaconPendIntent);

            }else{
                bleScanner.stopScan(beaconPendIntent);
            }

            return Util.PL_OK;
        }else
            return Util.PL_BT_ERR;
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult bleResult){
            // Every result from the unfiltered scan is checked here before the callback sees it.
            boolean ispl = AppUtil.isIBeaconDev(bleResult.getDevice(), bleResult.getScanRecord().getBytes());

            if(!ispl) return;

            // Read on each result, so registering a callback after the scan has started still
            // takes effect.
            if(beaconCallback != null){
                beaconCallback.beaconDeviceFound(bleResult.getDevice(), bleResult.getScanRecord().getBytes(), bleResult.getRssi());
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            // A failure is only logged, and scanning stays true.
            Log.d(TAG, "onScanFailed: "+ errorCode);
        }
    };

}
