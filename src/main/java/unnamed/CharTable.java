/*
 * Builds two static lookup tables when the class loads: entries packs, for each of the 128 codes,
 * a masked copy of the code together with class bits taken from the category assigned to that
 * code, while masks is filled range by range.
 */
package unnamed;

public abstract class CharTable {
   public static final short[] entries = new short[128];
   public static final byte[] masks = new byte[112];

   /**
    * Writes element into every index from fromIndex to toIndex inclusive, and does nothing when
    * fromIndex exceeds toIndex.
    */
   public static void fillRange(byte[] array, byte element, int fromIndex, int toIndex) {
      while (fromIndex <= toIndex) {
         array[fromIndex++] = element;
      }
   }

   static {
      byte[] charTable = new byte[128];
      fillRange(charTable, (byte)1, 0, 15);
      fillRange(charTable, (byte)2, 16, 31);
      fillRange(charTable, (byte)3, 32, 63);
      fillRange(charTable, (byte)0, 64, 65);
      fillRange(charTable, (byte)4, 66, 95);
      fillRange(charTable, (byte)5, 96, 96);
      fillRange(charTable, (byte)6, 97, 108);
      fillRange(charTable, (byte)7, 109, 109);
      fillRange(charTable, (byte)6, 110, 111);
      fillRange(charTable, (byte)8, 112, 112);
      fillRange(charTable, (byte)9, 113, 115);
      fillRange(charTable, (byte)10, 116, 116);
      fillRange(charTable, (byte)0, 117, 127);
      fillRange(masks, (byte)-2, 0, masks.length - 1);
      fillRange(masks, (byte)-1, 8, 11);
      fillRange(masks, (byte)0, 24, 27);
      fillRange(masks, (byte)16, 40, 43);
      fillRange(masks, (byte)0, 58, 59);
      fillRange(masks, (byte)0, 72, 73);
      fillRange(masks, (byte)16, 89, 91);
      fillRange(masks, (byte)16, 104, 104);
      byte[] lowMasks = new byte[]{0, 0, 0, 0, 31, 15, 15, 15, 7, 7, 7};
      byte[] classBits = new byte[]{-2, -2, -2, -2, 0, 48, 16, 64, 80, 32, 96};

      // Each entry holds the masked low bits in the high byte and the class bits in the low byte.
      for (int index = 0; index < 128; index++) {
         // Example: index 100 falls in category 6 (97 to 108), so low is 100 & 15 = 4, bits is 16,
         // and the entry is 4 << 8 | 16 = 1040.
         byte category = charTable[index];
         int low = lowMasks[category] & index;
         int bits = classBits[category];
         entries[index] = (short)(low << 8 | bits);
      }
   }
}
