package unnamed

import com.stripe.android.customersheet.CustomerSheet

/** The plug-in's customer-sheet state: the sheet once Dart has initialised one. */
class CustomerSheetModule {
    var customerSheet: CustomerSheet? = null
}
