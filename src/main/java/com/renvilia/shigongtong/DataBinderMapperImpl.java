/*
 * Turns a layout resource id plus an inflated view into the matching binding object for the
 * Android data binding library, and answers the reverse and name lookups the library asks a mapper
 * for. A call to getDataBinder first translates the resource id into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag against the one string that layout
 * expects before constructing that layout's BindingImpl. getLayoutId goes the other way, from a
 * tag string to a resource id, through InnerLayoutIdLookup, and convertBrIdToString names variable
 * ids through InnerBrLookup. All three tables are static, filled once when their class is
 * initialised and only read afterwards, so the methods can be called in any order;
 * collectDependencies hands the library one further mapper, from its base adapters package, to
 * consult alongside this one.
 */
package com.renvilia.shigongtong;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvilia.shigongtong.databinding.ActivityAboutBindingImpl;
import com.renvilia.shigongtong.databinding.ActivityAdvertBindingImpl;
import com.renvilia.shigongtong.databinding.ActivityAgreementBindingImpl;
import com.renvilia.shigongtong.databinding.ActivityAnnouncementDetailBindingImpl;
import com.renvilia.shigongtong.databinding.ActivityAnnouncementListBindingImpl;
import com.renvilia.shigongtong.databinding.ActivityBindBindingImpl;
import com.renvilia.shigongtong.databinding.ActivityBindPhoneBindingImpl;
import com.renvilia.shigongtong.databinding.ActivityClientServiceBindingImpl;
import com.renvilia.shigongtong.databinding.ActivityCompleteBindingImpl;
import com.renvilia.shigongtong.databinding.ActivityCreateCompanyBindingImpl;
import com.renvilia.shigongtong.databinding.ActivityCreateCompleteBindingImpl;
import com.renvilia.shigongtong.databinding.ActivityCreateOrJoinCompanyBindingImpl;
import com.renvilia.shigongtong.databinding.ActivityFeedBackBindingImpl;
import com.renvilia.shigongtong.databinding.ActivityForgetPwdBindingImpl;
import com.renvilia.shigongtong.databinding.ActivityHelpOnlineBindingImpl;
import com.renvilia.shigongtong.databinding.ActivityJoinCompanyBindingImpl;
import com.renvilia.shigongtong.databinding.ActivityLoginBindingImpl;
import com.renvilia.shigongtong.databinding.ActivityMainBindingImpl;
import com.renvilia.shigongtong.databinding.ActivityPersonInfoBindingImpl;
import com.renvilia.shigongtong.databinding.ActivityRegistBindingImpl;
import com.renvilia.shigongtong.databinding.ActivitySettingBindingImpl;
import com.renvilia.shigongtong.databinding.ActivitySignBindingImpl;
import com.renvilia.shigongtong.databinding.ActivityStatisticsBindingImpl;
import com.renvilia.shigongtong.databinding.ActivityUpdatePwdBindingImpl;
import com.renvilia.shigongtong.databinding.ActivityWebBindingImpl;
import com.renvilia.shigongtong.databinding.ActivityWxInfoBindingImpl;
import com.renvilia.shigongtong.databinding.FragmentApplicationBindingImpl;
import com.renvilia.shigongtong.databinding.FragmentChatBindingImpl;
import com.renvilia.shigongtong.databinding.FragmentMineBindingImpl;
import com.renvilia.shigongtong.databinding.FragmentWorkBindingImpl;
import com.renvilia.shigongtong.databinding.LayoutShareBindingImpl;
import com.renvilia.shigongtong.databinding.LayoutTitleBindingImpl;
import com.renvilia.shigongtong.databinding.ViewLayoutAppBindingImpl;
import com.renvilia.shigongtong.databinding.ViewLayoutAppMboBindingImpl;
import com.renvilia.shigongtong.databinding.ViewLayoutGeirenBindingImpl;
import com.renvilia.shigongtong.databinding.ViewLayoutJishuBindingImpl;
import com.renvilia.shigongtong.databinding.ViewMyReportBindingImpl;
import com.renvilia.shigongtong.databinding.ViewMySignBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 38 layouts appears in four places that have to stay in step: a LAYOUT_ constant, an
 * entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, and an entry in InnerLayoutIdLookup
 * keyed by the same tag string the case compares. A layout added to only some of these makes
 * getDataBinder return null for it, or makes its tag resolve to 0 in getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a resource id it
   * does not hold, and getDataBinder treats 0 as "not one of these layouts"; a layout given index
   * 0 could never be bound.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADVERT = 2;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 3;

  private static final int LAYOUT_ACTIVITYANNOUNCEMENTDETAIL = 4;

  private static final int LAYOUT_ACTIVITYANNOUNCEMENTLIST = 5;

  private static final int LAYOUT_ACTIVITYBIND = 6;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 7;

  private static final int LAYOUT_ACTIVITYCLIENTSERVICE = 8;

  private static final int LAYOUT_ACTIVITYCOMPLETE = 9;

  private static final int LAYOUT_ACTIVITYCREATECOMPANY = 10;

  private static final int LAYOUT_ACTIVITYCREATECOMPLETE = 11;

  private static final int LAYOUT_ACTIVITYCREATEORJOINCOMPANY = 12;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 13;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 14;

  private static final int LAYOUT_ACTIVITYHELPONLINE = 15;

  private static final int LAYOUT_ACTIVITYJOINCOMPANY = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYMAIN = 18;

  private static final int LAYOUT_ACTIVITYPERSONINFO = 19;

  private static final int LAYOUT_ACTIVITYREGIST = 20;

  private static final int LAYOUT_ACTIVITYSETTING = 21;

  private static final int LAYOUT_ACTIVITYSIGN = 22;

  private static final int LAYOUT_ACTIVITYSTATISTICS = 23;

  private static final int LAYOUT_ACTIVITYUPDATEPWD = 24;

  private static final int LAYOUT_ACTIVITYWEB = 25;

  private static final int LAYOUT_ACTIVITYWXINFO = 26;

  /**
   * Indexes 1 to 26 cover the activity_ layouts and 27 onward the fragment_, layout_ and view_
   * layouts; the numbers only have to be unique and above zero, and the grouping has no effect on
   * lookup.
   */
  private static final int LAYOUT_FRAGMENTAPPLICATION = 27;

  private static final int LAYOUT_FRAGMENTCHAT = 28;

  private static final int LAYOUT_FRAGMENTMINE = 29;

  private static final int LAYOUT_FRAGMENTWORK = 30;

  private static final int LAYOUT_LAYOUTSHARE = 31;

  private static final int LAYOUT_LAYOUTTITLE = 32;

  private static final int LAYOUT_VIEWLAYOUTAPP = 33;

  private static final int LAYOUT_VIEWLAYOUTAPPMBO = 34;

  private static final int LAYOUT_VIEWLAYOUTGEIREN = 35;

  private static final int LAYOUT_VIEWLAYOUTJISHU = 36;

  private static final int LAYOUT_VIEWMYREPORT = 37;

  /**
   * 38 is both the highest index and the number of layouts, which is why both lookup tables are
   * created with room for 38 entries.
   */
  private static final int LAYOUT_VIEWMYSIGN = 38;

  /**
   * Keyed by the app's R.layout resource ids and valued by the LAYOUT_ indexes above, so the
   * switch in getDataBinder can use the fixed LAYOUT_ constants as its case labels.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Filled in a static initialiser, so the table is complete before any method of the class can
    // run; if a resource id were put twice, only the last index would remain, since
    // SparseIntArray.put replaces an existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advert, LAYOUT_ACTIVITYADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcement_detail, LAYOUT_ACTIVITYANNOUNCEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcement_list, LAYOUT_ACTIVITYANNOUNCEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind, LAYOUT_ACTIVITYBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client_service, LAYOUT_ACTIVITYCLIENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete, LAYOUT_ACTIVITYCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_company, LAYOUT_ACTIVITYCREATECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_complete, LAYOUT_ACTIVITYCREATECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_or_join_company, LAYOUT_ACTIVITYCREATEORJOINCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_online, LAYOUT_ACTIVITYHELPONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_company, LAYOUT_ACTIVITYJOINCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist, LAYOUT_ACTIVITYREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistics, LAYOUT_ACTIVITYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_pwd, LAYOUT_ACTIVITYUPDATEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_info, LAYOUT_ACTIVITYWXINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_application, LAYOUT_FRAGMENTAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work, LAYOUT_FRAGMENTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share, LAYOUT_LAYOUTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_layout_app, LAYOUT_VIEWLAYOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_layout_app_mbo, LAYOUT_VIEWLAYOUTAPPMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_layout_geiren, LAYOUT_VIEWLAYOUTGEIREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_layout_jishu, LAYOUT_VIEWLAYOUTJISHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_report, LAYOUT_VIEWMYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_sign, LAYOUT_VIEWMYSIGN);
  }

  /**
   * Example: called with R.layout.activity_login and a view tagged "layout/activity_login_0", the
   * lookup yields 17, case LAYOUT_ACTIVITYLOGIN matches the tag, and an ActivityLoginBindingImpl
   * is built over that view. A resource id not in the table yields 0 and the method returns null,
   * telling the caller this mapper holds no binding for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss gives 0 rather than an exception, the default SparseIntArray.get returns for an
    // absent key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the lower bound is checked; a positive index that reached the switch without a matching
    // case would fall out of it to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these 38, so views of
      // unrelated layouts never need a tag.
      final Object tag = view.getTag();
      // A view of a known layout with no tag is an error, not a miss: without the tag nothing
      // confirms the view came from the layout the id names, so the method throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string: "layout/", the layout name and "_0". The string
      // constant's equals is called on the tag, so a tag that is not a String simply fails to
      // match instead of causing a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // A view whose tag names a different layout reaches this throw, for example
          // "layout/activity_main_0" passed with R.layout.activity_about; the message carries the
          // received tag so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVERT: {
          if ("layout/activity_advert_0".equals(tag)) {
            return new ActivityAdvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEMENT: {
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANNOUNCEMENTDETAIL: {
          if ("layout/activity_announcement_detail_0".equals(tag)) {
            return new ActivityAnnouncementDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_announcement_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANNOUNCEMENTLIST: {
          if ("layout/activity_announcement_list_0".equals(tag)) {
            return new ActivityAnnouncementListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_announcement_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIND: {
          if ("layout/activity_bind_0".equals(tag)) {
            return new ActivityBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLIENTSERVICE: {
          if ("layout/activity_client_service_0".equals(tag)) {
            return new ActivityClientServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_client_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETE: {
          if ("layout/activity_complete_0".equals(tag)) {
            return new ActivityCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECOMPANY: {
          if ("layout/activity_create_company_0".equals(tag)) {
            return new ActivityCreateCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECOMPLETE: {
          if ("layout/activity_create_complete_0".equals(tag)) {
            return new ActivityCreateCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEORJOINCOMPANY: {
          if ("layout/activity_create_or_join_company_0".equals(tag)) {
            return new ActivityCreateOrJoinCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_or_join_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPONLINE: {
          if ("layout/activity_help_online_0".equals(tag)) {
            return new ActivityHelpOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINCOMPANY: {
          if ("layout/activity_join_company_0".equals(tag)) {
            return new ActivityJoinCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONINFO: {
          if ("layout/activity_person_info_0".equals(tag)) {
            return new ActivityPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGIST: {
          if ("layout/activity_regist_0".equals(tag)) {
            return new ActivityRegistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGN: {
          if ("layout/activity_sign_0".equals(tag)) {
            return new ActivitySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTICS: {
          if ("layout/activity_statistics_0".equals(tag)) {
            return new ActivityStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPWD: {
          if ("layout/activity_update_pwd_0".equals(tag)) {
            return new ActivityUpdatePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXINFO: {
          if ("layout/activity_wx_info_0".equals(tag)) {
            return new ActivityWxInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_info is invalid. Received: " + tag);
        }
        // Fragment layouts pass the same single-tag check as activities, and the tag is read only
        // from the view passed in, so it must sit on that view itself and not on one of its
        // children.
        case  LAYOUT_FRAGMENTAPPLICATION: {
          if ("layout/fragment_application_0".equals(tag)) {
            return new FragmentApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_application is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORK: {
          if ("layout/fragment_work_0".equals(tag)) {
            return new FragmentWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHARE: {
          if ("layout/layout_share_0".equals(tag)) {
            return new LayoutShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_share is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLE: {
          if ("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLAYOUTAPP: {
          if ("layout/view_layout_app_0".equals(tag)) {
            return new ViewLayoutAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_layout_app is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLAYOUTAPPMBO: {
          if ("layout/view_layout_app_mbo_0".equals(tag)) {
            return new ViewLayoutAppMboBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_layout_app_mbo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLAYOUTGEIREN: {
          if ("layout/view_layout_geiren_0".equals(tag)) {
            return new ViewLayoutGeirenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_layout_geiren is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLAYOUTJISHU: {
          if ("layout/view_layout_jishu_0".equals(tag)) {
            return new ViewLayoutJishuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_layout_jishu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYREPORT: {
          if ("layout/view_my_report_0".equals(tag)) {
            return new ViewMyReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_report is invalid. Received: " + tag);
        }
        // Last case; a layout added to INTERNAL_LAYOUT_ID_LOOKUP also needs its own case, or its
        // index falls through the switch and the method returns null without any error.
        case  LAYOUT_VIEWMYSIGN: {
          if ("layout/view_my_sign_0".equals(tag)) {
            return new ViewMySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_sign is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP or its index has no
    // case; each matched case either returns a binding or throws.
    return null;
  }

  /**
   * Takes an array of views for one layout. It never builds a binding: for known layouts it only
   * checks that the first view carries a tag, and every path that does not throw returns null, so
   * a layout gets a binding from this mapper only through the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method, with 0 for a resource id this mapper does not
    // know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on later views in the array are never looked at.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first view has no tag throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // There is no switch here, so a tagged first view of a known layout also ends with null.
    return null;
  }

  /**
   * Reverse of getDataBinder's tag check: given a tag string, returns the R.layout id it belongs
   * to. Example: "layout/activity_web_0" gives R.layout.activity_web, while a tag not in the
   * table, such as "layout/activity_web_1", gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 up front; no entry is stored under a null key, so a lookup would
    // give the same 0, and this return skips it.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a static nested class, so its table is built on the first call that
    // reaches this line, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned into 0
    // explicitly; 0 is never a valid resource id, which lets callers read it as "not found".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a variable id for the data binding library. Only two ids are known: 0 gives "_all" and 1
   * gives "vm"; any other id, 2 included, returns null, since SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys here is what first initialises InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list holding one newly constructed base adapters mapper, which the
   * library can consult for layouts and ids this one does not cover.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class has the same simple name, DataBinderMapperImpl, as this
    // one; importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps variable ids to the names convertBrIdToString reports; kept in its own nested class so
   * the table is built only when first asked for.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Tag-to-resource table for getLayoutId; its keys must be the same strings the cases in
   * getDataBinder compare against, or a tag accepted there would map back to 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap rather than a sparse array because the keys are strings; it is sized for the 38
     * entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each key is "layout/", the layout name and "_0", and each value is the package-qualified
      // R.layout id of that same layout.
      sKeys.put("layout/activity_about_0", com.renvilia.shigongtong.R.layout.activity_about);
      sKeys.put("layout/activity_advert_0", com.renvilia.shigongtong.R.layout.activity_advert);
      sKeys.put("layout/activity_agreement_0", com.renvilia.shigongtong.R.layout.activity_agreement);
      sKeys.put("layout/activity_announcement_detail_0", com.renvilia.shigongtong.R.layout.activity_announcement_detail);
      sKeys.put("layout/activity_announcement_list_0", com.renvilia.shigongtong.R.layout.activity_announcement_list);
      sKeys.put("layout/activity_bind_0", com.renvilia.shigongtong.R.layout.activity_bind);
      sKeys.put("layout/activity_bind_phone_0", com.renvilia.shigongtong.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_client_service_0", com.renvilia.shigongtong.R.layout.activity_client_service);
      sKeys.put("layout/activity_complete_0", com.renvilia.shigongtong.R.layout.activity_complete);
      sKeys.put("layout/activity_create_company_0", com.renvilia.shigongtong.R.layout.activity_create_company);
      sKeys.put("layout/activity_create_complete_0", com.renvilia.shigongtong.R.layout.activity_create_complete);
      sKeys.put("layout/activity_create_or_join_company_0", com.renvilia.shigongtong.R.layout.activity_create_or_join_company);
      sKeys.put("layout/activity_feed_back_0", com.renvilia.shigongtong.R.layout.activity_feed_back);
      sKeys.put("layout/activity_forget_pwd_0", com.renvilia.shigongtong.R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_help_online_0", com.renvilia.shigongtong.R.layout.activity_help_online);
      sKeys.put("layout/activity_join_company_0", com.renvilia.shigongtong.R.layout.activity_join_company);
      sKeys.put("layout/activity_login_0", com.renvilia.shigongtong.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.renvilia.shigongtong.R.layout.activity_main);
      sKeys.put("layout/activity_person_info_0", com.renvilia.shigongtong.R.layout.activity_person_info);
      sKeys.put("layout/activity_regist_0", com.renvilia.shigongtong.R.layout.activity_regist);
      sKeys.put("layout/activity_setting_0", com.renvilia.shigongtong.R.layout.activity_setting);
      sKeys.put("layout/activity_sign_0", com.renvilia.shigongtong.R.layout.activity_sign);
      sKeys.put("layout/activity_statistics_0", com.renvilia.shigongtong.R.layout.activity_statistics);
      sKeys.put("layout/activity_update_pwd_0", com.renvilia.shigongtong.R.layout.activity_update_pwd);
      sKeys.put("layout/activity_web_0", com.renvilia.shigongtong.R.layout.activity_web);
      sKeys.put("layout/activity_wx_info_0", com.renvilia.shigongtong.R.layout.activity_wx_info);
      sKeys.put("layout/fragment_application_0", com.renvilia.shigongtong.R.layout.fragment_application);
      sKeys.put("layout/fragment_chat_0", com.renvilia.shigongtong.R.layout.fragment_chat);
      sKeys.put("layout/fragment_mine_0", com.renvilia.shigongtong.R.layout.fragment_mine);
      sKeys.put("layout/fragment_work_0", com.renvilia.shigongtong.R.layout.fragment_work);
      sKeys.put("layout/layout_share_0", com.renvilia.shigongtong.R.layout.layout_share);
      sKeys.put("layout/layout_title_0", com.renvilia.shigongtong.R.layout.layout_title);
      sKeys.put("layout/view_layout_app_0", com.renvilia.shigongtong.R.layout.view_layout_app);
      sKeys.put("layout/view_layout_app_mbo_0", com.renvilia.shigongtong.R.layout.view_layout_app_mbo);
      sKeys.put("layout/view_layout_geiren_0", com.renvilia.shigongtong.R.layout.view_layout_geiren);
      sKeys.put("layout/view_layout_jishu_0", com.renvilia.shigongtong.R.layout.view_layout_jishu);
      sKeys.put("layout/view_my_report_0", com.renvilia.shigongtong.R.layout.view_my_report);
      // Last entry; the table now holds 38 distinct tags, one per LAYOUT_ constant, so each layout
      // getDataBinder accepts has a reverse mapping.
      sKeys.put("layout/view_my_sign_0", com.renvilia.shigongtong.R.layout.view_my_sign);
    }
  }
}
