/*
 * Shows a bottom-sheet dialog that asks for a star rating and sends the user on by score: a full
 * score goes to the rate-us action and anything lower goes to the email action. The rating bar's
 * listener changes the submit button's label and stores the rating flag each time the rating
 * changes. On click, the button reads the current rating again before it acts and closes the
 * dialog.
 */
package com.example.zipextractordemo.ui.ratting

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RatingBar
import android.widget.Toast
import com.example.zipextractordemo.R
import com.example.zipextractordemo.databinding.LayoutRattingDialogBinding
import com.example.zipextractordemo.util.common.SharePrefrences
import com.example.zipextractordemo.util.constant.Constants
import com.example.zipextractordemo.util.extensionFiles.rateUs
import com.example.zipextractordemo.util.extensionFiles.sendEmail
import com.google.android.material.bottomsheet.BottomSheetDialog

class RattingDailog(val activity: Activity) :
    BottomSheetDialog(activity, R.style.CustomBottomSheetDialog) {
    private lateinit var binding: LayoutRattingDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutRattingDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // A transparent window background lets only the inflated layout's own background show.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(true)
        // Both branches store the same true flag, so only the label differs: 4.5 gives "Feedback"
        // and 5.0 gives "Rate Us".
        binding.simpleRatingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar: RatingBar?, rating: Float, fromUser: Boolean ->
                if (rating >= 5.0f) {
                    binding.btnSumbit.text = "Rate Us"
                    SharePrefrences.putBoolean(activity, Constants.israting, true)
                } else {
                    binding.btnSumbit.text = "Feedback"
                    SharePrefrences.putBoolean(activity, Constants.israting, true)
                }
            }
        binding.btnSumbit.setOnClickListener {

            // A rating of 0 means no star has been picked, so a toast is shown and the dialog
            // stays open.
            if (binding.simpleRatingBar.rating == 0.0f) {
                Toast.makeText(activity, "Kindly Rate Our Application", Toast.LENGTH_SHORT).show()
            } else {
                // This uses the listener's 5.0 threshold, so the action always matches the label
                // shown.
                if (binding.simpleRatingBar.rating >= 5.0f) {
                    SharePrefrences.putBoolean(activity, Constants.israting, true)
                    activity.rateUs()
                    dismiss()

                } else {

                    SharePrefrences.putBoolean(activity, Constants.israting, true)
                    activity.sendEmail()
                    dismiss()
                }

            }


        }

    }
}
