/*
 * Runs a three-tab bottom bar that swaps fragments in the flContent container. initView creates
 * the home fragment, shows it through showFirstTab and wires each tab layout to its click handler.
 * A click handler hides every fragment held, resets all tab visuals, then adds its own fragment on
 * first use or shows it again, so each tab fragment is created once and kept while hidden. The
 * selected flag on each tab layout records the current tab, and exiting needs a second back press
 * within two seconds.
 */
package com.travel.main

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentTransaction
import com.baidu.navisdk.embed.R.color
import com.gyf.immersionbar.ImmersionBar
import com.travel.main.base.BaseActivity
import com.seldevo.travel.daily.R

import app.travel.ui.tabtwo.TabTwoFragment
import app.privacy.dialog.TabThreeFragment
import app.ui.home.actions.HomeFragment

class MainActivity: BaseActivity() {
    /**
     * Tab fragments stay null until their tab is first opened, except the home one, which initView
     * fills; the handlers read them to choose between add and show.
     */
    private var oneFragment :HomeFragment? = null

    private var twoFragment: TabTwoFragment? = null

    private var threeFragment: TabThreeFragment? = null

    /**
     * Starting at 0 makes the first back press always show the toast, since the current epoch
     * millis are far above 2000.
     */
    private var lastBackPressTime = 0L
    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initData() {
    }

    /**
     * The null check keeps any existing home fragment; it must run before showFirstTab, which
     * dereferences it with !!.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (oneFragment == null) {
            oneFragment = HomeFragment()
        }
                // 默认显示首页
         showFirstTab()
        // Each listener passes this activity to its handler, which reads and changes this
        // activity's fields and views.
        findViewById<LinearLayout>(R.id.ll_one)
            .setOnClickListener { view: View -> onOneTabClick(this, view) }
        findViewById<LinearLayout>(R.id.ll_two)
            .setOnClickListener { view: View -> onTwoTabClick(this, view) }
        findViewById<LinearLayout>(R.id.ll_three)
            .setOnClickListener { view: View -> onThreeTabClick(this, view) }
    }
    // 重置TAB图标和文字颜色
    fun resetTabStates() {
        // Clearing the selected flags also clears the guard each click handler checks, so it must
        // run before the handler marks its own tab.
        findViewById<LinearLayout>(R.id.ll_one).isSelected = false
        findViewById<LinearLayout>(R.id.ll_two).isSelected = false
        findViewById<LinearLayout>(R.id.ll_three).isSelected = false

        // 重置文字颜色
        findViewById<TextView>(R.id.tv_one)
            .setTextColor(resources.getColor(R.color.tab_text_normal))
        findViewById<TextView>(R.id.tv_two)
            .setTextColor(resources.getColor(R.color.tab_text_normal))
        findViewById<TextView>(R.id.tv_three)
            .setTextColor(resources.getColor(R.color.tab_text_normal))

        // 重置图标
        findViewById<ImageView>(R.id.iv_one)
            .setImageResource(R.mipmap.iv_tab_home)
        findViewById<ImageView>(R.id.iv_two)
            .setImageResource(R.mipmap.iv_tab_diary)
        findViewById<ImageView>(R.id.iv_three)
            .setImageResource(R.mipmap.iv_tab_mine)
    }
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // Example: a press at 10000 ms stores 10000; a press at 11500 gives 1500, not above 2000,
        // so the activity finishes; a press at 12500 gives 2500, so the toast shows again and
        // 12500 is stored.
        if (currentTime - lastBackPressTime > 2000) {
            Toast.makeText(this, "请再按一次退出程序", Toast.LENGTH_SHORT).show()
            lastBackPressTime = currentTime
        } else {
            finish() // 退出Activity
        }
    }
    /**显示第一个 Tab*/
    fun showFirstTab() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        // oneFragment must already be non-null here; initView creates it just before this call. It
        // replaces whatever the container holds, so tab fragments restored into a recreated
        // activity are dropped instead of showing under it.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.flContent, oneFragment!!)
        transaction.commit()

