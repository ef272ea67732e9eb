// Stand-in for the Rong IM client library's MessageContent: the content of a conversation's latest message.
package io.rong.imlib.model;

import java.util.ArrayList;
import java.util.List;

public class MessageContent {
    private final List<String> searchableWord = new ArrayList<>();

    /** Words a search may match, the message text first (none: no message has been exchanged). */
    public List<String> getSearchableWord() {
        return searchableWord;
    }
}
