/*
 * Sets up the binding on top of AppActivity: init() inflates the binding named by the subclass's
 * type argument and shows its root.
 */
package com.dravovel.xlyt.common

import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import java.lang.reflect.ParameterizedType

abstract class AppKActivity<VB : ViewBinding> : AppActivity() {

    lateinit var vb: VB

    override fun init() {
        super.init()

        // 通过反射调用泛型参数xxxBinding的静态inflate()方法创建binding，并将其根视图设置为内容视图
        val superClass = javaClass.genericSuperclass
        if (superClass is ParameterizedType) {
            // The binding class must have a public static inflate(LayoutInflater), or getMethod
            // throws NoSuchMethodException.
            val inflateMethod = ((superClass.actualTypeArguments[0]) as Class<*>).getMethod("inflate", LayoutInflater::class.java)
            vb =  inflateMethod.invoke(null, layoutInflater) as VB
            setContentView(vb.root)
        }
    }
}
