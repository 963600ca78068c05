package app.ui2;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.model.ConfigSnapshot;
import app.popup.DownloadQueue;
import app.ui.main.GuideFragment;
import app.ui.main.RecordListFragment;
import com.valremex.forecast.weather.properties.EntranceActivityPage;
import com.valremex.forecast.weather.properties.ManagerActivityPage;
import localapi.LocalApiServer;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CitiesExploreTest {
    @BeforeClass
    public static void startServer() throws Exception {
        int port = LocalApiServer.start(0).getAddress().getPort();
        System.setProperty("app.api.baseUrl", "http://127.0.0.1:" + port + "/");
    }
    @Before public void reset() { DownloadQueue.instance = null; }

    static ConfigSnapshot city(String key, String name) { ConfigSnapshot c = new ConfigSnapshot(); c.region = key; c.endpoint = name; return c; }

    @Test public void main() throws Exception {
        try {
            EntranceActivityPage a = Robolectric.buildActivity(EntranceActivityPage.class).setup().get();
            System.out.println("EXPLORE main started");
        } catch (Throwable t) { System.out.println("EXPLORE main fails"); t.printStackTrace(System.out); }
    }

    @Test public void guide() throws Exception {
        ManagerActivityPage a = Robolectric.buildActivity(ManagerActivityPage.class).setup().get();
        System.out.println("EXPLORE guide frag " + a.emptyStateFragment + " list " + a.listFragment);
        GuideFragment g = (GuideFragment) a.emptyStateFragment;
        try {
            ((R.GuidelineBinding) g.binding).titleText.performClick();
            System.out.println("EXPLORE guide clicked locateResult=" + (a.locateResult == null ? null : a.locateResult.count));
            System.out.println("EXPLORE perms " + Shadows.shadowOf(a).getLastRequestedPermission());
        } catch (Throwable t) { System.out.println("EXPLORE guide click fails locateResult=" + (a.locateResult == null ? null : a.locateResult.count)); t.printStackTrace(System.out); }
        try {
            a.onRequestPermissionsResult(1900, new String[]{""}, new int[]{-1});
            for (int i = 0; i < 200; i++) { Thread.sleep(25); ShadowLooper.idleMainLooper(); }
            System.out.println("EXPLORE after perm: eventsRegistered=" + a.eventsRegistered + " toast=" + ShadowToast.getLatestToast());
        } catch (Throwable t) { System.out.println("EXPLORE perm fails"); t.printStackTrace(System.out); }
    }

    @Test public void list() throws Exception {
        DownloadQueue q = DownloadQueue.getInstance();
        q.enqueue(city("k1", "One"), false, 0, true);
        q.enqueue(city("k2", "Two"), false, 0, true);
        q.enqueue(city("k3", "Three"), false, 0, true);
        System.out.println("EXPLORE q size " + q.items.size());
        ManagerActivityPage a = Robolectric.buildActivity(ManagerActivityPage.class).setup().get();
        RecordListFragment f = (RecordListFragment) a.listFragment;
        ((databinding.LocationActivityBinding) a.binding).menuButton.performClick();
        RecyclerView rv = ((databinding.RecyclerBinding) f.binding).recyclerView;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        System.out.println("EXPLORE rv children " + rv.getChildCount() + " edit " + f.adapter.editMode);
        app.list.QueueAdapter.ItemViewHolder h3 = (app.list.QueueAdapter.ItemViewHolder) rv.findViewHolderForAdapterPosition(3);
        h3.moveUpButton.performClick();
        StringBuilder sb = new StringBuilder(); for (model.ListEntry e : f.adapter.items) sb.append(e.record.endpoint).append(',');
        System.out.println("EXPLORE after move " + sb + " needsRefresh " + f.needsRefresh);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        app.list.QueueAdapter.ItemViewHolder h2 = (app.list.QueueAdapter.ItemViewHolder) rv.findViewHolderForAdapterPosition(2);
        try { h2.deleteButton.performClick(); System.out.println("EXPLORE delete ok"); } catch (Throwable t) { System.out.println("EXPLORE delete fails"); t.printStackTrace(System.out); }
        sb = new StringBuilder(); for (ConfigSnapshot e : q.items) sb.append(e.endpoint).append(',');
        System.out.println("EXPLORE queue after delete " + sb + " keys " + q.keys);
        try { f.commitPendingChanges(); System.out.println("EXPLORE commit ok"); } catch (Throwable t) { System.out.println("EXPLORE commit fails"); t.printStackTrace(System.out); }
    }
}
