package com.ralrelor.fdownloadmusicfree2.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ralrelor.fdownloadmusicfree2.R
import com.valbelor.basemusic.utils.AppPreferences

/** An activity shown through the view binding that [inflate] makes, in the theme the settings hold. */
abstract class BaseActivity<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) :
    AppCompatActivity() {
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(
            if (AppPreferences.getInstance(this).getThemeMode(this) == 2) R.style.Theme_MSDownloader05_Dark
            else R.style.Theme_MSDownloader05_Light
        )
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
    }

    /** The binding as [T]: this activity's own, or a [T] bound over the same views. */
    inline fun <reified T : ViewBinding> binding(): T = binding as? T
        ?: T::class.java.getMethod("bind", View::class.java).invoke(null, binding.root) as T

    open fun updateSubtitle() {}

    open fun refreshData() {}
}
