/*
 * Picks the binding class to build for each layout of this module, and lists the mappers of the
 * modules it depends on. A layout resource id is first turned into a small index by
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that index, checks the root view's tag
 * against the expected "layout/<name>_0" string and constructs the matching binding from the given
 * component and view. getLayoutId goes the other way, from such a tag string back to the resource
 * id through InnerLayoutIdLookup, and convertBrIdToString turns a variable index into its name
 * through InnerBrLookup. All three tables are static, filled once when their class is initialized
 * and only read afterwards. A layout not listed here yields null or 0, so a caller can fall back
 * to other mappers such as those from collectDependencies.
 */
package com.base.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.chatapp.client.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.ActivityAtBinding;
import databinding.ActivityShareFriendBinding;
import databinding.ActivityShareGroupBinding;
import databinding.ActivityShareMsgBinding;
import databinding.DeviceListActivityBinding;
import databinding.FragmentNonFriendApplyBinding;
import databinding.FragmentShareGroupRecentBinding;
import databinding.FragmentShareGroupResultBinding;
import databinding.FragmentShareMsgRecentBinding;
import databinding.FragmentShareMsgResultBinding;
import databinding.FragmentShareSessionRecentBinding;
import databinding.FragmentShareSessionResultBinding;
import databinding.GifManagerActivityBinding;
import databinding.GroupSendActivityBinding;
import databinding.GroupSendCreateActivityBinding;
import databinding.GroupSendCreateFragmentBinding;
import databinding.GroupSendSessionActivityBinding;
import databinding.GroupSendSessionFragmentBinding;
import databinding.GroupSendSessionInputBinding;
import databinding.GroupSendTitleBinding;
import databinding.GroupTabSendTitleBinding;
import databinding.HeaderNumCountBinding;
import databinding.HeaderShareGroupRecentBinding;
import databinding.HeaderShareSessionRecentBinding;
import databinding.IpSystemActivityBinding;
import databinding.ItemImgVidBinding;
import databinding.MainTabFragmentContainerBinding;
import databinding.TitlebarSessionBinding;
import databinding.TmdAboutappActivityBinding;
import databinding.TmdAddFriendFragmentBinding;
import databinding.TmdChatFragmentBinding;
import databinding.TmdCurrInfoActivityBinding;
import databinding.TmdFriendFragmentBinding;
import databinding.TmdFriendInfoFragmentBinding;
import databinding.TmdGroupApplyListActivityBinding;
import databinding.TmdGroupMgrActivityBinding;
import databinding.TmdHomeTitleBarBinding;
import databinding.TmdLoginActivityBinding;
import databinding.TmdMainActivityBinding;
import databinding.TmdMyselfInfoFragmentBinding;
import databinding.TmdP2pMoreinfoBottomDialogBinding;
import databinding.TmdRegisterActivityBinding;
import databinding.TmdRetrievePwdActivityBinding;
import databinding.TmdSilentMgrActivityBinding;
import databinding.TmdUserFragmentBinding;
import databinding.TmdUserInfoActivityBinding;
import databinding.TmdWebActivityBinding;
import databinding.ViewMsgTextReplyActivityBinding;