        // 设置一选中状态
        findViewById<TextView>(R.id.tv_one)
            .setTextColor(resources.getColor(color.colorAccent))
        // The selected colour comes from the imported library color class, while resetTabStates
        // uses the app's normal tab colour.
        findViewById<ImageView>(R.id.iv_one)
            .setImageResource(R.mipmap.iv_tab_home_sel)
        // Marking the home tab selected makes a home click return early until another tab is
        // chosen.
        findViewById<LinearLayout>(R.id.ll_one).isSelected = true
    }
    /**点击第一个 Tab*/
    private fun onOneTabClick(activity: MainActivity, view: View) {
        // 1. 如果当前已经是这个 Tab，就不处理
        if (activity.findViewById<LinearLayout>(R.id.ll_one).isSelected) {
            // Returning here skips an empty transaction and avoids reapplying the status bar and
            // icons for the tab already shown.
            return
        }

        // 2. 开启事务
        val transaction = activity.supportFragmentManager.beginTransaction()

        // 3. 隐藏所有 Fragment
        activity.hideFragments(transaction)

        // 4. 重置所有 Tab 状态
        activity.resetTabStates()

        // 5. 设置状态栏
        ImmersionBar.with(activity)
            .statusBarDarkFont(true)
            .init()

        // 6. 显示这一个 Fragment，如果没有就创建
        if (activity.oneFragment == null) {
            // Reached only if the field is null; after initView it already holds the fragment
            // placed by showFirstTab, so this handler normally shows it.
            activity.oneFragment = HomeFragment()
            transaction.add(R.id.flContent, activity.oneFragment!!)
        } else {
            // show undoes the hide applied earlier in this same transaction, so after the commit
            // only this fragment is visible.
            transaction.show(activity.oneFragment!!)
        }

        // 7. 设置一选中状态
        activity.findViewById<TextView>(R.id.tv_one)
            .setTextColor(activity.resources.getColor(color.colorAccent))
        activity.findViewById<ImageView>(R.id.iv_one)
            .setImageResource(R.mipmap.iv_tab_home_sel)
        activity.findViewById<LinearLayout>(R.id.ll_one).isSelected = true

        // 8. 提交事务
        transaction.commit()
    }
    /**点击第二个 Tab*/
    private fun onTwoTabClick(activity: MainActivity, view: View) {
        if (activity.findViewById<LinearLayout>(R.id.ll_two).isSelected) {
            return
        }

        val transaction = activity.supportFragmentManager.beginTransaction()
        activity.hideFragments(transaction)
        activity.resetTabStates()

        ImmersionBar.with(activity)
            .statusBarDarkFont(true)
            .init()

        // The first visit adds the fragment to flContent beside the others; later visits reuse the
        // same instance and keep its state.
        if (activity.twoFragment == null) {
            activity.twoFragment = TabTwoFragment()
            transaction.add(R.id.flContent, activity.twoFragment!!)
        } else {
            transaction.show(activity.twoFragment!!)
        }

        // 设置二选中状态
        activity.findViewById<TextView>(R.id.tv_two)
            .setTextColor(activity.resources.getColor(color.colorAccent))
        activity.findViewById<ImageView>(R.id.iv_two)
            .setImageResource(R.mipmap.iv_tab_diary_sel)
        activity.findViewById<LinearLayout>(R.id.ll_two).isSelected = true

        transaction.commit()
    }
    /**点击第三个 Tab*/
    private fun onThreeTabClick(activity: MainActivity, view: View) {
        if (activity.findViewById<LinearLayout>(R.id.ll_three).isSelected) {
            return
        }

        val transaction = activity.supportFragmentManager.beginTransaction()
        activity.hideFragments(transaction)
        activity.resetTabStates()

        ImmersionBar.with(activity)
            .statusBarDarkFont(true)
            .init()

        if (activity.threeFragment == null) {
            activity.threeFragment = TabThreeFragment()
            transaction.add(R.id.flContent, activity.threeFragment!!)
        } else {
            transaction.show(activity.threeFragment!!)
        }

        // 设置三选中状态
        activity.findViewById<TextView>(R.id.tv_three)
            .setTextColor(activity.resources.getColor(color.colorAccent))
        activity.findViewById<ImageView>(R.id.iv_three)
            .setImageResource(R.mipmap.iv_tab_mine_sel)
        activity.findViewById<LinearLayout>(R.id.ll_three).isSelected = true

        transaction.commit()
    }
    /**隐藏所有 Fragment*/
    fun hideFragments(transaction: FragmentTransaction) {
        // Null fields are skipped because a tab never opened has no fragment yet; hiding keeps the
        // fragment in the manager instead of removing it.
        if (oneFragment != null) {
            transaction.hide(oneFragment!!)
        }
        if (twoFragment != null) {
            transaction.hide(twoFragment!!)
        }
        if (threeFragment != null) {
            transaction.hide(threeFragment!!)
        }
    }

}
