/*
 * Bundles up to four captured values and a case index into a no-argument callback; run casts the
 * slots to the types its case expects and always returns Unit. Cases call
 * requestAddTrackToPlaylist on an album view model, open an album at a track's position, restart a
 * float transition animation, or hand a player action to PlayerActionHandler.
 */
package unnamed;

import app.evdaza.ui.screens.viewmodel.AlbumDetailViewModel;

import kotlin.Unit;

public final class ViewActionLambda implements Callback0 {
    public final int caseIndex;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    public ViewActionLambda(Object first, Object second, Object third, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes caseIndex to 1 and stores the track in second and the album data in third, not in
     * argument order, to match what case 1 reads.
     */
    public ViewActionLambda(NavigationCallback navigationCallback, AlbumDetailData albumDetailData, ContentCount contentCount, TrackItem track) {
        this.caseIndex = 1;
        this.first = navigationCallback;
        this.third = albumDetailData;
        this.fourth = contentCount;
        this.second = track;
    }

    @Override
    public final Object run() {
        int i = this.caseIndex;
        Object third = this.third;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object first = this.first;
        Object second = this.second;
        switch (i) {
            case 0:
                AlbumDetailViewModel albumDetailViewModel = (AlbumDetailViewModel) first;
                TrackItem track = (TrackItem) second;
                AlbumDetailData albumDetailData = (AlbumDetailData) third;
                // The flag is read when run is called, not when the callback is built.
                Boolean selected = (Boolean) ((MutableStateHolder) fourth).getValue();
                String name = track.slug;
                // Falls back to the album's id when the track's slug is blank.
                albumDetailViewModel.requestAddTrackToPlaylist(StringsKt.isBlank(name) ? albumDetailData.id : name, selected);
                break;
            case 1:
                // indexOf gives the track's position in the items list, or -1 when it is absent;
                // the album id is passed twice.
                NavigationActions.openById((NavigationCallback) first, ((AlbumDetailData) third).id, ((ContentCount) fourth).items.indexOf((TrackItem) second), null, ((AlbumDetailData) third).id, 28);
                break;
            case 2:
                Float initial = (Float) first;
                TransitionAnimationState state = (TransitionAnimationState) second;
                Float target = (Float) third;
                RepeatableAnimationSpec spec = (RepeatableAnimationSpec) fourth;
                // Only a changed start or target rebuilds the animation, so repeated calls with
                // the same values leave a running one alone; Float.equals compares values, so an
                // equal new Float does not restart it.
                if (!initial.equals(state.initialValue) || !target.equals(state.targetValue)) {
                    state.initialValue = initial;
                    state.targetValue = target;
                    state.animation = new TargetBasedAnimation(spec, MetricKeys.floatConverter, initial, target, null);
                    // Flags the transition for a child refresh and marks the state unfinished and
                    // due to start on the next frame.
                    state.transition.refreshChildNeeded.setValue(Boolean.TRUE);
                    state.isFinished = false;
                    state.startOnTheNextFrame = true;
                }
                break;
            default:
                PlayerAction action = (PlayerAction) first;
                NavigationCallback navigationCallback = (NavigationCallback) second;
                // The item's id is read from the holder at run time, so a later change to its
                // value is seen.
                PlayerActionHandler.handle(action, navigationCallback, (VideoPlaybackSession) third, ((AlbumDetailData) ((ValueHolder) fourth).value).id, null, null, new NavigationAction(navigationCallback, 22));
                break;
        }
        return unit;
    }
}
