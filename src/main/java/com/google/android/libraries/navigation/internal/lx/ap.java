package com.google.android.libraries.navigation.internal.lx;

import java.util.Random;

/**
 * Randomized response for Boolean values: keeps the true value with probability 1/2, else reports
 * a fair coin. Each instance owns its own Random.
 */
final class ap implements ao {
    private final Random a = new Random();

    @Override
    public Object a(Object value) {
        Boolean truth = (Boolean) value;
        return a.nextBoolean() ? truth : Boolean.valueOf(a.nextBoolean());
    }
}
