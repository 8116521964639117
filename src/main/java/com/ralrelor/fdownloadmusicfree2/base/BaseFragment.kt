package com.ralrelor.fdownloadmusicfree2.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** A fragment shown through the view binding that [inflate] makes. */
abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {
    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflate(inflater, container, false)
        return binding.root
    }

    /** A page loads its data once its views exist. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    /** The binding as [T]: this fragment's own, or a [T] bound over the same views. */
    inline fun <reified T : ViewBinding> binding(): T = binding as? T
        ?: T::class.java.getMethod("bind", View::class.java).invoke(null, binding.root) as T

    open fun reloadData() {}
}
