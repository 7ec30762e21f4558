/*
 * Lets the user top up a wallet. A preset card or a custom amount from AmountActivity asks
 * PaymentViewModel for an order id. When orderIDData delivers that id, the payment runs through
 * Billing and its result is sent back to the server. The field amout carries the chosen amount in
 * subunits from the click or result callback to that observer, so it is set before each order
 * request. creditData updates the shown balance and UserInfo.balance, and loading toggles the
 * progress indicator.
 */
package com.dordarex.castro_admin.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dordarex.billing.Billing
import com.dordarex.castro_admin.databinding.ActivityWalletBinding
import com.dordarex.castro_admin.payment.PaymentViewModel
import com.dordarex.castro_admin.prefs.UserInfo
import java.text.NumberFormat
import java.util.Currency

class WalletActivity : AppCompatActivity() {

    lateinit var viewModel: PaymentViewModel

    /**
     * Pending amount in subunits, "0" until a selection is made; each new selection overwrites it.
     */
    var amout = "0"

    /**
     * Set from the latest non-empty orderIDData value.
     */
    lateinit var orderID: String
    lateinit var binding: ActivityWalletBinding

    lateinit var format: NumberFormat


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)


        binding = ActivityWalletBinding.inflate(layoutInflater)

        setContentView(binding.root)


        val toolbar = binding.toolbar

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        toolbar.setNavigationOnClickListener {

            onBackPressed()
        }


        val tvBalanceMain = binding.tvBalanceMain
        val cvOnehund = binding.cvOnehund
        val cvTwohund = binding.cvTwohund
        val cvFivehund = binding.cvFivehund
        val cvTenhund = binding.cvTenhund
        val cvFivteenhund = binding.cvFivteenhund

        val twentyhund = binding.twentyhund
        val progressCircular = binding.progressCircular

        val btnRecNow = binding.btnRecNow




        btnRecNow.setOnClickListener {

            startForResult.launch(Intent(this, AmountActivity::class.java))

        }


        // amout is kept in currency subunits (paise), getOrderID takes rupees
        cvOnehund.setOnClickListener {

            amout = ("10000")
            viewModel.getOrderID("100")

        }

        cvTwohund.setOnClickListener {

            amout = ("20000")
            viewModel.getOrderID("200")

        }
        cvTenhund.setOnClickListener {

            amout = ("100000")
            viewModel.getOrderID("1000")

        }
        cvFivteenhund.setOnClickListener {

            amout = ("150000")
            viewModel.getOrderID("1500")

        }
        twentyhund.setOnClickListener {

            amout = ("200000")
            viewModel.getOrderID("2000")

        }

        cvFivehund.setOnClickListener {

            amout = ("50000")
            viewModel.getOrderID("500")

        }


        // Formats credits as Indian rupees with at most two fraction digits; the symbol and
        // grouping follow the device locale.
        format = NumberFormat.getCurrencyInstance()


        format.maximumFractionDigits = 2
        format.setCurrency(Currency.getInstance("INR"));



        viewModel.creditData.observe(this) {

            if (it != null) {
                // The balance changes only for status 1 with at least one data row. The first
                // row's credits are shown and also stored in UserInfo.balance as the formatted
                // string.
                if (it.status == 1) {
                    if (it.data.isNotEmpty()) {

                        tvBalanceMain.text = format.format(it.data[0].credits)
                       UserInfo.balance =format.format(it.data[0].credits)
                    }

                }
            }
        }



        viewModel.loading.observe(this) { loading ->


            if (loading) {
                progressCircular.visibility = (View.VISIBLE);
            } else {
                progressCircular.visibility = (View.GONE);
            }
        }




        viewModel.orderIDData.observe(this){

            if (it!=null){

                // An empty order id is ignored. Otherwise payment starts with whatever amout holds
                // at that moment.
                if (it.data.isNotEmpty()){


                    orderID =it.data
                    startPayment(it.data,amout)
                }
            }
        }

        // Requests the balance after the observers are registered, so the reply reaches them.
        viewModel.getCreditInfo()


    }



    private fun startPayment(orderID: String, amount: String) {
        // Billing.pay returns its answer directly. Its order id, payment id and status are
        // forwarded so the server can record the outcome.
        val answer = Billing.pay(orderID, amount)
        viewModel.getPaymentStatusFromServer(answer.orderId, answer.paymentId, answer.status)
    }


    /**
     * Created as a property initializer so it is registered before the activity starts, as the
     * Activity Result API requires.
     */
    val startForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data

                amout = intent?.getStringExtra("amount").toString()

                if (amout.isNotEmpty()) {


                    // The returned text is treated as whole rupees. For example, "250" requests an
                    // order for 250, and the next line turns amout into "25000" subunits for the
                    // payment.
                    viewModel.getOrderID(amout.toInt().toString())

                    amout+="00"

                }
            }
        }

}
