/*
 * Handles one-time-code verification after login: it shows an email code field, plus an SMS code
 * field only for the "in" country code, and asks OtpViewModel to validate and verify them. Every
 * edit to either field resends both values, plus country code and email, to registerDataChanged,
 * and the resulting form state enables or disables the verify button. A verify press swaps the
 * button for a spinner until loginResult arrives; success opens HomeActivity and clears the task.
 * A 60-second countdown keeps the resend link hidden until it runs out, and a successful resend
 * restarts it.
 */
package com.dordarex.castro_admin.otpverify

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dordarex.castro_admin.HomeActivity
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.databinding.ActivityOtpBinding
import com.dordarex.castro_admin.prefs.UserInfo

class OtpVerifyActivity : AppCompatActivity() {
    /**
     * Assigned only from the launching intent's extras, so the caller must pass "isocode" and
     * "email" before this screen reads them.
     */
    lateinit var countryCode: String
    lateinit var emailID: String
    lateinit var timer: CountDownTimer
    private lateinit var otpViewModel: OtpViewModel
    private lateinit var binding: ActivityOtpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bundle = intent.extras
        if (bundle != null) {
            emailID = bundle.getString("email", "")
            countryCode = bundle.getString("isocode", "")
        }
        val firstPinView = binding.firstPinView
        val emailPinView = binding.emailPinView
        val verifyOtp = binding.verifyOtp
        val loading = binding.loading
        val textOtpSms = binding.textOtpSms
        val textOtpEmail = binding.textOtpEmail
        val resendOtp = binding.resendOtp
        val otpTimer = binding.otpTimer

        textOtpSms.text = getString(R.string.otp_mobile,UserInfo.phone)
        textOtpEmail.text = getString(R.string.otp_email, UserInfo.email)
        // Stores the country code in shared user info, so other screens can read it without the
        // intent extra.
        UserInfo.countryIso = countryCode

        // The SMS code is only requested for Indian numbers
        if (countryCode != "in") {
            textOtpSms.visibility = View.GONE
            firstPinView.visibility = View.GONE
        }

        // Counts down one minute in one-second ticks. For millisUntilFinished = 59000, s = 59, m =
        // 0 and sec = 59, shown as "0:59"; seconds are not zero-padded, so 5000 shows "0:5".
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val s: Long = millisUntilFinished / 1000
                val m = s / 60
                val sec = s % 60
                otpTimer.text = "$m:$sec"
            }

            // Only when the minute runs out does the resend link appear in place of the timer.
            override fun onFinish() {
                resendOtp.visibility = View.VISIBLE
                otpTimer.visibility = View.GONE
            }
        }
        timer.start()

        // This lambda reads otpViewModel only when clicked, which is after the assignment below
        // has run.
        resendOtp.setOnClickListener {
            if (bundle != null) {
                otpViewModel.reSendOtp(bundle.getString("email", ""))
            }
        }

        otpViewModel = ViewModelProvider(this, OtpViewModelFactory())
            .get(OtpViewModel::class.java)

        otpViewModel.otpFormState.observe(this) { loginState ->
            if (loginState == null) return@observe

            verifyOtp.isEnabled = loginState.isDataValid

        }

        // The verify button and spinner are restored before the result is checked, so a failed
        // attempt can be retried.
        otpViewModel.loginResult.observe(this) { loginResult ->
            if (loginResult == null) return@observe
            verifyOtp.visibility = View.VISIBLE
            loading.visibility = View.GONE
            if (loginResult.error != null) {
                Toast.makeText(applicationContext, loginResult.error, Toast.LENGTH_SHORT).show()
            }
            if (loginResult.success != null) {
                val i = Intent(this@OtpVerifyActivity,HomeActivity::class.java)
                i.putExtra("isocode", countryCode)
                startActivity(i)
                // Clears every activity in this task, so Back from HomeActivity does not return to
                // the code screens.
                finishAffinity()

            }
        }

        verifyOtp.setOnClickListener {
            // Hiding the button until loginResult fires keeps a second verify request from being
            // sent while one is pending.
            loading.visibility = View.VISIBLE
            verifyOtp.visibility = View.GONE
            otpViewModel.verifyOtp(firstPinView.getText().toString(),emailPinView.getText().toString(),countryCode,emailID)

        }

        firstPinView.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Both fields are read on each change, so validation always sees the current pair,
            // even when the SMS field is hidden and empty.
            override fun afterTextChanged(s: Editable?) {
                otpViewModel.registerDataChanged(
                    firstPinView.getText().toString() , emailPinView.getText().toString(),countryCode,emailID
                )
            }

        })
        emailPinView.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                otpViewModel.registerDataChanged(
                    firstPinView.getText().toString() , emailPinView.getText().toString(),countryCode,emailID
                )
            }

        })

        otpViewModel.sendEmailOtp.observe(this@OtpVerifyActivity, Observer {

            // A status of 1 counts as a successful resend; any other value only shows a retry
            // message and leaves the timer and link as they are.
            when (it.status) {

                1 -> {
                    Toast.makeText(applicationContext, "Otp Re-Send Successfully", Toast.LENGTH_SHORT)
                        .show()
                    // Calling start again runs the countdown from the full 60 seconds, and the
                    // link is hidden until it ends.
                    timer.start()
                    resendOtp.visibility = View.GONE
                    otpTimer.visibility = View.VISIBLE
                }

                else -> {
                    Toast.makeText(this@OtpVerifyActivity, "Kindly try again", Toast.LENGTH_SHORT).show()
                }
            }
        })

    }

    // The countdown would otherwise keep updating this screen's views after it is gone.
    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }
}
