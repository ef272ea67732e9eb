// Stand-in for the Rong IM client library's UserInfo: a chat user's id, name and portrait (for the IM kit's own
// screens, which the app's screens replace here: nothing reads them back).
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {
    public UserInfo(String userId, String name, Uri portraitUri) {
    }
}
