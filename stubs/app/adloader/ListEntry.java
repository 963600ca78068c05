// Stand-in for a Google Mobile Ads internal protobuf-lite type that the shrinker left under app.adloader (used only by app.adloader.EntryListMessage): only the called members.
package app.adloader;

/** One entry of an EntryListMessage. */
public final class ListEntry {
}
