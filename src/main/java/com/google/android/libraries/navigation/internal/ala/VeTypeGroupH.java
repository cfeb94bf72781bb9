/*
 * Holds twenty VisualElementType constants, each created once at class initialization and named
 * after the int it wraps. Several values come in runs, such as 112078 through 112081, 7638 and
 * 7639, and 74140 and 74141, and because equality is by value, the ordering here carries no
 * meaning.
 */
package com.google.android.libraries.navigation.internal.ala;

import com.google.android.libraries.navigation.internal.akz.VisualElementType;

public final class VeTypeGroupH {

   /**
    * These four use the base+3, base+2, base, base+1 order with base 112078.
    */
   public static final VisualElementType VE_TYPE_112081 = new VisualElementType(112081);
   public static final VisualElementType VE_TYPE_112080 = new VisualElementType(112080);
   public static final VisualElementType VE_TYPE_112078 = new VisualElementType(112078);
   public static final VisualElementType VE_TYPE_112079 = new VisualElementType(112079);
   /**
    * All of 42544 through 42551 appear, scattered across the list, and 42554 and 42555 follow at
    * the end. 42552 and 42553 are not declared here.
    */
   public static final VisualElementType VE_TYPE_42544 = new VisualElementType(42544);
   public static final VisualElementType VE_TYPE_42545 = new VisualElementType(42545);
   public static final VisualElementType VE_TYPE_7639 = new VisualElementType(7639);
   public static final VisualElementType VE_TYPE_42548 = new VisualElementType(42548);
   public static final VisualElementType VE_TYPE_42549 = new VisualElementType(42549);
   public static final VisualElementType VE_TYPE_7638 = new VisualElementType(7638);
   public static final VisualElementType VE_TYPE_74140 = new VisualElementType(74140);
   public static final VisualElementType VE_TYPE_74141 = new VisualElementType(74141);
   public static final VisualElementType VE_TYPE_169009 = new VisualElementType(169009);
   public static final VisualElementType VE_TYPE_65536 = new VisualElementType(65536);
   public static final VisualElementType VE_TYPE_42550 = new VisualElementType(42550);
   public static final VisualElementType VE_TYPE_42551 = new VisualElementType(42551);
   public static final VisualElementType VE_TYPE_42546 = new VisualElementType(42546);
   public static final VisualElementType VE_TYPE_42547 = new VisualElementType(42547);
   public static final VisualElementType VE_TYPE_42554 = new VisualElementType(42554);
   public static final VisualElementType VE_TYPE_42555 = new VisualElementType(42555);
}
