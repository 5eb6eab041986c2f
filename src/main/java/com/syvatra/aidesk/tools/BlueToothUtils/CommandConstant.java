/*
 * Holds the byte frames this package sends to a desk controller, both as shared fixed arrays and
 * as builder methods that fill in a data value. Nearly every frame follows one layout: two 0xF1
 * header bytes, a command byte, a length byte, that many data bytes, a one-byte checksum and a
 * 0x7E tail. The fixed frames carry no data, and each builder returns a new array with one or two
 * data bytes. The checksum is the wrapped 8-bit sum of the command, length and data bytes.
 */
package com.syvatra.aidesk.tools.BlueToothUtils;

public class CommandConstant {
    /**
     * These four arrays are not final and do not follow the 0xF1 frame layout. Because they are
     * public and mutable, any code can replace them or change their bytes, and every later user
     * sees that change.
     */
    public static byte[] mouselet_discoverable = {-1, -1, -64, -1, 0x09};
    public static byte[] mesh = {0x02, 0x01, 0x06, 0x03, 0x02};
    public static byte[] mesh1 = {0x02, 0x01, 0x06, 0x03, 0x03};
    public static byte[] mesh_unconnectable = {-1, -1, -64, -1, 0x02};
    /**
     * With length 0x00 and no data, the checksum equals the command byte, for example 0x01 + 0x00
     * = 0x01 here. Marking the array final only fixes the reference, so the frame is one shared
     * array, and writing into it alters what every later sender transmits.
     */
    public static final byte[] moveUpCommand = {(byte) 0xF1, (byte) 0xF1, 0x01, 0x00, 0x01, 0x7E};                        // 升高
    public static final byte[] moveDownCommand = {(byte) 0xF1, (byte) 0xF1, 0x02, 0x00, 0x02, 0x7E};                      // 降低
    public static final byte[] StopCommand = {(byte) 0xF1, (byte) 0xF1, 0x2B, 0x00, 0x2B, 0x7E};                          // 停止
    public static final byte[] memoryHeight1Command = {(byte) 0xF1, (byte) 0xF1, 0x05, 0x00, 0x05, 0x7E};                 // 记忆高度1
    public static final byte[] memoryHeight2Command = {(byte) 0xF1, (byte) 0xF1, 0x06, 0x00, 0x06, 0x7E};                 // 记忆高度2
    public static final byte[] memoryHeight3Command = {(byte) 0xF1, (byte) 0xF1, 0x27, 0x00, 0x27, 0x7E};                 // 记忆高度3
    public static final byte[] memoryHeight4Command = {(byte) 0xF1, (byte) 0xF1, 0x28, 0x00, 0x28, 0x7E};                 // 记忆高度4
    public static final byte[] clearLimit = {(byte) 0xF1, (byte) 0xF1, 0x23, 0x00, 0x23, 0x7E};                          // 清除限制高度
    /**
     * This frame holds the same bytes as handShakeCommand below, both using command 0xFE.
     */
    public static final byte[] ControllerDataCommand = {(byte) 0xF1, (byte) 0xF1, (byte) 0xFE, 0x00, (byte) 0xFE, 0x7E};            // 获取板载电压
    public static final byte[] CurrentLimitationCommand = {(byte) 0xF1, (byte) 0xF1, 0x20, 0x00, 0x20, 0x7E};            // 获取当前电流
    public static final byte[] CurrentHeightAsMemoryHeight1Command = {(byte) 0xF1, (byte) 0xF1, 0x03, 0x00, 0x03, 0x7E};  // 将当前的高度设置为记忆高度1
    public static final byte[] CurrentHeightAsMemoryHeight2Command = {(byte) 0xF1, (byte) 0xF1, 0x04, 0x00, 0x04, 0x7E};  // 将当前的高度设置为记忆高度2
    public static final byte[] CurrentHeightAsMemoryHeight3Command = {(byte) 0xF1, (byte) 0xF1, 0x25, 0x00, 0x25, 0x7E};  // 将当前的高度设置为记忆高度3
    public static final byte[] CurrentHeightAsMemoryHeight4Command = {(byte) 0xF1, (byte) 0xF1, 0x26, 0x00, 0x26, 0x7E};  // 将当前的高度设置为记忆高度4
    public static final byte[] getVibrationCommand = {(byte) 0xF1, (byte) 0xF1, (byte) 0xA3, 0x00, (byte) 0xA3, 0x7E};// 获取zigbee触感智能模块震动强度
    public static final byte[] getStatus = {(byte) 0xF1, (byte) 0xF1, 0x07, 0x00, 0x07, 0x7E}; // 获取状态
    public static final byte[] getVibrationIntensityCommand = {(byte) 0xF1, (byte) 0xF1, (byte) 0xA4, 0x00, (byte) 0xA4, 0x7E};// 获取zigbee触感智能模块灵敏度
    public static final byte[] getLimitation = {(byte) 0xF1, (byte) 0xF1, 0x0C, 0x00, 0x0C, 0x7E}; // 获取限制高度
    public static final byte[] getLightColor = {(byte) 0xF1, (byte) 0xF1, (byte) 0xB4, 0x00, (byte) 0xB4, 0x7E};// 获取zigbee触感智能模块灯光颜色
    public static final byte[] getBrightness = {(byte) 0xF1, (byte) 0xF1, (byte) 0xB6, 0x00, (byte) 0xB6, 0x7E};// 获取zigbee触感智能模块亮度
    public static final byte[] getLockStatusCommand = {(byte) 0xF1, (byte) 0xF1, (byte) 0xB2, 0x00, (byte) 0xB2, 0x7E};// 获取zigbee触感锁状态
    public static final byte[] handShakeCommand = {(byte) 0xF1, (byte) 0xF1, (byte) 0xFE, 0x00, (byte) 0xFE, 0x7E};// 握手
    /**
     * Uses command 0x1D, the same byte setSensitivity writes, but with length 0 and no data.
     */
    public static final byte[] getAntiCommand = {(byte) 0xF1, (byte) 0xF1, 0x1D, 0x00, 0x1D, 0x7E};