/**
 * Keeps two tables in step for the same 48 layouts: the index constants below with their switch
 * cases, and the tag strings in InnerLayoutIdLookup. Adding a layout means a new constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a switch case that checks the tag, and a tag entry in
 * InnerLayoutIdLookup. Leaving out any one of these breaks that layout: with no switch case its
 * view gets null, and with no tag entry getLayoutId returns 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 48 without gaps, and 0 is left unused on purpose.
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats that 0 as
   * "not this module's layout". An index of 0 would therefore make its layout look foreign, so new
   * constants must stay above 0 and be unique.
   */
  private static final int LAYOUT_ACTIVITYAT = 1;

  private static final int LAYOUT_ACTIVITYSHAREFRIEND = 2;

  private static final int LAYOUT_ACTIVITYSHAREGROUP = 3;

  private static final int LAYOUT_ACTIVITYSHAREMSG = 4;

  private static final int LAYOUT_DEVICELISTACTIVITY = 5;

  private static final int LAYOUT_FRAGMENTNONFRIENDAPPLY = 6;

  private static final int LAYOUT_FRAGMENTSHAREGROUPRECENT = 7;

  private static final int LAYOUT_FRAGMENTSHAREGROUPRESULT = 8;

  private static final int LAYOUT_FRAGMENTSHAREMSGRECENT = 9;

  private static final int LAYOUT_FRAGMENTSHAREMSGRESULT = 10;

  private static final int LAYOUT_FRAGMENTSHARESESSIONRECENT = 11;

  private static final int LAYOUT_FRAGMENTSHARESESSIONRESULT = 12;

  private static final int LAYOUT_GIFMANAGERACTIVITY = 13;

  private static final int LAYOUT_GROUPSENDACTIVITY = 14;

  private static final int LAYOUT_GROUPSENDCREATEACTIVITY = 15;

  private static final int LAYOUT_GROUPSENDCREATEFRAGMENT = 16;

  private static final int LAYOUT_GROUPSENDSESSIONACTIVITY = 17;

  private static final int LAYOUT_GROUPSENDSESSIONFRAGMENT = 18;

  private static final int LAYOUT_GROUPSENDSESSIONINPUT = 19;

  private static final int LAYOUT_GROUPSENDTITLE = 20;

  private static final int LAYOUT_GROUPTABSENDTITLE = 21;

  private static final int LAYOUT_HEADERNUMCOUNT = 22;

  private static final int LAYOUT_HEADERSHAREGROUPRECENT = 23;

  private static final int LAYOUT_HEADERSHARESESSIONRECENT = 24;

  private static final int LAYOUT_IPSYSTEMACTIVITY = 25;

  private static final int LAYOUT_ITEMIMGVID = 26;

  private static final int LAYOUT_MAINTABFRAGMENTCONTAINER = 27;

  private static final int LAYOUT_TITLEBARSESSION = 28;

  private static final int LAYOUT_TMDABOUTAPPACTIVITY = 29;

  private static final int LAYOUT_TMDADDFRIENDFRAGMENT = 30;

  private static final int LAYOUT_TMDCHATFRAGMENT = 31;

  private static final int LAYOUT_TMDCURRINFOACTIVITY = 32;

  private static final int LAYOUT_TMDFRIENDFRAGMENT = 33;

  private static final int LAYOUT_TMDFRIENDINFOFRAGMENT = 34;

  private static final int LAYOUT_TMDGROUPAPPLYLISTACTIVITY = 35;

  private static final int LAYOUT_TMDGROUPMGRACTIVITY = 36;

  private static final int LAYOUT_TMDHOMETITLEBAR = 37;

  private static final int LAYOUT_TMDLOGINACTIVITY = 38;

  private static final int LAYOUT_TMDMAINACTIVITY = 39;

  private static final int LAYOUT_TMDMYSELFINFOFRAGMENT = 40;

  private static final int LAYOUT_TMDP2PMOREINFOBOTTOMDIALOG = 41;

  private static final int LAYOUT_TMDREGISTERACTIVITY = 42;

  private static final int LAYOUT_TMDRETRIEVEPWDACTIVITY = 43;

  private static final int LAYOUT_TMDSILENTMGRACTIVITY = 44;

  private static final int LAYOUT_TMDUSERFRAGMENT = 45;

  private static final int LAYOUT_TMDUSERINFOACTIVITY = 46;

  private static final int LAYOUT_TMDWEBACTIVITY = 47;

  /**
   * This is the highest index, 48. It equals the number of layouts and the capacity given to both
   * lookup tables, so a new layout would take 49.
   */
  private static final int LAYOUT_VIEWMSGTEXTREPLYACTIVITY = 48;

  // Maps resource layout ids to this module's local layout indices
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Each put ties a layout resource id to its local index. SparseIntArray keys must be unique,
    // so if two layouts ever shared a resource id the later put would overwrite the earlier one,
    // and only the later layout could be bound. The block runs once, when the class is first
    // initialized, and the map is only read after that.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_at, LAYOUT_ACTIVITYAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_friend, LAYOUT_ACTIVITYSHAREFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_group, LAYOUT_ACTIVITYSHAREGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_msg, LAYOUT_ACTIVITYSHAREMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_list_activity, LAYOUT_DEVICELISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_non_friend_apply, LAYOUT_FRAGMENTNONFRIENDAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_group_recent, LAYOUT_FRAGMENTSHAREGROUPRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_group_result, LAYOUT_FRAGMENTSHAREGROUPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_msg_recent, LAYOUT_FRAGMENTSHAREMSGRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_msg_result, LAYOUT_FRAGMENTSHAREMSGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_session_recent, LAYOUT_FRAGMENTSHARESESSIONRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_session_result, LAYOUT_FRAGMENTSHARESESSIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gif_manager_activity, LAYOUT_GIFMANAGERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_send_activity, LAYOUT_GROUPSENDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_send_create_activity, LAYOUT_GROUPSENDCREATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_send_create_fragment, LAYOUT_GROUPSENDCREATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_send_session_activity, LAYOUT_GROUPSENDSESSIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_send_session_fragment, LAYOUT_GROUPSENDSESSIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_send_session_input, LAYOUT_GROUPSENDSESSIONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_send_title, LAYOUT_GROUPSENDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_tab_send_title, LAYOUT_GROUPTABSENDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_num_count, LAYOUT_HEADERNUMCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_share_group_recent, LAYOUT_HEADERSHAREGROUPRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_share_session_recent, LAYOUT_HEADERSHARESESSIONRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ip_system_activity, LAYOUT_IPSYSTEMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_vid, LAYOUT_ITEMIMGVID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_tab_fragment_container, LAYOUT_MAINTABFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlebar_session, LAYOUT_TITLEBARSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tmd_aboutapp_activity, LAYOUT_TMDABOUTAPPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tmd_add_friend_fragment, LAYOUT_TMDADDFRIENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tmd_chat_fragment, LAYOUT_TMDCHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tmd_curr_info_activity, LAYOUT_TMDCURRINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tmd_friend_fragment, LAYOUT_TMDFRIENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tmd_friend_info_fragment, LAYOUT_TMDFRIENDINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tmd_group_apply_list_activity, LAYOUT_TMDGROUPAPPLYLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tmd_group_mgr_activity, LAYOUT_TMDGROUPMGRACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tmd_home_title_bar, LAYOUT_TMDHOMETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tmd_login_activity, LAYOUT_TMDLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tmd_main_activity, LAYOUT_TMDMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tmd_myself_info_fragment, LAYOUT_TMDMYSELFINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tmd_p2p_moreinfo_bottom_dialog, LAYOUT_TMDP2PMOREINFOBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tmd_register_activity, LAYOUT_TMDREGISTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tmd_retrieve_pwd_activity, LAYOUT_TMDRETRIEVEPWDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tmd_silent_mgr_activity, LAYOUT_TMDSILENTMGRACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tmd_user_fragment, LAYOUT_TMDUSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tmd_user_info_activity, LAYOUT_TMDUSERINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tmd_web_activity, LAYOUT_TMDWEBACTIVITY);
    // This is the last put, mapping view_msg_text_reply_activity to 48. After it the table holds
    // every index from 1 to 48 exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_msg_text_reply_activity, LAYOUT_VIEWMSGTEXTREPLYACTIVITY);
  }

  /**
   * Returns the mappers of the modules and libraries this module depends on, so that layouts
   * defined elsewhere can also be resolved. Every call creates a new list with fresh mapper
   * instances, so nothing is shared between calls. The list has 21 entries, which matches the
   * capacity given to the ArrayList.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    // The base adapters mapper from the data binding library comes first, followed by one mapper
    // for each dependent module package. Because every entry is a separate mapper, a layout
    // missing here may still be found by one of these.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.account.DataBinderMapperImpl());
    result.add(new com.base.common.DataBinderMapperImpl());
    result.add(new com.base.jpush.DataBinderMapperImpl());
    result.add(new com.base.session.DataBinderMapperImpl());
    result.add(new com.base.social.DataBinderMapperImpl());
    result.add(new com.base.verification.DataBinderMapperImpl());
    result.add(new com.base.webrtc.DataBinderMapperImpl());
    result.add(new com.base.webrtclib.DataBinderMapperImpl());
    result.add(new com.bus.androidutils.DataBinderMapperImpl());
    result.add(new com.bus.appupdate.DataBinderMapperImpl());
    result.add(new com.bus.audiorecord.DataBinderMapperImpl());
    result.add(new com.bus.base.DataBinderMapperImpl());
    result.add(new com.bus.common.DataBinderMapperImpl());
    result.add(new com.bus.db.DataBinderMapperImpl());
    result.add(new com.bus.httpclient.DataBinderMapperImpl());
    result.add(new com.bus.imclient.DataBinderMapperImpl());
    result.add(new com.bus.qrcode.DataBinderMapperImpl());
    result.add(new com.lib.social.DataBinderMapperImpl());
    result.add(new com.watayouxiang.feature0.export.DataBinderMapperImpl());
    result.add(new com.watayouxiang.feature0.pkg.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into a local index. For a layout that is not in the static table,
    // SparseIntArray.get returns its default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices belong to this module. Any other layout id skips the whole block and
    // reaches the null return at the end, which tells the caller this mapper has no binding for
    // it.
    if(localizedLayoutId > 0) {
      // Every layout handled here requires a tag on its root view. A root with no tag throws a
      // RuntimeException before any case runs, so a view inflated without its binding tag fails
      // loudly here rather than binding to the wrong layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern: compare the tag with that layout's "layout/<name>_0"
      // string, build the matching binding on a match, and throw otherwise. No case falls through
      // to another, because every branch either returns or throws. Example:
      // R.layout.tmd_login_activity maps to 38, so the LAYOUT_TMDLOGINACTIVITY case runs, and a
      // tag of "layout/tmd_login_activity_0" yields a new TmdLoginActivityBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAT: {
          // The literal is on the left of equals, so a tag that is not a String, or a String for
          // another layout, just compares false. It does not throw a ClassCastException; the
          // mismatch is reported by the throw below instead.
          if ("layout/activity_at_0".equals(tag)) {
            return new ActivityAtBinding(component, view);
          }
          // A wrong tag here means the view was inflated from a different layout version than the
          // resource id claims. The exception message includes the received tag so that mismatch
          // can be seen in the error.
          throw new IllegalArgumentException("The tag for activity_at is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREFRIEND: {
          if ("layout/activity_share_friend_0".equals(tag)) {
            return new ActivityShareFriendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREGROUP: {
          if ("layout/activity_share_group_0".equals(tag)) {
            return new ActivityShareGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREMSG: {
          if ("layout/activity_share_msg_0".equals(tag)) {
            return new ActivityShareMsgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICELISTACTIVITY: {
          if ("layout/device_list_activity_0".equals(tag)) {
            return new DeviceListActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNONFRIENDAPPLY: {
          if ("layout/fragment_non_friend_apply_0".equals(tag)) {
            return new FragmentNonFriendApplyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_non_friend_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREGROUPRECENT: {
          if ("layout/fragment_share_group_recent_0".equals(tag)) {
            return new FragmentShareGroupRecentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_group_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREGROUPRESULT: {
          if ("layout/fragment_share_group_result_0".equals(tag)) {
            return new FragmentShareGroupResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_group_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREMSGRECENT: {
          if ("layout/fragment_share_msg_recent_0".equals(tag)) {
            return new FragmentShareMsgRecentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_msg_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREMSGRESULT: {
          if ("layout/fragment_share_msg_result_0".equals(tag)) {
            return new FragmentShareMsgResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_msg_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARESESSIONRECENT: {
          if ("layout/fragment_share_session_recent_0".equals(tag)) {
            return new FragmentShareSessionRecentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_session_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARESESSIONRESULT: {
          if ("layout/fragment_share_session_result_0".equals(tag)) {
            return new FragmentShareSessionResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_session_result is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFMANAGERACTIVITY: {
          if ("layout/gif_manager_activity_0".equals(tag)) {
            return new GifManagerActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gif_manager_activity is invalid. Received: " + tag);
        }
        // Like the other cases, the binding constructor gets both the component and the root view.
        // The tag check above it makes sure this binding class is only built on a view whose tag
        // is exactly "layout/group_send_activity_0".
        case  LAYOUT_GROUPSENDACTIVITY: {
          if ("layout/group_send_activity_0".equals(tag)) {
            return new GroupSendActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for group_send_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPSENDCREATEACTIVITY: {
          if ("layout/group_send_create_activity_0".equals(tag)) {
            return new GroupSendCreateActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for group_send_create_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPSENDCREATEFRAGMENT: {
          if ("layout/group_send_create_fragment_0".equals(tag)) {
            return new GroupSendCreateFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for group_send_create_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPSENDSESSIONACTIVITY: {
          if ("layout/group_send_session_activity_0".equals(tag)) {
            return new GroupSendSessionActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for group_send_session_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPSENDSESSIONFRAGMENT: {
          if ("layout/group_send_session_fragment_0".equals(tag)) {
            return new GroupSendSessionFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for group_send_session_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPSENDSESSIONINPUT: {
          if ("layout/group_send_session_input_0".equals(tag)) {
            return new GroupSendSessionInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for group_send_session_input is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPSENDTITLE: {
          if ("layout/group_send_title_0".equals(tag)) {
            return new GroupSendTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for group_send_title is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPTABSENDTITLE: {
          if ("layout/group_tab_send_title_0".equals(tag)) {
            return new GroupTabSendTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for group_tab_send_title is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERNUMCOUNT: {
          if ("layout/header_num_count_0".equals(tag)) {
            return new HeaderNumCountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_num_count is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSHAREGROUPRECENT: {
          if ("layout/header_share_group_recent_0".equals(tag)) {
            return new HeaderShareGroupRecentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_share_group_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSHARESESSIONRECENT: {
          if ("layout/header_share_session_recent_0".equals(tag)) {
            return new HeaderShareSessionRecentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_share_session_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_IPSYSTEMACTIVITY: {
          if ("layout/ip_system_activity_0".equals(tag)) {
            return new IpSystemActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ip_system_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMGVID: {
          if ("layout/item_img_vid_0".equals(tag)) {
            return new ItemImgVidBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img_vid is invalid. Received: " + tag);
        }
        // Each case throws for a wrong tag rather than returning null. A known layout id with the
        // wrong tag is therefore an error, while an unknown layout id quietly yields null.
        case  LAYOUT_MAINTABFRAGMENTCONTAINER: {
          if ("layout/main_tab_fragment_container_0".equals(tag)) {
            return new MainTabFragmentContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_tab_fragment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARSESSION: {
          if ("layout/titlebar_session_0".equals(tag)) {
            return new TitlebarSessionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for titlebar_session is invalid. Received: " + tag);
        }
        case  LAYOUT_TMDABOUTAPPACTIVITY: {
          if ("layout/tmd_aboutapp_activity_0".equals(tag)) {
            return new TmdAboutappActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tmd_aboutapp_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TMDADDFRIENDFRAGMENT: {
          if ("layout/tmd_add_friend_fragment_0".equals(tag)) {
            return new TmdAddFriendFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tmd_add_friend_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TMDCHATFRAGMENT: {
          if ("layout/tmd_chat_fragment_0".equals(tag)) {
            return new TmdChatFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tmd_chat_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TMDCURRINFOACTIVITY: {
          if ("layout/tmd_curr_info_activity_0".equals(tag)) {
            return new TmdCurrInfoActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tmd_curr_info_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TMDFRIENDFRAGMENT: {
          if ("layout/tmd_friend_fragment_0".equals(tag)) {
            return new TmdFriendFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tmd_friend_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TMDFRIENDINFOFRAGMENT: {
          if ("layout/tmd_friend_info_fragment_0".equals(tag)) {
            return new TmdFriendInfoFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tmd_friend_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TMDGROUPAPPLYLISTACTIVITY: {
          if ("layout/tmd_group_apply_list_activity_0".equals(tag)) {
            return new TmdGroupApplyListActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tmd_group_apply_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TMDGROUPMGRACTIVITY: {
          if ("layout/tmd_group_mgr_activity_0".equals(tag)) {
            return new TmdGroupMgrActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tmd_group_mgr_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TMDHOMETITLEBAR: {
          if ("layout/tmd_home_title_bar_0".equals(tag)) {
            return new TmdHomeTitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tmd_home_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_TMDLOGINACTIVITY: {
          if ("layout/tmd_login_activity_0".equals(tag)) {
            return new TmdLoginActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tmd_login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TMDMAINACTIVITY: {
          if ("layout/tmd_main_activity_0".equals(tag)) {
            return new TmdMainActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tmd_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TMDMYSELFINFOFRAGMENT: {
          if ("layout/tmd_myself_info_fragment_0".equals(tag)) {
            return new TmdMyselfInfoFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tmd_myself_info_fragment is invalid. Received: " + tag);
        }
        // The digit in "_0" is part of the tag string itself, so a tag such as
        // "layout/tmd_p2p_moreinfo_bottom_dialog_1" does not match this case and reaches the throw
        // below.
        case  LAYOUT_TMDP2PMOREINFOBOTTOMDIALOG: {
          if ("layout/tmd_p2p_moreinfo_bottom_dialog_0".equals(tag)) {
            return new TmdP2pMoreinfoBottomDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tmd_p2p_moreinfo_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TMDREGISTERACTIVITY: {
          if ("layout/tmd_register_activity_0".equals(tag)) {
            return new TmdRegisterActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tmd_register_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TMDRETRIEVEPWDACTIVITY: {
          if ("layout/tmd_retrieve_pwd_activity_0".equals(tag)) {
            return new TmdRetrievePwdActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tmd_retrieve_pwd_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TMDSILENTMGRACTIVITY: {
          if ("layout/tmd_silent_mgr_activity_0".equals(tag)) {
            return new TmdSilentMgrActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tmd_silent_mgr_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TMDUSERFRAGMENT: {
          if ("layout/tmd_user_fragment_0".equals(tag)) {
            return new TmdUserFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tmd_user_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TMDUSERINFOACTIVITY: {
          if ("layout/tmd_user_info_activity_0".equals(tag)) {
            return new TmdUserInfoActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tmd_user_info_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TMDWEBACTIVITY: {
          if ("layout/tmd_web_activity_0".equals(tag)) {
            return new TmdWebActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tmd_web_activity is invalid. Received: " + tag);
        }
        // This last case covers index 48. A positive index with no case would leave the switch
        // without a match and reach the null return, so every constant needs a case here.
        case  LAYOUT_VIEWMSGTEXTREPLYACTIVITY: {
          if ("layout/view_msg_text_reply_activity_0".equals(tag)) {
            return new ViewMsgTextReplyActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_msg_text_reply_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this module, or when an index has no case in
    // the switch. Both give null, which lets another mapper be asked.
    return null;
  }

  /**
   * Handles a root made of several views. A null or empty array returns null at once, before the
   * lookup, so there is no index to read from views[0]. For a known layout the tag of the first
   * view is checked just as in the single-view method. This method has no switch, so after that
   * check it returns null for every layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same 0-means-unknown rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As with a single root view, a missing tag on the first view of a known layout throws a
        // RuntimeException instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root view tag back into a layout resource id by reading InnerLayoutIdLookup. A null
   * tag returns 0 before the map is read. Example: "layout/tmd_login_activity_0" returns
   * R.layout.tmd_login_activity, which getDataBinder then maps to index 38.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not one of this module's 48 keys, such as a tag
    // from another module's layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing; returning the null Integer as an int would throw
    // a NullPointerException. 0 is the "not found" answer, the same default that getDataBinder
    // relies on.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable index to its name through InnerBrLookup. SparseArray.get returns null
   * for an index it does not hold, so any index other than 0 or 1 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the two binding variable names this mapper knows, keyed by their local index. The table
   * is filled once, when the nested class is first initialized.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Index 0 is "_all" and index 1 is "data". convertBrIdToString returns exactly these
      // strings, so renaming one changes the result for its index.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Reverse table from root tag string to layout resource id, read only by getLayoutId. Its keys
   * must match the literals compared in getDataBinder character for character. Otherwise
   * getLayoutId and getDataBinder disagree: a tag could resolve to an id whose switch case then
   * throws on that same tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Asking for 48 gives a table of 64 slots with a resize threshold of 48 under the default load
     * factor of 0.75. The map resizes only once its size goes above the threshold, so all 48 puts
     * fit without rehashing; a 49th entry would trigger one.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same string the matching switch
      // case checks. For example, "layout/activity_at_0" maps to R.layout.activity_at, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to index 1, which selects the LAYOUT_ACTIVITYAT case.
      sKeys.put("layout/activity_at_0", R.layout.activity_at);
      sKeys.put("layout/activity_share_friend_0", R.layout.activity_share_friend);
      sKeys.put("layout/activity_share_group_0", R.layout.activity_share_group);
      sKeys.put("layout/activity_share_msg_0", R.layout.activity_share_msg);
      sKeys.put("layout/device_list_activity_0", R.layout.device_list_activity);
      sKeys.put("layout/fragment_non_friend_apply_0", R.layout.fragment_non_friend_apply);
      sKeys.put("layout/fragment_share_group_recent_0", R.layout.fragment_share_group_recent);
      sKeys.put("layout/fragment_share_group_result_0", R.layout.fragment_share_group_result);
      sKeys.put("layout/fragment_share_msg_recent_0", R.layout.fragment_share_msg_recent);
      sKeys.put("layout/fragment_share_msg_result_0", R.layout.fragment_share_msg_result);
      sKeys.put("layout/fragment_share_session_recent_0", R.layout.fragment_share_session_recent);
      sKeys.put("layout/fragment_share_session_result_0", R.layout.fragment_share_session_result);
      sKeys.put("layout/gif_manager_activity_0", R.layout.gif_manager_activity);
      sKeys.put("layout/group_send_activity_0", R.layout.group_send_activity);
      sKeys.put("layout/group_send_create_activity_0", R.layout.group_send_create_activity);
      sKeys.put("layout/group_send_create_fragment_0", R.layout.group_send_create_fragment);
      sKeys.put("layout/group_send_session_activity_0", R.layout.group_send_session_activity);
      sKeys.put("layout/group_send_session_fragment_0", R.layout.group_send_session_fragment);
      sKeys.put("layout/group_send_session_input_0", R.layout.group_send_session_input);
      sKeys.put("layout/group_send_title_0", R.layout.group_send_title);
      sKeys.put("layout/group_tab_send_title_0", R.layout.group_tab_send_title);
      sKeys.put("layout/header_num_count_0", R.layout.header_num_count);
      sKeys.put("layout/header_share_group_recent_0", R.layout.header_share_group_recent);
      sKeys.put("layout/header_share_session_recent_0", R.layout.header_share_session_recent);
      sKeys.put("layout/ip_system_activity_0", R.layout.ip_system_activity);
      sKeys.put("layout/item_img_vid_0", R.layout.item_img_vid);
      sKeys.put("layout/main_tab_fragment_container_0", R.layout.main_tab_fragment_container);
      sKeys.put("layout/titlebar_session_0", R.layout.titlebar_session);
      sKeys.put("layout/tmd_aboutapp_activity_0", R.layout.tmd_aboutapp_activity);
      sKeys.put("layout/tmd_add_friend_fragment_0", R.layout.tmd_add_friend_fragment);
      sKeys.put("layout/tmd_chat_fragment_0", R.layout.tmd_chat_fragment);
      sKeys.put("layout/tmd_curr_info_activity_0", R.layout.tmd_curr_info_activity);
      sKeys.put("layout/tmd_friend_fragment_0", R.layout.tmd_friend_fragment);
      sKeys.put("layout/tmd_friend_info_fragment_0", R.layout.tmd_friend_info_fragment);
      sKeys.put("layout/tmd_group_apply_list_activity_0", R.layout.tmd_group_apply_list_activity);
      sKeys.put("layout/tmd_group_mgr_activity_0", R.layout.tmd_group_mgr_activity);
      sKeys.put("layout/tmd_home_title_bar_0", R.layout.tmd_home_title_bar);
      sKeys.put("layout/tmd_login_activity_0", R.layout.tmd_login_activity);
      sKeys.put("layout/tmd_main_activity_0", R.layout.tmd_main_activity);
      sKeys.put("layout/tmd_myself_info_fragment_0", R.layout.tmd_myself_info_fragment);
      sKeys.put("layout/tmd_p2p_moreinfo_bottom_dialog_0", R.layout.tmd_p2p_moreinfo_bottom_dialog);
      sKeys.put("layout/tmd_register_activity_0", R.layout.tmd_register_activity);
      sKeys.put("layout/tmd_retrieve_pwd_activity_0", R.layout.tmd_retrieve_pwd_activity);
      sKeys.put("layout/tmd_silent_mgr_activity_0", R.layout.tmd_silent_mgr_activity);
      sKeys.put("layout/tmd_user_fragment_0", R.layout.tmd_user_fragment);
      sKeys.put("layout/tmd_user_info_activity_0", R.layout.tmd_user_info_activity);
      sKeys.put("layout/tmd_web_activity_0", R.layout.tmd_web_activity);
      // This is the last of the 48 entries, one for each index constant. A put with a key already
      // present would replace that key's resource id rather than add a second entry.
      sKeys.put("layout/view_msg_text_reply_activity_0", R.layout.view_msg_text_reply_activity);
    }
  }
}
