/*
 * Holds five VisualElementType constants named after their wrapped ints, each created once at
 * class initialization. Declaration order has no effect on their values or on how they compare.
 */
package com.google.android.libraries.navigation.internal.ala;

import com.google.android.libraries.navigation.internal.akz.VisualElementType;

public final class VeTypeGroupB {

   /**
    * 112118 through 112121 form a gapless block, listed as base+3, base+2, base, base+1 with base
    * 112118.
    */
   public static final VisualElementType VE_TYPE_243558 = new VisualElementType(243558);
   public static final VisualElementType VE_TYPE_112121 = new VisualElementType(112121);
   public static final VisualElementType VE_TYPE_112120 = new VisualElementType(112120);
   public static final VisualElementType VE_TYPE_112118 = new VisualElementType(112118);
   public static final VisualElementType VE_TYPE_112119 = new VisualElementType(112119);
}
