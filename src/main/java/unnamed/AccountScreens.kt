/*
 * Draws the profile screen: a sign-in or sign-up form while signed out, and the signed-in account
 * with its favourites or playlists. Each shown value is read from a view-model flow through value,
 * and each button sends the user's action back to the view model, so what appears next follows the
 * flows' new values. Optional parts sit in groups whose key changes with the case they show. Rows
 * of a list sit in movable groups keyed by the item's id.
 */
package unnamed

import app.evdaza.ui.screens.viewmodel.AuthViewModel
import app.evdaza.ui.screens.viewmodel.UserProfileViewModel
import unnamed.ScreenParts.button
import unnamed.ScreenParts.cards
import unnamed.ScreenParts.group
import unnamed.ScreenParts.row
import unnamed.ScreenParts.text
import unnamed.ScreenParts.value

/** The profile screen's parts: the sign-in / sign-up form and the signed-in account with its sections. */
object AccountScreens {
    /** A text field showing value; typing hands the text to onChange. */
    @JvmStatic
    fun field(composer: UiComposer, hint: String, value: String, password: Boolean, onChange: (String) -> Unit) =
        ComposeCore.textField(composer, null, value, { onChange(it.toString()) }, hint, true, password, true)

    /** A text field over a remembered text; confirm takes the text. */
    @JvmStatic
    fun nameForm(composer: UiComposer, hint: String, confirmLabel: String, busy: Boolean, confirm: (String) -> Unit, cancel: () -> Unit) {
        // The typed text is remembered at this point of the composition, so it survives
        // recomposition while the form stays shown; typing writes it and confirm reads it.
        val name = ComposeCore.remember(composer) { SnapshotState("") } as SnapshotState
        field(composer, hint, name.value as String, false) { name.value = it }
        // While busy, the confirm button gets no action, so a second confirm can't start during a
        // running one; cancel always keeps its action.
        row(composer) { c ->
            button(c, confirmLabel, true, if (busy) null else Runnable { confirm(name.value as String) })
            button(c, "لغو", false, Runnable(cancel))
        }
    }

    /** Sign-in, or sign-up with the confirmation and name fields. */
    @JvmStatic
    fun signIn(composer: UiComposer, auth: AuthViewModel) {
        val mode = value(auth.authMode, composer) as AuthMode
        val state = value(auth.state, composer)
        val email = value(auth.emailInput, composer) as String
        val password = value(auth.passwordInput, composer) as String
        val confirm = value(auth.confirmPasswordInput, composer) as String
        val name = value(auth.nameInput, composer) as String
        // Only SIGNUP counts as sign-up; any other mode shows the sign-in form.
        val signUp = mode == AuthMode.SIGNUP
        text(composer, if (signUp) "ثبت‌نام" else "ورود به حساب کاربری", 22f, false)
        field(composer, "ایمیل", email, false, auth::updateEmail)
        field(composer, "رمز عبور", password, true, auth::updatePassword)
        // The key is 7501 in sign-up and 7500 in sign-in, so the confirmation and name fields form
        // a group of their own that appears or goes when the mode changes.
        group(composer, if (signUp) 7501 else 7500) { c ->
            if (signUp) {
                field(c, "تکرار رمز عبور", confirm, true, auth::updateConfirmPassword)
                field(c, "نام", name, false, auth::updateName)
            }
        }
        // An error state shows its message in the theme's error colour; the loading state shows a
        // sending note, and the submit button below has no action while loading.
        if (state is AuthErrorState) ComposeCore.text(composer, null, state.message, ScreenParts.colors(composer).error, 14f, 0)
        if (state === AuthLoadingState) text(composer, "در حال ارسال…", 14f, true)
        // The second button flips the mode: from sign-up to LOGIN, from sign-in to SIGNUP.
        row(composer) { c ->
            button(c, if (signUp) "ثبت‌نام" else "ورود", true, if (state === AuthLoadingState) null else Runnable { auth.submit() })
            button(c, if (signUp) "حساب دارم: ورود" else "حساب ندارم: ثبت‌نام", false,
                Runnable { auth.setAuthMode(if (signUp) AuthMode.LOGIN else AuthMode.SIGNUP) })
        }
    }

