/*
 * Collects an amount as text and hands it back to the launching activity as the "amount" extra
 * with RESULT_OK, then finishes. Input that fails the check keeps the screen open and shows a
 * helper message instead.
 */
package com.dordarex.castro_admin.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dordarex.castro_admin.databinding.ActivityAmountBinding

class AmountActivity : AppCompatActivity() {

    lateinit var binding: ActivityAmountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAmountBinding.inflate(layoutInflater)
        setContentView(binding.root)



        val amountPay = binding.amountPay
        val btnAmountSubmit = binding.btnAmountSubmit

        val toolbar = binding.amoutToolbar.toolbar

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        toolbar.setNavigationOnClickListener {

            onBackPressed()
        }


        btnAmountSubmit.setOnClickListener {


            // Only length is checked, so at least two characters are needed: "5" is rejected and
            // "50" passes. The !! throws if the field has no EditText.
            if (amountPay.editText?.text!!.isNotEmpty() && amountPay.editText?.text!!.length > 1) {


                val intent = Intent()
                // The raw text is returned, and WalletActivity reads it as whole rupees.
                intent.putExtra("amount", amountPay.editText?.text.toString())


                setResult(Activity.RESULT_OK, intent)
                finish()


            } else {

                amountPay.helperText = "Invalid Amout"


            }


        }
    }
}
