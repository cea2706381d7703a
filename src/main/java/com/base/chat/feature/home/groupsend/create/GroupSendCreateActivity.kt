/*
 * Hosts recipient selection for a group send as two tabs, friends and group chats, with
 * TabPresenter swapping the content. onCreate shows friends and sets up the bottom bar before the
 * tabs exist. initTabs then adds both tabs and a listener that maps each tab to showFriends or
 * showGroups. A launch extra can move to the group tab shortly after start, and onDestroy cancels
 * the presenter.
 */
package com.base.chat.feature.home.groupsend.create

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import base.BaseActivity

import co.chat.app.R

import com.google.android.material.tabs.TabLayout

import databinding.GroupSendCreateActivityBinding

import utils.MainHandler

import tabs.TabPresenter
import tabs.TabView

import toolbar.ToolbarConfig

class GroupSendCreateActivity : BaseActivity<GroupSendCreateActivityBinding>(), TabView {

    private var tabController: TabPresenter? = null

    override fun getLayoutResId(): Int {
        return R.layout.group_send_create_activity
    }

    override fun configToolbar(toolbar: ToolbarConfig?) {
        // The container id is set before applyToolbar so that the toolbar is applied with it.
        toolbar?.setContainerId(binding.groupSendContainer.id)
        super.applyToolbar(toolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.groupSendTitle.backIv.setOnClickListener {
            finish()
        }

        tabController = TabPresenter(this)
        // showFriends is called directly because the first addTab selects tab1 before the listener
        // is attached, so that selection never reaches the listener. initView runs after it
        // through also.
        tabController?.showFriends().also {
            tabController?.initView(binding.groupSendBottomBar, false)
        }

        initTabs()
    }

    override fun onDestroy() {
        super.onDestroy()
        tabController?.cancel()
    }

    fun getTitleView(): TextView {
        return binding.groupSendTitle.titleTv
    }

    fun getCountView(): TextView {
        return binding.groupSendCountTv
    }

    fun initTabs() {
        // 创建 Tab1
        val tab1 = binding.groupSendTitle.groupSendTab.newTab().setText("好友")
        // 创建 Tab2
        val tab2 = binding.groupSendTitle.groupSendTab.newTab().setText("群聊")
        binding.groupSendTitle.groupSendTab.addTab(tab1)
        binding.groupSendTitle.groupSendTab.addTab(tab2)
        binding.groupSendTitle.groupSendTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs are compared against the two instances created above.
                if (tab == tab1) {
                    tabController?.showFriends()
                } else if (tab == tab2) {
                    tabController?.showGroups()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // Defaults to true when the extra is absent. Only an explicit false, or a missing intent,
        // selects tab2. That selection fires the listener, which calls showGroups.
        val isOpenTab1 = intent?.getBooleanExtra("isOpenTab1", true)
        if (isOpenTab1 != true) {
            MainHandler.getHandler().postDelayed({
                binding.groupSendTitle.groupSendTab.selectTab(tab2)
            }, 100)
        }
    }

    companion object {
        /**
         * 开启群发
         */
        fun start(context: Context, isOpenTab1: Boolean) {
            // Passing false opens the screen on the group-chat tab.
            val intent = Intent(context, GroupSendCreateActivity::class.java)
                .putExtra("isOpenTab1", isOpenTab1)
            context.startActivity(intent)
        }
    }
}
