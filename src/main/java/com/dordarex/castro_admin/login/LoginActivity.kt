/*
 * Runs the login screen. Edits to either field send the trimmed username and the raw password to
 * LoginViewModel.loginDataChanged, and each loginFormState it posts enables or disables the login
 * button and sets the field helper texts. Pressing login swaps the button for a spinner and calls
 * loginViewModel.login in a coroutine. The loginResult observer swaps them back, then either
 * toasts the error or copies the user's fields into UserInfo and opens HomeActivity.
 */
package com.dordarex.castro_admin.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dordarex.castro_admin.HomeActivity
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.databinding.ActivityLoginBinding
import com.dordarex.castro_admin.prefs.UserInfo
import com.dordarex.castro_admin.register.afterTextChanged
import java.io.Serializable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginActivity : AppCompatActivity() {

    private lateinit var loginViewModel: LoginViewModel
    private lateinit var binding: ActivityLoginBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val username = binding.loginEmail
        val password = binding.loginPassword
        val login = binding.login
        val newUserSign = binding.newUserSign
        val forgotPass = binding.forgotPass

        val loading = binding.loading
        val skip = binding.skipButtonLogin
        // Opens HomeActivity with fixed extras. finishAffinity then closes this and the earlier
        // activities in the task, so Back does not return here.
        skip?.setOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("email", "user@mail.example")
            intent.putExtra("isocode", "us")
            startActivity(intent)
            this.finishAffinity()
        }
        forgotPass?.setOnClickListener {
            val intent = Intent(this, ForgotPassActivity::class.java)
            intent.putExtra("email", "user@mail.example")
            intent.putExtra("isocode", "us")
            startActivity(intent)
        }
        // The factory-built view model is scoped to this activity and must be assigned before the
        // observers below use it.
        loginViewModel = ViewModelProvider(this, LoginViewModelFactory())
            .get(LoginViewModel::class.java)

        loginViewModel.loginFormState.observe(this, Observer {
            // A null state is ignored and leaves the current UI as it is.
            val loginState = it ?: return@Observer

            // disable login button unless both username / password is valid
            login.isEnabled = loginState.isDataValid

            if (loginState.usernameError != null) {
                // The error fields hold string resource ids resolved by getString. Setting an
                // empty string clears an earlier message.
                username?.helperText = getString(loginState.usernameError)
            } else {
                username?.helperText = ""
            }
            if (loginState.passwordError != null) {
                password?.helperText = getString(loginState.passwordError)
            } else {
                password?.helperText = ""
            }
        })



        loginViewModel.loginResult.observe(this, Observer {
            val loginResult = it ?: return@Observer
            // Undoes the button and spinner swap from the click listener, whether the attempt
            // failed or succeeded.
            login.visibility = View.VISIBLE
            loading.visibility = View.GONE
            if (loginResult.error != null) {
                showLoginFailed(loginResult.error)
            }
            if (loginResult.success != null) {
                updateUiWithUser(loginResult.success)
            }
        })

        // Both listeners send both fields, so validation always sees the current pair.
        username?.editText?.afterTextChanged {
            loginViewModel.loginDataChanged(
                username.editText?.text.toString().trim(),
                password?.editText?.text.toString()
            )
        }

        password?.editText?.apply {
            afterTextChanged {
                loginViewModel.loginDataChanged(
                    username?.editText?.text.toString().trim(),
                    password.editText?.text.toString()
                )
            }

            // Returning false leaves the editor action to its default handling.
            setOnEditorActionListener { _, _, _ ->
                false
            }

            // This is registered inside apply on the password editText, so the button gets no
            // listener when password or its editText is null.
            login.setOnClickListener {
                login.visibility = View.GONE
                loading.visibility = View.VISIBLE
                // Nothing here waits for the call; the outcome arrives only through loginResult.
                GlobalScope.launch {
                    loginViewModel.login(
                        username?.editText?.text.toString().trim(),
                        password.editText?.text.toString()
                    )
                }
            }

            newUserSign?.setOnClickListener { view ->

                val url = "https://www.company.example/astrologer/register"
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
            }

        }

    }

    private fun updateUiWithUser(model: LoggedInUserView) {
        val welcome = getString(R.string.welcome)

        UserInfo.isLogin = 1
        // Only non-null fields are copied, so a missing field keeps whatever UserInfo held before.
        model.displayUser.data?.name?.let { UserInfo.name = it }
        model.displayUser.data?.email?.let { UserInfo.email = it }
        model.displayUser.data?.token?.let { UserInfo.token = it }
        model.displayUser.data?.id?.let { UserInfo.userId = it }
        // A status of 1 maps to true; any other value maps to false.
        model.displayUser.data?.emailstatus?.let { UserInfo.emailVerified = it == 1 }
        model.displayUser.data?.smsstatus?.let { UserInfo.smsVerified = it == 1 }

        // A firstlogin of 0 gives the key "first". Any other value, or null, gives "other"; for
        // example, 1 is sent under "other".
        val extraKey = if (model.displayUser.data?.firstlogin == 0) "first" else "other"


        val intent = Intent(this, HomeActivity::class.java)
        startActivity(
                intent.putExtra(extraKey, model.displayUser.data?.firstlogin as Serializable?)
        )
        finishAffinity()
        // Uses applicationContext so the toast can still show after finishAffinity.
        Toast.makeText(
            applicationContext,
            welcome,
            Toast.LENGTH_LONG
        ).show()
    }

    private fun showLoginFailed(errorString: String?) {
        // errorString may be null when passed to the toast.
        Toast.makeText(applicationContext, errorString, Toast.LENGTH_SHORT).show()
    }
}
