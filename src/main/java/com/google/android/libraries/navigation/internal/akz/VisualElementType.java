/*
 * Wraps one immutable int veType and exposes it through cq's a(). Two instances are equal exactly
 * when their ints match, and toString delegates to describe, which builds its text through c.y.
 */
package com.google.android.libraries.navigation.internal.akz;

import com.google.android.libraries.navigation.internal.adn.cq;
import com.google.android.libraries.navigation.internal.b.c;

import java.io.Serializable;

public final class VisualElementType implements Serializable, cq {
   public final int veType;

   public VisualElementType(int veType) {
      this.veType = veType;
   }

   @Override
   public final int a() {
      return this.veType;
   }

   public final String describe() {
      return c.y(this.veType, "veType: ", (byte)8);
   }

   @Override
   public final boolean equals(Object o) {
      return o instanceof VisualElementType && this.veType == ((VisualElementType)o).a();
   }

   @Override
   public final int hashCode() {
      // Equal veType values always give equal hashes. For large values the multiplication wraps
      // around in int arithmetic, which still keeps that consistency.
      return this.veType * 31;
   }

   @Override
   public final String toString() {
      return this.describe();
   }
}
