/*
 * Shows one rating or feedback dialog, whose kind and options come from the fragment arguments
 * that Factory.newInstance writes. onCreateDialog reads them back and asks RatingDialogBuilder for
 * the matching dialog. onStart disables the positive button of the custom feedback dialog.
 * onCancel logs the cancel, records a later choice through LaterManager and calls the caller's
 * cancel listener.
 */
package com.peltador.ratingreview.ratingdialog.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import unnamed.DialogOptions
import unnamed.DialogType
import unnamed.LaterManager
import com.peltador.homeloan.R
import unnamed.RatingLogger

class RateDialogFragment : DialogFragment() {
    lateinit var dialogOptions: DialogOptions
    lateinit var dialogType: DialogType

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        RatingLogger.logFeedback(getString(R.string.rate_later))
        LaterManager.set(requireContext())
        // When cancelListener is null, the safe call yields null, so the elvis logs no_action
        // instead.
        dialogOptions.cancelListener?.invoke() ?: RatingLogger.logFeedback(getString(R.string.no_action))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // Needs arguments written by newInstance; without a DialogOptions entry the cast fails.
        dialogOptions = arguments?.getSerializable("DialogOptions") as DialogOptions
        // The one-argument newInstance stores no type, so the dialog falls back to
        // RATING_OVERVIEW.
        dialogType = arguments?.getSerializable("DialogType") as DialogType? ?: DialogType.RATING_OVERVIEW
        // With cancelable false, back press and outside taps do not cancel the dialog, so onCancel
        // is not reached that way.
        isCancelable = dialogOptions.cancelable

        return when (dialogType) {
            DialogType.FEEDBACK_MAIL -> RatingDialogBuilder.feedbackMail(requireActivity(), dialogOptions)
            DialogType.FEEDBACK_CUSTOM -> RatingDialogBuilder.feedbackCustom(requireActivity(), dialogOptions)
            DialogType.RATING_STORE -> RatingDialogBuilder.store(requireActivity(), dialogOptions)
            DialogType.RATING_OVERVIEW -> RatingDialogBuilder.overview(requireActivity(), dialogOptions)
        }
    }

    override fun onStart() {
        super.onStart()
        // Comes after super.onStart, which shows the dialog; AlertDialog buttons are only
        // available once it is shown.
        if (dialogType == DialogType.FEEDBACK_CUSTOM) {
            (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = false
        }
    }

    companion object Factory {

        fun newInstance(dialogOptions: DialogOptions): RateDialogFragment {
            return RateDialogFragment().also {
                it.arguments = Bundle().apply { putSerializable("DialogOptions", dialogOptions) }
            }
        }

        fun newInstance(dialogOptions: DialogOptions, dialogType: DialogType): RateDialogFragment {
            return RateDialogFragment().also {
                it.arguments = Bundle().apply {
                    putSerializable("DialogOptions", dialogOptions)
                    putSerializable("DialogType", dialogType)
                }
            }
        }
    }
}
