/*
 * Decides where a launch goes. If the launching intent has a non-empty room_id and
 * UserInfo.isLogin is 1, it passes the user, uch_id, astro_id and room_id extras to HomeActivity
 * at once. Otherwise a half-second timer sends logged-in users to HomeActivity and everyone else
 * to LoginActivity. Both branches finish the splash, so Back does not return to it. A later intent
 * delivered through onNewIntent is only logged and is not routed.
 */
package com.dordarex.castro_admin

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer

import androidx.appcompat.app.AppCompatActivity

import com.dordarex.castro_admin.login.LoginActivity
import com.dordarex.castro_admin.prefs.UserInfo

class SplashActivity : AppCompatActivity() {

    /**
     * Only prints the user extra; a new intent here does not repeat the room check done in
     * onCreate.
     */
    public override fun onNewIntent(intent : Intent?) {
        super.onNewIntent(intent)

        if(intent!=null) {
           val user=intent.getStringExtra("user")
            println(user)
        }
    }
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // A non-empty room_id extra for a logged-in user means the launch should open a chat room;
        // otherwise the normal timed splash runs.
        if(intent!=null&&!intent.getStringExtra("room_id").isNullOrEmpty()&&UserInfo.isLogin == 1) {
            val user=intent.getStringExtra("user")
            val uchId=intent.getStringExtra("uch_id")
            val astroId=intent.getStringExtra("astro_id")
            val roomId=intent.getStringExtra("room_id")
            println("user $user AstroId $astroId roomId $roomId")
            // HomeActivity opens with the chat extras passed on.
            val intent = Intent(this, HomeActivity::class.java)
            // CLEAR_TOP with NEW_TASK closes any activities above an existing HomeActivity in its
            // task instead of stacking another copy on top.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("user", user)
            intent.putExtra("uch_id", uchId)
            intent.putExtra("astro_id", astroId)
            intent.putExtra("room_id", roomId)
            startActivity(intent)
            finish()
            println("onCreate")
        }else {
            // The timer runs 500 ms and ticks every 100 ms, but onTick is empty, so only onFinish
            // acts.
            object : CountDownTimer(500, 100) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    if (UserInfo.isLogin == 1) {
                        val intent = Intent(this@SplashActivity, HomeActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    } else {
                        // LoginActivity starts without flags, so only this splash leaves the back
                        // stack when finish runs.
                        val intent = Intent(this@SplashActivity, LoginActivity::class.java)
                        startActivity(intent)
                    }
                    finish()
                }
            }.start()
        }
    }
}
