package unnamed

import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.ProfileManager
import org.json.JSONObject

/** Receives the answer of the Graph API "me" request that fills the current profile. */
interface ProfileCallback {
    fun handleUserProfile(profile: JSONObject?)

    fun onError(e: FacebookException)
}

typealias UserProfile = Profile

/** Reaches the store of the signed-in user's profile. */
class UploadRequest {
    fun profileStore(): ProfileStore = ProfileStore

    companion object {
        @JvmField
        val shared = UploadRequest()
    }
}

/** The current profile, kept by facebook-core's ProfileManager. */
object ProfileStore {
    /** Makes [profile] current; the served manager always writes it to its cache too. */
    fun setCurrentProfile(profile: UserProfile?, @Suppress("UNUSED_PARAMETER") writeToCache: Boolean) {
        ProfileManager.getInstance().currentProfile = profile
    }
}
