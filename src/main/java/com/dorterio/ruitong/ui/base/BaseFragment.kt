/*
 * Base fragment that inflates its subclass's binding in onCreateView and runs initView once the
 * view exists. initData runs only on the first onResume of the fragment instance. The binding
 * lives from onCreateView to onDestroyView, where it is cleared. When the view is recreated, the
 * fragment gets a new binding and runs initView again, but initData does not run again.
 */
package com.dorterio.ruitong.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dorterio.ruitong.util.viewBinding
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 描述：抽象基础的Fragment
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    private var _binding: VB? = null
    /**
     * The current view's binding. Read it only between onCreateView and onDestroyView.
     */
    val binding: VB
        get() = _binding!!

    /**
     * Belongs to the fragment instance, not its view, so destroying and recreating the view does
     * not reset it.
     */
    private val isFirstLoad = AtomicBoolean(true)
    /**
     * 获取[VB]实例，重写该方法可自定义[VB]实例的获取方式
     */
    open fun viewBinding(inflater: LayoutInflater): VB {
        return viewBinding()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's own layoutInflater rather than the inflater parameter, and never
        // uses container.
        _binding = viewBinding(layoutInflater)
        return _binding?.root
    }

    /**
     * 获取指定类型的[ViewModel]
     */
    protected inline fun <reified T : ViewModel> getViewModel(): T {
        // Kept in this fragment's ViewModelStore, so the same instance comes back until the fragment is gone.
        return ViewModelProvider(this)[T::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView has already set _binding, so binding is safe to read in initView.
        initView()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad.compareAndSet(true, false)) {
            initData()
        }
    }

    /**
     *初始化界面
     */
    protected abstract fun initView()

    /**
     * 初始化数据
     */
    protected abstract fun initData()

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view's binding. Reading binding after this throws
        // until the next onCreateView.
        _binding = null
    }

}
