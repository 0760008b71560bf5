/*
 * Sets the onboarding layout as its content and does nothing else. Moving between the onboarding
 * screens and leaving onboarding are handled by the fragments.
 */
package com.example.zipextractordemo.ui.onboarding.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.zipextractordemo.databinding.ActivityOnboardingBinding

class OnboardingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
