/*
 * Base for activities with a ViewModel. onCreate sets the layout, asks the subclass for its
 * ViewModel, then calls setupViews, observeViewModel and onInitData in that order.
 */
package com.app.main.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

/** Base of screens with a ViewModel: layout, createViewModel(), setupViews, observeViewModel, onInitData. */
abstract class BaseVmActivity<VM : ViewModel> : AppCompatActivity() {
    private lateinit var viewModel: VM

    abstract fun getLayoutId(): Int
    abstract fun createViewModel(): VM
    abstract fun setupViews(savedInstanceState: Bundle?)
    abstract fun observeViewModel()
    abstract fun onInitData()

    fun getViewModel(): VM = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // Created after setContentView and before setupViews; calling getViewModel before this
        // point throws, because the lateinit is still unset.
        viewModel = createViewModel()
        setupViews(savedInstanceState)
        observeViewModel()
        onInitData()
    }
}
