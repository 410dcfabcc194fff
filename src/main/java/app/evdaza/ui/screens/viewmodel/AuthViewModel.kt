/*
 * Holds the sign-in and sign-up form. Each field edit is stored in its own flow and clears any
 * error being shown. submit checks the trimmed email, the password length and, in SIGNUP mode, the
 * confirmation before it launches the repository call. The shared _state flow moves from idle to
 * loading and then to success or error; a validation failure goes straight to error without any
 * call. The mode flow picks both the repository method and the checks; login status and access
 * state come from the repository's flows and are shared while observed.
 */
package app.evdaza.ui.screens.viewmodel

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AccessUiState
import unnamed.AuthErrorState
import unnamed.AuthIdleState
import unnamed.AuthLoadingState
import unnamed.AuthSuccessState
import unnamed.AuthMode
import unnamed.UserRepository
import unnamed.UserRepositoryImpl

class AuthViewModel(val userRepository: UserRepository) : ViewModel() {

    val _state = MutableStateFlow<Any>(AuthIdleState)
    val state: StateFlow<Any> = _state.asStateFlow()

    val _authMode = MutableStateFlow(AuthMode.LOGIN)
    val authMode: StateFlow<AuthMode> = _authMode.asStateFlow()

    private val _emailInput = MutableStateFlow("")
    val emailInput: StateFlow<String> = _emailInput.asStateFlow()

    private val _passwordInput = MutableStateFlow("")
    val passwordInput: StateFlow<String> = _passwordInput.asStateFlow()

    private val _confirmPasswordInput = MutableStateFlow("")
    val confirmPasswordInput: StateFlow<String> = _confirmPasswordInput.asStateFlow()

    private val _nameInput = MutableStateFlow("")
    val nameInput: StateFlow<String> = _nameInput.asStateFlow()

    /**
     * Upstream collection stops 5 seconds after the last collector leaves, so a short gap such as
     * a configuration change keeps it running; false is shown until the repository emits.
     */
    val isLoggedIn: StateFlow<Boolean> = (userRepository as UserRepositoryImpl).loggedIn.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = false,
    )

    val authAccessState: StateFlow<AccessUiState> = (userRepository as UserRepositoryImpl).accessState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = AccessUiState.INITIAL
    )

    /**
     * Every field setter calls clearError, so an error disappears as soon as any field is edited,
     * while loading or success states stay.
     */
    fun updateEmail(value: String) {
        _emailInput.value = value
        clearError()
    }

    fun updatePassword(value: String) {
        _passwordInput.value = value
        clearError()
    }

    fun updateConfirmPassword(value: String) {
        _confirmPasswordInput.value = value
        clearError()
    }

    fun updateName(value: String) {
        _nameInput.value = value
        clearError()
    }

    /**
     * Switching mode resets the state to idle whatever it held, dropping a shown error or success.
     */
    fun setAuthMode(mode: AuthMode) {
        _authMode.value = mode
        _state.value = AuthIdleState
    }

    fun submit() {
        val email = _emailInput.value.trim()
        val password = _passwordInput.value
        val confirm = _confirmPasswordInput.value
        val fullName = _nameInput.value.trim()

        val validationError = when {
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() ->
                "ایمیل معتبر وارد کنید"
            password.length < 6 ->
                "رمز عبور باید حداقل ۶ کاراکتر باشد"
            _authMode.value == AuthMode.SIGNUP && password != confirm ->
                "رمز عبور و تکرار آن یکسان نیستند"
            else -> null
        }

        if (validationError != null) {
            _state.value = AuthErrorState(validationError)
            return
        }

        viewModelScope.launch {
            authenticate(email, password, confirm, fullName)
        }
    }

    /**
     * Signs in, or in SIGNUP mode signs up (a blank name is sent as none); the state goes from
     * loading to signed in, or to the message for the failure.
     */
    private suspend fun authenticate(email: String, password: String, confirm: String, fullName: String) {
        _state.value = AuthLoadingState
        val result = if (_authMode.value == AuthMode.SIGNUP) {
            userRepository.signUp(email, password, confirm, fullName.ifBlank { null })
        } else {
            userRepository.signIn(email, password)
        }
        _state.value = result.fold(
            onSuccess = { AuthSuccessState },
            onFailure = { AuthErrorState(userRepository.mapApiErrorToMessage(it)) },
        )
    }

    /**
     * Only an error is turned back to idle; loading and success are left alone, so edits during a
     * request don't hide its progress.
     */
    fun clearError() {
        if (_state.value is AuthErrorState) {
            _state.value = AuthIdleState
        }
    }

    /**
     * Returns every field and the mode to the values they had at construction.
     */
    fun reset() {
        _emailInput.value = ""
        _passwordInput.value = ""
        _confirmPasswordInput.value = ""
        _nameInput.value = ""
        _authMode.value = AuthMode.LOGIN
        _state.value = AuthIdleState
    }
}
