package com.google.android.libraries.navigation.internal.fl

import com.google.android.libraries.navigation.internal.hy.r

/** Holds the factual UGC parameters.	 */
class c(val factualUgcParametersOrBuilder: r)
