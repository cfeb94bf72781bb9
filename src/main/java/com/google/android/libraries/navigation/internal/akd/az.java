package com.google.android.libraries.navigation.internal.akd;

/** Base of the lite proto builders: writes into b_2 and copies it first once it has been built. */
public abstract class az implements cv {
    public bg b_2;

    protected az(bg message) {
        this.b_2 = message.mutableCopy();
    }

    /** Replaces the built message with a mutable copy. */
    public final void r() {
        this.b_2 = this.b_2.mutableCopy();
    }

    /** Builds the message; later writes go to a copy. */
    public final bg w() {
        this.b_2.mutable = false;
        return this.b_2;
    }

    /** Merges other into this builder, which starts from the default: its message becomes a copy of other. */
    public final az y(bg other) {
        this.b_2 = other.mutableCopy();
        return this;
    }
}