    /**
     * Not final, unlike its neighbours, and it shares command 0xB3 with setVibration while
     * carrying length 0.
     */
    public static byte[] getVibration = {(byte) 0xF1, (byte) 0xF1, (byte) 0xB3, 0x00, (byte) 0xB3, 0x7E}; // 触感智能模块震动程度
    public static final byte[] getLighting = {(byte) 0xF1, (byte) 0xF1, (byte) 0xB5, 0x00, (byte) 0xB5, 0x7E}; // 获取灯光指令
    /**
     * 设置zigbee触感锁状态
     */
    public static byte[] setLockStatusCommand(int lockStatus) {
        // Each call builds a new 7-byte frame, so callers never share it. The layout is header,
        // header, command, length 1, one data byte, checksum, tail.
        byte[] bytes = new byte[7];
        byte sumCheck = 0;
        bytes[0] = (byte) 0xF1;                   //头
        bytes[1] = (byte) 0xF1;                   //头
        bytes[2] = (byte) 0xB2;                   //设置锁状态指令
        bytes[3] = (byte) 0x01;                   //长度
        // Only the low 8 bits are kept and nothing checks the range, so 300 becomes 0x2C and -1
        // becomes 0xFF.
        bytes[4] = (byte) (lockStatus & 0xFF);    //数据
        // The sum skips the header and tail. Java's compound byte addition wraps modulo 256. For
        // lockStatus 1 the sum is 0xB2 + 0x01 + 0x01 = 0xB4.
        for (int i = 2; i <= 4; i++) {
            sumCheck += bytes[i];
        }
        bytes[5] = sumCheck;                      //校验
        bytes[6] = (byte) 0x7E;                   //尾
        return bytes;
    }

    /**
     * 设置zigbee触感智能模块灯光颜色
     */
    public static byte[] setLightColorCommand(int lightColor) {
        byte[] bytes = new byte[7];
        byte sumCheck = 0;
        bytes[0] = (byte) 0xF1;                   //头
        bytes[1] = (byte) 0xF1;                   //头
        bytes[2] = (byte) 0xB4;                   //设置灯光颜色指令
        bytes[3] = (byte) 0x01;                   //长度
        // For lightColor 255 the sum is 0xB4 + 0x01 + 0xFF = 0x1B4, which the byte truncates to a
        // checksum of 0xB4.
        bytes[4] = (byte) (lightColor & 0xFF);                   //数据
        for (int i = 2; i <= 4; i++) {
            sumCheck += bytes[i];
        }
        bytes[5] = sumCheck;                      //校验
        bytes[6] = (byte) 0x7E;                   //尾
        return bytes;
    }


