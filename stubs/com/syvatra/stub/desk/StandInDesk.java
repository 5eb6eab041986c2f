// Stand-in for the height-adjustable desk (a BLE peripheral), which cannot be had here. It answers
// the desk's wire protocol from a small model and is reached through the BluetoothKit stand-in
// (com.inuker.bluetooth.library.BluetoothClient) by its MAC.
package com.syvatra.stub.desk;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * A desk model: current height, lower and upper limit (all in tenths of a cm), three memory slots
 * (sit, stand, M1) with their bit mask, and a motor that runs to a target in steps on the main
 * looper, reporting its height after each step.
 *
 * <p>Frames to the desk: F1 F1 CMD LEN DATA CS 7E; frames from it: F2 F2 CMD LEN DATA CS 7E, with
 * CS = (CMD + LEN + sum of DATA) & 0xFF. Incoming frames are read by LEN (a checksum can be 7E);
 * a frame with a wrong header, checksum or tail is ignored. Commands answered:
 * 0A stop the motor; 07 status (F2 F2 01 03 HH LL MM); 0C limits (F2 F2 07 04 UH UL LH LL) and
 * the saved memory heights (F2 F2 25|26|27 02 HH LL); 03/04/25 save the current height to
 * sit/stand/M1; 05/06/27 go to sit/stand/M1; 1B 02 HH LL go to HHLL, kept within the limits.
 * A stop cancels only the motion running when it arrives, never a command that comes after it.
 *
 * <p>Desks are found by MAC in a registry: {@link #register(String)} from a test, or the system
 * property {@code standin.desks} (MACs separated by commas) for a whole run.
 */
public class StandInDesk {

    public static final UUID SERVICE = UUID.fromString("0000fe60-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE = UUID.fromString("0000fe61-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY = UUID.fromString("0000fe62-0000-1000-8000-00805f9b34fb");
    public static final UUID EXTRA = UUID.fromString("0000fe63-0000-1000-8000-00805f9b34fb");

    /** Motor speed: STEP_TENTHS every STEP_MS (4 cm/s). */
    public static final long STEP_MS = 100;
    public static final int STEP_TENTHS = 4;
    /** Smallest gap between two frames sent by the desk. */
    public static final long FRAME_GAP_MS = 20;

    private static final String DESKS_PROPERTY = "standin.desks";
    private static final int[] SAVE_COMMANDS = {0x03, 0x04, 0x25};
    private static final int[] GO_COMMANDS = {0x05, 0x06, 0x27};
    private static final int[] MEMORY_REPLIES = {0x25, 0x26, 0x27};

    private static final Map<String, StandInDesk> DESKS = new HashMap<>();

    /** The central a desk is linked to. */
    public interface Link {
        void onFrame(byte[] frame);

        void onLost();
    }

    private final String mac;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<byte[]> received = new ArrayList<>();
    private Link link;
    private long nextSendAt;

    private int height = 720;
    private int lower = 620;
    private int upper = 1200;
    private final int[] memory = new int[3];
    private int mask;

    private int target;
    private boolean moving;
    private int fault;
    private boolean resetting;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (height < target) {
                height = Math.min(target, height + STEP_TENTHS);
            } else {
                height = Math.max(target, height - STEP_TENTHS);
            }
            moving = height != target;
            if (resetting) {
                if (moving) {
                    send(frame(0x04));
                } else {
                    resetting = false;
                    fault = 0;
                    send(statusFrame());
                }
            } else {
                send(statusFrame());
            }
            if (moving) {
                handler.postDelayed(this, STEP_MS);
            }
        }
    };

    private StandInDesk(String mac) {
        this.mac = mac;
    }

    /** Puts a new desk under the MAC, replacing (and switching off) any desk there. */
    public static synchronized StandInDesk register(String mac) {
        unregister(mac);
        StandInDesk desk = new StandInDesk(key(mac));
        DESKS.put(desk.mac, desk);
        return desk;
    }

    /** Switches the desk under the MAC off: a central linked to it loses the link. */
    public static synchronized void unregister(String mac) {
        StandInDesk desk = DESKS.remove(key(mac));
        if (desk != null) {
            desk.powerOff();
        }
    }

    /** The desk under the MAC (letter case ignored), or null when none is in reach. */
    public static synchronized StandInDesk find(String mac) {
        if (mac == null) {
            return null;
        }
        StandInDesk desk = DESKS.get(key(mac));
        if (desk == null) {
            for (String listed : System.getProperty(DESKS_PROPERTY, "").split(",")) {
                if (key(listed.trim()).equals(key(mac))) {
                    return register(mac);
                }
            }
        }
        return desk;
    }

    private static String key(String mac) {
        return mac.toUpperCase(Locale.ROOT);
    }

    public void setHeight(int tenths) {
        height = tenths;
    }

    public int getHeight() {
        return height;
    }

    public void setLimits(int lowerTenths, int upperTenths) {
        lower = lowerTenths;
        upper = upperTenths;
    }

    public boolean isMoving() {
        return moving;
    }

    /** Every frame written to the desk, in order, as received. */
    public List<byte[]> getReceived() {
        return received;
    }

    /**
     * Faults the desk with the given code (07, 08, 09, 0E, 0F, 10, 01..06, 0A..0D as the app reads
     * them): the motor stops and F2 F2 02 01 code is sent; until reset() the desk answers status and
     * motion commands with the same fault frame.
     */
    public void fault(int code) {
        halt();
        resetting = false;
        fault = code & 0xFF;
        send(frame(0x02, fault));
    }

    /**
     * The reset done at the desk: it runs down to its lower limit sending F2 F2 04 00 (resetting)
     * after each step, then clears the fault and reports its height.
     */
    public void reset() {
        halt();
        resetting = true;
        send(frame(0x04));
        moveTo(lower);
    }

    public void attach(Link link) {
        if (this.link != null && this.link != link) {
            this.link.onLost();
        }
        this.link = link;
    }

    public void detach(Link link) {
        if (this.link == link) {
            this.link = null;
        }
    }

    /** Takes bytes written by the central; one write may hold several frames. */
    public void receive(byte[] bytes) {
        received.add(bytes.clone());
        int i = 0;
        while (i + 6 <= bytes.length) {
            int len = bytes[i + 3] & 0xFF;
            int end = i + 5 + len;
            if ((bytes[i] & 0xFF) != 0xF1 || (bytes[i + 1] & 0xFF) != 0xF1 || end >= bytes.length) {
                i++;
                continue;
            }
            int cmd = bytes[i + 2] & 0xFF;
            int[] data = new int[len];
            int sum = cmd + len;
            for (int d = 0; d < len; d++) {
                data[d] = bytes[i + 4 + d] & 0xFF;
                sum += data[d];
            }
            if ((sum & 0xFF) != (bytes[end - 1] & 0xFF) || (bytes[end] & 0xFF) != 0x7E) {
                i++;
                continue;
            }
            command(cmd, data);
            i = end + 1;
        }
    }

    private void command(int cmd, int[] data) {
        if (cmd == 0x0C) {
            send(frame(0x07, upper >> 8, upper & 0xFF, lower >> 8, lower & 0xFF));
            for (int slot = 0; slot < 3; slot++) {
                if ((mask & (1 << slot)) != 0) {
                    send(memoryFrame(slot));
                }
            }
            return;
        }
        if (resetting) {
            if (cmd == 0x07) {
                send(frame(0x04));
            }
            return;
        }
        if (cmd == 0x0A) {
            if (moving) {
                halt();
                send(statusFrame());
            }
            return;
        }
        if (fault != 0) {
            if (cmd == 0x07 || indexOf(GO_COMMANDS, cmd) >= 0 || indexOf(SAVE_COMMANDS, cmd) >= 0 || cmd == 0x1B) {
                send(frame(0x02, fault));
            }
            return;
        }
        if (cmd == 0x07) {
            send(statusFrame());
        } else if (indexOf(SAVE_COMMANDS, cmd) >= 0) {
            int slot = indexOf(SAVE_COMMANDS, cmd);
            memory[slot] = height;
            mask |= 1 << slot;
            send(statusFrame());
            send(memoryFrame(slot));
        } else if (indexOf(GO_COMMANDS, cmd) >= 0) {
            int slot = indexOf(GO_COMMANDS, cmd);
            if ((mask & (1 << slot)) != 0) {
                moveTo(memory[slot]);
            }
        } else if (cmd == 0x1B && data.length == 2) {
            moveTo((data[0] << 8) | data[1]);
        }
    }

    private void moveTo(int tenths) {
        halt();
        target = Math.max(lower, Math.min(upper, tenths));
        moving = target != height;
        if (moving) {
            handler.postDelayed(step, STEP_MS);
        } else if (resetting) {
            step.run();
        } else {
            send(statusFrame());
        }
    }

    private void halt() {
        handler.removeCallbacks(step);
        moving = false;
        target = height;
    }

    private void powerOff() {
        halt();
        resetting = false;
        Link lost = link;
        link = null;
        if (lost != null) {
            lost.onLost();
        }
    }

    private byte[] statusFrame() {
        return frame(0x01, height >> 8, height & 0xFF, mask);
    }

    private byte[] memoryFrame(int slot) {
        return frame(MEMORY_REPLIES[slot], memory[slot] >> 8, memory[slot] & 0xFF);
    }

    /** F2 F2 CMD LEN DATA CS 7E. */
    static byte[] frame(int cmd, int... data) {
        byte[] frame = new byte[data.length + 6];
        frame[0] = (byte) 0xF2;
        frame[1] = (byte) 0xF2;
        frame[2] = (byte) cmd;
        frame[3] = (byte) data.length;
        int sum = cmd + data.length;
        for (int d = 0; d < data.length; d++) {
            frame[4 + d] = (byte) data[d];
            sum += data[d];
        }
        frame[4 + data.length] = (byte) sum;
        frame[5 + data.length] = 0x7E;
        return frame;
    }

    /** Sends frames in order, at least FRAME_GAP_MS apart, to the central linked at send time. */
    private void send(final byte[] frame) {
        long now = SystemClock.uptimeMillis();
        nextSendAt = Math.max(now, nextSendAt);
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                if (link != null) {
                    link.onFrame(frame);
                }
            }
        }, nextSendAt);
        nextSendAt += FRAME_GAP_MS;
    }

    private static int indexOf(int[] values, int value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }
}
