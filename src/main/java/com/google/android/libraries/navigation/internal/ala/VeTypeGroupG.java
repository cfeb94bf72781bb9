/*
 * Holds nineteen VisualElementType constants, each named after the int it wraps and created once
 * during class initialization. The list mixes isolated values with two gapless runs, 25445 through
 * 25450 and 112094 through 112097, and equality by wrapped int makes declaration order irrelevant.
 */
package com.google.android.libraries.navigation.internal.ala;

import com.google.android.libraries.navigation.internal.akz.VisualElementType;

public final class VeTypeGroupG {

   public static final VisualElementType VE_TYPE_135533 = new VisualElementType(135533);
   public static final VisualElementType VE_TYPE_135532 = new VisualElementType(135532);
   /**
    * The run 25445 through 25450 is broken up in the list by 104096, 73396 and 80633, so its six
    * members are not adjacent.
    */
   public static final VisualElementType VE_TYPE_25445 = new VisualElementType(25445);
   public static final VisualElementType VE_TYPE_104096 = new VisualElementType(104096);
   public static final VisualElementType VE_TYPE_25446 = new VisualElementType(25446);
   public static final VisualElementType VE_TYPE_25447 = new VisualElementType(25447);
   public static final VisualElementType VE_TYPE_73396 = new VisualElementType(73396);
   public static final VisualElementType VE_TYPE_25448 = new VisualElementType(25448);
   public static final VisualElementType VE_TYPE_80633 = new VisualElementType(80633);
   public static final VisualElementType VE_TYPE_25449 = new VisualElementType(25449);
   public static final VisualElementType VE_TYPE_25450 = new VisualElementType(25450);
   /**
    * This block follows the base+3, base+2, base, base+1 order with base 112094: 112097, 112096,
    * 112094, 112095.
    */
   public static final VisualElementType VE_TYPE_112097 = new VisualElementType(112097);
   public static final VisualElementType VE_TYPE_112096 = new VisualElementType(112096);
   public static final VisualElementType VE_TYPE_112094 = new VisualElementType(112094);
   public static final VisualElementType VE_TYPE_112095 = new VisualElementType(112095);
   public static final VisualElementType VE_TYPE_49329 = new VisualElementType(49329);
   public static final VisualElementType VE_TYPE_49332 = new VisualElementType(49332);
   public static final VisualElementType VE_TYPE_12316 = new VisualElementType(12316);
   public static final VisualElementType VE_TYPE_48872 = new VisualElementType(48872);
}
