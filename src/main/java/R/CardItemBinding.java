package R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardItemBinding implements viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView badgeView;

    public final ImageView icon;

    public final ImageView iconView;

    public final ImageView badge;

    public final TextView noteView;

    public final TextView label;

    public final TextView subtitleView;

    public final TextView titleView;

    public final TextView unitView;

    public final TextView valueView;

    public CardItemBinding(ConstraintLayout rootView,
            ImageView badgeView,
            TextView noteView,
            CardView cardView,
            ImageView imageView,
            TextView subtitleView,
            TextView titleView,
            TextView unitView,
            TextView valueView,
            ImageView iconView) {
        this.rootView = rootView;
        this.badgeView = badgeView;
        this.icon = badgeView;
        this.iconView = iconView;
        this.badge = iconView;
        this.noteView = noteView;
        this.label = noteView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.unitView = unitView;
        this.valueView = valueView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
