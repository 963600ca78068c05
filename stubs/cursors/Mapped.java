// Stand-in for a Google datatransport internal (SQLite event store; only ads.AdMobBannerLoader.apply, a merged-in half nothing calls, uses it): only the called members.
package cursors;

public class Mapped {

    public static class Spec {
    }
}