    /** The signed-in profile: account, premium, sections and the chosen section's content. */
    @JvmStatic
    fun profile(composer: UiComposer, vm: UserProfileViewModel, navigation: NavigationCallback) {
        val state = value(vm.profileState, composer)
        val section = value(vm.selectedSection, composer) as ProfileSection
        val logoutDialog = value(vm.showLogoutDialog, composer) as Boolean
        // loaded turns the state into the profile, with a retry that refreshes the profile data;
        // when it yields null, nothing below is drawn.
        val profile = ScreenParts.loaded(composer, state, Runnable { vm.refreshProfileData() }, navigation) as UserProfile? ?: return
        text(composer, profile.name, 22f, false)
        text(composer, profile.email, 14f, true)
        text(composer, if (profile.isPremium) "اشتراک ویژه: ${profile.remainingDays} روز" else "بدون اشتراک ویژه", 14f, true)
        row(composer) { c ->
            button(c, "خرید اشتراک", false, Runnable { NavigationCallback.navigate(navigation, "get_premium") })
            button(c, "علاقه‌مندی‌ها", section == ProfileSection.Favorites, Runnable { vm.selectSection(ProfileSection.Favorites) })
            button(c, "پلی‌لیست‌ها", section == ProfileSection.Playlists, Runnable { vm.selectSection(ProfileSection.Playlists) })
            // This button only selects the Logout section; signing out happens through the
            // confirmation below, shown while showLogoutDialog is true.
            button(c, "خروج", false, Runnable { vm.selectSection(ProfileSection.Logout) })
        }
        // Key 7601 while the logout question is shown and 7600 otherwise; yes calls logout, cancel
        // dismisses the dialog.
        group(composer, if (logoutDialog) 7601 else 7600) { c ->
            if (logoutDialog) {
                text(c, "از حساب کاربری خارج می‌شوید؟", 16f, false)
                row(c) { r ->
                    button(r, "خروج", true, Runnable { vm.logout() })
                    button(r, "لغو", false, Runnable { vm.dismissLogoutDialog() })
                }
            }
        }
        // One key per section, so each section's content is its own group; Playlists shows the
        // playlists, and any other section, Logout included, shows the favourites.
        group(composer, 7700 + section.ordinal) { c ->
            if (section == ProfileSection.Playlists) playlists(c, vm, profile, navigation) else favorites(c, vm, navigation)
        }
    }

    private fun favorites(composer: UiComposer, vm: UserProfileViewModel, navigation: NavigationCallback) {
        val loading = value(vm.isFavoritesLoading, composer) as Boolean
        val singles = value(vm.likedSingles, composer) as List<*>
        val movies = value(vm.likedMovies, composer) as List<*>
        val series = value(vm.likedSeries, composer) as List<*>
        if (loading) text(composer, "در حال بارگذاری…", 14f, true)
        // The empty note shows only when loading has ended and all three lists are empty; the
        // three card shelves are drawn in every case.
        if (!loading && singles.isEmpty() && movies.isEmpty() && series.isEmpty()) text(composer, "هنوز چیزی نپسندیده‌اید", 14f, true)
        cards(composer, "آهنگ‌ها", singles, navigation)
        cards(composer, "فیلم‌ها", movies, navigation)
        cards(composer, "سریال‌ها", series, navigation)
    }

