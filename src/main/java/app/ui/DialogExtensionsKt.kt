package app.ui

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.Fragment

/**
 * 在 Fragment 上下文里创建并配置一个新的弹窗 builder。
 * @param themeResId 可选主题资源
 * @param init 初始化 DialogBuilder 的函数块
 */
fun Fragment.createFragmentDialog(
    themeResId: Int? = null,
    init: DialogBuilder.() -> Unit
): DialogBuilder {
    // This throws if the fragment is not attached to an activity, so call it only between attach
    // and detach.
    return activity!!.createDialog(themeResId, init)
}

/**
 * 为控件绑定一个点击后自动关闭弹窗的监听器。
 */
fun View.setDismissOnClick(dialog: DialogInterface) {
    // Each click replaces any earlier click listener on this view.
    setOnClickListener { dialog.dismiss() }
}

/**
 * 根据 builder 模式创建一个 DialogBuilder。
 */
fun Context.createDialog(themeResId: Int? = null, init: DialogBuilder.() -> Unit): DialogBuilder {
    // init runs immediately, so the returned builder is already configured.
    return DialogBuilder(this, themeResId).apply(init)
}
