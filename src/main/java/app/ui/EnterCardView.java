/*
 * A card that inflates a two-row panel, resolves its child views into a RelativePanelBinding, and
 * fails with a NullPointerException naming the first view that is absent. Each row shows a server
 * name, a status state and, once unit is set, the distance from the status position to unit. Any
 * missing value shows a shared placeholder string. setLocked shows or hides the image, and
 * LockToggleClickListener reads that same visibility when the left layout is clicked.
 */
package app.ui;

import R.RelativePanelBinding;
import R.RowBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.model3.GeoPoint;
import app.model3.ServerRecord;
import app.model3.Status;
import analytics.cloud.CloudBridgeManager;
import app.units.CommonUtils;
import views.ViewFinder;

public class EnterCardView extends CardView {

    public final RelativePanelBinding binding;
    /**
     * Placeholder for any missing name, state or distance; it is assigned in the constructor
     * before the first bindRow call.
     */
    public final String emptyText;
    /**
     * Reference point for distances. It is null until a caller assigns it, and while it is null
     * every row shows the placeholder instead of a distance.
     */
    public GeoPoint unit;

    public EnterCardView(Context context, AttributeSet attrsSet) {
        super(context, attrsSet, 0);
        final View view = LayoutInflater.from(context).inflate(2131427723, this, false);
        addView(view);

        // Id of the child view looked up last; reported when that view is missing.
        int missingId = 2131231189;
        // The lookups nest so that the first null skips all later ones and falls through to the
        // throw below.
        FrameLayout itemCl = (FrameLayout) ViewFinder.findView(view, 2131231189);
        if (itemCl != null) {
            missingId = 2131231315;
            ImageView image = (ImageView) ViewFinder.findView(view, 2131231315);
            if (image != null) {
                missingId = 2131231349;
                LinearLayout leftLayout = (LinearLayout) ViewFinder.findView(view, 2131231349);
                if (leftLayout != null) {
                    missingId = 2131231351;
                    LinearLayout rightLayout = (LinearLayout) ViewFinder.findView(view, 2131231351);
                    if (rightLayout != null) {
                        missingId = 2131231366;
                        View leftRow = ViewFinder.findView(view, 2131231366);
                        if (leftRow != null) {
                            final RowBinding leftBinding = RowBinding.bind(leftRow);
                            View rightRow = ViewFinder.findView(view, 2131231367);
                            if (rightRow != null) {
                                final RowBinding rightBinding = RowBinding.bind(rightRow);
                                TextView txtTxt = (TextView) ViewFinder.findView(view, 2131231967);
                                if (txtTxt != null) {
                                    binding = new RelativePanelBinding(
                                            (RelativeLayout) view,
                                            itemCl,
                                            image,
                                            leftLayout,
                                            rightLayout,
                                            leftBinding,
                                            rightBinding,
                                            txtTxt
                                    );
                                    emptyText = getContext().getString(2131755514);
                                    // These calls must come after the emptyText assignment because
                                    // bindRow reads it; with a null server and status, every text
                                    // in both rows starts as the placeholder.
                                    bindRow(leftBinding, null, null);
                                    bindRow(rightBinding, null, null);
                                    return;
                                }
                                missingId = 2131231967;
                            } else {
                                missingId = 2131231367;
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null; the resource name of missingId is
        // appended so the exception names the absent view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(CloudBridgeManager.decodeBase64("")
                .concat(resourceName));
    }

    public void setLocked(boolean locked){
       // GONE also removes the image from layout; LockToggleClickListener treats this visibility
       // as the current lock state.
       binding.image.setVisibility(locked ? View.VISIBLE : View.GONE);
    }

    public void setOnEnterClickListener(OnToggleListener listener){
        // A null listener clears the left layout's click handler instead of installing a wrapper.
        View.OnClickListener clickListener = listener == null
                ? null : new LockToggleClickListener(this, listener);
        binding.leftLayout.setOnClickListener(clickListener);
    }

    public final void bindRow(RowBinding row, ServerRecord server, Status status){
        row.nameText.setText(server == null ? emptyText : server.getName());
        row.stateText.setText(status == null ? emptyText : status.getState());
        // A distance needs unit, status and the status position to all be non-null; if any of them
        // is null, the text falls back to the placeholder.
        if(unit != null && status != null && status.getPosition() != null) {
            // The raw distanceTo result is converted with the unit parsed from the decoded string,
            // then formatted together with the distance unit name.
            final float distance = CommonUtils.convertDistance(status.getPosition().distanceTo(unit),
                    CommonUtils.parseDistanceUnit(CloudBridgeManager.decodeBase64("")));
            final String formattedDistance = getContext().getString(2131755659,
                    distance, CommonUtils.getDistanceUnitName());
            row.distanceText.setText(formattedDistance);
        } else {
            row.distanceText.setText(emptyText);
        }
    }

    public interface OnToggleListener {
        void onToggle(boolean expanded);
    }
}
