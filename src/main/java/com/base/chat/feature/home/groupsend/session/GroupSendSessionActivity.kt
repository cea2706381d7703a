/*
 * Composes one message to be sent to many friends or group chats chosen earlier. start packs the
 * ids and names into the intent. onCreate reads them, joins the ids into one comma-separated
 * string, and wires the shared selectedItems into PluginHelper and a ChatInputPresenter.
 * onSendMessage hands the text to MessageSender. Activity results, permission results and teardown
 * are forwarded to PluginHelper with the same selectedItems.
 */
package com.base.chat.feature.home.groupsend.session

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import co.chat.app.R

import base.BaseActivity

import chat.ChatListener

import chatinput.ChatInputConfig

import chatpresenter.ChatInputPresenter

import factory.PluginFactory

import message.ChatMessage

import databinding.GroupSendSessionActivityBinding

import plugin.PluginHelper

import sender.MessageSender
import sender.MessageSenderView

class GroupSendSessionActivity : BaseActivity<GroupSendSessionActivityBinding>(), ChatListener, MessageSenderView {

    private var presenter: ChatInputPresenter? = null

    private var chatLinkId: String? = null
    private var checkedIds: String? = null
    /**
     * Shared by PluginHelper and ChatInputConfig for the whole life of the activity, and released
     * in onDestroy.
     */
    private val selectedItems = PluginFactory.create()
    private var isGroup: Boolean = false

    private var messageSender: MessageSender? = null

    override fun onItemLongClick(v: View, message: ChatMessage): Boolean {
        return false
    }

    override fun createOnClickListener(message: ChatMessage): View.OnClickListener {
        return MessageClickListener()
    }

    override fun loadData() {
        presenter?.closePanel(false)
    }

    override fun getLayoutResId(): Int {
        return R.layout.group_send_session_activity
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        PluginHelper.onActivityResult(requestCode, resultCode, data, selectedItems)
    }

    override fun onBackPressed() {
        // BaseActivity closes the input panel first and leaves the screen only when none was open.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatLinkId = intent?.getStringExtra("chatlinkid")
        isGroup = intent.getBooleanExtra("isGroup", false)
        val checkedIdList = intent?.getStringArrayListExtra("checkedIds")
        // For example, the ids ["a","b"] become "a,b". A missing list leaves checkedIds null.
        checkedIds = checkedIdList?.joinToString(",")
        val checkedNames = intent?.getStringArrayListExtra("checkedNames")

        // When chatlinkid is missing, the same fixed id is used here and in ChatInputConfig.
        PluginHelper.init(selectedItems, this, chatLinkId ?: "30437")
        val inputConfig = ChatInputConfig(
            this, this, binding.root, selectedItems,
            chatLinkId ?: "30437"
        )

        presenter = ChatInputPresenter(
            inputConfig, true, checkedIds, isGroup
        )

        binding.groupSendTitle.titleLayout.visibility = View.VISIBLE
        binding.groupSendTitle.groupSendTab.visibility = View.GONE

        if (isGroup) {
            // A missing list is shown as 0 in either label.
            binding.groupSendCountTv.text = "${checkedIdList?.size ?: 0}个群聊"
        } else {
            binding.groupSendCountTv.text = "${checkedIdList?.size ?: 0}个好友"
        }
        // Names are joined with "、", and a missing list shows an empty line.
        binding.groupSendNamesTv.text = checkedNames?.joinToString("、") ?: ""

        binding.groupSendTitle.backIv.setOnClickListener {
            finish()
        }

        messageSender = MessageSender(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        messageSender?.cancel()
        PluginHelper.release(selectedItems)
    }

    override fun onSendMessage(content: String): Boolean {
        // Groups are sent with type "2" and the joined ids in the last argument. Friends are sent
        // with type "1" and the ids in the second argument. GroupSendAdapter counts uids for type
        // "1" and groupids otherwise, which matches this split.
        if(isGroup) {
            messageSender?.send(chatLinkId, "", content, "2",
                checkedIds)
        }else{
            messageSender?.send(chatLinkId, checkedIds, content,
                "1", "")
        }
        return true
    }

    override fun onSelectionCleared() {

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PluginHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, selectedItems)
    }

    fun getChatLinkId(): String? {
        return chatLinkId
    }

    fun getCheckedIds(): String? {
        return checkedIds
    }

    fun isGroupChat(): Boolean {
        return isGroup
    }

    override fun handleBackPressed(): Boolean {
        // Returns false when there is no presenter.
        return presenter?.closePanel(true) ?: false
    }

    companion object {
        fun start(
            context: Context, checkedIds: List<String>?, checkedNames: List<String>?, chatLinkId: String?, isGroup: Boolean) {
            val intent = Intent(context, GroupSendSessionActivity::class.java)
            // Null lists become empty ones. Each list is copied into an ArrayList because
            // putStringArrayListExtra only accepts that type.
            intent.putStringArrayListExtra("checkedIds", ArrayList(checkedIds ?: arrayListOf()))
            intent.putStringArrayListExtra("checkedNames", ArrayList(checkedNames ?: arrayListOf()))
            intent.putExtra("chatlinkid", chatLinkId)
            intent.putExtra("isGroup", isGroup)
            context.startActivity(intent)
        }
    }

}
