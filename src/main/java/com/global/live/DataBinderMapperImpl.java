/*
 * Maps Android layout resources and data-binding tags to the binding classes of this module, and
 * maps property ids back to their names. A binding request passes the layout's resource id through
 * layoutIds to get a local index from 1 to 45, switches on that index, checks the root view's tag
 * against the exact expected string, and builds the matching binding. getLayoutId runs the other
 * way, from a tag string to a resource id, and convertBrIdToString turns a numeric property id
 * into its name. For any layout or tag not listed here, the lookup methods return null or 0 rather
 * than throw.
 */
package com.global.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.global.live.databinding.ActivityAboutUsBindingImpl;
import com.global.live.databinding.ActivityArticleDetailsBindingImpl;
import com.global.live.databinding.ActivityChangeNameBindingImpl;
import com.global.live.databinding.ActivityChangePwdBindingImpl;
import com.global.live.databinding.ActivityCheckVerifyBindingImpl;
import com.global.live.databinding.ActivityCompetitionBasketDetailsBindingImpl;
import com.global.live.databinding.ActivityCompetitionBindingImpl;
import com.global.live.databinding.ActivityCompetitionDetailsBindingImpl;
import com.global.live.databinding.ActivityForgetPwdBindingImpl;
import com.global.live.databinding.ActivityInformationBindingImpl;
import com.global.live.databinding.ActivityLiveBindingImpl;
import com.global.live.databinding.ActivityLiveNewBindingImpl;
import com.global.live.databinding.ActivityLoginBindingImpl;
import com.global.live.databinding.ActivityMainBindingImpl;
import com.global.live.databinding.ActivityNoticeBindingImpl;
import com.global.live.databinding.ActivityProtocolBindingImpl;
import com.global.live.databinding.ActivityRegisterBindingImpl;
import com.global.live.databinding.ActivitySearchBindingImpl;
import com.global.live.databinding.ActivitySetPhoneBindingImpl;
import com.global.live.databinding.ActivitySettingBindingImpl;
import com.global.live.databinding.ActivitySignatureBindingImpl;
import com.global.live.databinding.ActivitySplashBindingImpl;
import com.global.live.databinding.ActivitySuggestionsBindingImpl;
import com.global.live.databinding.ActivityTopicDetailsBindingImpl;
import com.global.live.databinding.ActivityUserInfoBindingImpl;
import com.global.live.databinding.ActivityVerifiedBindingImpl;
import com.global.live.databinding.ActivityVerifyPhoneBindingImpl;
import com.global.live.databinding.CustomViewComment2BindingImpl;
import com.global.live.databinding.CustomViewCommentBindingImpl;
import com.global.live.databinding.FragmentBasketballMatchBindingImpl;
import com.global.live.databinding.FragmentChatBindingImpl;
import com.global.live.databinding.FragmentCompetitionBindingImpl;
import com.global.live.databinding.FragmentFootballMatchBindingImpl;
import com.global.live.databinding.FragmentGraphicsBindingImpl;
import com.global.live.databinding.FragmentHomeBindingImpl;
import com.global.live.databinding.FragmentInformationBindingImpl;
import com.global.live.databinding.FragmentIntelligenceBindingImpl;
import com.global.live.databinding.FragmentMatchBindingImpl;
import com.global.live.databinding.FragmentMineBindingImpl;
import com.global.live.databinding.FragmentNewsBindingImpl;
import com.global.live.databinding.FragmentTopicBindingImpl;
import com.global.live.databinding.FragmentVideoBindingImpl;
import com.global.live.databinding.IncludeMatchCalendarBindingImpl;
import com.global.live.databinding.IncludeRecommendInformationBindingImpl;
import com.global.live.databinding.IncludeRecommendScheduleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps three lists in step: layoutIds, the switch in the single-view getDataBinder, and
 * InnerLayoutIdLookup.layoutTagIds. A layout missing from layoutIds is silently treated as
 * unknown. A layout whose switch case is missing also yields null. A layout whose tag key is
 * missing makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are local indices 1 to 45. SparseIntArray.get
   * returns 0 for a missing key, so 0 is kept free to mean "not a layout of this module" and is
   * never used as an index. The capacity of 45 matches the 45 entries, so the array does not have
   * to grow while the static block fills it.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(45);

  static {
    // The indices follow the character order of the layout names. For example, activity_set_phone
    // gets 19 before activity_setting gets 20 because '_' sorts before 't'. The code itself only
    // needs each index to be unique, greater than 0, and matched by a case label in getDataBinder.
    layoutIds.put(R.layout.activity_about_us, 1);
    layoutIds.put(R.layout.activity_article_details, 2);
    layoutIds.put(R.layout.activity_change_name, 3);
    layoutIds.put(R.layout.activity_change_pwd, 4);
    layoutIds.put(R.layout.activity_check_verify, 5);
    layoutIds.put(R.layout.activity_competition, 6);
    layoutIds.put(R.layout.activity_competition_basket_details, 7);
    layoutIds.put(R.layout.activity_competition_details, 8);
    layoutIds.put(R.layout.activity_forget_pwd, 9);
    layoutIds.put(R.layout.activity_information, 10);
    layoutIds.put(R.layout.activity_live, 11);
    layoutIds.put(R.layout.activity_live_new, 12);
    layoutIds.put(R.layout.activity_login, 13);
    layoutIds.put(R.layout.activity_main, 14);
    layoutIds.put(R.layout.activity_notice, 15);
    layoutIds.put(R.layout.activity_protocol, 16);
    layoutIds.put(R.layout.activity_register, 17);
    layoutIds.put(R.layout.activity_search, 18);
    layoutIds.put(R.layout.activity_set_phone, 19);
    layoutIds.put(R.layout.activity_setting, 20);
    layoutIds.put(R.layout.activity_signature, 21);
    layoutIds.put(R.layout.activity_splash, 22);
    layoutIds.put(R.layout.activity_suggestions, 23);
    layoutIds.put(R.layout.activity_topic_details, 24);
    layoutIds.put(R.layout.activity_user_info, 25);
    layoutIds.put(R.layout.activity_verified, 26);
    layoutIds.put(R.layout.activity_verify_phone, 27);
    // Index 28 is custom_view_comment and index 29 is custom_view_comment2. The switch uses the
    // same pairing, so each index builds the binding class whose name matches its layout, even
    // though the imports list the two classes the other way round.
    layoutIds.put(R.layout.custom_view_comment, 28);
    layoutIds.put(R.layout.custom_view_comment2, 29);
    layoutIds.put(R.layout.fragment_basketball_match, 30);
    layoutIds.put(R.layout.fragment_chat, 31);
    layoutIds.put(R.layout.fragment_competition, 32);
    layoutIds.put(R.layout.fragment_football_match, 33);
    layoutIds.put(R.layout.fragment_graphics, 34);
    layoutIds.put(R.layout.fragment_home, 35);
    layoutIds.put(R.layout.fragment_information, 36);
    layoutIds.put(R.layout.fragment_intelligence, 37);
    layoutIds.put(R.layout.fragment_match, 38);
    layoutIds.put(R.layout.fragment_mine, 39);
    layoutIds.put(R.layout.fragment_news, 40);
    layoutIds.put(R.layout.fragment_topic, 41);
    layoutIds.put(R.layout.fragment_video, 42);
    layoutIds.put(R.layout.include_match_calendar, 43);
    layoutIds.put(R.layout.include_recommend_information, 44);
    // This is the last of the 45 entries. A new layout needs an unused index here, a case with its
    // tag check in the switch, and a tag key in InnerLayoutIdLookup.
    layoutIds.put(R.layout.include_recommend_schedule, 45);
  }

  /**
   * Returns the mappers of the libraries this module's bindings rely on, so ids this mapper does
   * not know can be handled by them. The capacity of 2 matches the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding new mapper instances, and nothing is cached here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.skydoves.bindables.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. For a layout that is not in layoutIds it returns
   * null. For a known layout it throws if the view has no tag or the wrong tag. For example,
   * R.layout.activity_login maps to index 13, and a view tagged "layout/activity_login_0" then
   * yields a new ActivityLoginBindingImpl. The same layout with any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout this module does not declare comes back as 0 from the SparseIntArray.
    int localizedLayoutId = layoutIds.get(layoutId);
    // The view's tag is only read once the layout is known to be one of this module's, so for an
    // unknown layout the view is not touched and the result is null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged view is treated as an error rather than as "no binding",
      // so the caller gets an exception instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern. It compares against one exact tag string and either
      // returns a new binding built from the component and view, or throws. Because every index 1
      // to 45 has a case, the switch never falls through for a known layout.
      switch(localizedLayoutId) {
        case  1: {
          // The literal is on the left of equals, and tag is an Object. A tag that is not a
          // String, or a String with different text, fails the check and leads to the throw below.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message includes the tag that was received, so the mismatch can be seen in the
          // exception.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_article_details_0".equals(tag)) {
            return new ActivityArticleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_details is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_change_name_0".equals(tag)) {
            return new ActivityChangeNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_name is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_change_pwd_0".equals(tag)) {
            return new ActivityChangePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_check_verify_0".equals(tag)) {
            return new ActivityCheckVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_verify is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_competition_0".equals(tag)) {
            return new ActivityCompetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_competition is invalid. Received: " + tag);
        }
        // activity_competition_basket_details (7) and activity_competition_details (8) are
        // separate layouts with separate tags, so neither tag can build the other's binding.
        case  7: {
          if ("layout/activity_competition_basket_details_0".equals(tag)) {
            return new ActivityCompetitionBasketDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_competition_basket_details is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_competition_details_0".equals(tag)) {
            return new ActivityCompetitionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_competition_details is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_information_0".equals(tag)) {
            return new ActivityInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_live_0".equals(tag)) {
            return new ActivityLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
        }
        // The match is exact equality and not a prefix test, so a view tagged for activity_live
        // cannot pass as activity_live_new, and the reverse is also true.
        case  12: {
          if ("layout/activity_live_new_0".equals(tag)) {
            return new ActivityLiveNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_new is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_protocol_0".equals(tag)) {
            return new ActivityProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_set_phone_0".equals(tag)) {
            return new ActivitySetPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_phone is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_signature_0".equals(tag)) {
            return new ActivitySignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_suggestions_0".equals(tag)) {
            return new ActivitySuggestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestions is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_topic_details_0".equals(tag)) {
            return new ActivityTopicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_details is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_verified_0".equals(tag)) {
            return new ActivityVerifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verified is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_verify_phone_0".equals(tag)) {
            return new ActivityVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/custom_view_comment_0".equals(tag)) {
            return new CustomViewCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_view_comment is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/custom_view_comment2_0".equals(tag)) {
            return new CustomViewComment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_view_comment2 is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_basketball_match_0".equals(tag)) {
            return new FragmentBasketballMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basketball_match is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_competition_0".equals(tag)) {
            return new FragmentCompetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_competition is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_football_match_0".equals(tag)) {
            return new FragmentFootballMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_football_match is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_graphics_0".equals(tag)) {
            return new FragmentGraphicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_graphics is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fragment_information_0".equals(tag)) {
            return new FragmentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/fragment_intelligence_0".equals(tag)) {
            return new FragmentIntelligenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intelligence is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/fragment_match_0".equals(tag)) {
            return new FragmentMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fragment_topic_0".equals(tag)) {
            return new FragmentTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        // The include_ layouts (43 to 45) are handled the same way as the activity and fragment
        // layouts, through a tag check on the view that is passed in.
        case  43: {
          if ("layout/include_match_calendar_0".equals(tag)) {
            return new IncludeMatchCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_match_calendar is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/include_recommend_information_0".equals(tag)) {
            return new IncludeRecommendInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_recommend_information is invalid. Received: " + tag);
        }
        // This is the final index. Any new layout added to layoutIds needs its own case after this
        // one, or the method will return null for it.
        case  45: {
          if ("layout/include_recommend_schedule_0".equals(tag)) {
            return new IncludeRecommendScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_recommend_schedule is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout is not in layoutIds, because every known index either returns a
    // binding or throws inside the switch.
    return null;
  }

  /**
   * The multi-view form returns null when views is null or empty. For a layout in layoutIds it
   * reads only views[0] and throws if that view has no tag. In every remaining case it returns
   * null, so no layout of this module gets a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a view tag back into a layout resource id. A null tag or an unknown tag gives 0. For
   * example, "layout/fragment_home_0" gives R.layout.fragment_home. This is the inverse of the tag
   * check in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static block, following the Java
    // class-initialization rules, so that map is filled only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.layoutTagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a property id. An id outside 0 to 20 gives null, because
   * SparseArray.get returns null for a missing key. For example, 17 gives "viewModel". The first
   * call loads InnerBrLookup and fills its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  /**
   * BR id to property name. The ids run from 0 to 20 with no gaps, which fits the capacity of 21.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> brNames = new SparseArray<String>(21);

    static {
      // Ids 1 to 18 are in alphabetical order of their names, while 19 and 20 come after that run.
      // Names therefore cannot be worked out from an id's position, only looked up.
      brNames.put(0, "_all");
      brNames.put(1, "basketBean");
      brNames.put(2, "cacheData");
      brNames.put(3, "click");
      brNames.put(4, "enable");
      brNames.put(5, "enableCaptcha");
      brNames.put(6, "footBean");
      brNames.put(7, "loading");
      brNames.put(8, "onListener");
      brNames.put(9, "phoneNum");
      brNames.put(10, "showPwd");
      brNames.put(11, "submitted");
      brNames.put(12, "toastMessage");
      brNames.put(13, "userInfoP");
      brNames.put(14, "verifyCode");
      brNames.put(15, "versify");
      brNames.put(16, "videoVm");
      brNames.put(17, "viewModel");
      brNames.put(18, "vm");
      brNames.put(19, "chatPoxy");
      brNames.put(20, "proxy");
    }
  }

  /**
   * Maps each tag string to its R.layout resource id. Every key must equal, character for
   * character, the literal that getDataBinder checks for the same layout. With an initial capacity
   * of 45, HashMap rounds its table up to 64 buckets with a resize threshold of 48 (64 × 0.75), so
   * the 45 entries fit without a resize.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(45);

    static {
      // The entries follow the same order and the same 45 layouts as layoutIds. Each tag has the
      // form "layout/" + layout name + "_0", matching the switch cases.
      layoutTagIds.put("layout/activity_about_us_0", R.layout.activity_about_us);
      layoutTagIds.put("layout/activity_article_details_0", R.layout.activity_article_details);
      layoutTagIds.put("layout/activity_change_name_0", R.layout.activity_change_name);
      layoutTagIds.put("layout/activity_change_pwd_0", R.layout.activity_change_pwd);
      layoutTagIds.put("layout/activity_check_verify_0", R.layout.activity_check_verify);
      layoutTagIds.put("layout/activity_competition_0", R.layout.activity_competition);
      layoutTagIds.put("layout/activity_competition_basket_details_0", R.layout.activity_competition_basket_details);
      layoutTagIds.put("layout/activity_competition_details_0", R.layout.activity_competition_details);
      layoutTagIds.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      layoutTagIds.put("layout/activity_information_0", R.layout.activity_information);
      layoutTagIds.put("layout/activity_live_0", R.layout.activity_live);
      layoutTagIds.put("layout/activity_live_new_0", R.layout.activity_live_new);
      layoutTagIds.put("layout/activity_login_0", R.layout.activity_login);
      layoutTagIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutTagIds.put("layout/activity_notice_0", R.layout.activity_notice);
      layoutTagIds.put("layout/activity_protocol_0", R.layout.activity_protocol);
      layoutTagIds.put("layout/activity_register_0", R.layout.activity_register);
      layoutTagIds.put("layout/activity_search_0", R.layout.activity_search);
      layoutTagIds.put("layout/activity_set_phone_0", R.layout.activity_set_phone);
      layoutTagIds.put("layout/activity_setting_0", R.layout.activity_setting);
      layoutTagIds.put("layout/activity_signature_0", R.layout.activity_signature);
      layoutTagIds.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutTagIds.put("layout/activity_suggestions_0", R.layout.activity_suggestions);
      layoutTagIds.put("layout/activity_topic_details_0", R.layout.activity_topic_details);
      layoutTagIds.put("layout/activity_user_info_0", R.layout.activity_user_info);
      layoutTagIds.put("layout/activity_verified_0", R.layout.activity_verified);
      layoutTagIds.put("layout/activity_verify_phone_0", R.layout.activity_verify_phone);
      layoutTagIds.put("layout/custom_view_comment_0", R.layout.custom_view_comment);
      layoutTagIds.put("layout/custom_view_comment2_0", R.layout.custom_view_comment2);
      layoutTagIds.put("layout/fragment_basketball_match_0", R.layout.fragment_basketball_match);
      layoutTagIds.put("layout/fragment_chat_0", R.layout.fragment_chat);
      layoutTagIds.put("layout/fragment_competition_0", R.layout.fragment_competition);
      layoutTagIds.put("layout/fragment_football_match_0", R.layout.fragment_football_match);
      layoutTagIds.put("layout/fragment_graphics_0", R.layout.fragment_graphics);
      layoutTagIds.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutTagIds.put("layout/fragment_information_0", R.layout.fragment_information);
      layoutTagIds.put("layout/fragment_intelligence_0", R.layout.fragment_intelligence);
      layoutTagIds.put("layout/fragment_match_0", R.layout.fragment_match);
      layoutTagIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutTagIds.put("layout/fragment_news_0", R.layout.fragment_news);
      layoutTagIds.put("layout/fragment_topic_0", R.layout.fragment_topic);
      layoutTagIds.put("layout/fragment_video_0", R.layout.fragment_video);
      layoutTagIds.put("layout/include_match_calendar_0", R.layout.include_match_calendar);
      layoutTagIds.put("layout/include_recommend_information_0", R.layout.include_recommend_information);
      // This is the last tag entry. A layout that is added without a key here makes getLayoutId
      // return 0 for its tag.
      layoutTagIds.put("layout/include_recommend_schedule_0", R.layout.include_recommend_schedule);
    }
  }
}
