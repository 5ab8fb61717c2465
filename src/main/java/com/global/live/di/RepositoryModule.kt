/*
 * Gives each ViewModel its own instance of each repository, all built the same way from the
 * singleton AppClient and the IO dispatcher. Within one ViewModel, @ViewModelScoped makes every
 * request for a repository get the same object, whether direct or through another dependency. Two
 * ViewModels get separate objects. All repositories still share one network stack, because their
 * two arguments come from SingletonComponent modules. A new repository needs a matching provider
 * here, or Hilt fails at compile time when a ViewModel asks for it.
 */
package com.global.live.di

import com.global.live.network.AppClient
import com.global.live.repository.ArticleDetailsRepository
import com.global.live.repository.ChatRepository
import com.global.live.repository.CompetitionRepository
import com.global.live.repository.GraphicsRepository
import com.global.live.repository.HomeRepository
import com.global.live.repository.InformationRepository
import com.global.live.repository.IntelligenceRepository
import com.global.live.repository.LiveMatchRepository
import com.global.live.repository.LoginRepository
import com.global.live.repository.MainRepository
import com.global.live.repository.NewsRepository
import com.global.live.repository.NoticeRepository
import com.global.live.repository.PostRepository
import com.global.live.repository.RegisterRepository
import com.global.live.repository.SettingRepository
import com.global.live.repository.TopicCommitRepository
import com.global.live.repository.TopicRepository
import com.global.live.repository.UserRepository
import com.global.live.repository.VideoRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn( ViewModelComponent :: class )
object RepositoryModule {
	/**
	 * Arguments are passed by position, so the repository constructor must take the client first
	 * and the dispatcher second.
	 */
	@Provides
	@ViewModelScoped
	fun provideArticleDetailsRepository(
		appClient: AppClient,
		coroutineDispatcher: CoroutineDispatcher
	) = ArticleDetailsRepository( appClient , coroutineDispatcher )

	@Provides
	@ViewModelScoped
	fun provideChatRepository(
		appClient: AppClient,
		coroutineDispatcher: CoroutineDispatcher
	) = ChatRepository( appClient , coroutineDispatcher )

	@Provides
	@ViewModelScoped
	fun provideCompetitionRepository(
		appClient: AppClient,
		coroutineDispatcher: CoroutineDispatcher
	) = CompetitionRepository( appClient , coroutineDispatcher )

	@Provides
	@ViewModelScoped
	fun provideGraphicsRepository(
		appClient: AppClient,
		coroutineDispatcher: CoroutineDispatcher
	) = GraphicsRepository( appClient , coroutineDispatcher )

	/**
	 * The return type is inferred from the constructor call, so Hilt binds only the concrete
	 * class, and injecting a supertype finds no binding.
	 */
	@Provides
	@ViewModelScoped
	fun provideHomeRepository(
		appClient: AppClient,
		coroutineDispatcher: CoroutineDispatcher
	) = HomeRepository( appClient , coroutineDispatcher )

	@Provides
	@ViewModelScoped
	fun provideInformationRepository(
		appClient: AppClient,
		coroutineDispatcher: CoroutineDispatcher
	) = InformationRepository( appClient , coroutineDispatcher )

	@Provides
	@ViewModelScoped
	fun provideIntelligenceRepository(
		appClient: AppClient,
		coroutineDispatcher: CoroutineDispatcher
	) = IntelligenceRepository( appClient , coroutineDispatcher )

	/**
	 * The scope ties this instance to one ViewModel, so Hilt drops it when that ViewModel is
	 * cleared instead of keeping it for the app's lifetime.
	 */
	@Provides
	@ViewModelScoped
	fun provideLiveMatchRepository(
		appClient: AppClient,
		coroutineDispatcher: CoroutineDispatcher
	) = LiveMatchRepository( appClient , coroutineDispatcher )

	@Provides
	@ViewModelScoped
	fun provideLoginRepository(
		appClient: AppClient,
		coroutineDispatcher: CoroutineDispatcher
	) = LoginRepository( appClient , coroutineDispatcher )

	@Provides
	@ViewModelScoped
	fun provideMainRepository(
		appClient: AppClient,
		coroutineDispatcher: CoroutineDispatcher
	) = MainRepository( appClient , coroutineDispatcher )

	@Provides
	@ViewModelScoped
	fun provideNewsRepository(
		appClient: AppClient,
		coroutineDispatcher: CoroutineDispatcher
	) = NewsRepository( appClient , coroutineDispatcher )

	/**
	 * Any state a repository holds lasts only as long as its ViewModel, so it resets when the
	 * screen's ViewModel is recreated.
	 */
	@Provides
	@ViewModelScoped
	fun provideNoticeRepository(
		appClient: AppClient,
		coroutineDispatcher: CoroutineDispatcher
	) = NoticeRepository( appClient , coroutineDispatcher )

	@Provides
	@ViewModelScoped
	fun providePostRepository(
		appClient: AppClient,
		coroutineDispatcher: CoroutineDispatcher
	) = PostRepository( appClient , coroutineDispatcher )

	@Provides
	@ViewModelScoped
	fun provideRegisterRepository(
		appClient: AppClient,
		coroutineDispatcher: CoroutineDispatcher
	) = RegisterRepository( appClient , coroutineDispatcher )

	@Provides
	@ViewModelScoped
	fun provideSettingRepository(
		appClient: AppClient,
		coroutineDispatcher: CoroutineDispatcher
	) = SettingRepository( appClient , coroutineDispatcher )

	@Provides
	@ViewModelScoped
	fun provideTopicCommitRepository(
		appClient: AppClient,
		coroutineDispatcher: CoroutineDispatcher
	) = TopicCommitRepository( appClient , coroutineDispatcher )

	@Provides
	@ViewModelScoped
	fun provideTopicRepository(
		appClient: AppClient,
		coroutineDispatcher: CoroutineDispatcher
	) = TopicRepository( appClient , coroutineDispatcher )

	/**
	 * These bindings exist only in ViewModelComponent, so an activity, service or singleton cannot
	 * inject UserRepository from here.
	 */
	@Provides
	@ViewModelScoped
	fun provideUserRepository(
		appClient: AppClient,
		coroutineDispatcher: CoroutineDispatcher
	) = UserRepository( appClient , coroutineDispatcher )

	/**
	 * This provider follows the same pattern as the others, so changing the shared constructor
	 * shape means editing every provider in this object.
	 */
	@Provides
	@ViewModelScoped
	fun provideVideoRepository(
		appClient: AppClient,
		coroutineDispatcher: CoroutineDispatcher
	) = VideoRepository( appClient , coroutineDispatcher )
}