    /**
     * 移动到给定高度
     */
    public static byte[] moveToHeightCommand(int value) {
        // The frame is 8 bytes because length 0x02 means two data bytes, so the checksum and tail
        // each sit one slot later than in the 7-byte frames.
        byte[] bytes = new byte[8];
        byte sumCheck = 0;
        bytes[0] = (byte) 0xF1;                    // 头
        bytes[1] = (byte) 0xF1;                    // 头
        bytes[2] = (byte) 0x1B;                    // 移动到指定高度
        bytes[3] = (byte) 0x02;                    // 长度
        // The height goes big-endian, high byte first, and only its low 16 bits are sent. For
        // example, 70000 (0x11170) goes out as 0x11 0x70.
        bytes[4] = (byte) ((value >> 8) & 0xFF);  // 数据
        bytes[5] = (byte) (value & 0xFF);         // 数据
        // For value 1000 (0x03E8) the sum is 0x1B + 0x02 + 0x03 + 0xE8 = 0x108, so the stored
        // checksum is 0x08.
        for (int i = 2; i <= 5; i++) {
            sumCheck += bytes[i];
        }
        bytes[6] = sumCheck;                      // 校验和
        bytes[7] = (byte) 0x7E;                    // 尾
        return bytes;
    }

    /**
     * 切换触屏模式
     */
    public static byte[] setTouchModeCommand(int type) {
        byte[] bytes = new byte[7];
        byte sumCheck = 0;
        bytes[0] = (byte) 0xF1;                   // 头
        bytes[1] = (byte) 0xF1;                   // 头
        bytes[2] = (byte) 0x19;                   // 设置触屏模式
        bytes[3] = (byte) 0x01;                   // 长度
        // For type 1 the checksum is 0x19 + 0x01 + 0x01 = 0x1B.
        bytes[4] = (byte) (type & 0xFF);                   // value
        for (int i = 2; i <= 4; i++) {
            sumCheck += bytes[i];
        }
        bytes[5] = sumCheck;                      // 校验和
        bytes[6] = (byte) 0x7E;                    // 尾
        return bytes;
    }

    /**
     * 设置当zigbee触感智能模块亮度
     */
    public static byte[] setBrightnessCommand(int brightness) {
        byte[] bytes = new byte[7];
        byte sumCheck = 0;
        bytes[0] = (byte) 0xF1;                   //头
        bytes[1] = (byte) 0xF1;                   //头
        bytes[2] = (byte) 0xB6;                   //设置zigbee触感智能模块亮度
        bytes[3] = (byte) 0x01;                   //长度
        // For brightness 100 (0x64) the sum is 0xB6 + 0x01 + 0x64 = 0x11B, which wraps to 0x1B.
        bytes[4] = (byte) (brightness & 0xFF);    //value
        for (int i = 2; i <= 4; i++) {
            sumCheck += bytes[i];
        }
        bytes[5] = sumCheck;                      //校验和
        bytes[6] = (byte) 0x7E;                   //帧尾
        return bytes;
    }

    /**
     * 设置提醒
     */
    public static byte[] setReminderCommand(int reminder) {
        byte[] bytes = new byte[7];
        byte sumCheck = 0;
        bytes[0] = (byte) 0xF1;                   //头
        bytes[1] = (byte) 0xF1;                   //头
        bytes[2] = (byte) 0xB1;                   //设置提醒指令
        bytes[3] = (byte) 0x01;                   //长度
        // For reminder 2 the checksum is 0xB1 + 0x01 + 0x02 = 0xB4.
        bytes[4] = (byte) (reminder & 0xFF);                   //数据
        for (int i = 2; i <= 4; i++) {
            sumCheck += bytes[i];
        }
        bytes[5] = sumCheck;                      //校验和
        bytes[6] = (byte) 0x7E;                   //帧尾
        return bytes;
    }


    /**
     * 设置最高限制高度
     */
    public static byte[] setHighestLimitCommand(int value) {
        byte[] bytes = new byte[8];
        byte sumCheck = 0;
        bytes[0] = (byte) 0xF1;                    // 头
        bytes[1] = (byte) 0xF1;                    // 头
        bytes[2] = (byte) 0x21;                    // 设置最高限制高度
        bytes[3] = (byte) 0x02;                    // 长度
        // The value is split high byte first. For example, 1200 (0x04B0) gives data 0x04 0xB0 and
        // checksum 0x21 + 0x02 + 0x04 + 0xB0 = 0xD7.
        bytes[4] = (byte) ((value >> 8) & 0xFF);  // 数据
        bytes[5] = (byte) (value & 0xFF);         // 数据
        for (int i = 2; i <= 5; i++) {
            sumCheck += bytes[i];
        }
        bytes[6] = sumCheck;                      // 校验和
        bytes[7] = (byte) 0x7E;                    // 帧尾
        return bytes;
    }

