/*
 * Builds the forgot-password screen on LoginViewModel. Typing updates forgotFormState, which
 * enables the button and shows the field's error. Pressing the button swaps it for a progress bar
 * while forgotPass runs in a coroutine. The answer arrives through loginResult, restores the
 * button and is shown as a long toast.
 */
package com.dordarex.castro_admin.login

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dordarex.castro_admin.databinding.ActivityForgotpassBinding
import com.dordarex.castro_admin.register.afterTextChanged
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Asks the server to reset the password of the e-mail address or phone number entered, and shows
 * the server's answer.
 */
class ForgotPassActivity : AppCompatActivity() {

    private lateinit var loginViewModel: LoginViewModel
    private lateinit var binding: ActivityForgotpassBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotpassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val username = binding.forgotPassEmail
        val forgotPassButton = binding.forgotPassButton
        val loading = binding.fLoading

        loginViewModel = ViewModelProvider(this, LoginViewModelFactory())
            .get(LoginViewModel::class.java)

        loginViewModel.forgotFormState.observe(this, Observer {
            val forgotState = it ?: return@Observer
            forgotPassButton.isEnabled = forgotState.isDataValid
            // An empty helper text clears the previous error once the input becomes valid.
            username.helperText = forgotState.usernameError?.let { error -> getString(error) } ?: ""
        })

        loginViewModel.loginResult.observe(this, Observer {
            val forgotResult = it ?: return@Observer
            forgotPassButton.visibility = View.VISIBLE
            loading.visibility = View.GONE
            // The error text wins when present; otherwise the message comes from the server's
            // answer carried in success.
            val message = forgotResult.error ?: forgotResult.success?.displayUser?.message
            Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
        })

        username.editText?.afterTextChanged {
            // Trimmed input is validated, the same text the click handler sends.
            loginViewModel.forgotDataChanged(it.trim())
        }

        forgotPassButton.setOnClickListener {
            forgotPassButton.visibility = View.GONE
            loading.visibility = View.VISIBLE
            // GlobalScope is tied to no lifecycle, so the request keeps running if the activity
            // finishes. The result reaches the screen only through the loginResult observer.
            GlobalScope.launch {
                loginViewModel.forgotPass(username.editText?.text.toString().trim())
            }
        }
    }
}
