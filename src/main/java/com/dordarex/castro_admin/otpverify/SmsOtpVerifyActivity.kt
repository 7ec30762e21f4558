/*
 * Verifies a one-time code sent by SMS to the stored phone number and reports success to the
 * calling screen. onCreate wires the layout to an OtpViewModel: each edit of the pin field goes to
 * it for validation, and the resulting form state enables the verify button. A tap sends the code
 * for checking, and the result observer either marks UserInfo.smsVerified, sets RESULT_OK and
 * finishes, or shows a message. A 60-second countdown keeps the resend button hidden until it runs
 * out, and a resend that returns status 1 restarts it. The timer is shared between onCreate's
 * callbacks and onDestroy, which cancels it.
 */
package com.dordarex.castro_admin.otpverify

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.databinding.ActivityOtpBinding
import com.dordarex.castro_admin.prefs.UserInfo

class SmsOtpVerifyActivity : AppCompatActivity() {

    private lateinit var otpViewModel: OtpViewModel
    private lateinit var binding: ActivityOtpBinding
    lateinit var timer : CountDownTimer
    lateinit var emailID : String
    lateinit var countryCode : String

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val firstPinView = binding.firstPinView

        val emailPinView = binding.emailPinView
        val verifyOtp = binding.verifyOtp
        val loading = binding.loading
        val textOtpSms = binding.textOtpSms
        val textOtpEmail = binding.textOtpEmail
        val resendOtp = binding.resendOtp
        val otpTimer = binding.otpTimer

        // Only the SMS path is used here, so the email pin field and its label stay hidden.
        emailPinView.visibility = View.GONE
        textOtpEmail.visibility = View.GONE
        textOtpSms.text = getString(R.string.otp_mobile,UserInfo.phone)

        // Counts down one minute in one-second ticks; for example, 59000 ms left is 59 whole
        // seconds, shown as 0:59.
        timer = object : CountDownTimer(60000,1000){
            override fun onTick(millisUntilFinished: Long) {
                otpTimer.text = "${(millisUntilFinished/1000)/60}:${(millisUntilFinished/1000)%60}"
            }
            override fun onFinish() {
                resendOtp.visibility = View.VISIBLE
                otpTimer.visibility = View.GONE
            }
        }

        timer.start()

        // The listener reads otpViewModel only when clicked, and by then it has been assigned
        // below.
        resendOtp.setOnClickListener {
            otpViewModel.sendSmsOtp()
        }

        otpViewModel = ViewModelProvider(this, OtpViewModelFactory())
            .get(OtpViewModel::class.java)

        otpViewModel.otpFormState.observe(this, Observer {
            val loginState = it ?: return@Observer

            // enable verify button only while the entered OTP is valid
            verifyOtp.isEnabled = loginState.isDataValid
        })

        otpViewModel.smsOtpResult.observe(this, Observer {
            val loginResult = it ?: return@Observer

            verifyOtp.visibility = View.VISIBLE
            loading.visibility = View.GONE
            // Status 1 is the only success case; any other status, or none, shows the server
            // message when there is one, otherwise a generic retry prompt.
            if (loginResult.status!= null) {
                when(loginResult.status){
                    1 ->{
                        Toast.makeText(applicationContext, "Otp Verified", Toast.LENGTH_SHORT).show()
                        UserInfo.smsVerified = true
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    else ->{
                        // Returning from the observer stops the generic toast below from showing
                        // as well.
                        loginResult.message?.let {
                            Toast.makeText(applicationContext, it, Toast.LENGTH_SHORT).show()
                            return@Observer
                        }
                        Toast.makeText(applicationContext, "Please try again", Toast.LENGTH_SHORT).show()
                    }
                }
            }else{
                loginResult.message?.let {
                    Toast.makeText(applicationContext, it, Toast.LENGTH_SHORT).show()
                    return@Observer
                }
                Toast.makeText(applicationContext, "Please try again", Toast.LENGTH_SHORT).show()
            }

        })

        // The button is swapped for the spinner until the smsOtpResult observer restores both.
        verifyOtp.setOnClickListener {
            loading.visibility = View.VISIBLE
            verifyOtp.visibility = View.GONE
            otpViewModel.verifySmsOtp(firstPinView.text.toString())
        }

        firstPinView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit is revalidated, and otpFormState then toggles verifyOtp.
                otpViewModel.otpDataChanged(firstPinView.text.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        otpViewModel.sendSmsOtp.observe(this, Observer {
            when(it.status){
                1->{
                    Toast.makeText(applicationContext, "Otp Send Successfully", Toast.LENGTH_SHORT).show()
                    // A successful resend restarts the same one-minute countdown and hides the
                    // resend button again.
                    timer.start()
                    resendOtp.visibility = View.GONE
                    otpTimer.visibility = View.VISIBLE

                }else -> Toast.makeText(this,"Kindly try again",Toast.LENGTH_SHORT).show()
            }
        })
    }

    // The countdown would otherwise keep updating this screen's views after it is gone.
    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }
}
