/*
 * Static helpers that convert between hex text, numbers and bytes, join byte arrays, and compute
 * sums or checksums over byte buffers. The methods share no state; byte2hex reads the constant
 * ASCII digit table.
 */
package com.syvatra.app.Utils;

import java.math.BigDecimal;

public class HexUtils {
    //16进制数字字符集
    private static final String HEX_CHAR = "0123456789ABCDEF";
    /**
     * ASCII codes of the sixteen uppercase hex digits, indexed by nibble value 0 to 15 in
     * byte2hex.
     */
    private static final byte[] HEX_STRING_BYTE = "0123456789ABCDEF".getBytes();


    /**
     * 将16进制字符串转换为10进制数字
     * 转换方式：如果16进制数中存在字母，转换时将其化为对应数字计算，比如A和3相加时，应为10+3=13
     *
     * @param hex 16进制数字字符串
     * @return 10进制数字（创建新的对象）
     */
    public static BigDecimal hexToDecimal(String hex) {
        // Walks from the last character to the first, adding digit × 16^position, so "1A" gives
        // 10×16^0 + 1×16^1 = 26. Each term is built as a double by Math.pow before it becomes a
        // BigDecimal.
        char aChar;
        //初始10进制转换结果
        BigDecimal result = new BigDecimal(0);
        //单个位数转换为10进制后临时保存结果
        BigDecimal decimalValue = new BigDecimal(0);
        //用于个位对应为16的一次方，以此类推
        int index = 0;
        //将数字从低序位到高序位转换为对应10进制数字，然后相加得到结果
        for (int i = hex.length() - 1; i >= 0; i--) {
            //小写字母按大写处理
            aChar = Character.toUpperCase(hex.charAt(i));
            // Characters up to '9' are read as decimal digits, and the branches below map A to F
            // onto 10 to 15.
            if (aChar <= '9')
                decimalValue = new BigDecimal(Integer.parseInt(String.valueOf(aChar)) * Math.pow(16, index));
            if (aChar == 'A')
                decimalValue = new BigDecimal(10 * Math.pow(16, index));
            if (aChar == 'B')
                decimalValue = new BigDecimal(11 * Math.pow(16, index));
            if (aChar == 'C')
                decimalValue = new BigDecimal(12 * Math.pow(16, index));
            if (aChar == 'D')
                decimalValue = new BigDecimal(13 * Math.pow(16, index));
            if (aChar == 'E')
                decimalValue = new BigDecimal(14 * Math.pow(16, index));
            if (aChar == 'F')
                decimalValue = new BigDecimal(15 * Math.pow(16, index));

            //每进行一次循环需要自增
            index++;
            //累加转换结果
            result = result.add(decimalValue);
        }
        return result;
    }

    /**
     * 拼接两个字节数组
     */
    public static byte[] byteMerger(byte[] byte_1, byte[] byte_2) {
        // The result holds byte_1 followed by byte_2, and neither input is changed.
        byte[] byte_3 = new byte[byte_1.length + byte_2.length];
        System.arraycopy(byte_1, 0, byte_3, 0, byte_1.length);
        System.arraycopy(byte_2, 0, byte_3, byte_1.length, byte_2.length);
        return byte_3;
    }

    public static byte[] byteThreeMerger(byte[] byte_1, byte[] byte_2, byte[] byte_3) {
        byte[] byte_4 = new byte[byte_1.length + byte_2.length + byte_3.length];
        System.arraycopy(byte_1, 0, byte_4, 0, byte_1.length);
        System.arraycopy(byte_2, 0, byte_4, byte_1.length, byte_2.length);
        System.arraycopy(byte_3, 0, byte_4, byte_1.length + byte_2.length, byte_3.length);
        return byte_4;
    }

    public static String byteToHex(byte b) {
        // Masking with 0xFF reads the byte as 0 to 255, so (byte)-1 gives "ff" rather than a
        // sign-extended string. The pad below turns 5 into "05", and the output is lowercase.
        String hex = Integer.toHexString(b & 0xFF);
        if (hex.length() < 2) {
            hex = "0" + hex;
        }
        return hex;
    }

    /*
     字节转十六进制
     */
    public static byte[] byte2hex(byte[] bytes) {
        int bytes_Len = bytes.length;
        byte[] sb = new byte[bytes_Len << 1]; // 每个字节对应两个十六进制字符
        for (int i = 0; i < bytes_Len; i++) {
            // The & 0xf0 drops the sign-extended high bits before the shift, so 0x3C yields
            // nibbles 3 and 12, written as the ASCII bytes '3' and 'C'.
            int bit = (bytes[i] & 0x0f0) >> 4; // 取高四位的值
            sb[i << 1] = HEX_STRING_BYTE[bit]; // 相当于sb[i*2]。
            bit = bytes[i] & 0x0f; // 取后四位的值
            sb[(i << 1) + 1] = HEX_STRING_BYTE[bit]; // 相当于sb[i*2+1]
        }
        return sb;
    }

    //十进制转换为十六进制
    public static String encodeHEX(final Integer str) {
        return Integer.toHexString(str);
    }

    //十六进制转换为十进制
    public static int hexToInt(final String str) {
        return Integer.parseInt(str, 16);
    }

    //十六进制字符串转换为byte
    public static byte hexToByte(final String hex) {
        // Only the low 8 bits survive the cast, so "FF" parses to 255 and returns -1.
        return (byte) (Integer.parseInt(hex, 16));
    }

    /*从低位开始(包含)到高位(包含)位除以256之后的余数就为校验和
     */
    public static int checkSumForLow(byte[] arr_send, int start_position, int end_position) {
        // Adds the bytes as signed values over the inclusive range. Masking the total keeps its
        // low 8 bits, which equals the sum modulo 256 even when the sum is negative: 0x80 (-128)
        // plus 0x01 is -127, giving 0x81.
        int sum = 0;
        for (int i = start_position; i <= end_position; i++) {
            sum += arr_send[i];
        }
        return sum & 0xff;
    }

    public static int sunCheck(byte[] queue, int len) {
        int temp = 0;
        for (int i = 0; i < len; i++) {
            // Running sum of unsigned byte values, kept within 0 to 255 after every step.
            temp = (byte) (temp + (queue[i] & 0xff)) & 0xff;
        }
        // Two's-complement negation modulo 256. For example, bytes 0x01 and 0x02 sum to 0x03,
        // which negates to 0xFD, and the step below then makes it 0xED. An empty range yields 0.
        temp = (byte) (~temp + 1) & 0xff;
        if (temp > 0xf0) {//大于0xF0时减去0x10
            temp = temp - 0x10;
        }
        return temp;
    }

    public static int sumMCheck(byte[] queue, int len) {
        int temp = 0;
        for (int i = 0; i < len; i++) {
            // Parsing byteToHex's two-digit text gives the unsigned value 0 to 255. The total is
            // not wrapped, so 0xFF and 0x01 sum to 256.
            temp += Integer.parseInt(HexUtils.byteToHex(queue[i]), 16);
        }
        return (temp);
    }
}
