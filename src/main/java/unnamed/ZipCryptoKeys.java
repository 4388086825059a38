/*
 * Keeps the three rolling keys of traditional ZIP encryption. setPassword resets them to fixed
 * starting values and feeds each password byte through updateKeys. decryptByte then derives a
 * keystream byte from the third key, and callers are expected to call updateKeys with each
 * processed byte to keep the keys in step.
 */
package unnamed;

import net.lingala.zip4j.util.Zip4jUtil;

public final class ZipCryptoKeys
{
    public static final int[] crcTable;
    public final int[] keys;
    
    // CRC-32 lookup table (reversed polynomial 0xEDB88320)
    static {
        crcTable = new int[256];
        for (int i = 0; i < 256; ++i) {
            int value = i;
            for (int j = 0; j < 8; ++j) {
                if ((value & 0x1) == 0x1) {
                    value = (value >>> 1 ^ 0xEDB88320);
                }
                else {
                    value >>>= 1;
                }
            }
            ZipCryptoKeys.crcTable[i] = value;
        }
    }
    
    public ZipCryptoKeys() {
        this.keys = new int[3];
    }
    
    public final byte decryptByte() {
        // Setting bit 1 keeps temp nonzero, and bits 8 to 15 of temp times (temp ^ 1) become the
        // keystream byte.
        final int temp = this.keys[2] | 0x2;
        return (byte)(temp * (temp ^ 0x1) >>> 8);
    }
    
    public final void setPassword(final char[] password, final boolean useUtf8) {
        final int[] keys = this.keys;
        keys[0] = 305419896;
        keys[1] = 591751049;
        keys[2] = 878082192;
        // The password is converted to bytes as UTF-8 or not, depending on useUtf8, so the same
        // characters can give different keys.
        for (final byte passwordByte : Zip4jUtil.convertCharArrayToByteArray(password, useUtf8)) {
            this.updateKeys((byte)(passwordByte & 0xFF));
        }
    }
    
    public final void updateKeys(final byte value) {
        final int[] keys = this.keys;
        // The byte is sign-extended in the XOR, but the 0xFF mask keeps the table index between 0
        // and 255.
        keys[0] = ZipCryptoKeys.crcTable[(keys[0] ^ value) & 0xFF] ^ keys[0] >>> 8;
        // The order matters: keys[1] uses the keys[0] just updated, and keys[2] then uses the new
        // top byte of keys[1].
        keys[1] += this.keys[0] & 0xFF;
        keys[1] = keys[1] * 134775813 + 1;
        final int[] keys2 = this.keys;
        keys2[2] = (ZipCryptoKeys.crcTable[(keys2[2] ^ (byte)(this.keys[1] >> 24)) & 0xFF] ^ keys2[2] >>> 8);
    }
}
