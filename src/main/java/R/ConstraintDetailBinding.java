/*
 * Keeps the views of a detail layout: a ConstraintLayout root, three further ConstraintLayouts,
 * one FrameLayout, one ImageView and four TextViews. The constructor stores each argument in the
 * field of the same name and does nothing else, so every field is set once and cannot change.
 */
package R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class ConstraintDetailBinding implements viewbinding.ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.constraintlayout.widget.ConstraintLayout firstConstraintLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout secondConstraintLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout thirdConstraintLayout;

    public final FrameLayout relColorDesc;

    public final ImageView imageView;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public final TextView fourthTextView;

    /**
     * All ten arguments are kept. The four ConstraintLayout parameters share a type, as do the
     * four TextView parameters, so swapping two of them compiles and only changes which field each
     * view lands in.
     */
    public ConstraintDetailBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.constraintlayout.widget.ConstraintLayout firstConstraintLayout, androidx.constraintlayout.widget.ConstraintLayout secondConstraintLayout, androidx.constraintlayout.widget.ConstraintLayout thirdConstraintLayout, FrameLayout relColorDesc, ImageView imageView, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
        this.rootView = rootView;
        // The three inner ConstraintLayouts are separate fields from rootView. getRoot() returns only
        // rootView.
        this.firstConstraintLayout = firstConstraintLayout;
        this.secondConstraintLayout = secondConstraintLayout;
        this.thirdConstraintLayout = thirdConstraintLayout;
        // relColorDesc and imageView are each the only parameter of their type, so the compiler
        // catches either one being passed in the wrong slot.
        this.relColorDesc = relColorDesc;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    // Returns the root view of this binding.
    @Override
    public View getRoot() {
        return rootView;
    }

}
