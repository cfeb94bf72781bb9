package unnamed

import android.content.ContentResolver
import android.content.ContentUris
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.Contacts
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.RawContacts
import java.io.FileNotFoundException

/** Reads contacts from the contacts provider, one map a contact, in display-name order. */
object ContentQueries {
    /**
     * The contact id, or every contact when id is null: unified contacts, or raw contacts when
     * returnUnifiedContacts is false; id names a raw contact when idIsRawContactId. Each map holds
     * "id", "displayName" and "isStarred"; withProperties adds a list under each ContentPatterns
     * key (entries "value", "label" (the type), "customLabel"), withThumbnail and withPhoto the
     * "thumbnail" and "photo" bytes, withGroups the "groups" ids, withAccounts the "accounts"
     * ("name", "type"). Contacts outside the visible groups are left out unless includeNonVisible.
     */
    fun query(
        resolver: ContentResolver,
        id: String?,
        withProperties: Boolean,
        withThumbnail: Boolean,
        withPhoto: Boolean,
        withGroups: Boolean,
        withAccounts: Boolean,
        returnUnifiedContacts: Boolean,
        includeNonVisible: Boolean,
        idIsRawContactId: Boolean
    ): List<Any?> {
        val conditions = mutableListOf<String>()
        val args = mutableListOf<String>()
        if (id != null) {
            conditions += (if (idIsRawContactId) Data.RAW_CONTACT_ID else Data.CONTACT_ID) + " = ?"
            args += id
        }
        if (!includeNonVisible) conditions += Data.IN_VISIBLE_GROUP + " = 1"
        val projection = arrayOf(
            if (returnUnifiedContacts) Data.CONTACT_ID else Data.RAW_CONTACT_ID, Data.DISPLAY_NAME_PRIMARY,
            Data.STARRED, Data.MIMETYPE, Data.DATA1, Data.DATA2, Data.DATA3, Data.DATA15,
            RawContacts.ACCOUNT_NAME, RawContacts.ACCOUNT_TYPE
        )
        val contacts = LinkedHashMap<Long, MutableMap<String, Any?>>()
        resolver.query(
            Data.CONTENT_URI, projection, conditions.joinToString(" AND ").ifEmpty { null },
            args.toTypedArray(), Data.DISPLAY_NAME_PRIMARY
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val contact = contacts.getOrPut(cursor.getLong(0)) {
                    mutableMapOf(
                        "id" to cursor.getLong(0).toString(),
                        "displayName" to cursor.getString(1),
                        "isStarred" to (cursor.getInt(2) == 1)
                    )
                }
                val mimeType = cursor.getString(3)
                val property = ContentPatterns.pattern[mimeType]
                if (withProperties && property != null) {
                    contact.listAt(property) += mapOf(
                        "value" to cursor.getString(4),
                        "label" to if (cursor.isNull(5)) null else cursor.getInt(5),
                        "customLabel" to cursor.getString(6)
                    )
                }
                if (withThumbnail && mimeType == CommonDataKinds.Photo.CONTENT_ITEM_TYPE) contact["thumbnail"] = cursor.getBlob(7)
                if (withGroups && mimeType == CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE) contact.listAt("groups") += cursor.getString(4)
                if (withAccounts) {
                    val account = mapOf("name" to cursor.getString(8), "type" to cursor.getString(9))
                    val accounts = contact.listAt("accounts")
                    if (account !in accounts) accounts += account
                }
            }
        }
        if (withPhoto) {
            val base = if (returnUnifiedContacts) Contacts.CONTENT_URI else RawContacts.CONTENT_URI
            for ((contactId, contact) in contacts) {
                val uri = Uri.withAppendedPath(ContentUris.withAppendedId(base, contactId), Contacts.Photo.DISPLAY_PHOTO)
                contact["photo"] = try {
                    resolver.openInputStream(uri)?.use { it.readBytes() }
                } catch (e: FileNotFoundException) {
                    null
                }
            }
        }
        return contacts.values.toList()
    }

    @Suppress("UNCHECKED_CAST")
    private fun MutableMap<String, Any?>.listAt(key: String) = getOrPut(key) { mutableListOf<Any?>() } as MutableList<Any?>
}
