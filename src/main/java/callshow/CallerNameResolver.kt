/*
 * Looks a phone number up through the contacts' phone lookup and returns the first match's display
 * name.
 */
package callshow

import android.Manifest
import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import permission.PermissionChecker

/** The contact name saved for a phone number, when the contacts may be read; else null. */
object CallerNameResolver {

    @JvmStatic
    fun resolve(context: Context, number: String?): String? {
        // An empty number or a missing READ_CONTACTS permission returns null before any query.
        if (number.isNullOrEmpty() || !PermissionChecker.hasPermission(context, Manifest.permission.READ_CONTACTS)) return null
        val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
        return try {
            // A null cursor gives null through the safe call, and use closes the cursor; a number
            // with no contact has no first row, so the result is null.
            context.contentResolver.query(uri, arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        } catch (e: RuntimeException) {
            null
        }
    }
}
