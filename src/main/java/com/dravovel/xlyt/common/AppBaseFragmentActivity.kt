/*
 * Gives fragment activities a view binding inflated from the subclass's type argument in init(),
 * right after the parent's init() runs.
 */
package com.dravovel.xlyt.common

import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import java.lang.reflect.ParameterizedType

abstract class AppBaseFragmentActivity<VB: ViewBinding>: AppFragmentActivity() {

    lateinit var vb: VB

    override fun init() {
        super.init()

        // 通过反射调用泛型参数xxxBinding的静态inflate()方法创建binding，并将其根视图设置为内容视图
        val superClass = javaClass.genericSuperclass
        // Only a class directly extending this one with a concrete binding type passes this check;
        // otherwise vb is never set and reading it throws.
        if (superClass is ParameterizedType) {
            val inflateMethod = ((superClass.actualTypeArguments[0]) as Class<*>).getMethod("inflate", LayoutInflater::class.java)
            vb =  inflateMethod.invoke(null, layoutInflater) as VB
            setContentView(vb.root)
        }
    }
}
