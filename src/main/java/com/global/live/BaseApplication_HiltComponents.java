/*
 * Declares the app's dependency-injection component types, one abstract class per Hilt scope, each
 * gathering the injector and entry-point interfaces that scope must serve. Creation flows down
 * through the builder entry points: a component that implements one can build the next. So
 * SingletonC builds ActivityRetainedC and ServiceC, ActivityRetainedC builds ActivityC, ActivityC
 * builds FragmentC and ViewC, and FragmentC builds ViewWithFragmentC. Each screen is injected by
 * the component of its own scope, so an activity's injector must appear in ActivityC and a
 * fragment's in FragmentC.
 */
package com.global.live;

import com.global.live.ui.activity.competition.CompetitionActivity_GeneratedInjector;
import com.global.live.ui.activity.competition.CompetitionBasketDetailsActivity_GeneratedInjector;
import com.global.live.ui.activity.competition.CompetitionFootDetailsActivity_GeneratedInjector;
import com.global.live.ui.activity.information.ArticleDetailsActivity_GeneratedInjector;
import com.global.live.ui.activity.information.InformationActivity_GeneratedInjector;
import com.global.live.ui.activity.live.LiveActivity_GeneratedInjector;
import com.global.live.ui.activity.live.LiveNewActivity_GeneratedInjector;
import com.global.live.ui.activity.main.MainActivity_GeneratedInjector;
import com.global.live.ui.activity.main.NoticeActivity_GeneratedInjector;
import com.global.live.ui.activity.main.SearchActivity_GeneratedInjector;
import com.global.live.ui.activity.user.ChangeNameActivity_GeneratedInjector;
import com.global.live.ui.activity.user.ChangePwdActivity_GeneratedInjector;
import com.global.live.ui.activity.user.CheckVerifyActivity_GeneratedInjector;
import com.global.live.ui.activity.user.ForgetPwdActivity_GeneratedInjector;
import com.global.live.ui.activity.user.LoginActivity_GeneratedInjector;
import com.global.live.ui.activity.user.RegisterActivity_GeneratedInjector;
import com.global.live.ui.activity.user.SetPhoneActivity_GeneratedInjector;
import com.global.live.ui.activity.user.SettingActivity_GeneratedInjector;
import com.global.live.ui.activity.user.SignatureActivity_GeneratedInjector;
import com.global.live.ui.activity.user.SuggestionsActivity_GeneratedInjector;
import com.global.live.ui.activity.user.UserActivity_GeneratedInjector;
import com.global.live.ui.activity.user.VerifiedActivity_GeneratedInjector;
import com.global.live.ui.activity.user.VerifyPhoneActivity_GeneratedInjector;
import com.global.live.ui.activity.video.TopicDetailsActivity_GeneratedInjector;
import com.global.live.ui.fragment.community.GraphicsFragment_GeneratedInjector;
import com.global.live.ui.fragment.community.TopicFragment_GeneratedInjector;
import com.global.live.ui.fragment.home.HomeFragment_GeneratedInjector;
import com.global.live.ui.fragment.information.InformationFragment_GeneratedInjector;
import com.global.live.ui.fragment.intelligence.CompetitionFragment_GeneratedInjector;
import com.global.live.ui.fragment.intelligence.IntelligenceFragment_GeneratedInjector;
import com.global.live.ui.fragment.intelligence.MatchFragment_GeneratedInjector;
import com.global.live.ui.fragment.live.BasketballMatchFragment_GeneratedInjector;
import com.global.live.ui.fragment.live.ChatFragment_GeneratedInjector;
import com.global.live.ui.fragment.live.FootballMatchFragment_GeneratedInjector;
import com.global.live.ui.fragment.mine.MineFragment_GeneratedInjector;
import com.global.live.ui.fragment.news.NewsFragment_GeneratedInjector;
import com.global.live.ui.fragment.personal.PersonalPublishPicFragment_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class BaseApplication_HiltComponents {
  /**
   * Only a holder of nested types; the private constructor means it is never instantiated.
   */
  private BaseApplication_HiltComponents() {
  }

  /**
   * Application-wide component, living as long as the process. It injects BaseApplication through
   * BaseApplication_GeneratedInjector and exposes the builders for the activity-retained and
   * service components. Everything below it in the scope chain is created, directly or indirectly,
   * from this one.
   */
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Scope that outlives activity recreation such as rotation. It builds the ActivityC instances
   * and exposes the lifecycle that retained bindings follow.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Builder through which SingletonC creates this component.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One component per activity instance; each injector listed here is how that activity gets its
   * fields injected. A newly injected activity needs its injector added to this list. The
   * DefaultViewModelFactories entry point supplies the activity's view-model factory, and the two
   * builder entry points let it create fragment and view components.
   */
  public abstract static class ActivityC implements CompetitionActivity_GeneratedInjector,
      CompetitionBasketDetailsActivity_GeneratedInjector,
      CompetitionFootDetailsActivity_GeneratedInjector,
      ArticleDetailsActivity_GeneratedInjector,
      InformationActivity_GeneratedInjector,
      LiveActivity_GeneratedInjector,
      LiveNewActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      NoticeActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      ChangeNameActivity_GeneratedInjector,
      ChangePwdActivity_GeneratedInjector,
      CheckVerifyActivity_GeneratedInjector,
      ForgetPwdActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      SetPhoneActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      SignatureActivity_GeneratedInjector,
      SuggestionsActivity_GeneratedInjector,
      UserActivity_GeneratedInjector,
      VerifiedActivity_GeneratedInjector,
      VerifyPhoneActivity_GeneratedInjector,
      TopicDetailsActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Builder that ActivityRetainedC exposes to create this component.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One component per fragment instance, carrying the fragment injectors and the fragment's
   * view-model factory entry point. Like ActivityC, it only injects fragments whose injector is
   * listed. It can build ViewWithFragmentC for views inside the fragment.
   */
  public abstract static class FragmentC implements GraphicsFragment_GeneratedInjector,
      TopicFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      InformationFragment_GeneratedInjector,
      CompetitionFragment_GeneratedInjector,
      IntelligenceFragment_GeneratedInjector,
      MatchFragment_GeneratedInjector,
      BasketballMatchFragment_GeneratedInjector,
      ChatFragment_GeneratedInjector,
      FootballMatchFragment_GeneratedInjector,
      MineFragment_GeneratedInjector,
      NewsFragment_GeneratedInjector,
      PersonalPublishPicFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Created by ActivityC through FragmentComponentBuilderEntryPoint.
     */
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * For views attached straight to an activity; it lists no injectors, so no view is injected
   * through it here.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One component per view model; ViewModelFactoriesEntryPoint is how the Hilt view-model factory
   * gets its view model providers from it.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * For views inside fragments; like ViewC it lists no injectors, and FragmentC is what builds it.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Created by SingletonC; no service injectors are listed, so no service is injected through it.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
