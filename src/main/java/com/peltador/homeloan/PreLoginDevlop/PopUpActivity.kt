/*
 * Shows the pop-up layout for three seconds, then opens PostLoginMainActivity from a main-looper
 * callback.
 */
package com.peltador.homeloan.PreLoginDevlop

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.peltador.homeloan.PostLoginDevelop.PostLoginMainActivity
import unnamed.PopUpBinding

class PopUpActivity : AppCompatActivity() {
    lateinit var binding: PopUpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = PopUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Handler(Looper.getMainLooper()).postDelayed(
            { navigateToMain() },
            3000,
        )
    }

    private fun navigateToMain() {
        val intent = Intent(this, PostLoginMainActivity::class.java)
        startActivity(intent)
        // Finishing means back from the main screen does not return to the pop-up.
        finish()
    }
}
