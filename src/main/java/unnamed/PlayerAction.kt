package unnamed

/** An action the video player's controls ask the screen to carry out (e.g. ShowQualityPicker). */
interface PlayerAction
