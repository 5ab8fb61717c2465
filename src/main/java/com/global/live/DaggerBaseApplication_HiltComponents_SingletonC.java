/*
 * Assembles the application's dependency graph for Hilt as a tree of nested components: a
 * singleton root, an activity-retained level, then activity, fragment, view and view-with-fragment
 * levels, plus separate ViewModel and service levels. The root owns lazily created, cached
 * providers for the HTTP stack (OkHttpClient, Retrofit, ApiService, AppClient), an IO
 * CoroutineDispatcher and a socket client. Child levels reach these through the singletonComponent
 * reference each one carries. Each level is made by a builder that takes its Android object,
 * checks it is present and passes its ancestors down, so the tree grows from
 * retainedComponentBuilder() through activityComponentBuilder() to fragmentComponentBuilder() and
 * the view builders. ViewModels come through ActivityCImpl.getHiltInternalFactoryFactory(), which
 * pairs a set of ViewModel class-name keys with a ViewModelCBuilder, and each built ViewModelCImpl
 * maps those names to providers that pick what to construct by an integer id.
 */
package com.global.live;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.global.live.di.DispatcherModule_ProvideIODispatcherFactory;
import com.global.live.di.NetworkModule_ProvideApiServiceFactory;
import com.global.live.di.NetworkModule_ProvideAppClientFactory;
import com.global.live.di.NetworkModule_ProvideOkHttpClientFactory;
import com.global.live.di.NetworkModule_ProvideRetrofitFactory;
import com.global.live.di.RepositoryModule_ProvideArticleDetailsRepositoryFactory;
import com.global.live.di.RepositoryModule_ProvideChatRepositoryFactory;
import com.global.live.di.RepositoryModule_ProvideCompetitionRepositoryFactory;
import com.global.live.di.RepositoryModule_ProvideGraphicsRepositoryFactory;
import com.global.live.di.RepositoryModule_ProvideHomeRepositoryFactory;
import com.global.live.di.RepositoryModule_ProvideInformationRepositoryFactory;
import com.global.live.di.RepositoryModule_ProvideIntelligenceRepositoryFactory;
import com.global.live.di.RepositoryModule_ProvideLiveMatchRepositoryFactory;
import com.global.live.di.RepositoryModule_ProvideLoginRepositoryFactory;
import com.global.live.di.RepositoryModule_ProvideMainRepositoryFactory;
import com.global.live.di.RepositoryModule_ProvideNewsRepositoryFactory;
import com.global.live.di.RepositoryModule_ProvideNoticeRepositoryFactory;
import com.global.live.di.RepositoryModule_ProvidePostRepositoryFactory;
import com.global.live.di.RepositoryModule_ProvideRegisterRepositoryFactory;
import com.global.live.di.RepositoryModule_ProvideSettingRepositoryFactory;
import com.global.live.di.RepositoryModule_ProvideTopicCommitRepositoryFactory;
import com.global.live.di.RepositoryModule_ProvideTopicRepositoryFactory;
import com.global.live.di.RepositoryModule_ProvideUserRepositoryFactory;
import com.global.live.di.RepositoryModule_ProvideVideoRepositoryFactory;
import com.global.live.di.SocketModule_ProvideSocketClientFactory;
import com.global.live.di.SocketModule_ProvideSocketFactory;
import com.global.live.network.ApiService;
import com.global.live.network.AppClient;
import com.global.live.network.SocketClient;
import com.global.live.repository.ArticleDetailsRepository;
import com.global.live.repository.ChatRepository;
import com.global.live.repository.CompetitionDetailsRepository;
import com.global.live.repository.CompetitionRepository;
import com.global.live.repository.GraphicsRepository;
import com.global.live.repository.HomeRepository;
import com.global.live.repository.InformationRepository;
import com.global.live.repository.IntelligenceRepository;
import com.global.live.repository.LiveMatchRepository;
import com.global.live.repository.LoginRepository;
import com.global.live.repository.MainRepository;
import com.global.live.repository.NewsRepository;
import com.global.live.repository.NoticeRepository;
import com.global.live.repository.PostRepository;
import com.global.live.repository.RegisterRepository;
import com.global.live.repository.SettingRepository;
import com.global.live.repository.TopicCommitRepository;
import com.global.live.repository.TopicRepository;
import com.global.live.repository.UserRepository;
import com.global.live.repository.VideoRepository;
import com.global.live.ui.activity.competition.CompetitionActivity;
import com.global.live.ui.activity.competition.CompetitionBasketDetailsActivity;
import com.global.live.ui.activity.competition.CompetitionFootDetailsActivity;
import com.global.live.ui.activity.information.ArticleDetailsActivity;
import com.global.live.ui.activity.information.InformationActivity;
import com.global.live.ui.activity.live.LiveActivity;
import com.global.live.ui.activity.live.LiveNewActivity;
import com.global.live.ui.activity.main.MainActivity;
import com.global.live.ui.activity.main.NoticeActivity;
import com.global.live.ui.activity.main.SearchActivity;
import com.global.live.ui.activity.user.ChangeNameActivity;
import com.global.live.ui.activity.user.ChangePwdActivity;
import com.global.live.ui.activity.user.CheckVerifyActivity;
import com.global.live.ui.activity.user.ForgetPwdActivity;
import com.global.live.ui.activity.user.LoginActivity;
import com.global.live.ui.activity.user.RegisterActivity;
import com.global.live.ui.activity.user.SetPhoneActivity;
import com.global.live.ui.activity.user.SettingActivity;
import com.global.live.ui.activity.user.SignatureActivity;
import com.global.live.ui.activity.user.SuggestionsActivity;
import com.global.live.ui.activity.user.UserActivity;
import com.global.live.ui.activity.user.VerifiedActivity;
import com.global.live.ui.activity.user.VerifyPhoneActivity;
import com.global.live.ui.activity.video.TopicDetailsActivity;
import com.global.live.ui.fragment.community.GraphicsFragment;
import com.global.live.ui.fragment.community.TopicFragment;
import com.global.live.ui.fragment.home.HomeFragment;
import com.global.live.ui.fragment.information.InformationFragment;
import com.global.live.ui.fragment.intelligence.CompetitionFragment;
import com.global.live.ui.fragment.intelligence.IntelligenceFragment;
import com.global.live.ui.fragment.intelligence.MatchFragment;
import com.global.live.ui.fragment.live.BasketballMatchFragment;
import com.global.live.ui.fragment.live.ChatFragment;
import com.global.live.ui.fragment.live.FootballMatchFragment;
import com.global.live.ui.fragment.mine.MineFragment;
import com.global.live.ui.fragment.mine.MineViewModel;
import com.global.live.ui.fragment.mine.MineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.global.live.ui.fragment.news.NewsFragment;
import com.global.live.ui.fragment.personal.PersonalPublishPicFragment;
import com.global.live.ui.viewmodel.ArticleDetailsViewModel;
import com.global.live.ui.viewmodel.ArticleDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.global.live.ui.viewmodel.ChangePwdViewModel;
import com.global.live.ui.viewmodel.ChangePwdViewModel_HiltModules_KeyModule_ProvideFactory;
import com.global.live.ui.viewmodel.ChatViewModel;
import com.global.live.ui.viewmodel.ChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.global.live.ui.viewmodel.CheckVerifyViewModel;
import com.global.live.ui.viewmodel.CheckVerifyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.global.live.ui.viewmodel.CommentViewModel;
import com.global.live.ui.viewmodel.CommentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.global.live.ui.viewmodel.CommunityViewModel;
import com.global.live.ui.viewmodel.CommunityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.global.live.ui.viewmodel.CompetitionDetailsViewModel;
import com.global.live.ui.viewmodel.CompetitionDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.global.live.ui.viewmodel.CompetitionViewModel;
import com.global.live.ui.viewmodel.CompetitionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.global.live.ui.viewmodel.ForgetPwdViewModel;
import com.global.live.ui.viewmodel.ForgetPwdViewModel_HiltModules_KeyModule_ProvideFactory;
import com.global.live.ui.viewmodel.GraphicsViewModel;
import com.global.live.ui.viewmodel.GraphicsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.global.live.ui.viewmodel.HomeViewModel;
import com.global.live.ui.viewmodel.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.global.live.ui.viewmodel.InformationViewModel;
import com.global.live.ui.viewmodel.InformationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.global.live.ui.viewmodel.IntelligenceViewModel;
import com.global.live.ui.viewmodel.IntelligenceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.global.live.ui.viewmodel.LiveMatchViewModel;
import com.global.live.ui.viewmodel.LiveMatchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.global.live.ui.viewmodel.LiveViewModel;
import com.global.live.ui.viewmodel.LiveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.global.live.ui.viewmodel.LoginViewModel;
import com.global.live.ui.viewmodel.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.global.live.ui.viewmodel.MainViewModel;
import com.global.live.ui.viewmodel.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.global.live.ui.viewmodel.NewsViewModel;
import com.global.live.ui.viewmodel.NewsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.global.live.ui.viewmodel.NoticeViewModel;
import com.global.live.ui.viewmodel.NoticeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.global.live.ui.viewmodel.PostViewModel;
import com.global.live.ui.viewmodel.PostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.global.live.ui.viewmodel.RegisterViewModel;
import com.global.live.ui.viewmodel.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.global.live.ui.viewmodel.SearchViewModel;
import com.global.live.ui.viewmodel.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.global.live.ui.viewmodel.SetPhoneViewModel;
import com.global.live.ui.viewmodel.SetPhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.global.live.ui.viewmodel.SettingViewModel;
import com.global.live.ui.viewmodel.SettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.global.live.ui.viewmodel.TopDetailsViewModel;
import com.global.live.ui.viewmodel.TopDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.global.live.ui.viewmodel.TopicViewModel;
import com.global.live.ui.viewmodel.TopicViewModel_HiltModules_KeyModule_ProvideFactory;
import com.global.live.ui.viewmodel.UserViewModel;
import com.global.live.ui.viewmodel.UserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.global.live.ui.viewmodel.VerifiedViewModel;
import com.global.live.ui.viewmodel.VerifiedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.global.live.ui.viewmodel.VerifyPhoneViewModel;
import com.global.live.ui.viewmodel.VerifyPhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.global.live.ui.viewmodel.VideoViewModel;
import com.global.live.ui.viewmodel.VideoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerBaseApplication_HiltComponents_SingletonC extends BaseApplication_HiltComponents.SingletonC {
    /**
     * Non-final because initialize() assigns it after the fields are created. The private
     * constructor calls initialize() before returning, so no caller ever sees it null. DoubleCheck
     * wraps it, so one OkHttpClient exists per SingletonC, and Retrofit at id 2 is built on it.
     */
    public Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Cached Retrofit, built on the first get() from the OkHttpClient above. Inside this class
     * only the ApiService case (id 1) reads it.
     */
    public Provider<Retrofit> retrofitProvider;

    /**
     * Cached ApiService created from Retrofit. It is read only by case 0, which wraps it in the
     * AppClient.
     */
    public Provider<ApiService> apiServiceProvider;

    /**
     * Cached AppClient at the end of the network chain. Every repository case in ViewModelCImpl
     * reads it, and so does createCompetitionDetailsRepository(), so all repositories share this
     * one client per graph.
     */
    public Provider<AppClient> appClientProvider;

    /**
     * Cached IO dispatcher built with no inputs at id 4. It is passed as the second argument to
     * every repository, next to the AppClient.
     */
    public Provider<CoroutineDispatcher> ioDispatcherProvider;

    /**
     * Written fully qualified because no import names this Socket type. Id 6 builds it with no
     * inputs and DoubleCheck caches it, so the single SocketClient wraps this one socket.
     */
    public Provider<io.socket.client.Socket> socketProvider;

    /**
     * Cached SocketClient wrapping the socket above. ChatViewModel (ViewModel id 4) reads it, so
     * every chat ViewModel in the graph sees the same client.
     */
    public Provider<SocketClient> socketClientProvider;

    /**
     * The only required input of the graph, set through Builder. It supplies the Application to
     * OkHttpClient creation at id 3 and to the ViewModel factory in ActivityCImpl.
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference handed to every builder and SwitchingProvider so children reach the root's
     * providers through one named field. Field initializers run before the constructor body, so it
     * is already set when initialize() passes it on.
     */
    public final DaggerBaseApplication_HiltComponents_SingletonC singletonComponent = this;

    /**
     * These static accessors let nested static classes read the root's fields. They take the
     * component as a parameter because a static nested class has no enclosing instance.
     */
    public static ApplicationContextModule getApplicationContextModule(
            DaggerBaseApplication_HiltComponents_SingletonC singletonComponent) {
        return singletonComponent.applicationContextModule;
    }

    /**
     * Returns a raw Provider, so the caller casts the result of get(), as
     * createCompetitionDetailsRepository() does with (AppClient). A wrong cast there compiles and
     * fails with ClassCastException only at runtime.
     */
    public static Provider getAppClientProvider(
            DaggerBaseApplication_HiltComponents_SingletonC singletonComponent) {
        return singletonComponent.appClientProvider;
    }

    /**
     * Raw like the other getters. createCompetitionDetailsRepository() casts its result to
     * CoroutineDispatcher.
     */
    public static Provider getIoDispatcherProvider(
            DaggerBaseApplication_HiltComponents_SingletonC singletonComponent) {
        return singletonComponent.ioDispatcherProvider;
    }

    public static Provider getSocketClientProvider(
            DaggerBaseApplication_HiltComponents_SingletonC singletonComponent) {
        return singletonComponent.socketClientProvider;
    }

    public static Provider getApiServiceProvider(
            DaggerBaseApplication_HiltComponents_SingletonC singletonComponent) {
        return singletonComponent.apiServiceProvider;
    }

    public static Provider getRetrofitProvider(
            DaggerBaseApplication_HiltComponents_SingletonC singletonComponent) {
        return singletonComponent.retrofitProvider;
    }

    public static Provider getOkHttpClientProvider(
            DaggerBaseApplication_HiltComponents_SingletonC singletonComponent) {
        return singletonComponent.okHttpClientProvider;
    }

    public static Provider getSocketProvider(
            DaggerBaseApplication_HiltComponents_SingletonC singletonComponent) {
        return singletonComponent.socketProvider;
    }

    /**
     * Private, so the only way in is Builder.build(), which has already rejected a missing module.
     */
    private DaggerBaseApplication_HiltComponents_SingletonC(
            ApplicationContextModule applicationContextModuleParam) {
        // Stored before initialize() runs. The providers read it only at their first get(), but it
        // must be in place before any of them can be called.
        this.applicationContextModule = applicationContextModuleParam;
        initialize(applicationContextModuleParam);

    }

    /**
     * Each call returns a fresh Builder. Separate builds produce separate graphs, each with its
     * own cached singletons.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The body is empty, so BaseApplication receives no injected members from this graph.
     */
    @Override
    public void injectBaseApplication(BaseApplication baseApplication) {

    }

    /**
     * Returns a new ServiceCBuilder on each call. The service must be set on it before build()
     * succeeds.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceCBuilder(singletonComponent);
    }

    /**
     * The empty set means no binding in this graph contributes a value for the fragment getContext
     * flag that Hilt reads.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new builder, and each build() on it makes a new ActivityRetainedCImpl
     * with its own lifecycle, so two builds never share retained state.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder(singletonComponent);
    }

    /**
     * Only assigns the seven root providers and calls no get(). Each SwitchingProvider reads its
     * sibling fields only when its own get() runs, so assignment order need not follow dependency
     * order, but all seven must be set before anything asks for a value.
     */
    public final void initialize(final ApplicationContextModule applicationContextModuleParam) {
        // The first appClientProvider.get() walks the whole chain. Id 0 asks apiServiceProvider
        // (id 1), which asks retrofitProvider (id 2), which asks okHttpClientProvider (id 3),
        // which takes the Application from the module. DoubleCheck caches each result, so a second
        // appClientProvider.get() returns the same AppClient without entering the switch.
        this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonComponent, 3));
        this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponent, 2));
        this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonComponent, 1));
        this.appClientProvider = DoubleCheck.provider(new SwitchingProvider<AppClient>(singletonComponent, 0));
        this.ioDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonComponent, 4));
        // The socket (id 6) is assigned before its client (id 5), but since reads are lazy either
        // order works.
        this.socketProvider = DoubleCheck.provider(new SwitchingProvider<io.socket.client.Socket>(singletonComponent, 6));
        this.socketClientProvider = DoubleCheck.provider(new SwitchingProvider<SocketClient>(singletonComponent, 5));
    }

    /**
     * Collects the one required module before the graph exists. build() may be called more than
     * once, and each call creates an independent SingletonC.
     */
    public static final class Builder {
        public ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        public Builder applicationContextModule(
                ApplicationContextModule applicationContextModule) {
            // Preconditions.checkNotNull rejects null with a NullPointerException right here.
            // Calling the setter twice keeps the last module.
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public BaseApplication_HiltComponents.SingletonC build() {
            // Throws IllegalStateException when applicationContextModule was never set, so a graph
            // without an Application cannot be created.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new DaggerBaseApplication_HiltComponents_SingletonC(applicationContextModule);
        }
    }

    // Creates the singleton binding selected by id.
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final DaggerBaseApplication_HiltComponents_SingletonC singletonComponent;

        /**
         * Selects the case in get(). Valid values are 0 through 6, matching the assignments in
         * initialize().
         */
        public final int id;

        /**
         * The type argument given at construction must match what the id's case returns. get()
         * casts unchecked, so a mismatch compiles and fails only where the value is used.
         */
        public SwitchingProvider(DaggerBaseApplication_HiltComponents_SingletonC singletonComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        /**
         * Not cached by itself: every call runs the factory for its id. The single-instance
         * behaviour comes from the DoubleCheck wrapper that initialize() puts around each
         * SwitchingProvider, which also makes concurrent first calls yield one instance.
         */
        @Override
        public T get() {
            switch (id) {
                case 0:
                // Reads apiServiceProvider when get() runs, not when this provider was made, which
                // is why initialize() can assign providers in any order.
                return (T) NetworkModule_ProvideAppClientFactory.proxyProvideAppClient(singletonComponent.apiServiceProvider.get());

                case 1:
                return (T) NetworkModule_ProvideApiServiceFactory.proxyProvideApiService(singletonComponent.retrofitProvider.get());

                case 2:
                return (T) NetworkModule_ProvideRetrofitFactory.proxyProvideRetrofit(singletonComponent.okHttpClientProvider.get());

                case 3:
                // The only case that uses the module:
                // ApplicationContextModule_ProvideApplicationFactory extracts the Application and
                // passes it to the OkHttpClient factory.
                return (T) NetworkModule_ProvideOkHttpClientFactory.proxyProvideOkHttpClient(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));

                case 4:
                // Ids 4 and 6 take no inputs, so they can be requested before any other provider
                // has run.
                return (T) DispatcherModule_ProvideIODispatcherFactory.proxyProvideIODispatcher();

                case 5:
                // Pulls the cached socket from id 6. Because DoubleCheck also wraps this provider,
                // only one SocketClient is ever built per graph.
                return (T) SocketModule_ProvideSocketClientFactory.proxyProvideSocketClient(singletonComponent.socketProvider.get());

                case 6:
                return (T) SocketModule_ProvideSocketFactory.proxyProvideSocket();

                default:
                // Reached only for an id outside 0 to 6. The AssertionError carries the bad id as
                // its detail.
                throw new AssertionError(id);
            }
        }
    }

    /**
     * Builds the view level that sits inside a fragment. It carries all four ancestors, so the
     * resulting component hangs under one specific fragment, activity and retained component.
     */
    public static final class ViewWithFragmentCBuilder implements BaseApplication_HiltComponents.ViewWithFragmentC.Builder {
        public final DaggerBaseApplication_HiltComponents_SingletonC singletonComponent;

        public final ActivityRetainedCImpl activityRetainedComponent;

        public final ActivityCImpl activityComponent;

        public final FragmentCImpl fragmentComponent;

        /**
         * Mutable and null until view() is called. build() refuses to proceed while it is still
         * unset.
         */
        public View view;

        private ViewWithFragmentCBuilder(
                DaggerBaseApplication_HiltComponents_SingletonC singletonComponent,
                ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent,
                FragmentCImpl fragmentComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
            this.fragmentComponent = fragmentComponent;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            // A null view is rejected immediately with NullPointerException, and a second call
            // replaces the earlier view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public BaseApplication_HiltComponents.ViewWithFragmentC build() {
            // build() requires view to have been set. The three ancestor components are fixed by
            // the constructor, which FragmentCImpl.viewWithFragmentComponentBuilder() calls with itself as the fragment
            // component.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, view);
        }
    }

    /**
     * Same shape as ViewWithFragmentCBuilder but without a fragment ancestor. It is the view level
     * whose only parent components are an activity and its retained scope.
     */
    public static final class ViewCBuilder implements BaseApplication_HiltComponents.ViewC.Builder {
        public final DaggerBaseApplication_HiltComponents_SingletonC singletonComponent;

        public final ActivityRetainedCImpl activityRetainedComponent;

        public final ActivityCImpl activityComponent;

        public View view;

        private ViewCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonComponent,
                ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public ViewCBuilder view(View view) {
            // Rejects null at once, and a second call overwrites the previous view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public BaseApplication_HiltComponents.ViewC build() {
            // build() requires view to have been set. Instances come from ActivityCImpl.viewComponentBuilder(), which
            // supplies the activity and its retained component.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonComponent, activityRetainedComponent, activityComponent, view);
        }
    }

    /**
     * Holds the activity-level ancestors fixed at creation and waits for the fragment. Every
     * FragmentCImpl built under one activity shares that activity's ActivityCImpl.
     */
    public static final class FragmentCBuilder implements BaseApplication_HiltComponents.FragmentC.Builder {
        public final DaggerBaseApplication_HiltComponents_SingletonC singletonComponent;

        public final ActivityRetainedCImpl activityRetainedComponent;

        public final ActivityCImpl activityComponent;

        public Fragment fragment;

        private FragmentCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonComponent,
                ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            // Null is refused with NullPointerException before build() is reached.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public BaseApplication_HiltComponents.FragmentC build() {
            // build() requires fragment to have been set. ActivityCImpl.fragmentComponentBuilder() creates this builder
            // with itself as the activity component.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
        }
    }

    /**
     * Entry into the ViewModel level, created by ActivityCImpl.getHiltInternalFactoryFactory(). It
     * hangs under the retained component rather than an activity, so no activity reference reaches
     * ViewModel construction through it.
     */
    public static final class ViewModelCBuilder implements BaseApplication_HiltComponents.ViewModelC.Builder {
        public final DaggerBaseApplication_HiltComponents_SingletonC singletonComponent;

        public final ActivityRetainedCImpl activityRetainedComponent;

        /**
         * Required before build(). savedStateHandle() refuses null, and build() refuses an unset
         * handle.
         */
        public SavedStateHandle savedStateHandle;

        private ViewModelCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonComponent,
                ActivityRetainedCImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public BaseApplication_HiltComponents.ViewModelC build() {
            // Each build() makes a new ViewModelCImpl, and that constructor runs initialize(), so
            // each one starts with its own empty repository caches.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            return new ViewModelCImpl(singletonComponent, activityRetainedComponent, savedStateHandle);
        }
    }

    /**
     * Obtained from ActivityRetainedCImpl.activityComponentBuilder(), so the retained ancestor is
     * fixed before the activity is known.
     */
    public static final class ActivityCBuilder implements BaseApplication_HiltComponents.ActivityC.Builder {
        public final DaggerBaseApplication_HiltComponents_SingletonC singletonComponent;

        public final ActivityRetainedCImpl activityRetainedComponent;

        public Activity activity;

        private ActivityCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonComponent,
                ActivityRetainedCImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // A null activity is rejected here, and repeating the call keeps the last activity.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public BaseApplication_HiltComponents.ActivityC build() {
            // build() requires activity to have been set. ActivityRetainedCImpl.activityComponentBuilder() supplies the
            // retained component, so every activity component made from one builder shares that
            // retained component.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonComponent, activityRetainedComponent, activity);
        }
    }

    /**
     * Needs no Android object, so its build() has no requirement to check.
     */
    public static final class ActivityRetainedCBuilder implements BaseApplication_HiltComponents.ActivityRetainedC.Builder {
        public final DaggerBaseApplication_HiltComponents_SingletonC singletonComponent;

        private ActivityRetainedCBuilder(
                DaggerBaseApplication_HiltComponents_SingletonC singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public BaseApplication_HiltComponents.ActivityRetainedC build(
        ) {
            // Each call makes a new retained component, whose constructor already creates its
            // lifecycle provider.
            return new ActivityRetainedCImpl(singletonComponent);
        }
    }

    /**
     * Requires a Service before build(). The root is its only ancestor, so services do not sit
     * under any activity or retained component.
     */
    public static final class ServiceCBuilder implements BaseApplication_HiltComponents.ServiceC.Builder {
        public final DaggerBaseApplication_HiltComponents_SingletonC singletonComponent;

        public Service service;

        private ServiceCBuilder(DaggerBaseApplication_HiltComponents_SingletonC singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public BaseApplication_HiltComponents.ServiceC build() {
            // Throws IllegalStateException if service() was never called with a non-null value.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonComponent, service);
        }
    }

    /**
     * Declares no fields or providers of its own. It completes the service level of the tree, and
     * service() in the builder is its only gate.
     */
    public static final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {
        private ServiceCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonComponent,
                Service serviceParam) {
        }
    }

    /**
     * Holds no fields or bindings of its own, so building it only depends on the builder having
     * received a view.
     */
    public static final class ViewWithFragmentCImpl extends BaseApplication_HiltComponents.ViewWithFragmentC {
        private ViewWithFragmentCImpl(
                DaggerBaseApplication_HiltComponents_SingletonC singletonComponent,
                ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent,
                FragmentCImpl fragmentComponent, View viewParam) {
        }
    }

    /**
     * Like ViewWithFragmentCImpl, it declares nothing beyond its base type.
     */
    public static final class ViewCImpl extends BaseApplication_HiltComponents.ViewC {
        private ViewCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonComponent,
                ActivityRetainedCImpl activityRetainedComponent,
                ActivityCImpl activityComponent, View viewParam) {
        }
    }

    /**
     * Fragment level. It keeps its three ancestors so it can hand them to the view-with-fragment
     * builder and leave ViewModel creation to its activity.
     */
    public static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
        public final DaggerBaseApplication_HiltComponents_SingletonC singletonComponent;

        public final ActivityRetainedCImpl activityRetainedComponent;

        public final ActivityCImpl activityComponent;

        /**
         * Field initializers run before the constructor body, so this self-reference is ready by
         * the time viewWithFragmentComponentBuilder() passes it on.
         */
        public final FragmentCImpl fragmentCImpl = this;

        private FragmentCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonComponent,
                ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent,
                Fragment fragmentParam) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;


        }

        /**
         * Delegates to the activity, so ViewModels requested from a fragment use the same key set
         * and the same retained component as its activity. The activity builds a new factory
         * object on every call.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityComponent.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // Passes itself as the fragment ancestor, so the built view component is tied to this
            // fragment and to its activity.
            return new ViewWithFragmentCBuilder(singletonComponent, activityRetainedComponent, activityComponent, fragmentCImpl);
        }

        /**
         * This and every other fragment inject method in this class have empty bodies, so these
         * fragments receive no fields from the graph through member injection.
         */
        @Override
        public void injectGraphicsFragment(GraphicsFragment graphicsFragment) {
        }

        @Override
        public void injectCompetitionFragment(CompetitionFragment competitionFragment) {
        }

        @Override
        public void injectIntelligenceFragment(IntelligenceFragment intelligenceFragment) {
        }

        @Override
        public void injectChatFragment(ChatFragment chatFragment) {
        }

        @Override
        public void injectTopicFragment(TopicFragment topicFragment) {
        }

        @Override
        public void injectFootballMatchFragment(FootballMatchFragment footballMatchFragment) {
        }

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
        }

        @Override
        public void injectBasketballMatchFragment(BasketballMatchFragment basketballMatchFragment) {
        }

        @Override
        public void injectNewsFragment(NewsFragment newsFragment) {
        }

        @Override
        public void injectPersonalPublishPicFragment(PersonalPublishPicFragment personalPublishPicFragment) {
        }

        @Override
        public void injectMatchFragment(MatchFragment matchFragment) {
        }

        @Override
        public void injectInformationFragment(InformationFragment informationFragment) {
        }

        @Override
        public void injectMineFragment(MineFragment mineFragment) {
        }
    }

    /**
     * Activity level and source of the fragment builders, view builders and the ViewModel factory.
     * It keeps the retained component so all of those children share the activity's retained
     * scope.
     */
    public static final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {
        public final DaggerBaseApplication_HiltComponents_SingletonC singletonComponent;

        public final ActivityRetainedCImpl activityRetainedComponent;

        /**
         * Self-reference set by its initializer before the constructor body, then given to the
         * view and fragment builders as their activity ancestor.
         */
        public final ActivityCImpl activityCImpl = this;

        private ActivityCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonComponent,
                ActivityRetainedCImpl activityRetainedComponent, Activity activityParam) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;


        }

        /**
         * Combines three things on each call: the Application from the root module, the ViewModel
         * key set, and a new ViewModelCBuilder bound to this activity's retained component. The
         * factory uses the keys to decide which ViewModel classes it builds through a
         * ViewModelCImpl, then looks each one up by the same class-name string in
         * getHiltViewModelMap().
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonComponent, activityRetainedComponent));
        }

        /**
         * Recomputed on every call from the 31 key providers, one for each ViewModel that
         * getHiltViewModelMap() lists.
         */
        public Set<String> getViewModelKeys() {
            // ImmutableSet.of drops repeated elements. If two ViewModels returned the same key,
            // this set would silently shrink instead of failing. Adding a ViewModel needs an entry
            // here and a matching one in ViewModelCImpl.getHiltViewModelMap().
            return ImmutableSet.of(ArticleDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangePwdViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CheckVerifyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommunityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CompetitionDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CompetitionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgetPwdViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GraphicsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InformationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IntelligenceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LiveMatchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LiveViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MineViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NoticeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PostViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SetPhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TopDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TopicViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VerifiedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VerifyPhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            // Passes itself as the activity ancestor, so views built from this builder belong to
            // this activity.
            return new ViewCBuilder(singletonComponent, activityRetainedComponent, activityCImpl);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Returns a new FragmentCBuilder per call. All fragments built from these builders
            // share activityCImpl and its retained component.
            return new FragmentCBuilder(singletonComponent, activityRetainedComponent, activityCImpl);
        }

        /**
         * Like the fragment inject methods, every activity inject method in this class has an
         * empty body, so no activity receives fields from this component.
         */
        @Override
        public void injectSearchActivity(SearchActivity searchActivity) {
        }

        @Override
        public void injectArticleDetailsActivity(ArticleDetailsActivity articleDetailsActivity) {
        }

        @Override
        public void injectCompetitionFootDetailsActivity(CompetitionFootDetailsActivity competitionFootDetailsActivity) {
        }

        @Override
        public void injectInformationActivity(InformationActivity informationActivity) {
        }

        @Override
        public void injectSignatureActivity(SignatureActivity signatureActivity) {
        }

        @Override
        public void injectSetPhoneActivity(SetPhoneActivity setPhoneActivity) {
        }

        @Override
        public void injectChangePwdActivity(ChangePwdActivity changePwdActivity) {
        }

        @Override
        public void injectSettingActivity(SettingActivity settingActivity) {
        }

        @Override
        public void injectChangeNameActivity(ChangeNameActivity changeNameActivity) {
        }

        @Override
        public void injectLiveActivity(LiveActivity liveActivity) {
        }

        @Override
        public void injectSuggestionsActivity(SuggestionsActivity suggestionsActivity) {
        }

        @Override
        public void injectNoticeActivity(NoticeActivity noticeActivity) {
        }

        @Override
        public void injectVerifyPhoneActivity(VerifyPhoneActivity verifyPhoneActivity) {
        }

        @Override
        public void injectLiveNewActivity(LiveNewActivity liveNewActivity) {
        }

        @Override
        public void injectTopicDetailsActivity(TopicDetailsActivity topicDetailsActivity) {
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
        }

        @Override
        public void injectUserActivity(UserActivity userActivity) {
        }

        @Override
        public void injectRegisterActivity(RegisterActivity registerActivity) {
        }

        @Override
        public void injectCompetitionBasketDetailsActivity(CompetitionBasketDetailsActivity competitionBasketDetailsActivity) {
        }

        @Override
        public void injectCompetitionActivity(CompetitionActivity competitionActivity) {
        }

        @Override
        public void injectForgetPwdActivity(ForgetPwdActivity forgetPwdActivity) {
        }

        @Override
        public void injectVerifiedActivity(VerifiedActivity verifiedActivity) {
        }

        @Override
        public void injectCheckVerifyActivity(CheckVerifyActivity checkVerifyActivity) {
        }

        @Override
        public void injectLoginActivity(LoginActivity loginActivity) {
        }
    }

    /**
     * ViewModel level. initialize() creates one provider per ViewModel and per repository, and
     * getHiltViewModelMap() exposes the ViewModel providers by class name. Repositories are cached
     * in this object's fields, so ViewModels from the same ViewModelCImpl share them, while two
     * ViewModelCImpl instances hold separate repositories around the root's shared AppClient and
     * dispatcher.
     */
    public static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
        public final DaggerBaseApplication_HiltComponents_SingletonC singletonComponent;

        public final ActivityRetainedCImpl activityRetainedComponent;

        public final ViewModelCImpl viewModelCImpl = this;

        /**
         * Repository provider fields like this one get a DoubleCheck wrapper in initialize().
         * ViewModel provider fields do not.
         */
        public Provider<ArticleDetailsRepository> articleDetailsRepositoryProvider;

        public Provider<ArticleDetailsViewModel> articleDetailsViewModelProvider;

        public Provider<UserRepository> userRepositoryProvider;

        public Provider<ChangePwdViewModel> changePwdViewModelProvider;

        public Provider<ChatRepository> chatRepositoryProvider;

        public Provider<ChatViewModel> chatViewModelProvider;

        public Provider<CheckVerifyViewModel> checkVerifyViewModelProvider;

        public Provider<VideoRepository> videoRepositoryProvider;

        public Provider<CommentViewModel> commentViewModelProvider;

        public Provider<CommunityViewModel> communityViewModelProvider;

        public Provider<CompetitionDetailsViewModel> competitionDetailsViewModelProvider;

        public Provider<CompetitionRepository> competitionRepositoryProvider;

        public Provider<CompetitionViewModel> competitionViewModelProvider;

        public Provider<ForgetPwdViewModel> forgetPwdViewModelProvider;

        public Provider<GraphicsRepository> graphicsRepositoryProvider;

        public Provider<GraphicsViewModel> graphicsViewModelProvider;

        public Provider<HomeRepository> homeRepositoryProvider;

        public Provider<HomeViewModel> homeViewModelProvider;

        public Provider<InformationRepository> informationRepositoryProvider;

        public Provider<InformationViewModel> informationViewModelProvider;

        public Provider<IntelligenceRepository> intelligenceRepositoryProvider;

        public Provider<IntelligenceViewModel> intelligenceViewModelProvider;

        public Provider<LiveMatchRepository> liveMatchRepositoryProvider;

        public Provider<LiveMatchViewModel> liveMatchViewModelProvider;

        public Provider<LiveViewModel> liveViewModelProvider;

        public Provider<LoginRepository> loginRepositoryProvider;

        public Provider<LoginViewModel> loginViewModelProvider;

        public Provider<MainRepository> mainRepositoryProvider;

        public Provider<MainViewModel> mainViewModelProvider;

        /**
         * MineViewModel lives in a different package from the other ViewModels, and its map key
         * uses that package. Moving or renaming any ViewModel means changing its string key in
         * getHiltViewModelMap() as well as its key module, or the factory finds no provider.
         */
        public Provider<MineViewModel> mineViewModelProvider;

        public Provider<NewsRepository> newsRepositoryProvider;

        public Provider<NewsViewModel> newsViewModelProvider;

        public Provider<NoticeRepository> noticeRepositoryProvider;

        public Provider<NoticeViewModel> noticeViewModelProvider;

        public Provider<PostRepository> postRepositoryProvider;

        public Provider<PostViewModel> postViewModelProvider;

        public Provider<RegisterRepository> registerRepositoryProvider;

        public Provider<RegisterViewModel> registerViewModelProvider;

        public Provider<SearchViewModel> searchViewModelProvider;

        public Provider<SetPhoneViewModel> setPhoneViewModelProvider;

        public Provider<SettingRepository> settingRepositoryProvider;

        public Provider<SettingViewModel> settingViewModelProvider;

        public Provider<TopicCommitRepository> topicCommitRepositoryProvider;

        public Provider<TopDetailsViewModel> topDetailsViewModelProvider;

        public Provider<TopicRepository> topicRepositoryProvider;

        public Provider<TopicViewModel> topicViewModelProvider;

        public Provider<UserViewModel> userViewModelProvider;

        public Provider<VerifiedViewModel> verifiedViewModelProvider;

        public Provider<VerifyPhoneViewModel> verifyPhoneViewModelProvider;

        public Provider<VideoViewModel> videoViewModelProvider;

        /**
         * Both ancestor fields are set before initialize() runs because initialize() passes
         * singletonComponent into every SwitchingProvider it creates. Calling it earlier would
         * hand them a null root.
         */
        private ViewModelCImpl(DaggerBaseApplication_HiltComponents_SingletonC singletonComponent,
                ActivityRetainedCImpl activityRetainedComponent,
                SavedStateHandle savedStateHandleParam) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;

            initialize(savedStateHandleParam);

        }

        /**
         * Builds a new ImmutableMap on each call, but the providers inside are the same objects
         * from initialize(). Guava's build() throws IllegalArgumentException on a duplicate key,
         * so two ViewModels with one name fail here instead of shadowing each other.
         * builderWithExpectedSize(31) only presizes the builder. The raw (Provider) casts let each
         * typed provider be stored as Provider<ViewModel>.
         */
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap(
        ) {
            return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(31).put("com.global.live.ui.viewmodel.ArticleDetailsViewModel", ((Provider) (articleDetailsViewModelProvider))).put("com.global.live.ui.viewmodel.ChangePwdViewModel", ((Provider) (changePwdViewModelProvider))).put("com.global.live.ui.viewmodel.ChatViewModel", ((Provider) (chatViewModelProvider))).put("com.global.live.ui.viewmodel.CheckVerifyViewModel", ((Provider) (checkVerifyViewModelProvider))).put("com.global.live.ui.viewmodel.CommentViewModel", ((Provider) (commentViewModelProvider))).put("com.global.live.ui.viewmodel.CommunityViewModel", ((Provider) (communityViewModelProvider))).put("com.global.live.ui.viewmodel.CompetitionDetailsViewModel", ((Provider) (competitionDetailsViewModelProvider))).put("com.global.live.ui.viewmodel.CompetitionViewModel", ((Provider) (competitionViewModelProvider))).put("com.global.live.ui.viewmodel.ForgetPwdViewModel", ((Provider) (forgetPwdViewModelProvider))).put("com.global.live.ui.viewmodel.GraphicsViewModel", ((Provider) (graphicsViewModelProvider))).put("com.global.live.ui.viewmodel.HomeViewModel", ((Provider) (homeViewModelProvider))).put("com.global.live.ui.viewmodel.InformationViewModel", ((Provider) (informationViewModelProvider))).put("com.global.live.ui.viewmodel.IntelligenceViewModel", ((Provider) (intelligenceViewModelProvider))).put("com.global.live.ui.viewmodel.LiveMatchViewModel", ((Provider) (liveMatchViewModelProvider))).put("com.global.live.ui.viewmodel.LiveViewModel", ((Provider) (liveViewModelProvider))).put("com.global.live.ui.viewmodel.LoginViewModel", ((Provider) (loginViewModelProvider))).put("com.global.live.ui.viewmodel.MainViewModel", ((Provider) (mainViewModelProvider))).put("com.global.live.ui.fragment.mine.MineViewModel", ((Provider) (mineViewModelProvider))).put("com.global.live.ui.viewmodel.NewsViewModel", ((Provider) (newsViewModelProvider))).put("com.global.live.ui.viewmodel.NoticeViewModel", ((Provider) (noticeViewModelProvider))).put("com.global.live.ui.viewmodel.PostViewModel", ((Provider) (postViewModelProvider))).put("com.global.live.ui.viewmodel.RegisterViewModel", ((Provider) (registerViewModelProvider))).put("com.global.live.ui.viewmodel.SearchViewModel", ((Provider) (searchViewModelProvider))).put("com.global.live.ui.viewmodel.SetPhoneViewModel", ((Provider) (setPhoneViewModelProvider))).put("com.global.live.ui.viewmodel.SettingViewModel", ((Provider) (settingViewModelProvider))).put("com.global.live.ui.viewmodel.TopDetailsViewModel", ((Provider) (topDetailsViewModelProvider))).put("com.global.live.ui.viewmodel.TopicViewModel", ((Provider) (topicViewModelProvider))).put("com.global.live.ui.viewmodel.UserViewModel", ((Provider) (userViewModelProvider))).put("com.global.live.ui.viewmodel.VerifiedViewModel", ((Provider) (verifiedViewModelProvider))).put("com.global.live.ui.viewmodel.VerifyPhoneViewModel", ((Provider) (verifyPhoneViewModelProvider))).put("com.global.live.ui.viewmodel.VideoViewModel", ((Provider) (videoViewModelProvider))).build();
        }

        /**
         * Unlike the other repositories, this one has no provider field: each call constructs a
         * new CompetitionDetailsRepository, so every CompetitionDetailsViewModel gets its own. The
         * AppClient and dispatcher inside it are still the root's cached singletons, fetched
         * through the raw static getters and therefore cast explicitly.
         */
        public final CompetitionDetailsRepository createCompetitionDetailsRepository() {
            return new CompetitionDetailsRepository((AppClient) DaggerBaseApplication_HiltComponents_SingletonC.getAppClientProvider(singletonComponent).get(), (CoroutineDispatcher) DaggerBaseApplication_HiltComponents_SingletonC.getIoDispatcherProvider(singletonComponent).get());
        }

        /**
         * Only assigns fields; nothing is created until some provider's get() runs. Because get()
         * reads the repository fields at call time, a ViewModel provider may be assigned before or
         * after the repository it uses, as checkVerifyViewModelProvider shows by reusing
         * userRepositoryProvider.
         */
        public final void initialize(final SavedStateHandle savedStateHandleParam) {
            // ViewModel providers are plain SwitchingProviders, so each get() constructs a new
            // ViewModel. Only repository providers pass through DoubleCheck.provider. A ViewModel usually
            // sits at id n with its repository at n+1. A repository created for an earlier
            // ViewModel is reused through its field instead of getting a new id. For example,
            // userRepositoryProvider (id 3) serves ids 2, 6, 13, 29, 39, 46, 47 and 48.
            this.articleDetailsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ArticleDetailsRepository>(singletonComponent, activityRetainedComponent, viewModelCImpl, 1));
            // Id 0 reaches id 1 through articleDetailsRepositoryProvider. The first
            // ArticleDetailsViewModel creates and caches the repository, and a second one built
            // from this same ViewModelCImpl reuses it.
            this.articleDetailsViewModelProvider = new SwitchingProvider<ArticleDetailsViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 0);
            this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonComponent, activityRetainedComponent, viewModelCImpl, 3));
            this.changePwdViewModelProvider = new SwitchingProvider<ChangePwdViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 2);
            this.chatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChatRepository>(singletonComponent, activityRetainedComponent, viewModelCImpl, 5));
            this.chatViewModelProvider = new SwitchingProvider<ChatViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 4);
            // Id 6 has no repository of its own and reads userRepositoryProvider (id 3).
            this.checkVerifyViewModelProvider = new SwitchingProvider<CheckVerifyViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 6);
            this.videoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VideoRepository>(singletonComponent, activityRetainedComponent, viewModelCImpl, 8));
            // videoRepositoryProvider (id 8) is also read by LiveViewModel (id 24) and
            // VideoViewModel (id 49), so all three share one VideoRepository here.
            this.commentViewModelProvider = new SwitchingProvider<CommentViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 7);
            // Id 9 takes no constructor arguments and touches no repository.
            this.communityViewModelProvider = new SwitchingProvider<CommunityViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 9);
            // Id 10 has no cached repository and calls createCompetitionDetailsRepository()
            // instead.
            this.competitionDetailsViewModelProvider = new SwitchingProvider<CompetitionDetailsViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 10);
            this.competitionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CompetitionRepository>(singletonComponent, activityRetainedComponent, viewModelCImpl, 12));
            this.competitionViewModelProvider = new SwitchingProvider<CompetitionViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 11);
            this.forgetPwdViewModelProvider = new SwitchingProvider<ForgetPwdViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 13);
            this.graphicsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GraphicsRepository>(singletonComponent, activityRetainedComponent, viewModelCImpl, 15));
            this.graphicsViewModelProvider = new SwitchingProvider<GraphicsViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 14);
            this.homeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeRepository>(singletonComponent, activityRetainedComponent, viewModelCImpl, 17));
            this.homeViewModelProvider = new SwitchingProvider<HomeViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 16);
            this.informationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InformationRepository>(singletonComponent, activityRetainedComponent, viewModelCImpl, 19));
            this.informationViewModelProvider = new SwitchingProvider<InformationViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 18);
            this.intelligenceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IntelligenceRepository>(singletonComponent, activityRetainedComponent, viewModelCImpl, 21));
            this.intelligenceViewModelProvider = new SwitchingProvider<IntelligenceViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 20);
            this.liveMatchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LiveMatchRepository>(singletonComponent, activityRetainedComponent, viewModelCImpl, 23));
            this.liveMatchViewModelProvider = new SwitchingProvider<LiveMatchViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 22);
            // Id 24 reuses videoRepositoryProvider instead of a repository of its own.
            this.liveViewModelProvider = new SwitchingProvider<LiveViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 24);
            this.loginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LoginRepository>(singletonComponent, activityRetainedComponent, viewModelCImpl, 26));
            this.loginViewModelProvider = new SwitchingProvider<LoginViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 25);
            this.mainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MainRepository>(singletonComponent, activityRetainedComponent, viewModelCImpl, 28));
            this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 27);
            this.mineViewModelProvider = new SwitchingProvider<MineViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 29);
            this.newsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NewsRepository>(singletonComponent, activityRetainedComponent, viewModelCImpl, 31));
            this.newsViewModelProvider = new SwitchingProvider<NewsViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 30);
            this.noticeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NoticeRepository>(singletonComponent, activityRetainedComponent, viewModelCImpl, 33));
            this.noticeViewModelProvider = new SwitchingProvider<NoticeViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 32);
            this.postRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PostRepository>(singletonComponent, activityRetainedComponent, viewModelCImpl, 35));
            this.postViewModelProvider = new SwitchingProvider<PostViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 34);
            this.registerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RegisterRepository>(singletonComponent, activityRetainedComponent, viewModelCImpl, 37));
            this.registerViewModelProvider = new SwitchingProvider<RegisterViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 36);
            // Id 38 reuses informationRepositoryProvider (id 19), the same cached instance
            // InformationViewModel gets in this ViewModelCImpl.
            this.searchViewModelProvider = new SwitchingProvider<SearchViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 38);
            this.setPhoneViewModelProvider = new SwitchingProvider<SetPhoneViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 39);
            this.settingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SettingRepository>(singletonComponent, activityRetainedComponent, viewModelCImpl, 41));
            this.settingViewModelProvider = new SwitchingProvider<SettingViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 40);
            // TopDetailsViewModel (id 42) uses the topic-commit repository at id 43, which is
            // separate from the topicRepositoryProvider at id 45 behind TopicViewModel.
            this.topicCommitRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TopicCommitRepository>(singletonComponent, activityRetainedComponent, viewModelCImpl, 43));
            this.topDetailsViewModelProvider = new SwitchingProvider<TopDetailsViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 42);
            this.topicRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TopicRepository>(singletonComponent, activityRetainedComponent, viewModelCImpl, 45));
            this.topicViewModelProvider = new SwitchingProvider<TopicViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 44);
            this.userViewModelProvider = new SwitchingProvider<UserViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 46);
            this.verifiedViewModelProvider = new SwitchingProvider<VerifiedViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 47);
            this.verifyPhoneViewModelProvider = new SwitchingProvider<VerifyPhoneViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 48);
            // The highest id is 49. A new binding needs both a field assignment here and a
            // matching case in SwitchingProvider.get(), or get() throws AssertionError.
            this.videoViewModelProvider = new SwitchingProvider<VideoViewModel>(singletonComponent, activityRetainedComponent, viewModelCImpl, 49);
        }

        /**
         * Dispatches ids 0 to 49. Which ids build repositories and which build ViewModels is fixed
         * only by the cases below and follows no arithmetic rule, so read the switch before
         * reusing an id.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final DaggerBaseApplication_HiltComponents_SingletonC singletonComponent;

            /**
             * Lets ViewModel cases reach the repository providers of the same ViewModelCImpl,
             * which is what limits repository sharing to one ViewModelCImpl.
             */
            public final ViewModelCImpl viewModelCImpl;

            public final int id;

            public SwitchingProvider(DaggerBaseApplication_HiltComponents_SingletonC singletonComponent,
                    ActivityRetainedCImpl activityRetainedComponent, ViewModelCImpl viewModelCImpl,
                    int id) {
                this.singletonComponent = singletonComponent;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            /**
             * Uncached by itself, so ViewModel ids produce a new object on every call. Repository
             * ids run only once per ViewModelCImpl because DoubleCheck wraps them.
             */
            @Override
            public T get() {
                switch (id) {
                    case 0:
                    // On a first request, case 0 calls articleDetailsRepositoryProvider.get(),
                    // which runs case 1 once. Case 1 pulls the root AppClient, building the
                    // network chain if it does not exist yet, plus the IO dispatcher. A second
                    // case 0 call builds a new ViewModel around the cached repository.
                    return (T) new ArticleDetailsViewModel(viewModelCImpl.articleDetailsRepositoryProvider.get());

                    case 1:
                    // Every repository case takes the same two inputs in this order: the root
                    // AppClient and the IO dispatcher.
                    return (T) RepositoryModule_ProvideArticleDetailsRepositoryFactory.proxyProvideArticleDetailsRepository(singletonComponent.appClientProvider.get(), singletonComponent.ioDispatcherProvider.get());

                    case 2:
                    return (T) new ChangePwdViewModel(viewModelCImpl.userRepositoryProvider.get());

                    case 3:
                    return (T) RepositoryModule_ProvideUserRepositoryFactory.proxyProvideUserRepository(singletonComponent.appClientProvider.get(), singletonComponent.ioDispatcherProvider.get());

                    case 4:
                    // The only ViewModel with two dependencies: its repository from this component
                    // and the SocketClient from the root, which every ViewModelCImpl shares.
                    return (T) new ChatViewModel(viewModelCImpl.chatRepositoryProvider.get(), singletonComponent.socketClientProvider.get());

                    case 5:
                    return (T) RepositoryModule_ProvideChatRepositoryFactory.proxyProvideChatRepository(singletonComponent.appClientProvider.get(), singletonComponent.ioDispatcherProvider.get());

                    case 6:
                    return (T) new CheckVerifyViewModel(viewModelCImpl.userRepositoryProvider.get());

                    case 7:
                    return (T) new CommentViewModel(viewModelCImpl.videoRepositoryProvider.get());

                    case 8:
                    return (T) RepositoryModule_ProvideVideoRepositoryFactory.proxyProvideVideoRepository(singletonComponent.appClientProvider.get(), singletonComponent.ioDispatcherProvider.get());

                    case 9:
                    // No arguments, so a CommunityViewModel can be created without building any
                    // network object.
                    return (T) new CommunityViewModel();

                    case 10:
                    // Goes through the helper rather than a provider field, so a new repository is
                    // built for every CompetitionDetailsViewModel.
                    return (T) new CompetitionDetailsViewModel(viewModelCImpl.createCompetitionDetailsRepository());

                    case 11:
                    return (T) new CompetitionViewModel(viewModelCImpl.competitionRepositoryProvider.get());

                    case 12:
                    return (T) RepositoryModule_ProvideCompetitionRepositoryFactory.proxyProvideCompetitionRepository(singletonComponent.appClientProvider.get(), singletonComponent.ioDispatcherProvider.get());

                    case 13:
                    return (T) new ForgetPwdViewModel(viewModelCImpl.userRepositoryProvider.get());

                    case 14:
                    return (T) new GraphicsViewModel(viewModelCImpl.graphicsRepositoryProvider.get());

                    case 15:
                    return (T) RepositoryModule_ProvideGraphicsRepositoryFactory.proxyProvideGraphicsRepository(singletonComponent.appClientProvider.get(), singletonComponent.ioDispatcherProvider.get());

                    case 16:
                    // HomeViewModel trace: the first call runs case 17 once through
                    // homeRepositoryProvider; later calls return new ViewModels around that same
                    // HomeRepository.
                    return (T) new HomeViewModel(viewModelCImpl.homeRepositoryProvider.get());

                    case 17:
                    return (T) RepositoryModule_ProvideHomeRepositoryFactory.proxyProvideHomeRepository(singletonComponent.appClientProvider.get(), singletonComponent.ioDispatcherProvider.get());

                    case 18:
                    return (T) new InformationViewModel(viewModelCImpl.informationRepositoryProvider.get());

                    case 19:
                    return (T) RepositoryModule_ProvideInformationRepositoryFactory.proxyProvideInformationRepository(singletonComponent.appClientProvider.get(), singletonComponent.ioDispatcherProvider.get());

                    case 20:
                    return (T) new IntelligenceViewModel(viewModelCImpl.intelligenceRepositoryProvider.get());

                    case 21:
                    return (T) RepositoryModule_ProvideIntelligenceRepositoryFactory.proxyProvideIntelligenceRepository(singletonComponent.appClientProvider.get(), singletonComponent.ioDispatcherProvider.get());

                    case 22:
                    return (T) new LiveMatchViewModel(viewModelCImpl.liveMatchRepositoryProvider.get());

                    case 23:
                    return (T) RepositoryModule_ProvideLiveMatchRepositoryFactory.proxyProvideLiveMatchRepository(singletonComponent.appClientProvider.get(), singletonComponent.ioDispatcherProvider.get());

                    case 24:
                    return (T) new LiveViewModel(viewModelCImpl.videoRepositoryProvider.get());

                    case 25:
                    return (T) new LoginViewModel(viewModelCImpl.loginRepositoryProvider.get());

                    case 26:
                    return (T) RepositoryModule_ProvideLoginRepositoryFactory.proxyProvideLoginRepository(singletonComponent.appClientProvider.get(), singletonComponent.ioDispatcherProvider.get());

                    case 27:
                    return (T) new MainViewModel(viewModelCImpl.mainRepositoryProvider.get());

                    case 28:
                    return (T) RepositoryModule_ProvideMainRepositoryFactory.proxyProvideMainRepository(singletonComponent.appClientProvider.get(), singletonComponent.ioDispatcherProvider.get());

                    case 29:
                    return (T) new MineViewModel(viewModelCImpl.userRepositoryProvider.get());

                    case 30:
                    return (T) new NewsViewModel(viewModelCImpl.newsRepositoryProvider.get());

                    case 31:
                    return (T) RepositoryModule_ProvideNewsRepositoryFactory.proxyProvideNewsRepository(singletonComponent.appClientProvider.get(), singletonComponent.ioDispatcherProvider.get());

                    case 32:
                    return (T) new NoticeViewModel(viewModelCImpl.noticeRepositoryProvider.get());

                    case 33:
                    return (T) RepositoryModule_ProvideNoticeRepositoryFactory.proxyProvideNoticeRepository(singletonComponent.appClientProvider.get(), singletonComponent.ioDispatcherProvider.get());

                    case 34:
                    return (T) new PostViewModel(viewModelCImpl.postRepositoryProvider.get());

                    case 35:
                    return (T) RepositoryModule_ProvidePostRepositoryFactory.proxyProvidePostRepository(singletonComponent.appClientProvider.get(), singletonComponent.ioDispatcherProvider.get());

                    case 36:
                    return (T) new RegisterViewModel(viewModelCImpl.registerRepositoryProvider.get());

                    case 37:
                    return (T) RepositoryModule_ProvideRegisterRepositoryFactory.proxyProvideRegisterRepository(singletonComponent.appClientProvider.get(), singletonComponent.ioDispatcherProvider.get());

                    case 38:
                    // Search shares InformationRepository with InformationViewModel (id 18)
                    // through the same cached field.
                    return (T) new SearchViewModel(viewModelCImpl.informationRepositoryProvider.get());

                    case 39:
                    return (T) new SetPhoneViewModel(viewModelCImpl.userRepositoryProvider.get());

                    case 40:
                    return (T) new SettingViewModel(viewModelCImpl.settingRepositoryProvider.get());

                    case 41:
                    return (T) RepositoryModule_ProvideSettingRepositoryFactory.proxyProvideSettingRepository(singletonComponent.appClientProvider.get(), singletonComponent.ioDispatcherProvider.get());

                    case 42:
                    return (T) new TopDetailsViewModel(viewModelCImpl.topicCommitRepositoryProvider.get());

                    case 43:
                    return (T) RepositoryModule_ProvideTopicCommitRepositoryFactory.proxyProvideTopicCommitRepository(singletonComponent.appClientProvider.get(), singletonComponent.ioDispatcherProvider.get());

                    case 44:
                    return (T) new TopicViewModel(viewModelCImpl.topicRepositoryProvider.get());

                    case 45:
                    return (T) RepositoryModule_ProvideTopicRepositoryFactory.proxyProvideTopicRepository(singletonComponent.appClientProvider.get(), singletonComponent.ioDispatcherProvider.get());

                    case 46:
                    return (T) new UserViewModel(viewModelCImpl.userRepositoryProvider.get());

                    case 47:
                    return (T) new VerifiedViewModel(viewModelCImpl.userRepositoryProvider.get());

                    case 48:
                    return (T) new VerifyPhoneViewModel(viewModelCImpl.userRepositoryProvider.get());

                    case 49:
                    // Third reader of videoRepositoryProvider, after CommentViewModel (id 7) and
                    // LiveViewModel (id 24).
                    return (T) new VideoViewModel(viewModelCImpl.videoRepositoryProvider.get());

                    default:
                    // Reached only for an id outside 0 to 49, with the id as the AssertionError's
                    // detail.
                    throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Retained level between the root and activities. It owns the ActivityRetainedLifecycle and is
     * passed as the ancestor to both activity and ViewModel builders, which is how an activity and
     * its ViewModels share one retained scope.
     */
    public static final class ActivityRetainedCImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
        public final DaggerBaseApplication_HiltComponents_SingletonC singletonComponent;

        /**
         * Self-reference that the constructor's initialize() call and activityComponentBuilder()
         * pass to children.
         */
        public final ActivityRetainedCImpl activityRetainedCImpl = this;

        public Provider<ActivityRetainedLifecycle> lifecycleProvider;

        private ActivityRetainedCImpl(
                DaggerBaseApplication_HiltComponents_SingletonC singletonComponent) {
            this.singletonComponent = singletonComponent;

            // activityRetainedCImpl is already set by its field initializer when initialize()
            // runs. lifecycleProvider is assigned in the constructor, so getActivityRetainedLifecycle() can be called as soon
            // as the component exists.
            initialize();

        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Passes itself, so every activity component built from this call shares this retained
            // component and its lifecycle.
            return new ActivityCBuilder(singletonComponent, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Returns the same lifecycle object on every call for this component, because
            // DoubleCheck keeps the first result.
            return lifecycleProvider.get();
        }

        public final void initialize() {
            // Id 0 is the only binding at this level.
            this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonComponent, activityRetainedCImpl, 0));
        }

        /**
         * Keeps only the id, because its single case needs nothing from the graph.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final int id;

            public SwitchingProvider(
                    DaggerBaseApplication_HiltComponents_SingletonC singletonComponent,
                    ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.id = id;
            }

            @Override
            public T get() {
                switch (id) {
                    case 0:
                    // Builds a new lifecycle object. DoubleCheck in initialize() makes sure this
                    // runs at most once per retained component.
                    return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

                    default:
                    // Thrown for any id other than 0.
                    throw new AssertionError(id);
                }
            }
        }
    }
}
