/*
 * Two VisualElementType constants, each created once at class initialization and compared to other
 * instances by wrapped value.
 */
package com.google.android.libraries.navigation.internal.ala;

import com.google.android.libraries.navigation.internal.akz.VisualElementType;

public final class VeTypeGroupD {

   public static final VisualElementType VE_TYPE_13505 = new VisualElementType(13505);
   public static final VisualElementType VE_TYPE_24288 = new VisualElementType(24288);
}
