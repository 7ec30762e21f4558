/*
 * Hosts a single ChatFragment under a toolbar whose title comes from the launching intent's "name"
 * extra, and keeps the screen on while shown. The intent's "id" string and its "room" and
 * "chatMinutesTime" ints go to the fragment, which is created only on first launch.
 */
package com.dordarex.castro_admin.socketchat

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.databinding.ChatActivityBinding
import com.dordarex.castro_admin.socketchat.ui.ChatFragment

class ChatActivity : AppCompatActivity() {
    private lateinit var binding: ChatActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = ChatActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        if (intent.extras != null) {
            supportActionBar?.title = intent.getStringExtra("name")
        }
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Skipped on recreation because the fragment manager restores the existing fragment, and
        // adding another here would stack a duplicate.
        if (savedInstanceState == null) {
            val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
            // The "id" extra must be present and numeric, or this throws NullPointerException or
            // NumberFormatException. A missing "room" or "chatMinutesTime" becomes 0.
            val fragment: ChatFragment = ChatFragment.newInstance(
                intent.getStringExtra("id")!!.toInt(),
                intent.getIntExtra("room", 0),
                intent.getIntExtra("chatMinutesTime", 0)
            )
            ft.replace(R.id.container, fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)

            ft.commit()
        }
    }
}