    private fun playlists(composer: UiComposer, vm: UserProfileViewModel, profile: UserProfile, navigation: NavigationCallback) {
        val selectedId = value(vm.selectedPlaylistId, composer) as String?
        val tracksState = value(vm.playlistTracksState, composer)
        val createDialog = value(vm.showCreatePlaylistDialog, composer) as Boolean
        val deleteDialog = value(vm.showDeletePlaylistDialog, composer) as Boolean
        val renameDialog = value(vm.showRenamePlaylistDialog, composer) as Boolean
        val pendingRemoval = value(vm.trackPendingRemoval, composer) as AlbumDetailData?
        val message = value(vm.playlistActionMessage, composer) as String?
        val busy = value(vm.isPlaylistActionLoading, composer) as Boolean
        ScreenParts.message(composer, message, Runnable { vm.clearPlaylistActionMessage() })
        // Key 7801 while the create form is open and 7800 while only the new-playlist button
        // shows; the form hands the typed name to createPlaylist.
        group(composer, if (createDialog) 7801 else 7800) { c ->
            if (createDialog) nameForm(c, "نام پلی‌لیست", "ساخت", busy, vm::createPlaylist, vm::dismissCreatePlaylistDialog)
            else button(c, "پلی‌لیست جدید", false, Runnable { vm.openCreatePlaylistDialog() })
        }
        row(composer) { c ->
            for (playlist in profile.playlists) {
                // Each playlist button sits in a movable group keyed by the playlist's id, so its
                // composition state follows the playlist if the order changes; each start needs
                // its end.
                c.startMovableGroup(7802, playlist.id)
                button(c, "${playlist.name} (${playlist.trackCount})", playlist.id == selectedId, Runnable { vm.selectPlaylist(playlist.id) })
                c.endMovableGroup()
            }
        }
        // With no playlist chosen, the rename, delete, close and track parts are skipped.
        if (selectedId == null) return
        row(composer) { c ->
            button(c, "تغییر نام", false, Runnable { vm.requestRenameSelectedPlaylist() })
            button(c, "حذف پلی‌لیست", false, Runnable { vm.requestDeleteSelectedPlaylist() })
            button(c, "بستن", false, Runnable { vm.clearSelectedPlaylist() })
        }
        // The key is 7810 plus 1 for rename, 2 for delete and 4 for a track pending removal:
        // rename with a removal open gives 7815, none gives 7810, so each mix of open dialogs is a
        // separate group.
        group(composer, (if (renameDialog) 1 else 0) + (if (deleteDialog) 2 else 0) + (if (pendingRemoval != null) 4 else 0) + 7810) { c ->
            if (renameDialog) nameForm(c, "نام تازه", "ذخیره", busy, vm::renameSelectedPlaylist, vm::dismissRenamePlaylistDialog)
            if (deleteDialog) confirm(c, "این پلی‌لیست حذف شود؟", busy, Runnable { vm.deleteSelectedPlaylist() }, Runnable { vm.dismissDeletePlaylistDialog() })
            if (pendingRemoval != null) {
                confirm(c, "«${pendingRemoval.title}» از پلی‌لیست حذف شود؟", busy, Runnable { vm.removeTrackFromSelectedPlaylist() },
                    Runnable { vm.dismissRemoveTrackDialog() })
            }
        }
        // The retry selects the same playlist again; when loaded yields null, the track list is
        // not drawn.
        val tracks = ScreenParts.loaded(composer, tracksState, Runnable { vm.selectPlaylist(selectedId) }, navigation) as List<*>? ?: return
        if (tracks.isEmpty()) text(composer, "این پلی‌لیست خالی است", 14f, true)
        tracks.forEachIndexed { index, item ->
            val track = item as AlbumDetailData
            // Track rows are keyed by track id in the same way; play opens the track by id, with
            // its index in the list as the start and the chosen playlist's id.
            composer.startMovableGroup(7803, track.id)
            row(composer) { c ->
                text(c, track.title, 16f, false)
                button(c, "پخش", true, Runnable { NavigationActions.openById(navigation, track.id, index, null, selectedId, 0) })
                button(c, "حذف", false, Runnable { vm.requestRemoveTrack(track) })
            }
            composer.endMovableGroup()
        }
    }

    /**
     * A yes/no question: while busy, yes has no action, while no still dismisses.
     */
    private fun confirm(composer: UiComposer, question: String, busy: Boolean, yes: Runnable, no: Runnable) {
        text(composer, question, 16f, false)
        row(composer) { c ->
            button(c, "بله", true, if (busy) null else yes)
            button(c, "خیر", false, no)
        }
    }
}
