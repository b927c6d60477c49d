/*
 * Computes integrity values over byte arrays: a selectable two's-complement byte sum or CRC16, a
 * table-driven CRC32, and a plain unsigned byte sum. The public static methods delegate to two
 * private nested classes. Nothing is kept between calls, so the methods can be called in any
 * order.
 */
package com.selmetia.flipr.features.firmwareUpgrade.ota.util;

public class CheckSumUtils {
    public static final int SUM_CHECKSUM = 0;
    public static final int CRC_CHECKSUM = 1;


    /**
     * 按照指定算法计算校验值
     *
     * @param checkSumType
     * @param data
     * @param length
     * @return
     */
    public static int calculateCheckSum2(int checkSumType, byte[] data, int length) {
        // Any checkSumType other than CRC_CHECKSUM takes the sum path, and only the first length
        // bytes are read.
        int result = 0;
        if (checkSumType == CRC_CHECKSUM) {
            result = CRC16.crc16(data, length);
        } else {
            for (int i = length; i > 0; --i) {
                result += ConvertUtils.byteToIntUnsigned(data[i - 1]);
            }
            // Negates the sum so that sum plus result is 0 modulo 2^32; for bytes 0x01, 0x02 the
            // sum is 3 and the result is -3.
            result = (~result) + 1;
        }
        return result;
    }





    /**
     * CRC32校验算法
     *
     * @param obyte    待校验数据
     * @param longSize 待校验长度
     * @return 校验值
     */
    public static long crc32(byte[] obyte, long longSize) {
        return CRC32.crc32(obyte, longSize);
    }

    private static class CRC32 {
        private static final long bit3Entry = 2197175160L;
        private static final long bit2Entry = 1098587580L;
        private static final long bit1Entry = 549293790L;
        private static final long bit0Entry = 274646895L;

        /**
         * Sixteen entries, one for each 4-bit value, so every byte is folded in with two nibble
         * lookups, low nibble first.
         */
        private static final long[] table = new long[]{0L, bit0Entry, bit1Entry,
                820201905L, bit2Entry, 1361435347L, 1640403810L, 1905808397L, bit3Entry,
                2460548119L, 2722870694L, 2987750089L, 3280807620L, 3553878443L, 3811616794L,
                4084100981L};

        private static long crc32(byte[] obyte, long longSize) {
            // Starts from all ones and inverts at the end; a longSize of 0 skips the loop and
            // returns 0.
            long lh = 0xffffffffL;
            int k = 0;
            while (longSize != 0) {
                lh ^= obyte[k++] & 0xFFL;
                // two nibbles per byte
                for (int h1 = 1; h1 >= 0; h1--) {
                    lh = table[(int) (lh & 0x0F)] ^ (lh >> 4);
                }
                --longSize;
            }

            return (~lh) & 0xFFFFFFFFL;
        }
    }

    /**
     * CRC16 校验.
     */
    private static class CRC16 {


        private static int crc16(byte[] buff, int bufferLength) {
            int crc = 0xFFFF;
            int index = 0;

            if (bufferLength == 0) {
                // An empty buffer returns 0xFFFF0000, which lies outside the 16-bit range of the
                // main path.
                return (~crc) & 0xFFFF0000;
            }

            // Bits are shifted out least-significant first, so the polynomial is used in its
            // bit-reversed form.
            int polynomial = 0x8408;
            for (; index < bufferLength; index++) {
                int buffVal = buff[index] & 0xFF;
                for (int i = 0; i < 8; i++) {

                    if (((crc & 0x0001) ^ (buffVal & 0x0001)) > 0) {
                        crc = ((crc >> 1) ^ polynomial);
                    } else {
                        crc = (crc >> 1);
                    }

                    buffVal = buffVal >> 1;
                }

            }
            // Inverts the register and then swaps its two bytes; a register of 0x1234 after
            // inversion is returned as 0x3412.
            crc = ~crc;

            int highByte = (crc >> 8) & 0x00FF;
            int lowByte = (crc << 8) & 0xFF00;

            return (highByte | lowByte) & 0xFFFF;
        }
    }

    /**
     * Sums the first index bytes as unsigned values with no negation; an index of 0 returns 0.
     */
    public static int calculateChecksumVerifyRow( int index, byte[] obyte) {
        int lw = 0;

        while (index-- > 0) {
            lw += obyte[index] & 0xFF;
        }

        return lw;
    }

}
