// Stand-in for Stripe UI core's FormFieldEntry (payment UI, not served): only the type callers pass on.
package com.stripe.android.uicore.forms;

public class FormFieldEntry {}
