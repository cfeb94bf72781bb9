/*
 * Builder for LicensePlate messages, holding no state of its own beyond what MessageBuilder keeps.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.protobuf.MessageBuilder;

public final class LicensePlateBuilder extends MessageBuilder<LicensePlate> {
    LicensePlateBuilder(LicensePlate plate) {
        super(plate);
    }
}
