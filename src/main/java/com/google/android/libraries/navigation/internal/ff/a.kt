/*
 * Takes a prompt scheduler, navigation controller and UI executor but keeps none of them. Its only
 * effect is the companion initializer, which looks up an injected logger once, when the class is
 * first loaded.
 */
package com.google.android.libraries.navigation.internal.ff

import com.google.android.libraries.navigation.internal.logging.InjectedLogger
import com.google.android.libraries.navigation.internal.ud.q

import java.util.concurrent.Executor

class a(
    promptScheduler: q,
    navigationController: com.google.android.libraries.navigation.internal.uh.b, uiExecutor: Executor
) {
    companion object {
        init {
            // Logger for this class; the instance itself is not kept.
            InjectedLogger.forInjectedClassName("com.google.android.libraries.navigation.internal.ff.a")
        }
    }
}
