// Stand-in for the BluetoothKit library (com.inuker.bluetooth.library), which is not served here:
// the BLE central the app drives a desk with. There is no radio here, so a MAC reaches the
// stand-in desk registered under it (com.syvatra.stub.desk.StandInDesk); an unknown MAC fails to
// connect.
package com.inuker.bluetooth.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattCharacter;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.model.BleGattService;
import com.syvatra.stub.desk.StandInDesk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Links to devices by MAC. Every callback runs on the main thread, posted to the main looper.
 * Connection status goes to the listeners registered for the MAC (connected before the connect
 * response, disconnected on disconnect() or when the device goes away); values written to the
 * write characteristic go to the device, and the device's frames come back through the responses
 * given to notify() for the notify characteristic.
 */
public class BluetoothClient {

    private static final int REQUEST_FAILED = -1;
    /** Time a reachable device takes to connect and have its services discovered. */
    private static final long CONNECT_MS = 200;

    private final Context mContext;
    private final Map<String, List<BleConnectStatusListener>> mListeners = new HashMap<>();
    private final Map<String, Link> mLinks = new HashMap<>();

    public BluetoothClient(Context context) {
        mContext = context;
    }

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> listeners = mListeners.get(mac);
        if (listeners == null) {
            listeners = new ArrayList<>();
            mListeners.put(mac, listeners);
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> listeners = mListeners.get(mac);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /**
     * A registered desk answers after CONNECT_MS; an unknown MAC is reported failed (no profile)
     * once every attempt has timed out: connect timeout x (1 + retries).
     */
    public void connect(final String mac, BleConnectOptions options, final BleConnectResponse response) {
        final StandInDesk desk = StandInDesk.find(mac);
        if (desk == null) {
            long wait = (long) options.getConnectTimeout() * (1 + options.getConnectRetry());
            post(new Runnable() {
                @Override
                public void run() {
                    response.onResponse(REQUEST_FAILED, null);
                }
            }, wait);
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                Link link = mLinks.get(mac);
                if (link == null || link.desk != desk) {
                    if (link != null) {
                        link.desk.detach(link);
                    }
                    link = new Link(mac, desk);
                    mLinks.put(mac, link);
                    desk.attach(link);
                    status(mac, Constants.STATUS_CONNECTED);
                }
                response.onResponse(Constants.REQUEST_SUCCESS, profile());
            }
        }, CONNECT_MS);
    }

    public void notify(final String mac, final UUID service, final UUID character, final BleNotifyResponse response) {
        post(new Runnable() {
            @Override
            public void run() {
                Link link = mLinks.get(mac);
                if (link != null && StandInDesk.SERVICE.equals(service) && StandInDesk.NOTIFY.equals(character)) {
                    if (!link.notifyResponses.contains(response)) {
                        link.notifyResponses.add(response);
                    }
                    response.onResponse(Constants.REQUEST_SUCCESS);
                } else {
                    response.onResponse(REQUEST_FAILED);
                }
            }
        }, 0);
    }

    public void write(final String mac, final UUID service, final UUID character, byte[] value, final BleWriteResponse response) {
        final byte[] copy = value.clone();
        post(new Runnable() {
            @Override
            public void run() {
                Link link = mLinks.get(mac);
                if (link != null && StandInDesk.SERVICE.equals(service) && StandInDesk.WRITE.equals(character)) {
                    response.onResponse(Constants.REQUEST_SUCCESS);
                    link.desk.receive(copy);
                } else {
                    response.onResponse(REQUEST_FAILED);
                }
            }
        }, 0);
    }

    public void disconnect(final String mac) {
        post(new Runnable() {
            @Override
            public void run() {
                Link link = mLinks.remove(mac);
                if (link != null) {
                    link.desk.detach(link);
                    status(mac, Constants.STATUS_DISCONNECTED);
                }
            }
        }, 0);
    }

    private void status(String mac, int status) {
        List<BleConnectStatusListener> listeners = mListeners.get(mac);
        if (listeners == null) {
            return;
        }
        for (BleConnectStatusListener listener : new ArrayList<>(listeners)) {
            listener.onConnectStatusChanged(mac, status);
        }
    }

    /** The desk's GATT table: service fe60 with write fe61, notify fe62 and fe63. */
    private static BleGattProfile profile() {
        List<BleGattCharacter> characters = Arrays.asList(new BleGattCharacter(StandInDesk.WRITE),
                new BleGattCharacter(StandInDesk.NOTIFY), new BleGattCharacter(StandInDesk.EXTRA));
        List<BleGattService> services = new ArrayList<>();
        services.add(new BleGattService(StandInDesk.SERVICE, characters));
        return new BleGattProfile(services);
    }

    private static void post(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    /** One connected desk: its frames go to the notify responses; losing it reports disconnected. */
    private class Link implements StandInDesk.Link {
        final String mac;
        final StandInDesk desk;
        final List<BleNotifyResponse> notifyResponses = new ArrayList<>();

        Link(String mac, StandInDesk desk) {
            this.mac = mac;
            this.desk = desk;
        }

        @Override
        public void onFrame(final byte[] frame) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (mLinks.get(mac) != Link.this) {
                        return;
                    }
                    for (BleNotifyResponse response : new ArrayList<>(notifyResponses)) {
                        response.onNotify(StandInDesk.SERVICE, StandInDesk.NOTIFY, frame.clone());
                    }
                }
            }, 0);
        }

        @Override
        public void onLost() {
            post(new Runnable() {
                @Override
                public void run() {
                    if (mLinks.get(mac) == Link.this) {
                        mLinks.remove(mac);
                        status(mac, Constants.STATUS_DISCONNECTED);
                    }
                }
            }, 0);
        }
    }
}
