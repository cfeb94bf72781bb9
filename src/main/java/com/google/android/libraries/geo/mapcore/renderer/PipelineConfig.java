/*
 * Picks, by an integer code, a pair of helper objects stored as primary and secondary, most of
 * them built with this config as an argument. Codes 1 to 11 each select a fixed combination. Any
 * other value, including 0 or a negative, falls to the default pair of e and d. Both final fields
 * are assigned in every branch.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import unnamed.ConfigBinding;
import unnamed.NameMapping;
import unnamed.NameTable;

public final class PipelineConfig {
    public final Object primary;
    public final Object secondary;

    public PipelineConfig(int i) {
        // Each case assigns both fields and returns, so no case falls through into the next one.
        switch (i) {
            case 1:
                ConfigBinding binding = new ConfigBinding(this);
                this.primary = binding;
                // The (Object) cast and the extra false, byte, char or int arguments in other
                // cases choose between overloaded constructors of the same class by Java overload
                // resolution.
                this.secondary = new o((Object) this);
                return;
            case 2:
                // Code 2 fills twelve string fields of a NameTable built with 0 and stores it as
                // primary; this class never reads those fields back.
                NameTable nameTable = new NameTable(0);
                nameTable.first = "a";
                nameTable.second = "b";
                nameTable.third = "j";
                nameTable.fourth = "k";
                nameTable.fifth = "l";
                nameTable.sixth = "m";
                nameTable.seventh = "n";
                nameTable.eighth = "o";
                nameTable.ninth = "r";
                nameTable.tenth = "s";
                nameTable.eleventh = "t";
                nameTable.twelfth = "u";
                this.primary = nameTable;
                this.secondary = new o(this);
                return;
            case 3:
                this.primary = new co(this);
                this.secondary = new o(this, false);
                return;
            case 4:
                this.primary = new d(this, false);
                this.secondary = new o(this, (byte) 0);
                return;
            case 5:
                // Code 5 alone uses the t class from the legacy vector gl package, paired with co
                // as secondary.
                com.google.android.libraries.geo.mapcore.internal.legacy.internal.vector.gl.t glState = new com.google.android.libraries.geo.mapcore.internal.legacy.internal.vector.gl.t(this);
                this.primary = glState;
                this.secondary = new co((Object) this, false);
                return;
            case 6:
                this.primary = new o(this, (char) 0);
                this.secondary = new d(this, (byte) 0);
                return;
            case 7:
                this.primary = new co((Object) this);
                this.secondary = new o((Object) this);
                return;
            case 8:
                this.primary = new co(this, false);
                this.secondary = new cu(this);
                return;
            case 9:
                this.primary = new d(this, '\0');
                this.secondary = new co(this, (byte) 0);
                return;
            case 10:
                this.primary = new d(this, 0);
                this.secondary = new co((Object) this);
                return;
            case 11:
                // Code 11 likewise fills nine string fields of a NameMapping before storing it.
                NameMapping nameMapping = new NameMapping();
                nameMapping.first = "b";
                nameMapping.second = "c";
                nameMapping.third = "d";
                nameMapping.fourth = "e";
                nameMapping.fifth = "f";
                nameMapping.sixth = "g";
                nameMapping.seventh = "h";
                nameMapping.eighth = "i";
                nameMapping.ninth = "j";
                this.primary = nameMapping;
                this.secondary = new o(this, 0);
                return;
            default:
                // The default pair serves every code outside 1 to 11.
                this.primary = new e(this);
                this.secondary = new d(this);
                return;
        }
    }
}
