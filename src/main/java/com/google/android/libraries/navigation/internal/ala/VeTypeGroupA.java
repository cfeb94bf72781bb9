/*
 * Holds six shared VisualElementType constants, each built once when the class initializes and
 * named after the int it wraps. Because equality compares only that int, new
 * VisualElementType(209159) equals VE_TYPE_209159 even though it is a separate object.
 */
package com.google.android.libraries.navigation.internal.ala;

import com.google.android.libraries.navigation.internal.akz.VisualElementType;

public final class VeTypeGroupA {

   public static final VisualElementType VE_TYPE_209159 = new VisualElementType(209159);
   public static final VisualElementType VE_TYPE_216473 = new VisualElementType(216473);
   public static final VisualElementType VE_TYPE_212561 = new VisualElementType(212561);
   public static final VisualElementType VE_TYPE_122248 = new VisualElementType(122248);
   public static final VisualElementType VE_TYPE_20318 = new VisualElementType(20318);
   public static final VisualElementType VE_TYPE_22280 = new VisualElementType(22280);
}
