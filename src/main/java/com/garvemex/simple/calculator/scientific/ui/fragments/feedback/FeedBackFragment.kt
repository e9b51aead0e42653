/*
 * Collects the user's feedback text and the issue labels they have checked, then hands both to an
 * email app through a chooser. Four check boxes each get an IssueCheckListener bound to this
 * fragment, and toggleIssue keeps the selectedIssues list that the submit handler reads. On
 * submit, device fields, the joined issues, the typed text and a timestamp are built into one body
 * with a fixed address and subject. The close icon and the back press both pop this fragment.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.feedback

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import com.garvemex.simple.calculator.scientific.R
import com.garvemex.simple.calculator.scientific.ui.fragments.base.BaseFragment
import app.databinding.PrivacyFormBinding
import extensions.setOnSafeClick
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import listeners.IssueCheckListener
import android.util.Log

class FeedBackFragment : BaseFragment<PrivacyFormBinding>(R.layout.fragment_feed_back) {

    /**
     * Labels are kept in the order they were checked. They are joined with newlines into the body,
     * so an empty list leaves the issues section blank.
     */
    private val selectedIssues = mutableListOf<String>()

    override fun initViews() {}

    override fun updateViews() {
        // A null or empty input does nothing: no intent is built and no message is shown.
        binding.submitBtn.setOnSafeClick {
            val feedback = binding.emailInput.text
            if (feedback?.isNotEmpty() == true) {
                val emailIntent = Intent(Intent.ACTION_SEND).apply {
                    // The "message/rfc822" type limits the chooser to apps that handle email
                    // messages.
                    type = "message/rfc822"
                }

                val deviceModel = Build.MODEL
                val deviceBrand = Build.BRAND
                val deviceManufacturer = Build.MANUFACTURER
                // The date and time are formatted separately in the device locale, as yyyy-MM-dd
                // and HH:mm:ss, then joined by a space at the end of the body.
                val currentDate = SimpleDateFormat(
                    "yyyy-MM-dd", Locale.getDefault()
                ).format(Date())
                val currentTime = SimpleDateFormat(
                    "HH:mm:ss", Locale.getDefault()
                ).format(Date())
                val selectedIssuesString = selectedIssues.joinToString("\n")

                val emailBody =
                    "Device Info:\n\nDevice Model: $deviceModel\nDevice Brand: $deviceBrand" +
                        "\nDevice Manufacturer: $deviceManufacturer\n\nIssues Marked by User:\n" +
                        "$selectedIssuesString\n\n\n\nUser written feedback:\n\n" +
                        "${binding.emailInput.text}\n\nDate & Time:\n\n$currentDate $currentTime"

                // EXTRA_EMAIL expects an array of addresses, so the single app address is wrapped
                // in arrayOf.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.app_email)))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody)

                // If no activity can take the chooser intent, the exception is only logged and the
                // user gets no feedback on screen.
                try {
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."))
                } catch (e: ActivityNotFoundException) {
                    Log.e("feedback", e.message, e)
                }
            }
        }

        binding.acceptTermsBox.setOnCheckedChangeListener(
            IssueCheckListener(this@FeedBackFragment)
        )
        binding.acceptAdsBox.setOnCheckedChangeListener(
            IssueCheckListener(this@FeedBackFragment)
        )
        binding.acceptDataBox.setOnCheckedChangeListener(
            IssueCheckListener(this@FeedBackFragment)
        )
        binding.acceptAnalyticsBox.setOnCheckedChangeListener(
            IssueCheckListener(this@FeedBackFragment)
        )
        binding.closeIcon.setOnClickListener {
            popFrom(R.id.feedBackFragment)
        }

    }

    override fun handleBackPress() {
        popFrom(R.id.feedBackFragment)
    }

    /**
     * Checking a label that is already present adds a second copy, and unchecking removes only the
     * first match.
     */
    fun toggleIssue(issue: String, isChecked: Boolean) {
        if (isChecked) {
            selectedIssues.add(issue)
        } else {
            selectedIssues.remove(issue)
        }
    }

}
