package app.evdaza.ui.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ConfigManager
import unnamed.ContentRepository
import unnamed.SplashState
import unnamed.UserRepository
import unnamed.UserSessionStore

class SplashViewModel(
    private val configManager: ConfigManager,
    private val userRepository: UserRepository,
    @Suppress("unused") private val contentRepository: ContentRepository,
    @Suppress("unused") private val accessTokenProvider: UserSessionStore,
) : ViewModel() {

    private val _state = MutableStateFlow<SplashState>(SplashState.Loading)
    val state: StateFlow<SplashState> = _state.asStateFlow()

    init {
        bootstrap()
    }

    fun retry() {
        bootstrap()
    }

    private fun bootstrap() {
        viewModelScope.launch {
            // Reset so that retry() from Error shows Loading again.
            _state.value = SplashState.Loading
            // The session is refreshed only after the config sync succeeds. Only a config failure
            // moves the state to Error. A session refresh failure clears the stored session; either
            // way the start is then Ready.
            configManager.syncOnStartup()
                .onSuccess {
                    userRepository.refreshSession().onFailure {
                        userRepository.clearSession()
                    }
                    _state.value = SplashState.Ready
                }
                .onFailure {
                    _state.value = SplashState.Error(
                        userRepository.mapApiErrorToMessage(it),
                    )
                }
        }
    }

}
