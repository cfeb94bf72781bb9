/*
 * Holds eleven VisualElementType constants, each named after the int it wraps and created once
 * when the class initializes. Callers can compare them by reference or with equals, since equals
 * matches any instance carrying the same int.
 */
package com.google.android.libraries.navigation.internal.ala;

import com.google.android.libraries.navigation.internal.akz.VisualElementType;

public final class VeTypeGroupC {

   public static final VisualElementType VE_TYPE_116142 = new VisualElementType(116142);
   public static final VisualElementType VE_TYPE_252744 = new VisualElementType(252744);
   /**
    * 4965, 4966, 4967 and 4968 form a contiguous run, but its members are spread through the list
    * rather than declared side by side.
    */
   public static final VisualElementType VE_TYPE_4965 = new VisualElementType(4965);
   public static final VisualElementType VE_TYPE_4966 = new VisualElementType(4966);
   public static final VisualElementType VE_TYPE_69496 = new VisualElementType(69496);
   public static final VisualElementType VE_TYPE_150800 = new VisualElementType(150800);
   public static final VisualElementType VE_TYPE_17394 = new VisualElementType(17394);
   public static final VisualElementType VE_TYPE_4967 = new VisualElementType(4967);
   public static final VisualElementType VE_TYPE_41014 = new VisualElementType(41014);
   public static final VisualElementType VE_TYPE_4968 = new VisualElementType(4968);
   public static final VisualElementType VE_TYPE_155225 = new VisualElementType(155225);
}
