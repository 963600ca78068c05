/*
 * Lists the queued locations, with an optional header row when the first entry has an empty
 * region. Item rows show the name, status, icon and temperature. A verbose record shows a
 * selected, clickable play button; other rows show move-up and delete buttons only in editMode.
 * The move-up and delete handlers edit the RecordListFragment's adapter list, so the listener must
 * be that fragment. Deleting also purges the region from DownloadQueue's items, keys and stored
 * GMT offsets and from both database tables. When only the header is left, it clears a preference
 * and posts QueueEmptyEvent. The playing flag swaps a Lottie animation in for the first row's
 * controls.
 */
package app.list;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import org.greenrobot.eventbus.EventBus;
import listener.ListActions;
import analytics.cloud.CloudBridgeManager;
import core.ApplicationHolder;
import app.adloader.DegreeTextBuilder;
import app.model.ConfigSnapshot;
import app.popup.DownloadQueue;
import app.popup.WeatherDatabaseProvider;
import model.EntryState;
import model.ListEntry;
import app.ui.main.RecordListFragment;
import com.valremex.forecast.weather.R;
import app.signal.QueueEmptyEvent;
import app.text.HtmlSpanBuilder;
import app.units.CommonUtils;
import app.util.SettingsStore;

import device.util.Prefs;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class QueueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * An entry at index 0 with an empty region is drawn as the header row; every other entry is an
     * item row.
     */
    public List<ListEntry> items = new ArrayList<>();
    /**
     * Only affects non-verbose rows, and only after they are rebound.
     */
    public boolean editMode;
    /**
     * While set, the header or, when there is no header, the item at position 0 plays its
     * animation.
     */
    public boolean playing = false;
    public ListActions listener;

    public QueueAdapter(ListActions listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: items [empty-region, A, B] give types 100, 101, 101; items [A, B] give 101,
        // 101.
        if (hasHeaderItem()) {
            if (position == 0) {
                return 100;
            }
        }
        return 101;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public boolean hasHeaderItem() {
        // A null or empty list never has a header.
        return items != null && !items.isEmpty() && TextUtils.isEmpty(items.get(0).record.region);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            ListEntry item = items.get(i);

            // Click handlers are reattached on each bind and read getAdapterPosition at click
            // time. Rows that moved since they were bound therefore act on their current index.
            holder.moveUpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = holder.getAdapterPosition();
                        RecordListFragment controller = (RecordListFragment) listener;
                        Objects.requireNonNull(controller);
                        // Moves the tapped entry to index 1
                        if (position != 1) {
                            // needsRefresh is set only when the row isn't already at index 1.
                            controller.needsRefresh = true;
                            List<ListEntry> list = controller.adapter.items;
                            // Rejects NO_POSITION (-1) and positions past the end of the list.
                            if (list != null && !list.isEmpty() && list.size() > position && position >= 0) {
                                ListEntry moved = list.get(position);
                                list.remove(position);
                                // Example: tapping index 3 in [H, A, B, C] gives [H, C, A, B].
                                list.add(1, moved);
                                // A full refresh is used because every row between the old
                                // position and 1 has shifted.
                                controller.adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            });

            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = holder.getAdapterPosition();
                        RecordListFragment controller = (RecordListFragment) listener;
                        // Unlike move-up, needsRefresh is set before the bounds check, so it is
                        // set even when nothing is removed.
                        controller.needsRefresh = true;
                        List<ListEntry> list = controller.adapter.items;
                        if (list != null && !list.isEmpty() && list.size() > position && position >= 0) {
                            ListEntry removed = list.get(position);
                            if (removed != null) {
                                // The region is read before removal because it is the key for all
                                // the cleanup below.
                                String region = removed.record.region;
                                list.remove(position);
                                // Only the one removed row is announced, so the rows after it
                                // animate up.
                                controller.adapter.notifyItemRangeRemoved(position, 1);
                                // Drops the region from the download queue and the stored data
                                DownloadQueue queue = DownloadQueue.getInstance();
                                List<ConfigSnapshot> entries = queue.items;
                                if (entries != null && !entries.isEmpty()) {
                                    // Only the first snapshot with a matching region is removed.
                                    // The break right after the removal stops the iterator from
                                    // advancing over a list it didn't modify.
                                    Iterator<ConfigSnapshot> iterator = queue.items.iterator();
                                    while (iterator.hasNext()) {
                                        ConfigSnapshot entry = iterator.next();
                                        if (entry != null && region.equals(entry.region)) {
                                            queue.items.remove(entry);
                                            break;
                                        }
                                    }
                                }
                                // The region is removed from the known-key set, so a later search
                                // can queue it again without the duplicate toast.
                                HashSet<String> keys = queue.keys;
                                if (keys != null && keys.contains(region)) {
                                    queue.keys.remove(region);
                                }
                                // The offsets map is persisted only when it actually contained the
                                // region.
                                HashMap<String, Integer> levels = queue.gmtOffsets;
                                if (levels != null && levels.containsKey(region)) {
                                    queue.gmtOffsets.remove(region);
                                    SettingsStore.saveIntegerMap(queue.gmtOffsets);
                                }
                                // The region string is the key for both database deletes.
                                WeatherDatabaseProvider.getDatabase(ApplicationHolder.context).locationDao().deleteByName(region);
                                WeatherDatabaseProvider.getDatabase(ApplicationHolder.context).settingsDao().deleteById(region);
                                // After the removal, a size of 1 with a header means only the
                                // header remains. For example, deleting A from [H, A] leaves [H]
                                // and posts the event. Deleting the last entry of a header-less
                                // list leaves size 0 and posts nothing.
                                if (list.size() == 1 && controller.adapter.hasHeaderItem()) {
                                    Prefs.putString(CloudBridgeManager.decodeBase64(""), "");
                                    EventBus.getDefault().post(new QueueEmptyEvent());
                                }
                            }
                        }
                    }
                }
            });

            // A verbose row hides the edit buttons whatever editMode is. Its play button posts
            // toggle event (0, true).
            if (item.record.verbose) {
                holder.deleteButton.setVisibility(View.INVISIBLE);
                holder.moveUpButton.setVisibility(View.INVISIBLE);
                holder.playButton.setVisibility(View.VISIBLE);
                holder.playButton.setSelected(true);
                holder.playButton.setClickable(true);
                holder.playButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            ((RecordListFragment) listener).postToggleEvent(0, true);
                        }
                    }
                });
            } else {
                if (editMode) {
                    holder.deleteButton.setVisibility(View.VISIBLE);
                    holder.moveUpButton.setVisibility(View.VISIBLE);
                    holder.playButton.setVisibility(View.INVISIBLE);
                } else {
                    holder.deleteButton.setVisibility(View.INVISIBLE);
                    holder.moveUpButton.setVisibility(View.INVISIBLE);
                    holder.playButton.setVisibility(View.VISIBLE);
                    holder.playButton.setSelected(false);
                }
                // Non-verbose rows clear clickable. A recycled holder may keep the play listener
                // from an earlier verbose bind, and this stops it from firing.
                holder.playButton.setClickable(false);
            }
            holder.titleText.setText(item.record.endpoint);

            EntryState itemInfo = item.state;
            // Every branch leaves the play button's selected state equal to the verbose flag.
            holder.playButton.setSelected(item.record.verbose);
            String base = CloudBridgeManager.decodeBase64("");
            // Both strings share the same base folder: one is passed as the animation file, the
            // other as its image assets folder.
            String bUrl = HtmlSpanBuilder.of(base).append(File.separator).append(CloudBridgeManager.decodeBase64("")).toString();
            String mUrl = new StringBuilder(base).append(File.separator).append(CloudBridgeManager.decodeBase64("")).toString();
            holder.animationView.setAnimation(bUrl);
            holder.animationView.setImageAssetsFolder(mUrl);

            // Holders are recycled, so rows that shouldn't animate must cancel any animation still
            // running from a previous bind.
            if (playing && i == 0) {
                holder.animationView.setVisibility(View.VISIBLE);
                holder.playButton.setVisibility(View.INVISIBLE);
                if (!holder.animationView.isAnimating()) {
                    holder.animationView.playAnimation();
                }
            } else {
                holder.animationView.setVisibility(View.INVISIBLE);
                holder.playButton.setVisibility(View.VISIBLE);

                if (holder.animationView.isAnimating()) {
                    holder.animationView.cancelAnimation();
                }
            }

            if (itemInfo != null) {
                // A negative icon resource means the state has no primary icon, so the fallback is
                // used.
                if (itemInfo.getIconRes() < 0) {
                    holder.iconView.setImageResource(itemInfo.getFallbackIconRes());
                } else {
                    holder.iconView.setImageResource(itemInfo.getIconRes());
                }
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setText(itemInfo.getLabel());
                // The temperature is converted to the user's chosen unit and then truncated by the
                // cast, so 21.7 is shown as 21.
                int temp = (int) CommonUtils.convertTemperature(itemInfo.getValue(), CommonUtils.parseTemperatureUnit(itemInfo.getUnit()));
                holder.durationText.setVisibility(View.VISIBLE);
                holder.durationText.setText(DegreeTextBuilder.builderOf(temp).append(CommonUtils.getTemperatureUnitLabel()).toString());
            } else {
                // With no state yet, the row shows a placeholder icon, fixed text in the duration
                // slot and a hidden status.
                holder.iconView.setImageResource(R.drawable.ico_st_r);
                holder.durationText.setVisibility(View.VISIBLE);
                holder.durationText.setText(CloudBridgeManager.decodeBase64(""));
                holder.statusText.setVisibility(View.INVISIBLE);
            }
        } else {
            HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
            String base = CloudBridgeManager.decodeBase64("");
            String bUrl = HtmlSpanBuilder.of(base).append(File.separator).append(CloudBridgeManager.decodeBase64("")).toString();
            String mUrl = new StringBuilder(base).append(File.separator).append(CloudBridgeManager.decodeBase64("")).toString();
            holder.animationView.setAnimation(bUrl);
            holder.animationView.setImageAssetsFolder(mUrl);

            // Same playing logic as item rows, except the header swaps its action text for the
            // animation.
            if (playing) {
                holder.animationView.setVisibility(View.VISIBLE);
                holder.actionText.setVisibility(View.INVISIBLE);
                if (!holder.animationView.isAnimating()) {
                    holder.animationView.playAnimation();
                }
            } else {
                if (holder.animationView.isAnimating()) {
                    holder.animationView.cancelAnimation();
                }
                holder.animationView.setVisibility(View.INVISIBLE);
                holder.actionText.setVisibility(View.VISIBLE);
            }
            // The header's action posts toggle event (0, false), the counterpart of the verbose
            // row's (0, true).
            holder.actionText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        ((RecordListFragment) listener).postToggleEvent(0, false);
                    }
                }
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Type 101 inflates an item row; any other type, in practice 100, gets the header layout.
        if (i == 101) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_queue, viewGroup, false);
            return new ItemViewHolder(view);
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_queue_empty, viewGroup, false);
        return new HeaderViewHolder(view);

    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView durationText, statusText;
        public TextView titleText;
        public LottieAnimationView animationView;
        public ImageView playButton;
        public ImageView moveUpButton;
        public ImageView iconView;
        public ImageView deleteButton;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.queue_icon);
            titleText = itemView.findViewById(R.id.queue_title);
            durationText = itemView.findViewById(R.id.noteText);
            statusText = itemView.findViewById(R.id.statusText);
            moveUpButton = itemView.findViewById(R.id.moveUpButton);
            deleteButton = itemView.findViewById(R.id.deleteButton);
            playButton = itemView.findViewById(R.id.playButton);
            animationView = itemView.findViewById(R.id.animationView);
        }
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView actionText;
        public LottieAnimationView animationView;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            actionText = itemView.findViewById(R.id.actionText);
            animationView = itemView.findViewById(R.id.animationView);
        }
    }
}
