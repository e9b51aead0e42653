/*
 * Builds the exit dialog. It inflates R.layout.dialog_exit, looks up each required child view in a
 * fixed order, and wraps them in a DialogExitBinding. It then wires click, key and rating
 * listeners and returns a dialog that DialogBuilder creates around the inflated root. The submit,
 * premium and cancel buttons all use ExitClickListener with this fragment and are told apart by
 * the codes 0, 1 and 2. If any lookup returns null, building stops and a NullPointerException
 * names the missing view's resource.
 */
package com.garvemex.simple.calculator.scientific.ui.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.DialogFragment;

import bindings.DialogExitBinding;

import builders.DialogBuilder;

import com.garvemex.simple.calculator.scientific.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import listeners.ExitClickListener;
import listeners.ExitKeyListener;
import listeners.RatingChangeListener;

import views.ViewFinder;

public final class DialogExit extends DialogFragment {
    public float dimAmount;
    public final static int INITIAL_VALUE = 0;
    @Override
    public final Dialog f0() {

        // Uses the inflater in e0 when it is set, otherwise the one returned by Z(null).
        LayoutInflater layoutInflater = this.e0;
        if (layoutInflater == null) {
            layoutInflater = Z(null);
        }
        View inflate = layoutInflater.inflate(R.layout.dialog_exit, null, false);
        // missingId always holds the id of the view about to be looked up. When a lookup returns
        // null, control falls through to the throw at the end, which names that view. For example,
        // a layout without exit_view leaves missingId at R.id.exit_view.
        int missingId = R.id.cancel_btn;
        ShapeableImageView cancelBtn = (ShapeableImageView) ViewFinder.findChildViewById(inflate, R.id.cancel_btn);
        if (cancelBtn != null) {
            // The cast assumes the layout's root is a FrameLayout. The same root fills both the
            // first and third slots of the binding.
            FrameLayout root = (FrameLayout) inflate;
            missingId = R.id.exit_view;
            View exitView = ViewFinder.findChildViewById(inflate, R.id.exit_view);
            if (exitView != null) {
                missingId = R.id.ifv_icon_Dialog_Rating;
                ImageFilterView iconDialogRating = (ImageFilterView) ViewFinder.findChildViewById(inflate, R.id.ifv_icon_Dialog_Rating);
                if (iconDialogRating != null) {
                    missingId = R.id.mtv_text_Dialog_Rating;
                    MaterialTextView mtvTextDialogRating = (MaterialTextView) ViewFinder.findChildViewById(inflate, R.id.mtv_text_Dialog_Rating);
                    if (mtvTextDialogRating != null) {
                        missingId = R.id.premium_btn;
                        MaterialButton premiumBtn = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.premium_btn);
                        if (premiumBtn != null) {
                            missingId = R.id.ratingBar_Dialog_Rating;
                            RatingBar ratingBarDialogRating = (RatingBar) ViewFinder.findChildViewById(inflate, R.id.ratingBar_Dialog_Rating);
                            if (ratingBarDialogRating != null) {
                                missingId = R.id.submit_btn;
                                MaterialButton submitBtn = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.submit_btn);
                                if (submitBtn != null) {
                                    DialogExitBinding dialogExitBinding = new DialogExitBinding(root, cancelBtn, root, exitView, iconDialogRating, mtvTextDialogRating, premiumBtn, ratingBarDialogRating, submitBtn);
                                    ((FrameLayout) dialogExitBinding.rootLayout).requestLayout();

                                    ((MaterialButton) dialogExitBinding.submitBtn).setOnClickListener(new ExitClickListener(this, 0));
                                    ((MaterialButton) dialogExitBinding.premiumBtn).setOnClickListener(new ExitClickListener(this, 1));
                                    ((ShapeableImageView) dialogExitBinding.cancelBtn).setOnClickListener(new ExitClickListener(this, 2));
                                    v0 = false;
                                    Dialog mDialog = A0;
                                    if (mDialog != null) {
                                        // setCancelable(false) is applied only when A0 already
                                        // holds a dialog.
                                        mDialog.setCancelable(false);
                                    }

                                    DialogBuilder builder = new DialogBuilder(((FrameLayout) dialogExitBinding.root).getContext());
                                    builder.setView((FrameLayout) dialogExitBinding.root);
                                    Dialog alertDialog = builder.create();
                                    Window window = alertDialog.getWindow();
                                    if (window != null) {
                                        // ColorDrawable(0) is a fully transparent color, so only
                                        // the layout's own background shows around the content.
                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                    }
                                    alertDialog.setOnKeyListener(new ExitKeyListener(this));


                                    ((RatingBar) dialogExitBinding.ratingBar).setOnRatingBarChangeListener(new RatingChangeListener(this, dialogExitBinding));
                                    return alertDialog;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form, so the message ends in
        // id/premium_btn when that button is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }


}
