package com.google.android.libraries.navigation.internal.ud;

/**
 * Schedules voice prompts.
 */
public interface q {
}
