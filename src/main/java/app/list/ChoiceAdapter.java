/*
 * Shows search results as rows with the result's name as title and a subtitle that joins that name
 * with its region name. A tap on a row goes to a ChoiceClickListener built for that item, which
 * reads the SearchView passed to the constructor back from this adapter. Callers fill the public
 * items list and must notify the adapter themselves.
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

import app.callback.SearchView;
import analytics.cloud.CloudBridgeManager;
import app.data.DetailInfo;
import com.valremex.forecast.weather.R;
import app.text.HtmlSpanBuilder;

import java.util.ArrayList;
import java.util.List;

public class ChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Filled from outside; getItemCount treats a null list as empty, but onBindViewHolder indexes
     * it directly.
     */
    public List<DetailInfo> items = new ArrayList<>();
    public SearchView listener;

    public ChoiceAdapter(SearchView listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ChoiceViewHolder holder = (ChoiceViewHolder) viewHolder;
        DetailInfo item = items.get(i);
        if (item != null) {
            // Each name falls back to its default name when the plain name is empty. Each non-null
            // item must have a non-null region.
            String title = TextUtils.isEmpty(item.getName()) ? item.getDefaultName() : item.getName();
            String desc = TextUtils.isEmpty(item.getRegion().getName()) ? item.getRegion().getDefaultName() : item.getRegion().getName();
            holder.titleText.setText(title);
            holder.subtitleText.setText(HtmlSpanBuilder.of(title).append(CloudBridgeManager.decodeBase64("")).append(desc).toString());

        }
        // The click listener is attached even when the item is null, so the handler receives that
        // null item.
        holder.itemView.setOnClickListener(new ChoiceClickListener(this, item, i));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search, viewGroup, false);
        return new ChoiceViewHolder(view);
    }


    public static class ChoiceViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText, subtitleText;

        public ChoiceViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.item_title);
            subtitleText = itemView.findViewById(R.id.infoText);
            ImageView delView = itemView.findViewById(R.id.delView);
        }
    }
}
