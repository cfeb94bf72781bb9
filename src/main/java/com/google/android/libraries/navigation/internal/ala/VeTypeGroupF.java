/*
 * Two VisualElementType constants, each instantiated once when the class initializes and matched
 * to other instances by value.
 */
package com.google.android.libraries.navigation.internal.ala;

import com.google.android.libraries.navigation.internal.akz.VisualElementType;

public final class VeTypeGroupF {

   public static final VisualElementType VE_TYPE_74998 = new VisualElementType(74998);
   public static final VisualElementType VE_TYPE_167913 = new VisualElementType(167913);
}
