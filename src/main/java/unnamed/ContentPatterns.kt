package unnamed

import android.provider.ContactsContract.CommonDataKinds

object ContentPatterns {
    /** The contact property that each kind of data row fills, by the row's MIME type. */
    val pattern: Map<String, String> = mapOf(
        CommonDataKinds.Phone.CONTENT_ITEM_TYPE to "phones",
        CommonDataKinds.Email.CONTENT_ITEM_TYPE to "emails",
        CommonDataKinds.Website.CONTENT_ITEM_TYPE to "websites",
        CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE to "addresses",
        CommonDataKinds.Organization.CONTENT_ITEM_TYPE to "organizations",
        CommonDataKinds.Event.CONTENT_ITEM_TYPE to "events",
        CommonDataKinds.Im.CONTENT_ITEM_TYPE to "socialMedias",
        CommonDataKinds.Note.CONTENT_ITEM_TYPE to "notes"
    )
}
