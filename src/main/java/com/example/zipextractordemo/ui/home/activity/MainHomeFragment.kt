/*
 * Inflates the home screen layout through view binding, then, once the view exists, runs a setup
 * step that goes on to register listeners.
 */
package com.example.zipextractordemo.ui.home.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.zipextractordemo.databinding.FragmentMainHomeBinding

class MainHomeFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMainHomeBinding

    companion object {
        private const val TAG = "MainHomeFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching to the fragment manager, which adds the returned root to
        // the container.
        binding = FragmentMainHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView, so binding is already set here.
        initComponents()

    }

    private fun initComponents() {

        setListeners()
    }

    private fun setListeners() {

    }
}
