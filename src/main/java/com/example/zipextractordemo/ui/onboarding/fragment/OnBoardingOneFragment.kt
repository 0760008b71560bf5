/*
 * Shows the first onboarding screen. Its next button follows the navigation action that leads to
 * the second onboarding fragment.
 */
package com.example.zipextractordemo.ui.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.example.zipextractordemo.R
import com.example.zipextractordemo.databinding.FragmentOnBoardingOneBinding

class OnBoardingOneFragment : Fragment() {

    private lateinit var binding: FragmentOnBoardingOneBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to
        // container itself.
        binding = FragmentOnBoardingOneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is set here, after onCreateView has assigned binding, so the lateinit field
        // is ready.
        binding.mbtnNext1.setOnClickListener {
            NavHostFragment.findNavController(this)
                .navigate(R.id.action_onBoardingOneFragment_to_onBoardingTwoFragment)
        }
    }
}
