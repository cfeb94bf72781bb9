package com.google.android.libraries.navigation.internal.fg

import com.google.android.libraries.navigation.internal.bf.b
import com.google.android.libraries.navigation.internal.pa.ag

/** Tints each icon that arrives before handing it to target. */
class k(
  private val target: b,
  private val color: com.google.android.libraries.navigation.internal.pa.w,
  private val outline: com.google.android.libraries.navigation.internal.pa.w
) : b {
  override fun a(icon: ag) = target.a(w.u(icon, color, outline))
}
