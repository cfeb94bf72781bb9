package unnamed;

public final class ByteCounters {
   public long totalBytes;
   public long minBytes;
   public long maxBytes;
   public int count;

   // a quarter of the first value plus three quarters of the second; the first value alone when the second is 0
   public static long quarterSum(long first, long second) {
      if(second == 0L) {
         return first;
      }
      // Each part is divided before multiplying, so remainders drop. For example, first 100 and
      // second 42 give 25 + 10 * 3 = 55.
      long quarter = first / 4L;
      return quarter + second / 4L * 3L;
   }
}
