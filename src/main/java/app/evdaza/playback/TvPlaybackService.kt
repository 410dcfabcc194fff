/*
 * onCreate first injects the OkHttp client through the lazily built service component. It then
 * builds an ExoPlayer that fetches network media through that client and wraps the player in one
 * MediaSession, which onGetSession hands to every controller. When the app's task is removed, the
 * service stops itself unless a non-empty playlist is set to play. onDestroy releases the player
 * and then the session.
 */
package app.evdaza.playback

import android.content.Intent
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * The music session that TvPlaybackController connects to: one ExoPlayer, loading through the
 * app's media OkHttp client, behind a MediaSession. The service component injects it on create.
 */
class TvPlaybackService : MediaSessionService(), GeneratedComponentManagerHolder {

    /**
     * Set by injectTvPlaybackService; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var okHttpClient: OkHttpClient

    private var mediaSession: MediaSession? = null

    /**
     * Created on first call, so the service component is only built when onCreate asks for it.
     */
    private val componentManager by lazy { ServiceComponentManager(this) }

    override fun componentManager(): ServiceComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (generatedComponent() as TvPlaybackService_GeneratedInjector).injectTvPlaybackService(this)
        // Injection runs before super.onCreate, so okHttpClient is ready before the player is
        // built below.
        super.onCreate()
        // HTTP(S) URIs go through OkHttp with the injected client, while DefaultDataSource still
        // handles file, asset and content URIs itself.
        val dataSourceFactory = DefaultDataSource.Factory(this, OkHttpDataSource.Factory(okHttpClient))
        // The true argument lets the player manage audio focus. Noisy handling pauses playback
        // when audio output becomes noisy, for example when headphones are unplugged.
        val player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                    .build(),
                true,
            )
            .setHandleAudioBecomingNoisy(true)
            .build()
        mediaSession = MediaSession.Builder(this, player).build()
    }

    /**
     * Every controller gets the same session. It is null before onCreate and after onDestroy.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = mediaSession

    // Closing the app's task stops the service unless music is still playing.
    override fun onTaskRemoved(rootIntent: Intent?) {
        val player = mediaSession?.player
        // Stops when there is no session, when playWhenReady is false or when the playlist is
        // empty. A paused player with items still stops, while one with items and playWhenReady
        // true keeps running.
        if (player == null || !player.playWhenReady || player.mediaItemCount == 0) {
            stopSelf()
        }
    }

    override fun onDestroy() {
        // The player is released before the session that wraps it.
        mediaSession?.run {
            player.release()
            release()
        }
        // Cleared so that a late onGetSession call returns null rather than a released session.
        mediaSession = null
        super.onDestroy()
    }
}
