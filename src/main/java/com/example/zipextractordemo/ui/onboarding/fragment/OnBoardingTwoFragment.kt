/*
 * Shows the second onboarding screen. Its button sends the user on, then finishes the hosting
 * activity so onboarding is left behind. The next screen depends on checkPermission: the
 * permission screen when it is false, the home screen when it is true.
 */
package com.example.zipextractordemo.ui.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.zipextractordemo.databinding.FragmentOnBoardingTwoBinding
import com.example.zipextractordemo.ui.home.activity.HomeMainActivity
import com.example.zipextractordemo.util.extensionFiles.checkPermission
import com.example.zipextractordemo.util.extensionFiles.sendUserToActivity

class OnBoardingTwoFragment : Fragment() {

    private lateinit var binding: FragmentOnBoardingTwoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnBoardingTwoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnNext2.setOnClickListener {
            val activity = requireActivity()
            // checkPermission is called on the hosting activity. A false result routes through
            // PermissionActivity before the home screen.
            if (!activity.checkPermission()) {
                activity.sendUserToActivity(PermissionActivity::class.java)
            } else {
                activity.sendUserToActivity(HomeMainActivity::class.java)
            }
            // Runs on both branches, after the next activity has been started.
            activity.finish()
        }
    }
}
