// Stand-in for the Rong IM client library's Message: one chat message (events carry it; nothing is sent here).
package io.rong.imlib.model;

public class Message {
}
