/*
 * Runs the e-mail code check on OtpViewModel. A 60-second countdown shows the time left, then
 * swaps itself for the resend link, whose click asks sendEOtp for a new code and, on status 1,
 * restarts the countdown. Typing feeds otpDataChanged, whose form state enables the verify button,
 * and pressing it shows the progress bar and calls verifyEmailOtp. Status 1 in emailOtpResult
 * marks UserInfo.emailVerified and finishes with RESULT_OK. Any other status shows the server's
 * message.
 */
package com.dordarex.castro_admin.otpverify

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.databinding.ActivityOtpBinding
import com.dordarex.castro_admin.prefs.UserInfo
import com.dordarex.castro_admin.register.afterTextChanged

/**
 * The e-mail counterpart of SmsOtpVerifyActivity: checks the code sent to UserInfo.email and
 * returns RESULT_OK once the server accepts it.
 */
class EmailOtpVerifyActivity : AppCompatActivity() {

    private lateinit var otpViewModel: OtpViewModel
    private lateinit var binding: ActivityOtpBinding
    /**
     * Set once in onCreate before anything else can use it, which onDestroy and the resend
     * observer rely on.
     */
    lateinit var timer: CountDownTimer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val emailPinView = binding.emailPinView
        val verifyOtp = binding.verifyOtp
        val loading = binding.loading
        val resendOtp = binding.resendOtp
        val otpTimer = binding.otpTimer

        // Only the e-mail code is entered here, so the SMS views stay hidden.
        binding.firstPinView.visibility = View.GONE
        binding.textOtpSms.visibility = View.GONE
        binding.textOtpEmail.text = getString(R.string.otp_email, UserInfo.email)

        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Seconds are not zero-padded: with 9,000 ms left this shows 0:9, not 0:09.
                otpTimer.text = "${(millisUntilFinished / 1000) / 60}:${(millisUntilFinished / 1000) % 60}"
            }

            override fun onFinish() {
                resendOtp.visibility = View.VISIBLE
                otpTimer.visibility = View.GONE
            }
        }
        timer.start()

        otpViewModel = ViewModelProvider(this, OtpViewModelFactory())
            .get(OtpViewModel::class.java)

        resendOtp.setOnClickListener {
            // The answer comes back through sendEmailOtp, observed below, which restarts the
            // countdown on success.
            otpViewModel.sendEOtp()
        }

        otpViewModel.otpFormState.observe(this, Observer {
            val loginState = it ?: return@Observer
            verifyOtp.isEnabled = loginState.isDataValid
        })

        otpViewModel.emailOtpResult.observe(this, Observer {
            val result = it ?: return@Observer
            verifyOtp.visibility = View.VISIBLE
            loading.visibility = View.GONE
            if (result.status == 1) {
                Toast.makeText(applicationContext, "Otp Verified", Toast.LENGTH_SHORT).show()
                // Set before finishing, so UserInfo already holds the flag when RESULT_OK is
                // delivered.
                UserInfo.emailVerified = true
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                // Falls back to a fixed prompt when the server gives no message.
                Toast.makeText(applicationContext, result.message ?: "Please try again", Toast.LENGTH_SHORT).show()
            }
        })

        verifyOtp.setOnClickListener {
            loading.visibility = View.VISIBLE
            verifyOtp.visibility = View.GONE
            // The code is sent exactly as typed, without trimming.
            otpViewModel.verifyEmailOtp(emailPinView.text.toString())
        }

        emailPinView.afterTextChanged {
            otpViewModel.otpDataChanged(it)
        }

        otpViewModel.sendEmailOtp.observe(this, Observer {
            when (it.status) {
                1 -> {
                    Toast.makeText(applicationContext, "Otp Send Successfully", Toast.LENGTH_SHORT).show()
                    // start() on a finished timer counts the full 60 seconds again.
                    timer.start()
                    resendOtp.visibility = View.GONE
                    otpTimer.visibility = View.VISIBLE
                }
                else -> Toast.makeText(this, "Kindly try again", Toast.LENGTH_SHORT).show()
            }
        })
    }

    // The countdown would otherwise keep updating this screen's views after it is gone.
    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }
}