    /**
     * 设置最低限制高度
     */
    public static byte[] setLowestLimitCommand(int value) {
        byte[] bytes = new byte[8];
        byte sumCheck = 0;
        bytes[0] = (byte) 0xF1;                    // 头
        bytes[1] = (byte) 0xF1;                    // 头
        bytes[2] = (byte) 0x22;                    // 设置最低限制高度
        bytes[3] = (byte) 0x02;                    // 长度
        // For 600 (0x0258) the checksum is 0x22 + 0x02 + 0x02 + 0x58 = 0x7E, the same value as the
        // tail byte. No byte is escaped, so data or checksum bytes can equal 0x7E.
        bytes[4] = (byte) ((value >> 8) & 0xFF);  // 数据
        bytes[5] = (byte) (value & 0xFF);         // 数据
        for (int i = 2; i <= 5; i++) {
            sumCheck += bytes[i];
        }
        bytes[6] = sumCheck;                      // 校验和
        bytes[7] = (byte) 0x7E;                    // 帧尾
        return bytes;
    }

    /**
     * 设置zigbee触感智能模块灵敏度
     */
    public static byte[] setSensitivity(int sensitivity) {
        byte[] bytes = new byte[7];
        byte sumCheck = 0;
        bytes[0] = (byte) 0xF1;                   //头
        bytes[1] = (byte) 0xF1;                   //头
        bytes[2] = (byte) 0x1D;                   //设置灵敏度指令
        bytes[3] = (byte) 0x01;                   //长度
        // For sensitivity 5 the checksum is 0x1D + 0x01 + 0x05 = 0x23.
        bytes[4] = (byte) (sensitivity & 0xFF);    //value
        for (int i = 2; i <= 4; i++) {
            sumCheck += bytes[i];
        }
        bytes[5] = sumCheck;                      //校验和
        bytes[6] = (byte) 0x7E;                   //帧尾
        return bytes;
    }

    /**
     * 设置当zigbee触感智能模块震动强度
     */
    public static byte[] setVibration(int shakes) {
        byte[] bytes = new byte[7];
        byte sumCheck = 0;
        bytes[0] = (byte) 0xF1;                   //头
        bytes[1] = (byte) 0xF1;                   //头
        bytes[2] = (byte) 0xB3;                   //设震动强度指令
        bytes[3] = (byte) 0x01;                   //长度
        // For shakes 3 the checksum is 0xB3 + 0x01 + 0x03 = 0xB7.
        bytes[4] = (byte) (shakes & 0xFF);    //value
        for (int i = 2; i <= 4; i++) {
            sumCheck += bytes[i];
        }
        bytes[5] = sumCheck;                      //校验和
        bytes[6] = (byte) 0x7E;                   //帧尾
        return bytes;
    }

    /**
     * 设置当zigbee触感智能模块灯光
     */
    public static byte[] setLighting(int lighting) {
        byte[] bytes = new byte[7];
        byte sumCheck = 0;
        bytes[0] = (byte) 0xF1;                   //头
        bytes[1] = (byte) 0xF1;                   //头
        bytes[2] = (byte) 0xB5;                   //设置灯光指令
        bytes[3] = (byte) 0x01;                   //长度
        // For lighting 2 the checksum is 0xB5 + 0x01 + 0x02 = 0xB8.
        bytes[4] = (byte) (lighting & 0xFF);    //value
        for (int i = 2; i <= 4; i++) {
            sumCheck += bytes[i];
        }
        bytes[5] = sumCheck;                      //校验和
        bytes[6] = (byte) 0x7E;                   //帧尾
        return bytes;
    }

    /**
     * 设置单位
     */
    public static byte[] setUnitCommand(int unit) {
        byte[] bytes = new byte[7];
        byte sumCheck = 0;
        bytes[0] = (byte) 0xF1;                   //头
        bytes[1] = (byte) 0xF1;                   //头
        bytes[2] = (byte) 0x0E;                   //设置单位指令
        bytes[3] = (byte) 0x01;                   //长度
        // For unit 1 the checksum is 0x0E + 0x01 + 0x01 = 0x10.
        bytes[4] = (byte) (unit & 0xFF);    //value
        for (int i = 2; i <= 4; i++) {
            sumCheck += bytes[i];
        }
        bytes[5] = sumCheck;                      //校验和
        bytes[6] = (byte) 0x7E;                   //帧尾
        return bytes;
    }
}
