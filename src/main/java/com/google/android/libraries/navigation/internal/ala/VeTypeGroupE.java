/*
 * Holds sixteen VisualElementType constants whose wrapped ints cover every value from 112098
 * through 112113 with no gaps. Each is instantiated once when the class initializes, and since
 * equality is by value, any VisualElementType built from one of these ints equals the matching
 * constant.
 */
package com.google.android.libraries.navigation.internal.ala;

import com.google.android.libraries.navigation.internal.akz.VisualElementType;

public final class VeTypeGroupE {

   /**
    * The list runs in blocks of four, each ordered base+3, base+2, base, base+1. For example, with
    * base 112106 the order is 112109, 112108, 112106, 112107, and the following blocks use bases
    * 112110, 112102 and 112098.
    */
   public static final VisualElementType VE_TYPE_112109 = new VisualElementType(112109);
   public static final VisualElementType VE_TYPE_112108 = new VisualElementType(112108);
   public static final VisualElementType VE_TYPE_112106 = new VisualElementType(112106);
   public static final VisualElementType VE_TYPE_112107 = new VisualElementType(112107);
   public static final VisualElementType VE_TYPE_112113 = new VisualElementType(112113);
   public static final VisualElementType VE_TYPE_112112 = new VisualElementType(112112);
   public static final VisualElementType VE_TYPE_112110 = new VisualElementType(112110);
   public static final VisualElementType VE_TYPE_112111 = new VisualElementType(112111);
   public static final VisualElementType VE_TYPE_112105 = new VisualElementType(112105);
   public static final VisualElementType VE_TYPE_112104 = new VisualElementType(112104);
   public static final VisualElementType VE_TYPE_112102 = new VisualElementType(112102);
   public static final VisualElementType VE_TYPE_112103 = new VisualElementType(112103);
   public static final VisualElementType VE_TYPE_112101 = new VisualElementType(112101);
   public static final VisualElementType VE_TYPE_112100 = new VisualElementType(112100);
   public static final VisualElementType VE_TYPE_112098 = new VisualElementType(112098);
   public static final VisualElementType VE_TYPE_112099 = new VisualElementType(112099);
}
