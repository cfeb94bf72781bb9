package com.google.android.libraries.navigation.internal.hh;

/** Sends incident requests (ahj.ex); the response is the mid-trip config (ahj.ez). */
public interface w extends com.google.android.libraries.navigation.internal.jt.m {
}
